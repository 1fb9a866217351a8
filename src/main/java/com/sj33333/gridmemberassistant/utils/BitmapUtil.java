/*
 * Decodes a picture from a content or file Uri into a Bitmap, optionally shrunk by a power-of-two
 * sample factor so it is not much larger than a requested box. It reads the Uri twice: once for
 * the picture's size only, then for the pixels.
 */
package com.sj33333.gridmemberassistant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap loading.
 */
public class BitmapUtil {

    /**
     * Decodes the picture behind a Uri, sampled down to fit maxWidth x maxHeight (0 = no limit).
     * Returns null when it cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int maxWidth, int maxHeight) {
        try {
            // With no limit, the default options decode the picture at full size in the single
            // read below.
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (maxWidth > 0 || maxHeight > 0) {
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                // Doubles the factor while halving again would still meet the limit. For example,
                // outWidth 4000 and maxWidth 1000 give 2000, then 1000 (both still at least 1000),
                // then 500, so sample is 4.
                int sample = 1;
                while ((maxWidth > 0 && options.outWidth / (sample * 2) >= maxWidth)
                        || (maxHeight > 0 && options.outHeight / (sample * 2) >= maxHeight)) {
                    sample *= 2;
                }
                // New options are needed because inJustDecodeBounds is still true here, and with
                // it the second decode would return no bitmap.
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
