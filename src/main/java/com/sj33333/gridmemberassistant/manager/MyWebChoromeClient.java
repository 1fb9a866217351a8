/*
 * Simpler file-input handler that sends every page request to the system ACTION_GET_CONTENT
 * chooser for any type, with multiple selection, under request code 51. The context must be a
 * BaseActivity, because it is cast to start the chooser, and that activity must forward results to
 * onActivityResultFileChooser, which returns the picked URIs to the page.
 */
package com.sj33333.gridmemberassistant.manager;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sj33333.gridmemberassistant.activity.BaseActivity;

public class MyWebChoromeClient extends WebChromeClient {

    /**
     * Callback of the request in progress; cleared after each answer.
     */
    private ValueCallback<Uri[]> uploadFiles = null;
    Context context;

    public MyWebChoromeClient(Context context){
        this.context = context;
    }

    private static final String TAG = "WebChromeClient：";
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        uploadFiles = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        intent.setType("*/*"); // 无类型限制
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "audio/*", "video/*", "*/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        ((BaseActivity)context).startActivityForResult(Intent.createChooser(intent, "Image Chooser"), CHOOSER_REQUEST);
        return true;
    }

    public static final int  CHOOSER_REQUEST = 51;

    public void onActivityResultFileChooser(int requestCode, int resultCode, Intent data){
        // Results with another request code, or with nothing pending, are ignored and the callback
        // stays set.
        if( requestCode != CHOOSER_REQUEST || uploadFiles == null )
            return;

        Uri[] results = null;
        // -1 is Activity.RESULT_OK; a cancel or empty result leaves results null.
        if( resultCode == -1 && data != null ){
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if( clipData != null ){
                results = new Uri[clipData.getItemCount()];
                for( int i=0; i<clipData.getItemCount(); i++ )
                    results[i] = clipData.getItemAt(i).getUri();
            }

            // A single data string replaces any clip data. For example, three clip items with no
            // data string give three URIs.
            if( dataString != null )
                results = new Uri[]{ Uri.parse(dataString)};
        }

        uploadFiles.onReceiveValue(results);
        uploadFiles = null;
    }

}
