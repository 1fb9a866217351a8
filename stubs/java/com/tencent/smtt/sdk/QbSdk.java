// Stand-in for the X5 browser engine (not served: its engine is fetched at run time). There is no X5 core: init
// reports the system WebView in use, and files open in whatever app views their type.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** true when the X5 core is used, false for the system WebView. */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /** Opens the local file with an ACTION_VIEW Intent of its mime type; tells the callback "opened" or "failed". */
    public static void openFileReader(Activity activity, String path, HashMap<String, String> params,
                                      ValueCallback<String> callback) {
        File file = new File(path);
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), mime != null ? mime : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String result;
        try {
            activity.startActivity(intent);
            result = "opened";
        } catch (ActivityNotFoundException e) {
            result = "failed";
        }
        if (callback != null) {
            callback.onReceiveValue(result);
        }
    }
}
