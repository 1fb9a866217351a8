/*
 * Runs the rectification re-inspection form for one enterprise record passed in the intent extra
 * "data". Once started, it builds one ReCheckContentPageFragment and one tab per check type and
 * keeps parallel per-type lists (opinion text, result choice, local picture files, uploaded image
 * names, deadlines), which fragments fill through the public getters. InspectionCompleted
 * validates each type and both signature files, then after confirmation uploads each type's
 * pictures as its own request. Every finished upload task raises a counter, and configFormBody
 * builds and submits the multipart form only when that counter reaches the task total. Local
 * pictures and signature files are deleted after a successful submit or when the user confirms
 * leaving.
 */
package com.sj33333.gridmemberassistant.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.android.material.tabs.TabLayout;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.RectificationAdapter;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.RecheckBean;
import com.sj33333.gridmemberassistant.bean.UploadImageInfo;
import com.sj33333.gridmemberassistant.databinding.ActivityReCheckBinding;
import com.sj33333.gridmemberassistant.fragment.ReCheckContentPageFragment;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReCheckActivity extends BaseActivity {

    private ActivityReCheckBinding binding;

    /**
     * One fragment per check type, in the same index order as every per-type list below.
     */
    private List<Fragment> fragments;
    private RectificationAdapter fragmentAdapter;
    /**
     * Deadline string per check type, filled alongside the fragments.
     */
    private List<String> dataList;
    /**
     * Opinion text per check type; starts as "" and is written by the fragments through
     * getTxtList.
     */
    private List<String> txtList;
    /**
     * Result choice per check type; 0 means nothing was chosen, which InspectionCompleted rejects.
     */
    private List<Integer> radios;
    /**
     * Local image files per check type, deleted by delLocalImages and uploaded per index on
     * submit.
     */
    private List<List<File>> pictureList;
    // 整改图片上传后的文件名
    private List<JSONArray> pictureNameList;
    /**
     * Stays null when the "data" extra is absent or is not a RecheckBean.
     */
    private RecheckBean enterprise;

    // 检查人员签名图片路径
    private String curCheckSign = "";
    // 被查单位负责人签名图片路径
    private String curFactorySign = "";

    // 点击提交按钮后订阅监听后是否出现接口错误
    private boolean submitErr = false;

    /**
     * Task total and finished count for one submit attempt; configFormBody only proceeds when they
     * are equal. Example: 3 types, one with no pictures gives total 3; the empty one counts at
     * once (1), the two uploads bring it to 3 and the form is built.
     */
    private int uploadImageTaskCount = 0, uploadImageTaskcompleteCount = 0;

    @Override
    protected int getLayoutId() {
        // Baidu map SDK is initialized with BD09LL coordinates whenever the layout id is
        // requested.
        SDKInitializer.initialize(MyApp.getAppContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        return R.layout.activity_re_check;
    }

    @Override
    protected void initData(Intent intent) {
        // The base class's view field must hold this layout's generated binding, or the cast
        // throws.
        binding = (ActivityReCheckBinding) view;

        // The instanceof check also rejects null, so enterprise is only set for a real
        // RecheckBean.
        Serializable serializable = intent.getSerializableExtra("data");
        if (serializable != null && serializable instanceof RecheckBean) {
            enterprise = (RecheckBean) serializable;
        }
        // No file is created here; both paths get a millisecond timestamp in the AppUtil.fileCat
        // directory, and a file existing at a path later counts as that signature having been
        // captured.
        curCheckSign = AppUtil.fileCat + "/curCheckSign" + System.currentTimeMillis() + ".jpg";
        curFactorySign = AppUtil.fileCat + "/curFactorySign" + System.currentTimeMillis() + ".jpg";
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        binding.tvHeaderTitle.setText("整改复检");

        // Without a type list, no fragments or tabs are built and the per-type lists stay null.
        if (enterprise.getCheck_type_id() != null) {

            fragments = new ArrayList<>();
            pictureList = new ArrayList<>();
            pictureNameList = new ArrayList<>();
            txtList = new ArrayList<>();
            radios = new ArrayList<>();
            dataList = new ArrayList<>();
            // Fragment and list creation is posted to the UI thread after a 200 ms sleep, so until
            // then the per-type lists are empty.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(200);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each index i gets exactly one fragment, one tab and one entry in
                                // every parallel list, so index i names the same check type
                                // everywhere in this class.
                                for (int i = 0; i < enterprise.getCheck_type_id().size(); i++) {
                                    RecheckBean.CheckTypeInfo typeBean = enterprise.getCheck_type_id().get(i);
                                    ReCheckContentPageFragment fragment = new ReCheckContentPageFragment();
                                    Bundle args = new Bundle();
                                    args.putSerializable("data", enterprise);
                                    args.putInt("position", i);
                                    // String concatenation turns a null deadline or id into the
                                    // text "null".
                                    args.putString("deadline", typeBean.getDeadline() + "");
                                    args.putString("checkTypeId", typeBean.getCheck_type_id() + "");

                                    fragment.setArguments(args);
                                    fragments.add(fragment);

                                    // 初始化 txtList 数组
                                    txtList.add("");
                                    // 初始化 radios 数组
                                    radios.add(0);
                                    // 初始化 pictureList 数组
                                    pictureList.add(new ArrayList<>());
                                    // 初始化 pictureNameList 数组
                                    pictureNameList.add(new JSONArray());
                                    dataList.add(typeBean.getDeadline() + "");

                                    binding.tabActivityHistory.addTab(binding.tabActivityHistory.newTab().setText(typeBean.getTitle()));
                                }
                                // The adapter is created on the first run only; the page limit 1
                                // keeps one neighbouring page alive off screen.
                                if (null == fragmentAdapter) {
                                    fragmentAdapter = new RectificationAdapter(fragments, getSupportFragmentManager());
                                    binding.mvp.setOffscreenPageLimit(1);
                                    binding.mvp.setAdapter(fragmentAdapter);
                                } else {
                                    fragmentAdapter.updateData(fragments);
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        // Tab taps move the pager, and the page listener at the end moves the tab on swipes,
        // keeping both in step.
        binding.tabActivityHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.i("AAAAAAAAAAAA", "onTabSelected:" + position);
                binding.mvp.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.mvp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabActivityHistory));
    }


    @Override
    protected void initClick() {
        // The header back button shows the same exit confirmation as onBackPressed; confirming
        // deletes local images and signatures before finishing.
        binding.rlHeaderLeft.setOnClickListener(view -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle("数据还未填写完毕，是否退出？");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    delLocalImages();
                    finish();
                }
            });
            dialog.setNegativeButton("取消", null);
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
            Window dialogWindow = alertDialog.getWindow();
            WindowManager windowManager = getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The dialog takes 96% of the screen width, truncated to int: a 1080 px screen gives
            // 1036 px.
            lp.width = (int) (metrics.widthPixels * 0.96);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        });

        // 查看原始信息
        binding.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the enterprise detail page in WebActivity, with the URL ending in the
                // enterprise id; with no record, it only shows a toast.
                if (enterprise != null) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", "厂企（三小）详情");
                    intent.putExtra("url", "https://portal.example/app/unit/detail/" + enterprise.getEnterprise_id());
                    startActivity(intent);
                } else {
                    AppUtil.toast("数据源出现未知错误...", context);
                }
            }
        });
    }

    /**
     * The getters hand out the activity's own list and path fields directly, so fragment writes
     * are what submission reads.
     */
    public String getCurCheckSign() {
        return curCheckSign;
    }

    public String getCurFactorySign() {
        return curFactorySign;
    }

    public List<String> getTxtList() {
        return txtList;
    }

    public List<Integer> getRadios() {
        return radios;
    }

    public List<List<File>> getPictureList() {
        return pictureList;
    }

    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Replacing a path changes which file the signature checks, form building and deletion look
     * at.
     */
    public void setCurCheckSign(String curCheckSign) {
        this.curCheckSign = curCheckSign;
    }

    public void setCurFactorySign(String curFactorySign) {
        this.curFactorySign = curFactorySign;
    }

    /**
     * 删除本地文件
     */
    final void delLocalImages() {
        // Deletes every picture of every check type, then both signature files; results of delete
        // are ignored.
        if (pictureList != null) {
            // 删除图片
            for (int i = 0; i < pictureList.size(); i++) {
                List<File> files = pictureList.get(i);
                for (File f : files) {
                    if (f != null && f.exists()) {
                        f.delete();
                    }
                }
            }
        }
        // 删除检查人员签名图片
        File curCheckSignFile = new File(curCheckSign);
        if (curCheckSignFile.exists()) {
            curCheckSignFile.delete();
        }
        // 删除被检查企业负责人签名图片
        File curFactorySignFile = new File(curFactorySign);
        if (curFactorySignFile.exists()) {
            curFactorySignFile.delete();
        }
    }

    // 组合 form 表单
    private void configFormBody() {
        // Earlier calls during an attempt return without effect; only the call that completes the
        // last task builds and submits the form.
        if (uploadImageTaskcompleteCount == uploadImageTaskCount) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // Fixed fields first: user id and the enterprise type, id and first check id as
            // strings.
            builder.addFormDataPart("uid", AppUtil.getUserInfo(context).getId());
            builder.addFormDataPart("enterprise_type", enterprise.getEnterprise_type() + "");
            builder.addFormDataPart("enterprise_id", enterprise.getEnterprise_id() + "");
            builder.addFormDataPart("first_check_id", enterprise.getFirst_check_id() + "");

            JSONArray array = new JSONArray();
            // Loops by fragment count and reads the parallel lists and the bean's type list at the
            // same index.
            for (int i = 0; i < fragments.size(); i++) {
                String txt = txtList.get(i);
                // Types with a blank opinion are left out of item_result.
                if (!txt.trim().equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("check_type_id", enterprise.getCheck_type_id().get(i).getCheck_type_id() + "");
                        jsonObject.put("opinion", txt.trim());
                        // Result is sent as the radio integer chosen for this type.
                        jsonObject.put("result", radios.get(i));

                        JSONArray pictureName = pictureNameList.get(i);
                        // The images key is added only when this type's upload returned names.
                        if (pictureName != null && pictureName.length() > 0) {
                            jsonObject.put("images", pictureName);
                        }
                        array.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // All type results go as one JSON array string in the item_result field.
            builder.addFormDataPart("item_result", array.toString());
            File curCheckSignFile = new File(curCheckSign);
            if (curCheckSignFile.exists()) {
                // Each signature is attached as a file part only if its file exists at the current
                // path.
                builder.addFormDataPart("inspector_signature", curCheckSignFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), curCheckSignFile));
            }
            File curFactorySignFile = new File(curFactorySign);
            if (curFactorySignFile.exists()) {
                builder.addFormDataPart("unit_signature", curFactorySignFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), curFactorySignFile));
            }

            submit(builder.build());
        }
    }

    // 提交检查结果
    private void submit(final RequestBody requestBody) {
        // Posts the finished form; the request is added to compositeDisposable, which the activity
        // holds.
        compositeDisposable.add(
                netWork.connect(
                        MyApp.apiService.postRecheckTask(AppUtil.getHeaderMap(context), requestBody),
                        new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String so) throws JSONException {
                                // On success, local files are removed first, then the loading
                                // dialog closes and a toast shows.
                                delLocalImages();
                                loadingDialog.dismiss();
                                AppUtil.toast("提交成功!", context);
                                // Posting "recheckTaskListUp" on the default EventBus lets
                                // subscribers refresh; the activity then closes.
                                EventBus.getDefault().post(new MessageEventBus("recheckTaskListUp"));
                                finish();
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                loadingDialog.dismiss();
                                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                                dialog.setMessage("数据提交失败");
                                dialog.setPositiveButton("重新提交", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        loadingDialog.show();
                                        loadingDialog.setText("提交中...");
                                        // Retry resends the same built body, so images are not
                                        // uploaded again.
                                        submit(requestBody);
                                    }
                                });
                                dialog.setNegativeButton("取消", null);
                                AlertDialog alertDialog = dialog.create();
                                alertDialog.show();
                                Window dialogWindow = alertDialog.getWindow();
                                WindowManager windowManager = getWindowManager();
                                DisplayMetrics metrics = new DisplayMetrics();
                                windowManager.getDefaultDisplay().getMetrics(metrics);

                                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                lp.width = (int) (metrics.widthPixels * 0.96);
                                lp.gravity = Gravity.CENTER;
                                dialogWindow.setAttributes(lp);
                            }
                        }
                )
        );
    }

    // 检查完毕
    public void InspectionCompleted() {
        // Validation stops at the first type, in tab order, with no result choice or a blank
        // opinion. The message names the type's title only when there is more than one type.
        for (int i = 0; i < txtList.size(); i++) {
            String txt = txtList.get(i);
            Integer radio = radios.get(i);
            RecheckBean.CheckTypeInfo typeInfo = enterprise.getCheck_type_id().get(i);

            if (radio == 0) {
                if (txtList.size() > 1) {
                    AppUtil.toast("请选择【" + typeInfo.getTitle() + "】的复查选项", context);
                } else {
                    AppUtil.toast("请选择复查选项", context);
                }
                return;
            }
            if (txt.trim().equals("")) {
                if (txtList.size() > 1) {
                    AppUtil.toast("请输入【" + typeInfo.getTitle() + "】的复查意见", context);
                } else {
                    AppUtil.toast("请输入复查意见", context);
                }
                return;
            }
        }

        // Both signature files must exist before the confirmation dialog appears.
        File curCheckSignFile = new File(curCheckSign);
        if (!curCheckSignFile.exists()) {
            AppUtil.toast("检查人员未签名", context);
            return;
        }
        File curFactorySignFile = new File(curFactorySign);
        if (!curFactorySignFile.exists()) {
            AppUtil.toast("被查单位负责人未签名", context);
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("确定提交吗？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Reset per attempt so that only the first upload failure of this attempt shows an
                // error.
                submitErr = false;
                loadingDialog.show();
                loadingDialog.setText("提交中...");
                // The total counts every type, including ones without pictures.
                uploadImageTaskCount = pictureList.size();
                uploadImageTaskcompleteCount = 0;
                for (int j = 0; j < pictureList.size(); j++) {
                    List<File> onePictureList = pictureList.get(j);
                    // A type with no pictures counts as done at once with an empty name array, and
                    // configFormBody is tried in case it was the last task.
                    if (onePictureList == null || onePictureList.size() <= 0) {
                        pictureNameList.set(j, new JSONArray());

                        uploadImageTaskcompleteCount++;
                        configFormBody();
                        continue;
                    }

                    // The index is captured so the asynchronous callback writes its names into the
                    // right slot.
                    final int idx = j;
                    compositeDisposable.add(
                            netWork.connect(
                                    MyApp.apiService.uploadImage(getBody("image[]", onePictureList)),
                                    new NetWork.OnConnectCallBack<UploadImageInfo>() {
                                        @Override
                                        public void onSuccess(UploadImageInfo info) throws JSONException {
                                            // Uploaded names are stored in the order the response
                                            // lists them.
                                            JSONArray imageNames = new JSONArray();
                                            for (UploadImageInfo.ImagesBean image : info.getImages()) {
                                                imageNames.put(image.getName());
                                            }
                                            pictureNameList.set(idx, imageNames);
                                            uploadImageTaskcompleteCount++;
                                            configFormBody();
                                        }

                                        @Override
                                        public void onFailed(Throwable e) {
                                            // Later failures in the same attempt are silent. A
                                            // failed task never raises the finished count, so this
                                            // attempt never builds the form.
                                            if (!submitErr) {
                                                loadingDialog.dismiss();
                                                submitErr = true;
                                                AlertDialogUtils utils = AlertDialogUtils.getInstance();
                                                AlertDialogUtils.showConfirmDialogFinish(context, "数据提交失败，请重试！");
                                                utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                                    @Override
                                                    public void onPositiveButtonClick(androidx.appcompat.app.AlertDialog dialog) {
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onNegativeButtonClick(androidx.appcompat.app.AlertDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }
                                        }
                                    }
                            )
                    );
                }
            }
        });
        dialog.setNegativeButton("取消", null);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (metrics.widthPixels * 0.96);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Builds one multipart form in which each existing regular file becomes a part under the same
     * field name s; null, missing and directory entries are skipped.
     */
    private RequestBody getBody(String s, List<File> list) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (File file : list) {
            if (file != null && file.exists() && !file.isDirectory()) {
                builder.addFormDataPart(s, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        return builder.build();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the activity only closes through the confirm
        // button, which deletes local files first.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("数据还未填写完毕，是否退出？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                delLocalImages();
                finish();
            }
        });
        dialog.setNegativeButton("取消", null);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (metrics.widthPixels * 0.96);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

}
