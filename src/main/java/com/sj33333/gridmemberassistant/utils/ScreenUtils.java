/*
 * Reports the current display width in pixels from the resources' display metrics.
 */
package com.sj33333.gridmemberassistant.utils;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
