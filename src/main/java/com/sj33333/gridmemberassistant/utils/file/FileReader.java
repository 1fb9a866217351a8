/*
 * Downloads a document into a local folder once and opens it in the X5 file reader, reusing the
 * local copy on later calls. init builds the local path from that folder and the caller's file
 * name. If the file exists, init hands it straight to MyHandler. Otherwise it queues a Retrofit
 * download, writes the body on a worker thread, and posts message 1111 on success. The handler
 * runs on the thread that built this object; it dismisses the loading dialog and calls
 * displayFile. onLoading and unLoading manage a separate progress dialog that init never touches.
 */
package com.sj33333.gridmemberassistant.utils.file;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.LoadingDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileReader {

    /**
     * Folder taken from AppUtil.fileCat in init. The cache check and the download target are both
     * this folder plus the caller's file name.
     */
    private String downloadPath;

    /**
     * Suffix of the URL's last segment, set by init. In the shown code it is only logged.
     */
    String extension;
    /**
     * Shown while a download is pending. Each outcome of init dismisses it, except when the
     * handler finds the activity already gone.
     */
    LoadingDialog loadingDialog;

    private Activity activity;

    /**
     * Built lazily by onLoading and reused afterwards; it is independent of loadingDialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the last file opened for writing by writeFileToSDCard.
     */
    private File futureStudioIconFile;

    private MyHandler handler;

    /**
     * Must run on a thread with a Looper, normally the UI thread. MyHandler uses the default
     * Handler constructor, so it binds to the current thread's Looper, and all UI work from the
     * download thread is routed through it.
     */
    public FileReader(Activity activity) {
        this.activity = activity;
        loadingDialog = new LoadingDialog(activity);
        handler = new MyHandler(activity);
    }

    /**
     * fileName is the local name, not the URL's. Two URLs passed with the same fileName share one
     * cached file, and the download is skipped whenever that file already exists.
     */
    public void init(String fileUrl, final String fileName) {

        new TbsReaderView(activity, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });

        // The URL's last segment is used only for the extension. For a URL ending in '/',
        // parseName falls back to a timestamp, which has no dot, so the extension becomes the
        // whole timestamp string.
        String fileName1 = parseName(fileUrl);
        extension = parseFormat(fileName1);
        downloadPath = AppUtil.fileCat;// 保存文件的本地路径

        // Creates the folder and any missing parents so that the FileOutputStream opened later has
        // a directory to write into.
        File dir = new File(downloadPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String name = downloadPath + File.separator + fileName;

        Log.i("AAAAA", "init: "+downloadPath);
        Log.i("AAAAA", "init: "+fileName);

        File newFile = new File(name);

        Log.e("url", fileUrl);
        Log.e("extension", extension);
        Log.e("newFile", newFile.getAbsolutePath());

        if (newFile.exists()) {
            // 1111 is the only message code the handler acts on. It dismisses the loading dialog
            // and displays the path carried in the message.
            handler.obtainMessage(1111, name).sendToTarget();
        } else {
            loadingDialog.show();
            MyApp.sjRetrofit
                    .downloadFile(fileUrl)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            // On Android, Retrofit delivers this callback on the main thread, so
                            // the body is copied on a new thread to keep file I/O off the UI
                            // thread. A non-2xx response only dismisses the dialog, with no toast.
                            if (response.isSuccessful()) {

                                // Same path as name above, rebuilt from the final fileName
                                // parameter so the worker thread can use it.
                                final String path = downloadPath + File.separator + fileName;

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a successful write posts 1111. When the write
                                        // fails, the partial file is removed and the dialog dismissed.
                                        if (writeFileToSDCard(response.body(), path)) {
                                            handler.obtainMessage(1111, path).sendToTarget();
                                        } else {
                                            new File(path).delete();
                                            // This code runs on the worker thread, so the dismiss
                                            // and the toast are posted to the handler's thread.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    Toast.makeText(activity,"下载失败",Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }).start();
                            } else {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                            loadingDialog.dismiss();
                            Toast.makeText(activity,"下载失败",Toast.LENGTH_SHORT).show();
                        }
                    });
        }

    }

    /**
     * Non-static inner class, so it reaches loadingDialog and displayFile of the enclosing
     * FileReader. The weak reference serves only as a liveness check before the UI is touched.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> weakReference;

        private MyHandler(Activity activity) {
            weakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = weakReference.get();
            // If the activity has been collected, the message is dropped and the loading dialog is
            // left as it is.
            if (activity == null) {
                return;
            }

            if (msg.what == 1111) {
                loadingDialog.dismiss();
                displayFile((String) msg.obj);
            }
        }
    }

    /**
     * 用X5文件阅读器打开本地文件
     *
     * @param fileName 本地文件路径
     */
    private void displayFile(String fileName) {
        // The map holding local=true goes to QbSdk.openFileReader as its extra settings. The
        // callback only logs the value the reader reports.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("local", "true");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pkgName",activity.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("webview", "pkgName："+activity.getPackageName()+fileName);

        QbSdk.openFileReader(this.activity, fileName, map, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.i("webview", "信息："+s);
            }
        });
    }

    /**
     * 写入到本地
     *
     * @param body     下载内容
     * @param fileName 本地文件路径
     * @return 是否写入成功
     */
    private boolean writeFileToSDCard(ResponseBody body, String fileName) {
        // The outer try catches an IOException thrown by close() in the finally block. Such an
        // exception replaces a pending return of true, so a failed close also yields false.
        try {
            futureStudioIconFile = new File(fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Each read returns up to 4096 bytes and exactly that many are written. For a
                // 10000-byte body, a short final chunk of 1808 bytes after two full reads is
                // copied without padding.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 获取文件名
     *
     * @param url 文件地址
     * @return 文件名，取不到时为当前时间戳
     */
    private static String parseName(String url) {
        // Takes everything after the last '/': "docs/report.pdf" gives "report.pdf". A string with
        // no '/' comes back whole, because lastIndexOf gives -1 and adding 1 makes 0. A null url
        // throws inside the try; like an empty result such as "docs/", it then falls back to the
        // current time in milliseconds.
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    /**
     * 获取后缀
     *
     * @param fileName 文件名
     * @return 后缀
     */
    private static String parseFormat(String fileName) {
        // "report.pdf" gives "pdf" and "a.tar.gz" gives "gz". With no dot, lastIndexOf returns -1,
        // so the whole name comes back, e.g. "report".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * 弹窗
     */
    public void onLoading(Activity activity) {
        // The dialog is created once with the activity from the first call, and later calls reuse
        // it even when given another activity.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("正在下载中");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.show();
    }

    public void unLoading() {
        // Does nothing if onLoading was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
