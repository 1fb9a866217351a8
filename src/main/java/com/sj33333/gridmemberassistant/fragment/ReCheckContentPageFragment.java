/*
 * Shows one re-check form page for a single enterprise and writes the inspector's input into lists
 * owned by the hosting ReCheckActivity, each indexed by this page's "position" argument. initView
 * reads the arguments and takes the shared signature paths and lists from the activity. It then
 * sets up the map, photo grid, deadline text, notice text and listeners, and it assumes the host
 * is a ReCheckActivity. Photos come from the camera (request code 0x7b) or from the gallery
 * launcher. Both paths prepend new URIs to uriArrayList and compressed files to the activity's
 * per-page file list, so the two lists stay aligned. Signature dialogs call back onPaintDone,
 * which saves the drawing to the file chosen by the sign field.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.activity.PictureShowActivity;
import com.sj33333.gridmemberassistant.activity.ReCheckActivity;
import com.sj33333.gridmemberassistant.adapter.PictureAdapter;
import com.sj33333.gridmemberassistant.bean.RecheckBean;
import com.sj33333.gridmemberassistant.databinding.FragmentContentpage2Binding;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.utils.PhotoUriUtils;
import com.sj33333.gridmemberassistant.utils.WriteDialogListener;
import com.sj33333.gridmemberassistant.view.SelectPicPopupWindow;
import com.sj33333.gridmemberassistant.view.signviews.SignDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 描述：复查填写页面
 */
public class ReCheckContentPageFragment extends BaseFragment implements WriteDialogListener {
    /**
     * Layout binding, obtained by casting the view inflated by BaseFragment.
     */
    private FragmentContentpage2Binding binding;
    private BaiduMap map;

    //备注内容
    private List<String> txtList;
    //处理意见选项
    private List<Integer> radios;
    //图片
    private List<List<File>> pictureList;
    //时间
    private List<String> dateList;
    /**
     * Enterprise being re-checked; it stays null if the "data" argument is missing or of another
     * type.
     */
    private RecheckBean enterprise;

    /**
     * File URI handed to the camera as EXTRA_OUTPUT and read back in onActivityResult, where it
     * becomes the new photo entry.
     */
    private Uri photoPath;
    /**
     * Set by the popup before launching: true for camera, false for gallery. onActivityResult uses
     * it to choose how to resolve the image path and whether to queue the original for deletion.
     */
    private boolean isTackPic;


    /**
     * Signature file path for the enterprise, taken from the activity; onPaintDone overwrites this
     * file when sign is 2.
     */
    private String mCurFactorySign = "";

    /**
     * Signature file path for the inspector, taken from the activity; onPaintDone overwrites this
     * file when sign is 1.
     */
    public String mCurCheckSign = "";

    /**
     * Which signature the open dialog is for: 1 is the inspector, 2 is the enterprise, and any
     * other value makes onPaintDone discard the bitmap.
     */
    public int sign;

    private String checkTypeId;
    private int id;

    //当前页下标
    private int fragmentIndex;
    /**
     * 复查期限
     */
    private String deadline;

    /**
     * Grid adapter that shares uriArrayList, so changes to that list show after
     * notifyDataSetChanged.
     */
    private PictureAdapter adapter;
    /**
     * Compressed upload files kept in the same order as the real photos in uriArrayList. It is
     * null until the first photo result, then it aliases the activity's list for this page.
     */
    private List<File> compressPictures;
    /**
     * URIs shown in the grid. The last element is always Uri.EMPTY, which serves as the add-photo
     * slot, because new photos are prepended.
     */
    private ArrayList<Uri> uriArrayList;

