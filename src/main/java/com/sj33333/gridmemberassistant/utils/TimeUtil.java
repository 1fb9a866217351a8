package com.sj33333.gridmemberassistant.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting.
 */
public class TimeUtil {

    /** Formats epoch milliseconds with a SimpleDateFormat pattern. */
    public static String dateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
