package com.sj33333.gridmemberassistant.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The server sends its error text URL-encoded in the HTTP reason phrase; this decodes it.
 */
public class URLEncodeingUtil {

    /** Decodes UTF-8 URL encoding; text that is not validly encoded is returned unchanged. */
    public static String toURLDecoder(String text) {
        if (text == null) return "";
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