    /**
     * Formats dates in the Chinese year-month-day pattern used in the notice and deadline texts.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    protected void initView() {
        binding = (FragmentContentpage2Binding) view;
        Bundle bundle = getArguments();
        // Enterprise payload; the deadline and checkTypeId are read even when it is missing.
        Serializable serializable = bundle.getSerializable("data");

        // Page index used for every set(...) on the shared lists; it defaults to -1 when absent.
        fragmentIndex = bundle.getInt("position", -1);
        deadline = bundle.getString("deadline", "");
        checkTypeId = bundle.getString("checkTypeId", "");
        // An early return here leaves the map, photo grid and listeners uninitialised.
        if (serializable == null || !(serializable instanceof RecheckBean))
            return;
        enterprise = (RecheckBean) serializable;
        id = enterprise.getEnterprise_id();
        binding.tv2.setText(enterprise.getEnterprise_name());
        binding.tvCompany.setText(enterprise.getAddress());
        binding.tvAddress2.setText("受检单位：" + enterprise.getEnterprise_name());
        // Assumes the host is ReCheckActivity; a different host throws ClassCastException here.
        ReCheckActivity checkActivity = (ReCheckActivity) getActivity();
        mCurCheckSign = checkActivity.getCurCheckSign();
        mCurFactorySign = checkActivity.getCurFactorySign();
        // These are the activity's own list objects, so each set(fragmentIndex, ...) below is seen
        // by the activity when it collects the results.
        txtList = checkActivity.getTxtList();
        radios = checkActivity.getRadios();
        pictureList = checkActivity.getPictureList();
        dateList = checkActivity.getDataList();
        setMap();
        initPictureAdapter();
        initTvTime();
        initTxt();
        initOnClick();
    }

    /**
     * 告知信息
     */
    private void initTxt() {
        // The time is stored in seconds; it is multiplied by 1000 because Date expects
        // milliseconds, so 1000 becomes 1,000,000 ms.
        long firstCheckTime = enterprise.getFirst_check_time();
        String time = mFormatter.format(new Date(firstCheckTime * 1000));

        // The two full-width spaces indent the paragraph in the Chinese typographic style, before
        // the fixed notice text from resources.
        String txt = "\u3000\u3000我局于" + time + getString(R.string.tv_shoujian);

        binding.tvShj.setText(txt);
    }


    /**
     * 获取图片集合 兼容拍照的集合
     */
    private ArrayList<String> getStringList() {
        // Builds the path list for the picture viewer, in the same order as the grid so the
        // clicked position still matches.
        ArrayList<String> stringList = new ArrayList<>();
        for (Uri uri : uriArrayList) {
            // Stops at the add-slot placeholder; because it is kept last, every real photo before
            // it is included.
            if (uri == Uri.EMPTY)
                break;
            String path = uri.toString();
            // Remote images are passed through as URLs, and local URIs are converted to file
            // paths.
            if (path.contains("http://") || path.contains("https://")) {
                stringList.add(path);
            } else {
                stringList.add(AppUtil.getPathFromUri(context, uri));
            }
        }
        return stringList;
    }

