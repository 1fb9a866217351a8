/*
 * Writes a Bitmap as a full-quality JPEG into the shared Pictures collection and reports success.
 * From Android Q on it inserts a MediaStore row and streams into it. Older versions write the file
 * directly and then broadcast a media-scan intent so the gallery lists it. Any I/O or runtime
 * failure is printed and reported as false.
 */
package com.sj33333.gridmemberassistant.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving pictures into the device gallery.
 */
public class ImageCacheUtil {

    /** Writes the bitmap as a JPEG named fileName into Pictures; true when it was saved. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        try {
            // Scoped storage from Q on: the file is placed through RELATIVE_PATH, and no direct
            // file path is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert returns null when the row cannot be created; nothing is written then.
                if (uri == null) return false;
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 means the picture is compressed as little as JPEG allows. A null
                    // stream counts as failure.
                    return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            // The legacy branch writes a raw file, so it relies on the app having write access to
            // external storage; a SecurityException lands in the catch below.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) return false;
            File file = new File(dir, fileName);
            boolean ok;
            // FileOutputStream replaces any existing file with the same name.
            try (OutputStream out = new FileOutputStream(file)) {
                ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // The scan is requested even when compress returned false; only ok decides the result.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return ok;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
