package com.sj33333.gridmemberassistant.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 picture decoding.
 */
public class Base64Util {

    /** Decodes a Base64 picture, with or without a "data:image/...;base64," prefix. */
    public static Bitmap base642Bitmap(String base64) {
        int comma = base64.indexOf("base64,");
        if (comma >= 0) base64 = base64.substring(comma + 7);
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
