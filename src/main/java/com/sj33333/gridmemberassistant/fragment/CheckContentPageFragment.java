/*
 * Shows one page of an inspection form for one enterprise, hosted by RectificationActvitiy.
 * initView reads the enterprise bean and page index from the arguments, fills the header, shows
 * the enterprise location on a fixed Baidu map and binds the listeners. Edits are written into
 * lists owned by the activity (deadline millis, remark text, compressed photo files) at this
 * page's index, and signature drawings are saved to file paths taken from the activity. Photos
 * from the camera or a gallery picker are added at the front of the grid's URI list and, after
 * Luban compression, at the front of the matching file list, so both lists keep the same order
 * ahead of a trailing placeholder.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.activity.PictureShowActivity;
import com.sj33333.gridmemberassistant.activity.RectificationActvitiy;
import com.sj33333.gridmemberassistant.adapter.PictureAdapter;
import com.sj33333.gridmemberassistant.bean.InitialBean;
import com.sj33333.gridmemberassistant.databinding.FragmentContentpageBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.utils.PhotoUriUtils;
import com.sj33333.gridmemberassistant.utils.WriteDialogListener;
import com.sj33333.gridmemberassistant.view.DateTimeDialogOnlyYMD;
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
 * Receives the picked deadline through onDateSet and finished signature bitmaps through
 * onPaintDone.
 */
public class CheckContentPageFragment extends BaseFragment implements DateTimeDialogOnlyYMD.MyOnDateSetListener, WriteDialogListener {

    private int id;
    private List<Long> dateList;
    /**
     * Index into the activity's shared dateList, txtList and pictureList, so those lists must
     * already hold an entry at this position.
     */
    private int fragmentIndex;
    private FragmentContentpageBinding binding;
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private InitialBean enterprise;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    private BaiduMap map;
    private SignDialog signDialog;
    /**
     * File path for the inspector's signature image, read from the activity; onPaintDone writes
     * the PNG here.
     */
    public String mCurCheckSign = "";
    private String mCurFactorySign = "";
    /**
     * URIs shown in the photo grid; the Uri.EMPTY added in initPictureAdapter stays last, behind
     * every real photo.
     */
    private ArrayList<Uri> uriArrayList;
    /**
     * Owned by the activity, with one file list per page; this page writes only to the entry at
     * fragmentIndex.
     */
    private List<List<File>> pictureList;
    private List<String> txtList;
    private PictureAdapter adapter;
    private Uri photoPath;
    private String title;
    /**
     * Bound lazily to pictureList.get(fragmentIndex), so adds and removes here change the
     * activity's list directly; position i matches uriArrayList position i.
     */
    private List<File> compressPictures;
    /**
     * Set by the chooser popup so onActivityResult knows whether to treat the result as a camera
     * capture.
     */
    private boolean isTackPic;

    public CheckContentPageFragment(String title) {
        this.title = title;
    }

    @Override
    protected void initView() {
        // Nothing below runs unless the "data" argument is an InitialBean, and the host must be a
        // RectificationActvitiy because of the cast.
        binding = (FragmentContentpageBinding) view;
        Bundle bun = getArguments();
        Serializable serializable = bun.getSerializable("data");
        fragmentIndex = bun.getInt("position", -1);
        if (serializable != null) {
            if (serializable instanceof InitialBean) {
                enterprise = (InitialBean) serializable;
                id = enterprise.getId();
                binding.tv2.setText(enterprise.getEnterprise_name());
                binding.tvCompany.setText(enterprise.getAddress());

                dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(context, this,
                        true, true, true);
                // The deadline dialog does not allow dates earlier than the moment the page opens.
                dateTimeDialogOnlyYM.setMinData(new Date().getTime());

                // These are references to the activity's own lists, so every later write on this
                // page is visible to the activity.
                RectificationActvitiy activity = (RectificationActvitiy) getActivity();
                mCurCheckSign = activity.getCurCheckSign();
                mCurFactorySign = activity.getCurFactorySign();
                pictureList = activity.getPictureList();
                txtList = activity.getTxtList();
                dateList = activity.getDateList();
                setMap();
                initCheckBox();
                initOnClick();
                initPictureAdapter();
            }
        }

    }

