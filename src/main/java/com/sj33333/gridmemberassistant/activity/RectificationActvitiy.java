/*
 * Loads the check types for one enterprise and builds one tab and one fragment per type. It keeps
 * four parallel per-tab lists (picture files, opinion text, deadline millis and uploaded image
 * names) whose index i matches tab i and checkTypeList entry i; other code reaches the first three
 * through public getters and setters. Submitting first checks that every tab has text and that
 * both signature files exist. It then uploads each tab's images, counting finished tasks, and only
 * when all are done configFormBody builds the multipart form and submit posts it. The lists stay
 * null until getCheckTypes has succeeded and run configureUI, so the methods that read them depend
 * on that order.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.RectificationAdapter;
import com.sj33333.gridmemberassistant.bean.CheckTypeBean;
import com.sj33333.gridmemberassistant.bean.InitialBean;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.UploadImageInfo;
import com.sj33333.gridmemberassistant.databinding.ActivityRectificationBinding;
import com.sj33333.gridmemberassistant.fragment.CheckContentPageFragment;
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

/*
 * 整改意见界面
 */
public class RectificationActvitiy extends BaseActivity{
    /**
     * Log tag used by getCheckTypes and getBody; the trailing comma is part of the tag text.
     */
    private  String TAG ="RectificationActvitiy,";
    private ActivityRectificationBinding binding;
    /**
     * Set only when the "data" extra is an InitialBean; its id feeds the check-type request, the
     * detail URL and the submitted form.
     */
    private InitialBean enterprise;
    /**
     * Server-ordered check types; position i here is tab i, fragment i and entry i of every
     * parallel list below.
     */
    private List<CheckTypeBean> checkTypeList;
    private List<Fragment> fragments;
    private RectificationAdapter fragmentAdapter;
    /**
     * Each inner list holds one tab's local picture files; delLocalImages deletes them on exit and
     * after a successful submit.
     */
    private List<List<File>> pictureList; //图片地址原始资料
    private List<String> txtList;     //文字输入原始资料
    /**
     * A value of 0 means no deadline was picked; configFormBody turns this into is_recheck "1".
     */
    private List<Long> dateList;        //日期 原始资料
    /**
     * Filled per tab with the file names the upload endpoint returns; these names, not local
     * paths, go into item_result.
     */
    private List<JSONArray> pictureNameList;
    /**
     * Supplied through setcheckBoxLayout and read only for the "消防" item; each child is expected
     * to be a LinearLayout holding a TextView label followed by a RadioGroup.
     */
    private LinearLayout checkBoxLayout;
    /**
     * Replaced in initData by a timestamped path; whether a file exists at this path is the test
     * for "signed".
     */
    private String curCheckSign="" ;           //检查人员电子签名本地路径
    private String curFactorySign="" ;
    /**
     * Ensures that within one submission only the first failed upload dismisses the loader and
     * shows an error dialog; it is reset when the user confirms again.
     */
    private boolean submitErr = false ; //提交服务器出错
    /**
     * configFormBody builds the form only when this equals the completed count, so every tab must
     * report exactly one completion.
     */
    private int uploadImageTaskCount =0 ;   //图片上传任务数
    private int uploadImageTaskcompleteCount = 0 ;   //图片已经完成上传任务数
    /**
     * Initializes the Baidu map SDK with BD09LL coordinates as a side effect of supplying the
     * layout id.
     */
    @Override
    protected int getLayoutId() {
        //初始化百度
        SDKInitializer.initialize(MyApp.getAppContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        return R.layout.activity_rectification;
    }

    @Override
    protected void initData(Intent intent) {
        // The base class holds the inflated binding as a View-typed field, so it is cast to this
        // screen's binding type here.
        binding = (ActivityRectificationBinding) this.view;
        Serializable data = intent.getSerializableExtra("data");
        if(data!=null && data instanceof InitialBean){
            enterprise = (InitialBean) data ;
        }
        // Only the path is built here; no file is created. With millis 12345 this gives fileCat +
        // "/curCheckSign12345.jpg", and the two prefixes keep both names distinct even when the
        // millis match.
        curCheckSign = AppUtil.fileCat+"/curCheckSign"+System.currentTimeMillis()+".jpg";
        curFactorySign = AppUtil.fileCat+"/curFactorySign"+System.currentTimeMillis()+".jpg";
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        binding.tvHeaderTitle.setText("整改意见");
        if(enterprise!=null){
            Log.i("AAAAAA","公司id:"+enterprise.getId());
        }
        // Tab clicks move the pager, and the page listener below moves the tab highlight back, so
        // swiping and tapping stay in sync.
        binding.tabActivityHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.i("AAAAAAAAAAAA","onTabSelected:"+position);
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
        // Tabs are added only after this request succeeds, in configureUI.
        getCheckTypes();
    }

    @Override
    protected void initClick() {
        // Same exit confirmation as onBackPressed: confirming deletes pictures and signature files
        // before finishing.
        binding.rlHeaderLeft.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("数据还未填写完毕，是否退出？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            delLocalImages();
                            finish();
                        }
                    })
                    .setNegativeButton("取消",null);
            AlertDialog dialog = builder.create();
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager windowManager = getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog takes 96% of the screen width, truncated: 1080 px wide gives 1036 px. The
            // attributes are changed after show().
            attributes.width =  (int) (displayMetrics.widthPixels * 0.96);
            // 设置显示的X、Y轴的位置
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        });
        // 右上角点击查看厂企详情
        binding.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(enterprise!=null){
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title","厂企（三小）详情");
                    // The enterprise id is appended as the last path segment of the detail page
                    // URL.
                    intent.putExtra("url","https://portal.example/app/unit/detail/"+enterprise.getId());
                    startActivity(intent);
                }else {
                    AppUtil.toast("数据源出现未知错误...",context);
                }
            }
        });
    }

    /**
     * 根据网络上获得的隐患类型数据动态配置UI
     */
    private void configureUI(){
        // Every call starts fresh lists, which drops any entries made for an earlier set of check
        // types.
        fragments = new ArrayList<>();
        pictureList = new ArrayList<>();
        pictureNameList = new ArrayList<>();
        txtList = new ArrayList<>();
        dateList = new ArrayList<>();
        for(int i=0;i<checkTypeList.size();i++){
            CheckTypeBean checkTypeBean = checkTypeList.get(i);
            CheckContentPageFragment fragment = new CheckContentPageFragment(checkTypeBean.getTitle());
            Bundle bundle = new Bundle();
            // Each fragment gets the same enterprise and its own position, which is its index into
            // the parallel lists.
            bundle.putSerializable("data", enterprise);
            bundle.putInt("position",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);

            // Initial per-tab values: no pictures, no uploaded names, empty text and 0 meaning no
            // deadline.
            pictureList.add(new ArrayList<>());
            pictureNameList.add(new JSONArray());
            txtList.add("");
            dateList.add(0L);
            binding.tabActivityHistory.addTab(binding.tabActivityHistory.newTab().setText(checkTypeBean.getTitle()));
        }
        // The adapter and offscreen limit are set up once; later calls only hand the new fragment
        // list to updateData.
        if(fragmentAdapter==null){
            fragmentAdapter = new RectificationAdapter(fragments,getSupportFragmentManager());
            // Keeps up to three pages on each side of the current one alive, so their input
            // survives swiping.
            binding.mvp.setOffscreenPageLimit(3);
            binding.mvp.setAdapter(fragmentAdapter);
        }else {
            fragmentAdapter.updateData(fragments);
        }
    }
    private void getCheckTypes(){
        // The loader is dismissed on both success and failure.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getCheckTypeList(AppUtil.getHeaderMap(context),enterprise.getId()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG,"onSuccess: "+s);
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // Parses the response string as a JSON array of CheckTypeBean using Gson.
                List<CheckTypeBean> data = AppUtil.getGson().fromJson(s, new TypeToken<List<CheckTypeBean>>() {}.getType());
                // A null or empty list shows a message and builds no tabs, so the parallel lists
                // stay null.
                if(data==null||data.size()==0){
                    successDialog("没有可检查的事项");
                    return;
                }
                checkTypeList = data;
                configureUI();
            }

            @Override
            public void onFailed(Throwable throwable) {
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("数据加载失败,请查看网络是否可用")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setPositiveButton("重新加载", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Retrying calls this method again, showing the loader and sending
                                // a new request.
                                getCheckTypes();
                            }
                        });
                AlertDialog dialog = builder.create();
                // Outside touches are ignored, so the user must choose between leaving the screen
                // and reloading.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager windowManager = getWindowManager();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width =  (int) (displayMetrics.widthPixels * 0.96);
                // 设置显示的X、Y轴的位置
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }));
    }

    public String getCurCheckSign() {
        return curCheckSign;
    }

    public String getCurFactorySign() {
        return curFactorySign;
    }
    /**
     * Lets other code store a different signature path; the validation and submit steps then check
     * the file at the new path.
     */
    public void setCurCheckSign(String curCheckSign) {
        this.curCheckSign = curCheckSign;
    }

    public void setCurFactorySign(String curFactorySign) {
        this.curFactorySign = curFactorySign;
    }

    public void setcheckBoxLayout(LinearLayout checkBoxLayout){
        this.checkBoxLayout = checkBoxLayout;
    }
    /**
     * Returns the live list, not a copy, so callers' additions are what the upload step sends.
     */
    public List<List<File>> getPictureList() {
        return pictureList;
    }

    public List<String> getTxtList() {
        return txtList;
    }

    public List<Long> getDateList() {
        return dateList;
    }

    /**
     * The null check lets this run before configureUI; the results of delete() are ignored.
     */
    final void delLocalImages(){//删除所有本地图片
        for(int i=0;pictureList!=null&&i<pictureList.size();i++){
            List<File> files = pictureList.get(i);
            for(File file:files){
                if(file!=null&&file.exists()) file.delete();
            }
        }
        File curCheckmap = new File(curCheckSign);
        if(curCheckmap.exists())curCheckmap.delete();
        File curFactorymap = new File(curFactorySign);
        if(curFactorymap.exists())curFactorymap.delete();
    }
    private void configFormBody(){
        // 所有图片上传任务完成后组装表单
        if(uploadImageTaskcompleteCount==uploadImageTaskCount){
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // The user id, enterprise type and enterprise id are sent as plain form fields.
            builder.addFormDataPart("uid", AppUtil.getUserInfo(context).getId());
            builder.addFormDataPart("enterprise_type", enterprise.getType()+"");
            builder.addFormDataPart("enterprise_id", enterprise.getId()+"");
            JSONArray item_result =  new JSONArray();
            for(int i=0;i<fragments.size();i++){
                String txt = txtList.get(i);
                // Tabs with blank text are left out of item_result; InspectionCompleted already
                // stops when any tab is blank.
                if(txt.trim().equals("")) continue;
                try {
                    JSONObject itemObj  = new JSONObject();
                    CheckTypeBean checkTypeBean = checkTypeList.get(i);
                    itemObj.put("check_type_id",checkTypeBean.getId()+"");
                    itemObj.put("opinion",txt.trim());
                    Long date =  dateList.get(i);
                    // No deadline gives is_recheck "1" with an empty deadline. Otherwise the
                    // millis become seconds: 1500000 ms is sent as deadline "1500" with is_recheck
                    // "2".
                    if(date==0){
                        itemObj.put("is_recheck","1");
                        itemObj.put("deadline","");
                    }else {
                        long l = date / 1000;
                        itemObj.put("is_recheck","2");
                        itemObj.put("deadline",String.valueOf(l));
                    }
                    JSONArray images = pictureNameList.get(i);
                    // The images key is added only when that tab uploaded at least one picture.
                    if(images!=null&&images.length()>0){
                        itemObj.put("images",images);
                    }
                    // The item titled exactly "消防" also reports the radio options found in
                    // checkBoxLayout.
                    if(checkTypeBean.getTitle().equals("消防")){//如果是消防
                        if(checkBoxLayout!=null){
                            int childCount = checkBoxLayout.getChildCount();
                            JSONArray options = new JSONArray();
                            for(int j=0;j<childCount;j++){
                                View child = checkBoxLayout.getChildAt(j);
                                if(child instanceof LinearLayout){
                                    // choose stays -1 when no button is checked; otherwise it is
                                    // the index of the checked button among all of the
                                    // RadioGroup's children.
                                    String optionName=""; int choose = -1;
                                    View firstChild = ((LinearLayout) child).getChildAt(0);
                                    if(firstChild instanceof TextView){
                                        optionName = ((TextView) firstChild).getText().toString();
                                    }
                                    View optionBl = ((LinearLayout) child).getChildAt(1);
                                    if(optionBl instanceof RadioGroup){
                                        int cCount = ((RadioGroup) optionBl).getChildCount();
                                        for(int k=0;k<cCount;k++){
                                            View optChild = ((RadioGroup) optionBl).getChildAt(k);
                                            if(optChild instanceof RadioButton){
                                                RadioButton rb = (RadioButton) optChild;
                                                if(rb.isChecked()){
                                                    choose = k;
                                                }
                                            }
                                        }
                                    }
                                    try {
                                        JSONObject itemOption = new JSONObject();
                                        itemOption.put("name",optionName);
                                        // Only the first button counts as yes: choose 0 gives
                                        // value 1, while any other button or none checked gives 0.
                                        // With the second button checked, choose is 1 and value is
                                        // 0.
                                        if(choose==0){
                                            itemOption.put("value",1);
                                        }else {
                                            itemOption.put("value",0);
                                        }
                                        options.put(itemOption);
                                    }catch (JSONException e1){
                                        e1.printStackTrace();
                                    }

                                }
                            }
                            if(options.length()>0){
                                itemObj.put("options",options);
                            }
                        }
                    }
                    item_result.put(itemObj);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
            // The whole item array is sent as one string field.
            builder.addFormDataPart("item_result", item_result.toString());

            File curCheckmap = new File(curCheckSign);
            // Each signature is attached as an octet-stream file part only when its file exists on
            // disk.
            if(curCheckmap.exists())builder.addFormDataPart("inspector_signature",curCheckmap.getName(),RequestBody.create(MediaType.parse("application/octet-stream"), curCheckmap) );
            File curFactorymap = new File(curFactorySign);
            if(curFactorymap.exists())builder.addFormDataPart("unit_signature",curFactorymap.getName(), RequestBody.create(MediaType.parse("application/octet-stream"),curFactorymap) );
            //提交数据
            submit(builder.build());
        }
    }
    private void submit(RequestBody requestBody){
        compositeDisposable.add(netWork.connect(MyApp.apiService.postInitalTask(AppUtil.getHeaderMap(context), requestBody), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                // Local pictures and signatures are deleted only after the server accepts the
                // form, so a failed post keeps them for the retry.
                delLocalImages();
                loadingDialog.dismiss();
                AppUtil.toast("提交成功!",context);
                // Broadcasts "taskListUp" on EventBus before finishing this screen.
                EventBus.getDefault().post(new MessageEventBus("taskListUp"));
                RectificationActvitiy.this.finish();
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("数据提交失败")
                        .setPositiveButton("重新提交", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                loadingDialog.show();
                                loadingDialog.setText("提交中...");
                                // Retrying resends the same RequestBody, which refers to the same
                                // signature files, without uploading the images again.
                                submit(requestBody);
                            }
                        })
                        .setNegativeButton("取消",null);
                AlertDialog dialog = builder.create();
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager windowManager = getWindowManager();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width =  (int) (displayMetrics.widthPixels * 0.96);
                // 设置显示的X、Y轴的位置
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }));
    }
    /**
     * Checks run in order and stop at the first problem: text in every tab, then the inspector
     * signature, then the unit signature. When there is more than one tab, the message names the
     * blank tab's title.
     */
    public void InspectionCompleted(){//提交整改意见，先逐项上传图片
        for(int i=0;i<pictureList.size();i++){
            String txt = txtList.get(i);
            if(txt.trim().equals("")){
                if(pictureList.size()>1){
                    CheckTypeBean checkTypeBean = checkTypeList.get(i);
                    AppUtil.toast("请输入【"+checkTypeBean.getTitle()+"】的整改意见",context);
                }else {
                    AppUtil.toast("请输入整改意见",context);
                }
                return;
            }
        }
        File curCheckmap = new File(curCheckSign);
        if(!curCheckmap.exists()){
            AppUtil.toast("检查人员未签名",context);
            return;
        }

        File curFactorymap = new File(curFactorySign);
        if(!curFactorymap.exists()){
            AppUtil.toast("被查单位负责人未签名",context);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定提交吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Each confirmation resets the error flag and both counters, so a new
                        // attempt starts counting from zero.
                        submitErr = false;
                        loadingDialog.show();
                        loadingDialog.setText("提交中...");
                        // Every tab counts as one task, including tabs without pictures, which
                        // complete at once below.
                        uploadImageTaskCount = pictureList.size();
                        uploadImageTaskcompleteCount = 0;
                        for(int i=0;i<pictureList.size();i++){
                            // A per-iteration copy of the index, so each upload callback writes
                            // into its own tab's slot.
                            int idx=i;
                            List<File> files = pictureList.get(i);
                            if(files!=null&&files.size()>0){
                                // All of a tab's pictures go in one multipart request under the
                                // part name "image[]".
                                compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage(getBody("image[]",files)), new NetWork.OnConnectCallBack<UploadImageInfo>() {
                                    @Override
                                    public void onSuccess(UploadImageInfo uploadImageInfo) throws JSONException {
                                        JSONArray arr = new JSONArray();
                                        List<UploadImageInfo.ImagesBean> images = uploadImageInfo.getImages();
                                        for(UploadImageInfo.ImagesBean item:images){
                                            arr.put(item.getName());
                                        }
                                        // The returned names replace this tab's slot before the
                                        // count rises, so the last completion sees every tab's
                                        // names.
                                        pictureNameList.set(idx,arr);
                                        uploadImageTaskcompleteCount++;
                                        configFormBody();
                                    }
                                    @Override
                                    public void onFailed(Throwable throwable) {
                                        // A failed upload does not raise the completed count, so
                                        // the form is not built or sent in this attempt; the user
                                        // has to confirm again.
                                        if(!submitErr){
                                            loadingDialog.dismiss();
                                            submitErr = true;
                                            AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                                            AlertDialogUtils.showConfirmDialogFinish(context,"数据提交失败，请重试！");
                                            alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                                @Override
                                                public void onPositiveButtonClick(androidx.appcompat.app.AlertDialog alertDialog) {
                                                    alertDialog.dismiss();
                                                }

                                                @Override
                                                public void onNegativeButtonClick(androidx.appcompat.app.AlertDialog alertDialog) {
                                                    alertDialog.dismiss();
                                                }
                                            });
                                        }

                                    }
                                }));
                            }else {//没有图片时图片名称为空数组
                                // A tab without pictures gets an empty name array and counts as
                                // finished immediately.
                                pictureNameList.set(idx,new JSONArray());
                                uploadImageTaskcompleteCount++;
                                configFormBody();
                            }

                        }
                    }
                })
                .setNegativeButton("取消",null);
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width =  (int) (displayMetrics.widthPixels * 0.96);
        // 设置显示的X、Y轴的位置
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

    }
    /**
     * Skips null, missing and directory entries. If none remain, OkHttp's build() throws
     * IllegalStateException, because a multipart body needs at least one part.
     */
    private RequestBody getBody(String partName, List<File> photos){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for(File file:photos){
            if(file!=null&&file.exists()&&!file.isDirectory()){
                builder.addFormDataPart(partName,file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file) );
                Log.i(TAG,"getBody("+partName+"):"+file.getAbsolutePath());
            }
        }
        return builder.build();
    }
    /**
     * super is not called, so back leaves only through the confirmation, which deletes local
     * pictures and signatures first.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("数据还未填写完毕，是否退出？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        delLocalImages();
                        finish();
                    }
                })
                .setNegativeButton("取消",null);
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width =  (int) (displayMetrics.widthPixels * 0.96);
        // 设置显示的X、Y轴的位置
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }
}
