/*
 * Resolves a picture Uri to a file path a caller can open directly. It tries, in order: the path
 * of a plain file Uri, the primary-storage or MediaStore document ids, the shared "root"
 * FileProvider mapping, and the _data column of the content provider. When none of these gives a
 * usable path, it streams the content into a new file under AppUtil.fileCat. The empty string is
 * the single failure value.
 */
package com.sj33333.gridmemberassistant.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns picture Uris (file, MediaStore, document, this app's FileProvider) into file paths.
 */
public class PhotoUriUtils {

    /**
     * The file path behind a Uri. A content Uri without a file path (another app's provider) is
     * copied into AppUtil.fileCat first. Returns "" when nothing can be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // The result is never null; callers test for "".
        if (uri == null) return "";
        String scheme = uri.getScheme();
        // A Uri without a scheme is read as a bare path, like a file Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        // Schemes such as http are not handled and give "".
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) return "";
        String authority = uri.getAuthority() == null ? "" : uri.getAuthority();
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The limit of 2 keeps colons inside the path. For example, "primary:DCIM/a.jpg"
            // splits into "primary" and "DCIM/a.jpg".
            String[] doc = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("com.android.externalstorage.documents".equals(authority) && doc.length == 2
                    && "primary".equalsIgnoreCase(doc[0])) {
                // The example above becomes the external storage directory + "/DCIM/a.jpg".
                // Secondary volumes do not match and end up copied.
                return Environment.getExternalStorageDirectory() + "/" + doc[1];
            }
            if ("com.android.providers.media.documents".equals(authority) && doc.length == 2) {
                // A media document id such as "image:42" is looked up by _id 42 in the images
                // table.
                String path = queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{doc[1]});
                if (path != null) return path;
            }
        } else if (authority.startsWith(context.getPackageName())
                && uri.getPathSegments().size() > 1 && "root".equals(uri.getPathSegments().get(0))) {
            // This app's FileProviders share res/xml/file_paths, whose "root" entry maps "/".
            return uri.getPath().substring("/root".length());
        } else {
            // The path is returned only if that file exists. Providers that report a stale or
            // missing _data value fall through to the copy.
            String path = queryData(context, uri, null, null);
            if (path != null && new File(path).exists()) return path;
        }
        // Reached by every case above that did not return, including document Uris from other
        // providers.
        return copyToCache(context, uri);
    }

    /**
     * Returns the _data column of the first row, or null when there is no row, no such column, or
     * the query throws.
     */
    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Makes a private copy named "copy_" + millis + "_" + display name. The name lookup is best
     * effort, and "file.jpg" is used when the provider gives none.
     */
    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        File dir = new File(AppUtil.fileCat);
        dir.mkdirs();
        // new File(name).getName() keeps only the last segment of the display name, so a name
        // containing slashes cannot place the copy outside dir.
        File file = new File(dir, "copy_" + System.currentTimeMillis() + "_" + (name == null ? "file.jpg" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; the output file has already been created at this
            // point.
            if (in == null) return "";
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Removes the partly written copy so a failed read never leaves a truncated file
            // behind.
            file.delete();
            return "";
        }
    }
}