    private void initCheckBox() {
        // The extra tips row appears, and the checkbox layout is passed to the activity, only when
        // the page title equals this literal.
        if (title.equals("消防")) {
            binding.llTips4.setVisibility(View.VISIBLE);
            RectificationActvitiy activity = (RectificationActvitiy) getActivity();
            activity.setcheckBoxLayout(binding.llCheckBox);
        } else {
            binding.llTips4.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the deadline to the current moment and stores its millis for this page, which is what
     * the rb_1 choice starts from.
     */
    private void initTvTime() {
        Date date = new Date();
        dateList.set(fragmentIndex, date.getTime());
        String str = AppUtil.toDataYD(date);
        binding.tvReTime.setText(str);
    }

    private void initOnClick() {
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            // rb_1 sets a deadline starting at today; rb_2 stores 0L and blanks the text, which
            // marks this page as having no deadline.
            switch (checkedId) {
                case R.id.rb_1:
                    initTvTime();
                    break;
                case R.id.rb_2:
                    dateList.set(fragmentIndex, 0L);
                    binding.tvReTime.setText("");
                    break;
            }
        });

        binding.timeSelector.setOnClickListener(click -> {
            int checkId = binding.rg.getCheckedRadioButtonId();
            Log.i("AAAAAAAAA", "RadioGroup:" + checkId);
            // The date dialog opens only while rb_1 is checked, so no deadline can be picked after
            // rb_2 is chosen.
            if (checkId == R.id.rb_1)
                dateTimeDialogOnlyYM.hideOrShow();
        });

        binding.rlCheckSign.setOnClickListener(click -> {
            // sign tells onPaintDone which of the two signature paths the finished drawing belongs
            // to.
            sign = TYPE_1;
            signDialog = new SignDialog(context, mCurCheckSign, true, this);
            signDialog.show();
        });
        binding.rlFactorySign.setOnClickListener(click -> {
            sign = TYPE_2;
            signDialog = new SignDialog(context, mCurFactorySign, true, this);
            signDialog.show();
        });

        binding.etRemarksText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the activity always has this page's latest remark
                // text.
                txtList.set(fragmentIndex, binding.etRemarksText.getText().toString());
            }
        });

        binding.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RectificationActvitiy activity = (RectificationActvitiy) getActivity();
                activity.InspectionCompleted();
            }
        });
    }

    /**
     * Builds the list for the picture viewer: web URLs are passed as they are, and local URIs are
     * turned into file paths.
     */
    private ArrayList<String> getStringList() {
        ArrayList<String> strings = new ArrayList<>();
        for (Uri uri : uriArrayList) {
            // Reference comparison with the placeholder instance; the loop stops there, so the add
            // button never reaches the viewer.
            if (uri == Uri.EMPTY)
                break;
            String imageString = uri.toString();
            if (imageString.contains("http://") || imageString.contains("https://"))
                strings.add(imageString);
            else strings.add(AppUtil.getPathFromUri(context, uri));
        }
        return strings;
    }

    private void initPictureAdapter() {
        uriArrayList = new ArrayList<>();
        // The single placeholder makes the adapter show the add tile when there are no photos yet.
        uriArrayList.add(Uri.EMPTY);
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new PictureAdapter(new PictureAdapter.OnItemClick() {
            @Override
            public void onShowPicture(int position) {
                Intent intent = new Intent(context, PictureShowActivity.class);
                ArrayList<String> stringList = getStringList();
                intent.putStringArrayListExtra("list", stringList);
                intent.putExtra("position", position);
                context.startActivity(intent);
                //开启Activity时的动画效果
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onDeletePicture(int position) {
                // Removes the same index from both the URI list and the compressed file list and
                // deletes the compressed file, which keeps the two lists in step.
                uriArrayList.remove(position);
                File file = compressPictures.get(position);
                delFile(file);
                compressPictures.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPicture() {
                // The size includes the placeholder, so with 9 photos the size is 10 and the limit
                // toast appears instead of the chooser.
                if (uriArrayList.size() < 10) {
                    showSelectPicDialog();
                } else {
                    AppUtil.toast("最多上传9张照片", context);
                }
            }
        }, uriArrayList, context, AppUtil.dp2px(context, 24.0F));

        binding.rvPhotos.setAdapter(adapter);
    }

    private void setMap() {
        // Coordinates arrive as strings; a pair of exactly 0,0 counts as no location, and the map
        // is not set up or shown.
        double Latitude = Double.valueOf(enterprise.getLat());
        double Longitude = Double.valueOf(enterprise.getLng());
        if (Latitude == 0 && Longitude == 0)
            return;
        binding.mvSignin.setVisibility(View.VISIBLE);
        map = binding.mvSignin.getMap();
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        binding.mvSignin.showScaleControl(false);//隐藏比例尺
        binding.mvSignin.showZoomControls(false);//隐藏缩放控件

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);//取消旋转
        uiSettings.setOverlookingGesturesEnabled(false);//取消俯视
        // The map is for display only: all gestures and controls are turned off.
        uiSettings.setAllGesturesEnabled(false);//取消手势

        map.setMyLocationEnabled(true);//允许使用定位

        LatLng latLng = new LatLng(Latitude, Longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(20f);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // The location marker is set to the enterprise's coordinates, not to the device position;
        // the zoom of 20 centres on it.
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(0f)//可以理解为精度区域的半径，定位出来的位置越不准，这个半径就越大，单位米
                .direction(17f)
                .latitude(Latitude)
                .longitude(Longitude)
                .build();

        map.setMyLocationData(locationData);
    }

    private void showSelectPicDialog() {
        new SelectPicPopupWindow(getActivity()) {
            @Override
            public void tackPhoto() {
                // Records which branch was chosen before the picker opens, because
                // onActivityResult depends on it.
                isTackPic = true;
                openPicture();
            }

            @Override
            public void pickPhoto() {
                isTackPic = false;
                openChooser();
            }
        }.show();
    }

    private void openChooser() {
        //获取权限
        ((BaseActivity) context).requestPermissons(new BaseActivity.OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int reason) {
                // Result code 0 opens the gallery, code 2 shows a tip pointing to the settings,
                // and any other code does nothing.
                if (reason == 0) {
                    //选择图片
                    int maxSelect = 10;
                    // Example: with 3 photos the list size is 4 (with the placeholder), so 10 - 4
                    // = 6 more may be picked; when only 1 is left, the picker switches to single
                    // selection.
                    int remainCount = maxSelect - uriArrayList.size();
                    int selectionMode = SelectModeConfig.MULTIPLE;
                    if (remainCount <= 1)
                        selectionMode = SelectModeConfig.SINGLE;
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)//是否显示拍照入口
                            .setMaxSelectNum(remainCount)//设置可选多少张
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)//网格每行张数
                            .setSelectionMode(selectionMode)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(someActivityResultLauncher);
                } else if (reason == 2) {
                    ((BaseActivity) context).showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean allGraned) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    private void openPicture() {
        // When all three permissions are already granted, the camera opens at once; otherwise they
        // are requested and the camera opens on result code 0.
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (cameraPermission == PackageManager.PERMISSION_GRANTED
                && writePermission == PackageManager.PERMISSION_GRANTED
                && readPermission == PackageManager.PERMISSION_GRANTED) {
            //调起相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Must match the 123 checked in onActivityResult.
            int requestCode = 123;
            // A new timestamped file is made for each capture, so earlier captures are not
            // overwritten.
            photoPath = Uri.fromFile(getSavePhotoFile());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
            startActivityForResult(intent, requestCode);
        } else {
            ((BaseActivity) context).requestPermissons(new BaseActivity.OpenPermissonDone() {
                @Override
                public void doneAfterPermisson(int reason) {
                    if (reason == 0) {
                        //调起相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        int requestCode = 123;
                        photoPath = Uri.fromFile(getSavePhotoFile());
                        Log.i("AAAAAAAAAAAA", "photoPath:" + photoPath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                        startActivityForResult(intent, requestCode);
                    } else if (reason == 2) {
                        ((BaseActivity) context).showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                    }
                }

                @Override
                public void doneAfterAll(boolean allGraned) {

                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Raw camera captures; they are deleted in onDestroy, while the compressed copies held in
     * pictureList stay.
     */
    private List<File> delImages;

    private File getSavePhotoFile() {
        // The name uses the current millis under AppUtil.fileCat, and missing parent folders are
        // created before the camera writes to the file.
        String filePath = AppUtil.fileCat + "/camera_" + System.currentTimeMillis() + ".jpg";
        File cameraSavePath = new File(filePath);
        if (!cameraSavePath.getParentFile().exists()) {
            cameraSavePath.getParentFile().mkdirs();
        }

        return cameraSavePath;
    }

    /**
     * Handles gallery results; it is registered while the field is set up, before the fragment is
     * created, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        List<Uri> list = null;
                        if (data != null) {
                            List<LocalMedia> resultList = PictureSelector.obtainSelectorList(data);
                            list = AppUtil.getPictureSelectorUri(context, resultList);
                        }
                        List<Uri> selectList = new ArrayList<>();
                        if (list != null)
                            selectList.addAll(list);
                        // New picks go in front and the old entries, including the trailing
                        // placeholder, follow. Example: [a, EMPTY] plus picks [b, c] gives [b, c,
                        // a, EMPTY].
                        ArrayList<Uri> tempList = new ArrayList<>(uriArrayList);
                        uriArrayList.clear();
                        uriArrayList.addAll(selectList);
                        uriArrayList.addAll(tempList);
                        adapter.notifyDataSetChanged();
                        if (compressPictures == null)
                            compressPictures = pictureList.get(fragmentIndex);
                        // The same order is used for the compressed files: the new files first,
                        // then the old ones, so positions keep matching uriArrayList.
                        ArrayList<File> tempfiles = new ArrayList<>(compressPictures);
                        compressPictures.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            Uri uri = selectList.get(i);
                            File dir = new File(AppUtil.fileCat);
                            if (!dir.exists())
                                dir.mkdirs();
                            String filePath = AppUtil.getPathFromUri(context, uri);
                            // A null file is still added when the path cannot be resolved or
                            // compression fails, so the index alignment holds.
                            File file = compressFilePath(filePath);
                            compressPictures.add(file);
                        }
                        compressPictures.addAll(tempfiles);
                    }
                }
            });

    /**
     * Returns null for a null path or an IOException; otherwise it returns the Luban output
     * written to AppUtil.fileCat, with 600 passed as the ignoreBy size threshold.
     */
    private File compressFilePath(String filePath) {
        File file = null;
        if (filePath != null) {
            try {
                file = Luban.with(context).load(filePath).ignoreBy(600).setTargetDir(AppUtil.fileCat).get(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the camera request code set in openPicture.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            //调用相机拍照
            List<Uri> list = new ArrayList<>();
            // A capture adds its single output URI and records the raw file for deletion when the
            // fragment is destroyed.
            if (isTackPic) {
                list.add(photoPath);
                if (delImages == null)
                    delImages = new ArrayList<>();
                try {
                    File file = new File(new URI(photoPath.toString()));
                    delImages.add(file);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                // Without the camera flag, the result intent is read as a picker selection; with
                // no data, nothing is added.
                List<Uri> uris = null;
                if (data != null) {
                    List<LocalMedia> resultList = PictureSelector.obtainSelectorList(data);
                    uris = AppUtil.getPictureSelectorUri(context, resultList);
                }
                if (uris != null)
                    list.addAll(uris);
            }
            // Merges the new photos the same way as the gallery callback: new items in front in
            // both lists, with the placeholder kept last.
            ArrayList<Uri> tempList = new ArrayList<>(uriArrayList);
            uriArrayList.clear();
            uriArrayList.addAll(list);
            uriArrayList.addAll(tempList);
            adapter.notifyDataSetChanged();
            if (compressPictures == null)
                compressPictures = pictureList.get(fragmentIndex);
            ArrayList<File> tempfiles = new ArrayList<>(compressPictures);
            compressPictures.clear();
            for (int i = 0; i < list.size(); i++) {
                Uri uri = list.get(i);
                File dir = new File(AppUtil.fileCat);
                if (!dir.exists())
                    dir.mkdirs();
                // Camera URIs and picker URIs are turned into file paths by two different helpers.
                String filePath = isTackPic ? PhotoUriUtils.getRealPathFromUri(context, uri) : AppUtil.getPathFromUri(context, uri);
                File file = compressFilePath(filePath);
                compressPictures.add(file);
            }
            compressPictures.addAll(tempfiles);
        }
    }

    @Override
    public void onPause() {
        // The Baidu MapView needs the fragment's pause, resume and destroy events passed on to it.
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
        binding.mvSignin.onDestroy();
        super.onDestroy();
        // Removes the leftover raw camera files; the compressed copies remain for the activity.
        map = null;
        if (delImages != null)
            for (File file : delImages) {
                if (file.exists())
                    file.delete();
            }
    }

    @Override
    public void onDateSet(Date date, int type) {
        String time = mFormatter.format(date);

        // Only type 3 results are used: the chosen day is shown and its millis are stored as this
        // page's deadline.
        if (type == 3) {
            long longTime = date.getTime();
            Log.i("AAAAAAAA", "选择的时间：" + longTime);
            Log.i("AAAAAAAA", "选择的时间：" + time);
            binding.tvReTime.setText(time);
            dateList.set(fragmentIndex, longTime);
        }
    }

    /**
     * Values for sign: TYPE_1 means the inspector signature path, TYPE_2 the factory signature
     * path.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    public int sign;

    @Override
    public void onPaintDone(Bitmap bitmap) {
        String filePath = null;
        // The target path is chosen by which signature row was tapped last; for any other sign
        // value, the bitmap is recycled and nothing is saved.
        if (sign == TYPE_1) {
            filePath = mCurCheckSign;
        } else if (sign == TYPE_2) {
            filePath = mCurFactorySign;
        } else {
            bitmap.recycle();
            bitmap = null;
        }
        Log.i("AAAAA", "onPaintDone: " + filePath);
        if (bitmap != null) {
            File file = new File(filePath);
            if (!file.exists()) {
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }

            }
            FileOutputStream out = null;
            ByteArrayOutputStream os = null;
            try {
                out = new FileOutputStream(file);
                os = new ByteArrayOutputStream();
                // The bitmap is encoded to PNG in memory and then written over the target file;
                // PNG is lossless, so the quality value 80 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, os);
                byte[] bytes = os.toByteArray();
                if (bytes != null) {
                    out.write(bytes);
                }
                out.close();
                os.close();
                bitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
                // On a write error, both streams are closed if they were opened and the bitmap is
                // still recycled.
                try {
                    if (out != null)
                        out.close();
                    if (os != null)
                        os.close();
                    bitmap.recycle();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }


    }

    /**
     * Deletes the file only if it is non-null and exists, so null entries from failed compression
     * are skipped.
     */
    private void delFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contentpage;
    }
}
