/*
 * Collects up to nine images for the record passed as the "data" extra and uploads them. The
 * images sit in a three-column grid whose last slot, Uri.EMPTY, is the add tile. Adding goes
 * through openChooser, which requests storage permissions and opens PictureSelector with request
 * code 6666; onActivityResult then calls addUri. Submitting calls postData, which turns the Uris
 * into paths and compresses them with Luban into AppUtil.fileCat on an io thread. update then
 * posts a multipart form with the record's id and status, and delPic removes the compressed copies
 * after success or failure. Tapping a thumbnail opens PictureShowActivity on the same images.
 */
package com.sj33333.gridmemberassistant.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.PictureAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.RentInfo;
import com.sj33333.gridmemberassistant.databinding.ActivityPostPicBinding;
import com.sj33333.gridmemberassistant.manager.FullyGridLayoutManager;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.HttpException;

import top.zibin.luban.Luban;

public class PostPicActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "PostPicActivity----";
    private ActivityPostPicBinding binding;
    /**
     * Chosen image Uris with the Uri.EMPTY sentinel kept last, so the size is the picture count
     * plus one.
     */
    private ArrayList<Uri> uriArrayList;
    private PictureAdapter picAdapter;
    /**
     * Stays null when the intent carries no extras; getBody reads its id and status.
     */
    private RentInfo rentInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_pic;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityPostPicBinding) view;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            rentInfo = (RentInfo) bundle.getSerializable("data");
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initView() {
        initHeadView();
        initPicFrame();
    }

    @Override
    public void onClick(View view) {
        // The header's left button closes the screen; the right button submits.
        switch (view.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            case R.id.tv_header_right:
                try {
                    // An IOException declared by postData is caught here and shown as a
                    // processing-error toast.
                    postData();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "onClick: " + e.getMessage());
                    AppUtil.toast("照片处理出现未知错误", context);
                }
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, "上传照片", "提交", true);
        binding.setHeadData(headData);

    }

    private void initPicFrame() {
        uriArrayList = new ArrayList<>();
        // Starting with only the sentinel makes the grid show just the add tile.
        uriArrayList.add(Uri.EMPTY);
        binding.mRyPic.setLayoutManager(new FullyGridLayoutManager(context, 3));
        picAdapter = new PictureAdapter(new PictureAdapter.OnItemClick() {
            @Override
            public void onShowPicture(int position) {
                Intent intent = new Intent(PostPicActivity.this.context, PictureShowActivity.class);
                ArrayList<String> urlList = getStringList();
                intent.putStringArrayListExtra("list", urlList);
                intent.putExtra("position", position);
                PostPicActivity.this.context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onAddPicture() {

                // Ten entries means nine pictures plus the sentinel, so the add tile refuses once
                // nine are chosen.
                if (uriArrayList.size() >= 10) {
                    AppUtil.toast("目前只支持9张图片", context);
                    return;
                }
                PostPicActivity.this.openChooser();
            }

            @Override
            public void onDeletePicture(int position) {
                PostPicActivity.this.uriArrayList.remove(position);
                picAdapter.notifyDataSetChanged();
            }
        }, uriArrayList, context, 10);
        binding.mRyPic.setAdapter(picAdapter);
    }

    /**
     * Walks the list up to the sentinel. Web addresses pass through unchanged and local Uris
     * become file paths, so the viewer's Glide can load either.
     */
    private ArrayList<String> getStringList() {
        ArrayList<String> urlList = new ArrayList<>();
        for (Uri uri : uriArrayList) {
            // An identity check is enough because only the shared Uri.EMPTY instance is ever added
            // as the sentinel.
            if (uri == Uri.EMPTY) {
                break;
            }
            String startUrl = uri.toString();
            if (startUrl.contains("http://") || startUrl.contains("https://")) {
                urlList.add(startUrl);
            } else {
                urlList.add(AppUtil.getPathFromUri(context, uri));
            }
        }
        return urlList;
    }

    private void openChooser() {
        requestPermissons(new OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int activityCode) {
                // Code 0 opens the gallery, code 2 shows a tip pointing to the settings, and any
                // other code does nothing.
                if (activityCode == 0) {
                    final int maxCount = 10;
                    // For example, with three pictures the list size is 4, so 6 more may be
                    // chosen. With eight pictures the size is 9, leaving 1, which selects single
                    // mode.
                    int canSelectLength = maxCount - uriArrayList.size();
                    // selection mode: 1 = single, 2 = multiple
                    int mode = canSelectLength <= 1 ? 1 : 2;

                    PictureSelector.create(PostPicActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)
                            .setSelectionMode(mode)
                            .setMaxSelectNum(canSelectLength)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(6666);
                } else if (activityCode == 2) {
                    showPermissionSettingTip("权限申请",
                            "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean allGranted) {

            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    private void postData() throws IOException {
        // A size below 2 means the list holds only the sentinel.
        if (uriArrayList.size() < 2) {
            AppUtil.toast("至少要提交一张照片", context);
            return;
        }
        if (isNetworkConnected(context)) {
            loadingDialog.show();
            // Creates the target directory before Luban writes into it.
            File file = new File(AppUtil.fileCat);
            if (!file.exists()) {
                file.mkdirs();
            }
            PostPicActivity postPicActivity = this;
            // The first step maps every entry, the sentinel included, to a path and drops entries
            // whose path comes back as an empty string.
            compositeDisposable.add(Flowable.just(uriArrayList).map(new Function<ArrayList<Uri>, ArrayList<String>>() {
                @Override
                public ArrayList<String> apply(ArrayList<Uri> uris) throws Exception {
                    ArrayList<String> fileList = new ArrayList<String>();
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        String path = AppUtil.getPathFromUri(context, uri);
                        if (!path.equals("")) {
                            fileList.add(path);
                        }
                    }
                    return fileList;
                }
            }).map(new Function<ArrayList<String>, List<File>>() {
                @Override
                public List<File> apply(ArrayList<String> paths) throws Exception {
                    List<File> fileList = new ArrayList<File>();
                    // With no paths, Luban is skipped and an empty list goes on to update.
                    if (paths.size() == 0) {
                        return fileList;
                    }
                    // Luban's get compresses synchronously on the io thread and returns the
                    // resulting files; its target directory is the one delPic cleans.
                    return Luban.with(context)
                            .load(paths)
                            .setTargetDir(AppUtil.fileCat)
                            .get();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(filelist -> postPicActivity.update(filelist), throwable -> {
                        Log.e(TAG, "postData: " + throwable.getMessage());
                        loadingDialog.dismiss();
                        AppUtil.toast("照片处理出现未知错误", context);
                    }));

        } else {
            AppUtil.toast("请打开网络", context);
        }
    }

    /**
     * The loading dialog opened in postData stays up until one of these callbacks dismisses it.
     */
    private void update(List<File> files) {
        compositeDisposable.add(netWork.connect(MyApp.apiService.setHotchat(AppUtil.getHeaderMap(context), getBody(files)),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i(TAG, "onSuccess: " + s);
                        loadingDialog.dismiss();
                        // Compressed copies are deleted on both success and failure, so they do
                        // not build up in the target directory.
                        delPic(files);
                        successDialog("房源信息上传成功");
                        // RESULT_OK tells the calling screen that the upload succeeded.
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Log.e(TAG, "onFailed: " + e.getMessage());
                        loadingDialog.dismiss();
                        delPic(files);
                        // Only an HttpException produces a toast, showing its message URL-decoded.
                        // Other failures are only logged after the dialog closes.
                        if (e instanceof HttpException) {
                            try {
                                HttpException exception = (HttpException) e;
                                AppUtil.toast(URLEncodeingUtil.toURLDecoder(exception.message()), context);
                            } catch (Exception exception) {
                                Log.e(TAG, "e:" + exception.getMessage());
                                exception.printStackTrace();
                                AppUtil.toast("发生未知错误", context);
                            }
                        }
                    }
                }));
    }

    private void delPic(List<File> files) {
        File dir = new File(AppUtil.fileCat).getAbsoluteFile();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Only compressed copies written to the target directory are removed.
            if (!dir.equals(file.getAbsoluteFile().getParentFile())) {
                continue;
            }
            Log.i(TAG, "delPic: " + file.getAbsolutePath());
            file.delete();
        }
    }

    /**
     * Builds a form with the record's id and status, then adds one "photo[]" part per file, named
     * after the file and typed as an octet stream.
     */
    private RequestBody getBody(List<File> Files) {

        MultipartBody.Builder builder = new MultipartBody.Builder();

        //设置类型
        builder.setType(MultipartBody.FORM);

        //追加参数
        builder.addFormDataPart("id", rentInfo.getId() + "");
        builder.addFormDataPart("status", rentInfo.getStatus() + "");

        //追加图片参数
        for (File file : Files) {
            // Files that no longer exist, and directories, are skipped rather than added as parts.
            if (!file.exists() || file.isDirectory()) {
                continue;
            }
            Log.i(TAG, "File:" + file.getName());
            builder.addFormDataPart("photo[]", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }

        //生产RequestBody
        return builder.build();
    }

    /**
     * Removes the sentinel, appends the new Uris and puts the sentinel back so it stays last. For
     * example, [a, EMPTY] with [b, c] becomes [a, b, c, EMPTY].
     */
    private void addUri(List<Uri> uriList) {
        uriArrayList.remove(uriArrayList.size() - 1);
        uriArrayList.addAll(uriList);
        uriArrayList.add(Uri.EMPTY);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null for a null Uri or the sentinel; otherwise compresses that single image into
     * AppUtil.fileCat.
     */
    private File compressUri(Uri uri) throws IOException {
        if (uri == null || uri == Uri.EMPTY) {
            return null;
        }
        String path = AppUtil.getPathFromUri(context, uri);
        return Luban.with(context)
                .load(path)
                .setTargetDir(AppUtil.fileCat)
                .get(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6666) {
            // A cancelled or failed selection is ignored, and the list stays as it was.
            if (resultCode == RESULT_OK) {
                addUri(data == null ? null : AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data)));
            }
        }
    }
}