    /**
     * 初始化图片选择适配器
     */
    private void initPictureAdapter() {
        //初始化图片选择适配器
        uriArrayList = new ArrayList<>();
        // The placeholder is added first so the grid always shows an add cell even with no photos.
        uriArrayList.add(Uri.EMPTY);
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new PictureAdapter(new PictureAdapter.OnItemClick() {
            @Override
            public void onShowPicture(int position) {
                Intent intent = new Intent(context, PictureShowActivity.class);
                intent.putStringArrayListExtra("list", getStringList());
                intent.putExtra("position", position);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onDeletePicture(int position) {
                // The same index is removed from both lists. This is valid because new entries are
                // prepended to both, so real photo positions match.
                uriArrayList.remove(position);
                delFile(compressPictures.get(position));
                compressPictures.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPicture() {
                // The size includes the placeholder, so 10 means 9 photos are already present; for
                // example, 9 photos plus EMPTY gives a size of 10, which is blocked.
                if (uriArrayList.size() >= 10) {
                    AppUtil.toast("最多上传9张照片", context);
                    return;
                }
                showSelectPicDialog();
            }
        }, uriArrayList, context, AppUtil.dp2px(context, 24));
        binding.rvPhotos.setAdapter(adapter);
    }

    /**
     * 设置地图
     */
    private void setMap() {
        // Coordinates arrive as strings. Both equal to zero is treated as having no location, and
        // the map view is then never made visible.
        double lat = Double.valueOf(enterprise.getLat());
        double lng = Double.valueOf(enterprise.getLng());
        if (lat == 0 && lng == 0)
            return;
        binding.mvSignin.setVisibility(View.VISIBLE);
        map = binding.mvSignin.getMap();
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        binding.mvSignin.showScaleControl(false);//比例尺控件隐藏
        binding.mvSignin.showZoomControls(false);//缩放按钮隐藏
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);//旋转手势禁用
        uiSettings.setOverlookingGesturesEnabled(false);//俯视手势禁用
        // Disables every gesture, so the map is a fixed preview centred on the enterprise.
        uiSettings.setAllGesturesEnabled(false);
        map.setMyLocationEnabled(true);
        // 开启定位图层
        LatLng latLng = new LatLng(lat, lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 20 centres closely on the enterprise point.
        MapStatus build = builder.target(latLng).zoom(20).build();
        // 改变地图状态
        MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newMapStatus(build);
        map.animateMapStatus(newMapStatus);
        //构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)//误差
                .direction(17)//朝向
                .latitude(lat)//传入百度地图经纬度
                .longitude(lng).build();
        map.setMyLocationData(locData);
    }

    /**
     * 处理复查期限
     */
    private void initTvTime() {
        // The deadline is in seconds like the first-check time; an empty string leaves the default
        // tip text.
        if (!deadline.equals("")) {
            long time = Long.parseLong(deadline);
            String txt = "针对:【" + mFormatter.format(new Date(time * 1000)) +
                    "】复查的实际情况提出如下处理意见：";
            binding.tvTips2.setText(txt);
        }
    }

    private void initOnClick() {
        // Stores 1, 2 or 3 for the chosen option at this page's index; any other id leaves the
        // stored value unchanged.
        binding.rg.setOnCheckedChangeListener((radioGroup, checkId) -> {
            switch (checkId) {
                case R.id.rb_1:
                    radios.set(fragmentIndex, 1);
                    break;
                case R.id.rb_2:
                    radios.set(fragmentIndex, 2);
                    break;
                case R.id.rb_3:
                    radios.set(fragmentIndex, 3);
                    break;
            }
        });
        //监检查员签字
        binding.rlCheckSign.setOnClickListener(view -> {
            // Set before showing the dialog so onPaintDone knows which file to overwrite.
            sign = 1;
            // Passes the current file path so the dialog can work with the existing signature.
            SignDialog signDialog = new SignDialog(context, mCurCheckSign, true, this);
            signDialog.show();
        });
        //企业签字
        binding.rlFactorySign.setOnClickListener(view -> {
            sign = 2;
            SignDialog signDialog = new SignDialog(context, mCurFactorySign, true, this);
            signDialog.show();
        });
        binding.etRemarksText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes the whole text on every edit, so the activity always holds the latest
                // remarks without a separate save step.
                String txt = binding.etRemarksText.getText().toString();
                txtList.set(fragmentIndex, txt);
            }
        });
        binding.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ReCheckActivity) getActivity()).InspectionCompleted();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contentpage2;
    }

    @Override
    public void onPaintDone(Bitmap bitmap) {
        // The target file is chosen from sign; if sign is neither 1 nor 2, the bitmap is recycled
        // and nothing is written.
        File sign1 = null;
        if (sign == 1) {
            sign1 = new File(mCurCheckSign);
        } else if (sign == 2) {
            sign1 = new File(mCurFactorySign);
        } else {
            bitmap.recycle();
            bitmap = null;
        }
        if (bitmap != null) {
            // An existing file is deleted before a fresh stream is opened on the same path.
            if (sign1.exists()) {
                sign1.delete();
            }
            FileOutputStream outStream = null;
            ByteArrayOutputStream outstr = null;
            try {
                outStream = new FileOutputStream(sign1);
                outstr = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 80 has no effect; the image is
                // encoded to memory, then written in one call.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, outstr);
                byte[] b = outstr.toByteArray();
                if (b != null) {
                    outStream.write(b);
                }
                outStream.close();
                outstr.close();
                bitmap.recycle();
            } catch (IOException e) {
                // On failure, both streams are closed if they were opened, and the bitmap is still
                // recycled.
                e.printStackTrace();
                try {
                    if (outStream != null) {
                        outStream.close();
                    }
                    if (outstr != null) {
                        outstr.close();
                    }
                    bitmap.recycle();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 展示照片选择的dialog
     */
    private void showSelectPicDialog() {
        SelectPicPopupWindow menuWindow = new SelectPicPopupWindow(getActivity()) {
            @Override
            public void tackPhoto() {
                // The flag is set before the launch so the later result is interpreted as a camera
                // capture.
                isTackPic = true;
                openPicture();
            }

            @Override
            public void pickPhoto() {
                isTackPic = false;
                openChooser();
            }
        };
        menuWindow.show();
    }

    //打开相册
    private void openChooser() {
        //文件读写权限
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        BaseActivity.OpenPermissonDone done = new BaseActivity.OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int requestCode) {
                // Code 0 means the permissions were granted and code 2 means a settings tip should
                // be shown; any other code does nothing.
                if (requestCode == 0) {
                    //权限允许，打开选择照片
                    int canChoose = 10 - uriArrayList.size();
                    int selectSelection = SelectModeConfig.MULTIPLE;
                    // With one slot or none left, the gallery switches to single selection.
                    if (canChoose <= 1) {
                        selectSelection = SelectModeConfig.SINGLE;
                    }
                    // 进入相册
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(canChoose)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setSelectionMode(selectSelection)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(someActivityResultLauncher);
                } else if (requestCode == 2) {
                    ((BaseActivity) context).showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean allPermission) {
            }
        };
        ((BaseActivity) context).requestPermissons(done, permissions);
    }

    /**
     * 打开相机
     */
    private void openPicture() {
        //拍照 首先请求相机和文件读写权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String permissions[] = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            BaseActivity.OpenPermissonDone done = new BaseActivity.OpenPermissonDone() {
                @Override
                public void doneAfterPermisson(int requestCode) {
                    if (requestCode == 0) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A fresh file is created per capture, and its URI is remembered for
                        // onActivityResult.
                        photoPath = Uri.fromFile(getSavePhotoFile());
                        Log.i("AAAAAAAAAAAA", "photoPath:" + photoPath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                        // 0x7b is the request code that onActivityResult checks.
                        startActivityForResult(intent, 0x7b);
                    } else if (requestCode == 2) {
                        ((BaseActivity) context).showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                    }
                }

                @Override
                public void doneAfterAll(boolean allPermission) {
                }
            };
            ((BaseActivity) context).requestPermissons(done, permissions);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoPath = Uri.fromFile(getSavePhotoFile());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
            startActivityForResult(intent, 0x7b);
        }
    }


    //存储拍照图片的地址
    private File getSavePhotoFile() {
        // The millisecond timestamp gives each capture its own name, and the folder is created if
        // needed so the camera can write there.
        String photoPath = AppUtil.fileCat + "/camera_" + System.currentTimeMillis() + ".jpg";
        File file = new File(photoPath);
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return file;
    }

    //压缩图片
    private File compressFilePath(String path) {
        // Returns null for a null path or when Luban throws IOException; that null is still
        // appended to compressPictures by the callers.
        File compressFile;
        if (path != null) {
            try {
                // Luban skips compressing images under 600 KB, and its output goes into the app's
                // file folder.
                compressFile = Luban.with(context).load(path).ignoreBy(600).setTargetDir(AppUtil.fileCat).get(path);
            } catch (IOException e) {
                compressFile = null;
                e.printStackTrace();
            }
        } else {
            return null;
        }
        return compressFile;
    }

    /**
     * Full-size camera originals, kept until onDestroy deletes them; compressed copies are used
     * for upload.
     */
    private List<File> delImages;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles camera captures. A gallery result arriving here would take the else branch and
        // be read through PictureSelector.
        if (requestCode == 0x7b && resultCode == Activity.RESULT_OK) {
            List<Uri> list = new ArrayList<>();
            if (isTackPic) {
                list.add(photoPath);
                //拍照的原图,用完后删除
                if (delImages == null) {
                    delImages = new ArrayList<>();
                }
                URI uri;
                try {
                    // The file URI is turned into java.net.URI because File accepts a URI, not an
                    // android Uri.
                    uri = new URI(photoPath.toString());
                    File file = new File(uri);
                    delImages.add(file);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                List<Uri> pictureSelectorUri = data == null ? null : AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
                if (pictureSelectorUri != null) {
                    list.addAll(pictureSelectorUri);
                }
            }
            //组合图片
            ArrayList<Uri> compose;
            // New photos go in front of the existing ones, keeping the placeholder last. For
            // example, [a, EMPTY] plus new [b, c] gives [b, c, a, EMPTY].
            compose = new ArrayList<>(uriArrayList);
            uriArrayList.clear();
            uriArrayList.addAll(list);
            uriArrayList.addAll(compose);
            adapter.notifyDataSetChanged();
            //压缩图片
            if (compressPictures == null)
                compressPictures = pictureList.get(fragmentIndex);
            // Mirrors the prepend done on uriArrayList, so compressed file i corresponds to grid
            // photo i.
            List<File> compose2 = new ArrayList<>(compressPictures);
            compressPictures.clear();
            for (int i = 0; i < list.size(); i++) {
                Uri uri = list.get(i);
                File file = new File(AppUtil.fileCat);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Camera and gallery URIs are resolved by different helpers.
                String imgPath = isTackPic ? PhotoUriUtils.getRealPathFromUri(context, uri) :
                        AppUtil.getPathFromUri(context, uri);
                File compressFile = compressFilePath(imgPath);
                compressPictures.add(compressFile);
            }
            compressPictures.addAll(compose2);
        }
    }

    //相册返回
    //用来接收打开文件的结果
    private ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Uses the same prepend logic as onActivityResult, but always resolves paths
                    // with the gallery helper.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        List<Uri> list = new ArrayList<>();
                        List<Uri> pictureSelectorUri = intent == null ? null : AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(intent));
                        if (pictureSelectorUri != null) {
                            list.addAll(pictureSelectorUri);
                        }
                        List<Uri> compose;
                        compose = new ArrayList<>(uriArrayList);
                        uriArrayList.clear();
                        uriArrayList.addAll(list);
                        uriArrayList.addAll(compose);
                        adapter.notifyDataSetChanged();
                        if (compressPictures == null)
                            compressPictures = pictureList.get(fragmentIndex);
                        List<File> compose2 = new ArrayList<>(compressPictures);
                        compressPictures.clear();
                        for (int i = 0; i < list.size(); i++) {
                            Uri uri = list.get(i);
                            File file = new File(AppUtil.fileCat);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String imgPath = AppUtil.getPathFromUri(context, uri);
                            File compressFile = compressFilePath(imgPath);
                            compressPictures.add(compressFile);
                        }
                        compressPictures.addAll(compose2);
                    }
                }
            });
    /**
     * Ignores null or absent files, which covers entries whose compression failed.
     */
    private void delFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onPause() {
        // MapView needs the host's pause and resume forwarded to manage its rendering.
        binding.mvSignin.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.mvSignin.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Destroys the map view first, then releases the map reference and deletes the camera
        // originals queued in delImages.
        binding.mvSignin.onDestroy();
        super.onDestroy();
        map = null;
        if (delImages != null) {
            for (File file : delImages) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }
}
