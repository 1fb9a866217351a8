/*
 * Connects a WebView page's file inputs and resource permission requests to native pickers and
 * dialogs hosted by WebActivity. onShowFileChooser stores the page's callback, then either opens
 * PickerActivity directly (a single non-image accept type, after the storage permission) or shows
 * a ChooserPickerWindow with camera, album and file sources. The activity must forward its results
 * to onActivityResultFileChooser, which routes them by request code. Images are compressed with
 * Luban into AppUtil.fileCat, wrapped as FileProvider URIs, and the copies are appended to the
 * caller's delPic list. Each result path hands a value, possibly null, to the stored callback and
 * then clears it, so the page can open another chooser.
 */
package com.sj33333.gridmemberassistant.manager;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.basic.PictureSelector;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.picker.ChooserPickerWindow;
import com.sj33333.gridmemberassistant.picker.PickerAchieve;
import com.sj33333.gridmemberassistant.picker.picker.PickerActivity;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.PhotoUriUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MVWebChoromeClient extends WebChromeClient {

    /**
     * Used to start pickers and settings, to post work to the UI thread and to build the
     * FileProvider authority from its package name.
     */
    private WebActivity activity;
    private View customView;
    /**
     * List supplied by the owner; compressed copies written to AppUtil.fileCat are appended here.
     * If null was passed in, addDelFile creates a private list that the owner never sees.
     */
    private List<File> delPic;
    /**
     * Non-null while a chooser request is waiting for its answer; every delivery sets it back to
     * null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Collects each URI returned by the file picker; created lazily on first use.
     */
    private List<Uri> flieUris;
    /**
     * The chooser window from the latest request, dismissed once a result is delivered.
     */
    private ChooserPickerWindow.Builder builder;

    RxPermissions rxPermissions;


    public MVWebChoromeClient(WebActivity activity, List<File> delPic) {
        this.activity = activity;
        this.delPic = delPic;
        rxPermissions = new RxPermissions(activity);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Below Lollipop the request is neither granted nor denied. Otherwise the user decides in
        // a dialog, and cancelling the dialog counts as a denial, so the page always gets an
        // answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 经用户确认后授予网页请求的资源
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                    .setTitle("权限申请")
                    .setMessage(request.getOrigin() + " 请求使用设备资源")
                    .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                    .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                    .setOnCancelListener(dialog -> request.deny())
                    .show());
        }
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Only one request is handled at a time: while one is pending, true is returned and the
        // new callback is not stored.
        if (this.mFilePathCallback != null) {
            return true;
        }
        this.mFilePathCallback = filePathCallback;
        boolean flag = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
            flag = true;
        }
        // Multiple selection, or any device below Lollipop, gives 9 and a single input gives 1;
        // the value is passed to the chooser window's show().
        int mode = flag ? 9 : 1;


        // Default sources offered by the chooser window: camera, album and file.
        Integer[] data = new Integer[]{ChooserPickerWindow.TAKE_PHOTO, ChooserPickerWindow.ALBUM, ChooserPickerWindow.FILE};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] chooserMimeTypes = fileChooserParams.getAcceptTypes();
            if (chooserMimeTypes != null && chooserMimeTypes.length == 1) {
                if (!chooserMimeTypes[0].contains("image/")) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean b) throws Exception {
                                    if (b) {
                                        activity.startActivityForResult(new Intent(activity, PickerActivity.class), PickerAchieve.REQUEST_FILE);

                                    } else {
                                        // A denied permission cancels the pending upload inside
                                        // showPermissionSettingTip before it offers the settings
                                        // page.
                                        showPermissionSettingTip("权限申请", "访问文件需要开启获取存储空间权限，请去设置中开启存储权限");
                                    }

                                }
                            });
                    // Returning true tells the WebView that the callback will be answered later,
                    // from onActivityResultFileChooser.
                    return true;
                }
                data = new Integer[]{ChooserPickerWindow.TAKE_PHOTO, ChooserPickerWindow.ALBUM};
            }
        }

        builder = new ChooserPickerWindow.Builder();
        builder.setPicker(data)
                .setDimssListener(() -> {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                }).show(activity, activity, R.layout.activity_web, mode);
        return true;
    }

    /**
     * Must be called from the activity's onActivityResult. Results that are not RESULT_OK, or that
     * carry an unknown request code, fall through to the null delivery at the end.
     */
    public void onActivityResultFileChooser(int requestCode, int resultcode, Intent data) {
        if (mFilePathCallback == null) {
            return;
        }
        if (resultcode == Activity.RESULT_OK) {
            if (requestCode == PickerAchieve.REQUEST_FILE) {
                if (null == data) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                    if (builder != null) {
                        builder.dimissWindow(true);
                    }
                    return;
                }
                Uri[] results = (Uri[]) data.getParcelableArrayExtra("result");
                // The delivered URI is the first entry of PickerActivity's static uris list, so
                // the file path always returns at most one URI.
                Uri uri = PickerActivity.uris.get(0);
                if (uri==null){
                    AppUtil.toast("文件不存在或资源被占用导致无法上传",activity);
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                    if (builder != null) {
                        builder.dimissWindow(true);
                    }
                    return;
                }
                // Grants read access on the picked URI to this app's own package before the
                // WebView reads it.
                activity.grantUriPermission(activity.getPackageName(),uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (flieUris==null){
                    flieUris = new ArrayList<>();
                }
                flieUris.add(uri);
                mFilePathCallback.onReceiveValue(new Uri[]{uri});
                mFilePathCallback = null;
                return;
            } else if (requestCode == PickerAchieve.REQUEST_CAMERA) {
                // The camera has written its photo to PickerAchieve.imageUri. isCamera=true makes
                // delCameraFile run for the original after compression.
                compressPicture(PickerAchieve.imageUri, true);
                return;
            } else if (requestCode == PickerAchieve.REQUEST_ALBUM) {
                // Converts the PictureSelector result into URIs; a null or empty list cancels the
                // upload.
                List<Uri> uris = AppUtil.getPictureSelectorUri(activity, PictureSelector.obtainSelectorList(data));
                if (uris == null || uris.size() <= 0) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                    if (builder != null) {
                        builder.dimissWindow(true);
                    }
                    return;
                }
                // One image is compressed asynchronously. Several are compressed on a background
                // thread and delivered on the UI thread.
                if (uris.size() == 1) {
                    compressPicture(uris.get(0), false);
                } else {
                    compressPicture(uris);
                }
                return;
            }
        }
        // Cancel, failure or an unrecognised request code: the page receives null and the window
        // closes.
        mFilePathCallback.onReceiveValue(null);
        mFilePathCallback = null;
        if (builder != null) {
            builder.dimissWindow(true);
        }

    }

    /***
     * 压缩图片
     */
    private boolean compressPicture(Uri result, boolean isCamera) {
        // mkdir creates only the last directory level, so the parent of AppUtil.fileCat must
        // already exist.
        File file = new File(AppUtil.fileCat);
        if (!file.exists()) {
            file.mkdir();
        }
        // The match is on path text. For example, ".../photo.jpg" or a path containing "image" is
        // compressed, while ".../doc.pdf" is passed through unchanged. Luban leaves images of 100
        // KB or less uncompressed.
        if (result.getPath().contains("image") || result.getPath().contains(".jpg") || result.getPath().contains(".jpeg") || result.getPath().contains(".png")) {
            Luban.with(activity)
                    .load(PhotoUriUtils.getRealPathFromUri(activity, result))
                    .ignoreBy(100)
                    .setTargetDir(AppUtil.fileCat)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            // If the request was already cancelled, for example by the window's
                            // dismiss listener, the compressed file is neither delivered nor
                            // recorded for deletion.
                            if (mFilePathCallback != null) {
                                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".pickerFileProvider", file);
                                Log.i("AAAAA", "onSuccess: " + uri.getPath());
                                mFilePathCallback.onReceiveValue(new Uri[]{uri});
                                mFilePathCallback = null;
                                // Luban may hand back the original file when it skipped
                                // compression. addDelFile records the file only if it lies
                                // directly in AppUtil.fileCat.
                                addDelFile(file);
                            }
                            if (isCamera) {
                                delCameraFile(result);
                            }
                            if (builder != null) {
                                builder.dimissWindow(true);
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // On failure the page receives null rather than the uncompressed
                            // original.
                            Log.e("error", e.getMessage());
                            if (isCamera) {
                                delCameraFile(result);
                            }
                            if (mFilePathCallback != null) {
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                            }
                            if (builder != null) {
                                builder.dimissWindow(true);
                            }
                        }
                    }).launch();
        } else {
            // Non-image URIs go to the page as they are, with no copy and nothing to delete.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(new Uri[]{result});
                mFilePathCallback = null;
            }
            if (builder != null) {
                builder.dimissWindow(true);
            }
        }
        return true;
    }

    /**
     * Resolves a URI to a filesystem path. A URI with no scheme, or with file:, gives its path;
     * content: reads the MediaStore DATA column of the first row. Any other scheme, an empty
     * cursor or a missing column gives null.
     */
    public String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }


    /***
     * 压缩图片
     */
    private boolean compressPicture(List<Uri> uris) {
        File file = new File(AppUtil.fileCat);
        if (!file.exists()) {
            file.mkdir();
        }

        // An empty list returns false without touching the callback, after the directory has been
        // created.
        if (uris.size() == 0) {
            return false;
        }
        int count = uris.size();
        final List<String> pathList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Uri uri = uris.get(i);
            String path = PhotoUriUtils.getRealPathFromUri(activity, uri);
            // Only paths that look like images are queued for compression; the others are dropped
            // from this list.
            if (path.contains("image") || path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png")) {
                pathList.add(path);
            }
        }
        if (pathList.size() > 0) {
            // Luban's get() compresses synchronously, so it runs on a new thread, and the result
            // is handed back on the UI thread.
            new Thread(() -> {
            try {
                List<File> mFiles = Luban.with(activity)
                        .load(pathList)
                        .ignoreBy(100)
                        .setTargetDir(AppUtil.fileCat)
                        .get();
                activity.runOnUiThread(() -> {
                if (mFilePathCallback != null) {
                    // When compression produced files, only those are delivered. For example, two
                    // jpgs and a pdf give two URIs and the pdf is left out.
                    int fileCount = mFiles.size();
                    if (fileCount > 0) {
                        Uri[] mUris = new Uri[fileCount];
                        for (int i = 0; i < fileCount; i++) {
                            File f = mFiles.get(i);
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".pickerFileProvider", f);
                            mUris[i] = uri;
                            addDelFile(f);
                        }
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(mUris);
                            mFilePathCallback = null;
                        }
                        if (builder != null) {
                            builder.dimissWindow(true);
                        }
                    } else {
                        if (mFilePathCallback != null) {
                            // If Luban returned no files, the original URIs, non-images included,
                            // are delivered unchanged.
                            Uri[] mUris = new Uri[uris.size()];
                            uris.toArray(mUris);
                            mFilePathCallback.onReceiveValue(mUris);
                            mFilePathCallback = null;
                        }
                        if (builder != null) {
                            builder.dimissWindow(true);
                        }
                    }
                }
                });


            } catch (IOException e) {
                // A compression I/O error cancels the whole upload with null.
                e.printStackTrace();
                activity.runOnUiThread(() -> {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                if (builder != null) {
                    builder.dimissWindow(true);
                }
                });
            }
            }).start();
        } else {
            // No selected item looked like an image, so all the originals are delivered as they
            // are.
            if (mFilePathCallback != null) {
                Uri[] mUris = new Uri[uris.size()];
                uris.toArray(mUris);
                mFilePathCallback.onReceiveValue(mUris);
                mFilePathCallback = null;
            }
            if (builder != null) {
                builder.dimissWindow(true);
            }
        }

        return true;
    }


    private void delCameraFile(Uri mUri) {
    }

    /***
     * 添加删除的文件
     */
    private void addDelFile(File file) {
        if (delPic == null) {
            delPic = new ArrayList<>();
        }
        // Only copies written to AppUtil.fileCat are removed, not a picked original.
        if (!new File(AppUtil.fileCat).getAbsoluteFile().equals(file.getAbsoluteFile().getParentFile())) return;
        Log.i("AAAAA", "addDelFile: " + file.getAbsolutePath());
        delPic.add(file);
    }


    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
        // Only logs after the default handling.
        Log.i("AAAAA", "onCloseWindow: ");
    }


    /***
     * 弹出对话框
     */
    private void showPermissionSettingTip(String title, String message) {
        // Cancels the pending upload first so the page can start a new chooser after the dialog.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // 添加“去设置”
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                goToSettings();
            }
        });
        final AlertDialog dialog = builder.create();
        // Only the two buttons close the dialog; touching outside it does nothing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // 修改宽度并居中
        Window window = dialog.getWindow();// 得到对话框窗口
        WindowManager manager = activity.getWindowManager();
        Display display = manager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // Applied after show(). For example, a 1080 px wide screen gives 1036 px (1036.8
        // truncated) and the dialog is centred.
        params.width = (int) (displayMetrics.widthPixels * 0.96); // 宽度
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 启动系统设置
     */
    private void goToSettings() {
        Intent intent = new Intent();
        // Above Lollipop the page opens the app's own details screen. Exactly Lollipop (the second
        // condition amounts to equality) opens the general settings. Below Lollipop it opens the
        // application settings list with the package attached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
            intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
        }
        activity.startActivity(intent);
    }

}
