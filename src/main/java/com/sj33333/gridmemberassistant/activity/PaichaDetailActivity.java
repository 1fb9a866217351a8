/*
 * Shows one house inspection record, fetched by its first-check id, and lets the user finish its
 * re-check. The user picks an outcome, attaches up to nine compressed photos, draws up to three
 * signatures, then stores the record in the local database or uploads it. getData loads the record
 * and configureUI fills the screen from it. Saving and uploading run through submitWithType, then
 * willSave or willSubmit, then uploadPhoto, configFormBody and submit. These steps read and reset
 * shared fields (photo lists, uploaded server names, signature file paths and upload counters), so
 * their indexes and counts must stay in step. Record deletion and Bluetooth printing of
 * server-supplied print data also start here.
 */
package com.sj33333.gridmemberassistant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.PaichaPhotoAdapter;
import com.sj33333.gridmemberassistant.adapter.PictureAdapter;
import com.sj33333.gridmemberassistant.adapter.XiaofangOptionsListAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.PaichaDataBean;
import com.sj33333.gridmemberassistant.bean.PaichaDetailBean;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.UploadImageInfo;
import com.sj33333.gridmemberassistant.bluetoothprint.BluetoothUtils;
import com.sj33333.gridmemberassistant.databinding.ActivityPaichaDateilBinding;
import com.sj33333.gridmemberassistant.db.UtilsDao;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.utils.PhotoUriUtils;
import com.sj33333.gridmemberassistant.utils.TimeUtil;
import com.sj33333.gridmemberassistant.utils.WriteDialogListener;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.MyGridLayoutManager;
import com.sj33333.gridmemberassistant.view.MyLinearLayoutManager;
import com.sj33333.gridmemberassistant.view.PaichaHouseSelectPopupWindow;
import com.sj33333.gridmemberassistant.view.SelectPicPopupWindow;
import com.sj33333.gridmemberassistant.view.signviews.SignDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Implements View.OnClickListener only for the header's left button, handled in onClick near the
 * end; every other control gets its own listener in initClick.
 */
public class PaichaDetailActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "PaichaDetailActivity---";

    private ActivityPaichaDateilBinding binding;
    private LayoutHeadData headData;
    /**
     * Id of the first-check record, read from the "first_id" extra and 0 when absent; it is the
     * key for loading, deleting and printing the record.
     */
    private int firstID;
    /**
     * House address shown in the address popup; it is updated by that popup and written into
     * locally saved records.
     */
    String address;
    /**
     * Parsed server response, null until getData succeeds; the signature viewers and the address
     * editor read it, so they rely on a completed load.
     */
    PaichaDetailBean detailBean;
    private int optionID;

    /**
     * Guard so repeated taps on the retry area start only one detail request at a time; both
     * callbacks of getData clear it.
     */
    private boolean loadingDetail = false;
    private boolean loadingPrintData;
    /**
     * Holds the whole print response once it has a non-empty "data" array, so later taps on print
     * reuse it without another request.
     */
    private String printData;

    @Override
    protected void initData(Intent intent) {
        // view comes from BaseActivity and is cast to the binding type of the layout returned by
        // getLayoutId.
        binding = (ActivityPaichaDateilBinding) view;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing extras leave firstID at 0, address at null and optionID at 0, since the
            // bundle defaults apply only when the bundle exists.
            firstID = bundle.getInt("first_id", 0);
            address = bundle.getString("address", "");
            optionID = bundle.getInt("option_id", 0);
        }

        /*复查人员签字*/
        filePath = AppUtil.fileCat + "/paicha" + AppUtil.getUserInfo(context).getId();
        // Each signature path has the current time in milliseconds in its name, so each opening of
        // this screen draws into new files inside a per-user directory. A file exists only after
        // its signature is drawn, and that existence is what submitWithType, saveLocal and
        // uploadPhoto test.
        mCurCheckSign = filePath + "/curCheckSign" + System.currentTimeMillis() +  ".jpg";
        mCurCheck2Sign = filePath + "/curCheck2Sign" + System.currentTimeMillis() +  ".jpg";
        mCurFactorySign = filePath + "/curFactorySign" + System.currentTimeMillis() + ".jpg";
    }






    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        headData = new LayoutHeadData(true,"排查详情","",false);
        binding.setHeadData(headData);

        // Starts the detail request; configureUI fills the screen only when the request's success
        // callback runs.
        getData();


        // Is_hide of 0 shows the rgzj radio group and its label; any other value hides both.
        if (AppUtil.getUserInfo(context).getIs_hide() == 0) {
            binding.rgzj.setVisibility(View.VISIBLE);
            binding.tvZj.setVisibility(View.VISIBLE);
        } else {
            binding.rgzj.setVisibility(View.GONE);
            binding.tvZj.setVisibility(View.GONE);
        }

        // Hide_s of 0 shows all four signature blocks. The same flag decides whether
        // submitWithType demands an inspector signature and whether saveLocal and configFormBody
        // include signatures, so hiding the blocks also drops signatures from the record.
        if (AppUtil.getUserInfo(context).getHide_s() == 0) {
            binding.llSignMain.setVisibility(View.VISIBLE);
            binding.llSign2Main.setVisibility(View.VISIBLE);
            binding.llSign3Main.setVisibility(View.VISIBLE);
            binding.llSign4Main.setVisibility(View.VISIBLE);
        } else {
            binding.llSignMain.setVisibility(View.GONE);
            binding.llSign2Main.setVisibility(View.GONE);
            binding.llSign3Main.setVisibility(View.GONE);
            binding.llSign4Main.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {
        /*重新加载*/
        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the loading area retries; getData ignores the tap while a request is
                // still pending.
                getData();
            }
        });


        /*initial audit*/
        binding.ivFirstSign1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored signature opens full-screen on a white background only when the record
                // has a non-empty URL for it; the five handlers below follow the same pattern for
                // the other stored signatures.
                if(detailBean.getFirst_data().getCheck1() == null || detailBean.getFirst_data().getCheck1().length() == 0){
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(detailBean.getFirst_data().getCheck1());
                Intent intent = new Intent(context,PictureShowActivity.class);
                intent.putStringArrayListExtra("list",list);
                intent.putExtra("position",0);
                intent.putExtra("bgWhite",true);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });
        binding.ivFirstCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailBean.getFirst_data().getCheck2() == null || detailBean.getFirst_data().getCheck2().length() == 0){
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(detailBean.getFirst_data().getCheck2());
                Intent intent = new Intent(context,PictureShowActivity.class);
                intent.putStringArrayListExtra("list",list);
                intent.putExtra("position",0);
                intent.putExtra("bgWhite",true);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });
        binding.ivFirstSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This URL may have been copied from fd_data in getData when the first-check
                // record had none.
                if(detailBean.getFirst_data().getAutograph_img1_url() == null || detailBean.getFirst_data().getAutograph_img1_url().length() == 0){
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(detailBean.getFirst_data().getAutograph_img1_url());
                Intent intent = new Intent(context,PictureShowActivity.class);
                intent.putStringArrayListExtra("list",list);
                intent.putExtra("position",0);
                intent.putExtra("bgWhite",true);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });


        /*second audit*/
        binding.ivFjSign1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sencod_data holds the second check; these three viewers mirror the first-check
                // ones.
                if(detailBean.getSencod_data().getCheck1() == null || detailBean.getSencod_data().getCheck1().length() == 0){
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(detailBean.getSencod_data().getCheck1());
                Intent intent = new Intent(context,PictureShowActivity.class);
                intent.putStringArrayListExtra("list",list);
                intent.putExtra("position",0);
                intent.putExtra("bgWhite",true);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });
        binding.ivFjCheckSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailBean.getSencod_data().getCheck2() == null || detailBean.getSencod_data().getCheck2().length() == 0){
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(detailBean.getSencod_data().getCheck2());
                Intent intent = new Intent(context,PictureShowActivity.class);
                intent.putStringArrayListExtra("list",list);
                intent.putExtra("position",0);
                intent.putExtra("bgWhite",true);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });
        binding.ivFjSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailBean.getSencod_data().getAutograph_img1_url() == null || detailBean.getSencod_data().getAutograph_img1_url().length() == 0){
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(detailBean.getSencod_data().getAutograph_img1_url());
                Intent intent = new Intent(context,PictureShowActivity.class);
                intent.putStringArrayListExtra("list",list);
                intent.putExtra("position",0);
                intent.putExtra("bgWhite",true);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });


        /*删除排查记录*/
        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                // Confirmation comes first; the delete request runs only from the positive button.
                AlertDialogUtils.showConfirmDialog(context,"是否确认删除该排查记录?","确认");
                alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog builder) {
                        loadingDialog.show();
                        loadingDialog.setText("处理中");
                        // Deletes the record by firstID. On success a finishing dialog sets
                        // RESULT_OK and closes the screen; on failure only a toast appears and the
                        // screen stays open.
                        compositeDisposable.add(netWork.connect(MyApp.apiService.delHousePLog(
                                AppUtil.getHeaderMap(context),firstID
                                ), new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String jsonData) throws JSONException {
                                Log.i(TAG,"删除排查记录onSuccess: " + jsonData);
                                loadingDialog.dismiss();
                                AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                                AlertDialogUtils.showConfirmDialogFinish(context,"删除成功");
                                alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onPositiveButtonClick(AlertDialog builder) {
                                        builder.dismiss();
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }

                                    @Override
                                    public void onNegativeButtonClick(AlertDialog builder) {
                                        builder.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                loadingDialog.dismiss();
                                AppUtil.toast("删除失败",context);
                            }
                        }));
                        // The confirmation dialog closes right after the request is queued, while
                        // the loading dialog stays until a callback closes it.
                        builder.dismiss();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog builder) {
                        builder.dismiss();
                    }
                });
            }
        });


        /*编辑住宅地址*/
        binding.tvEditAddress.setOnClickListener((view) -> {
            // The popup starts from the record's current house id and address. Its result updates
            // the address field, the bean's address and the first-check house id, which saveLocal
            // and configFormBody later send as house_id.
            PaichaHouseSelectPopupWindow popupWindow = new PaichaHouseSelectPopupWindow(this, detailBean.getFirst_data().getHouse_id(), firstID, address) {
                @Override
                public void selectedCompletion(int houseId, String address) {
                    PaichaDetailActivity.this.address = address;
                    detailBean.setHouse_address(address);
                    detailBean.getFirst_data().setHouse_id(houseId);
                }
            };
            popupWindow.show();
        });

        /*复检时用户选择的整改意见*/
        binding.rgOptions.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the three rectification choices to the codes sent as second_status: option 1
            // gives 1, option 2 gives -2, option 3 gives -1. secondStatus stays 0 until one is
            // checked, and submitWithType refuses to go on while it is 0.
            switch (checkedId) {
                case R.id.rbfj_option1:
                    secondStatus = 1;
                    break;
                case R.id.rbfj_option2:
                    secondStatus = -2;
                    break;
                case R.id.rbfj_option3:
                    secondStatus = -1;
                    break;
            }
        });


        /*复检人员签字 -- START*/
        checkSignDialogListener = new WriteDialogListener() {
            @Override
            public void onPaintDone(Bitmap bitmap) {
                // Clearing the server name forces uploadPhoto to send this signature again,
                // because the drawing has just changed.
                checkSignName = "";
                // A null bitmap means the signature was cleared, so its file is removed and the
                // preview below hides.
                if(bitmap == null){
                    File imgFile = new File(mCurCheckSign);
                    if(imgFile.exists()){
                        imgFile.delete();
                    }
                }else{
                    onPaintDoneWithSignType(1,bitmap);
                }

                File file = new File(mCurCheckSign);
                if(file.exists()){
                    // Memory and disk caching are skipped because every redraw reuses the same
                    // file path; a cached copy would keep showing the old signature.
                    Glide.with(context).load(file).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivSign1Img);
                    binding.ivSign1Img.setVisibility(View.VISIBLE);
                }else{
                    binding.ivSign1Img.setVisibility(View.GONE);
                }
            }
        };
        binding.tvSign1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text button and the preview share the file path and listener, so tapping the
                // preview redraws the same signature in place.
                SignDialog signDialog = new SignDialog(context,mCurCheckSign,true,checkSignDialogListener);
                signDialog.show();
            }
        });
        binding.ivSign1Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context,mCurCheckSign,true,checkSignDialogListener);
                signDialog.show();
            }
        });
        /*复检人员签字 -- END*/


        /*复检现场人员 -- start*/
        check2SignDialogListener = new WriteDialogListener() {
            @Override
            public void onPaintDone(Bitmap bitmap) {
                check2SignName = "";
                if(bitmap == null){
                    File imgFile = new File(mCurCheck2Sign);
                    if(imgFile.exists()){
                        imgFile.delete();
                    }
                }else{
                    // Type 3 selects mCurCheck2Sign in onPaintDoneWithSignType; the type numbers
                    // do not follow the order of the blocks on screen.
                    onPaintDoneWithSignType(3,bitmap);
                }
                File file = new File(mCurCheck2Sign);
                if(file.exists()){
                    Glide.with(context).load(file).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivCheckSign2Img);
                    binding.ivCheckSign2Img.setVisibility(View.VISIBLE);
                }else{
                    binding.ivCheckSign2Img.setVisibility(View.GONE);
                }
            }
        };
        binding.tvCheckSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context,mCurCheck2Sign,true,check2SignDialogListener);
                signDialog.show();
            }
        });
        binding.ivCheckSign2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context,mCurCheck2Sign,true,check2SignDialogListener);
                signDialog.show();
            }
        });
        /*复检现场人员 -- end*/



        /*复检工厂人员签字 -- START*/
        factorySignDialogListener = new WriteDialogListener() {
            @Override
            public void onPaintDone(Bitmap bitmap) {
                factorySignName = "";
                if(bitmap == null){
                    File imgFile = new File(mCurFactorySign);
                    if(imgFile.exists()){
                        imgFile.delete();
                    }
                }else{
                    // Type 2 writes the factory signature to mCurFactorySign.
                    onPaintDoneWithSignType(2,bitmap);
                }
                File file = new File(mCurFactorySign);
                if(file.exists()){
                    Glide.with(context).load(file).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivSign2Img);
                    binding.ivSign2Img.setVisibility(View.VISIBLE);
                }else{
                    binding.ivSign2Img.setVisibility(View.GONE);
                }
            }
        };
        binding.tvSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context,mCurFactorySign,true,factorySignDialogListener);
                signDialog.show();
            }
        });
        binding.ivSign2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context,mCurFactorySign,true,factorySignDialogListener);
                signDialog.show();
            }
        });
        /*复检工厂人员签字 -- END*/



        /*保存本地*/
        binding.tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 saves to the local database and type 2 uploads; both pass the same checks
                // in submitWithType first.
                submitWithType(1);
            }
        });
        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWithType(2);
            }
        });



        binding.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while print data is loading, so only one print request is in
                // flight.
                if (loadingPrintData) {
                    return;
                }
                // Cached print data skips the request and goes straight to the print confirmation.
                if (printData != null && printData.length() > 0) {
                    toPrint();
                } else {
                    loadingPrintData = true;
                    loadingDialog.show();
                    loadingDialog.setText("打印数据加载中");
                    PostData postData = new PostData();
                    // The print request is keyed by the first-check id, sent as form field id.
                    postData.add("id", firstID + "");
                    compositeDisposable.add(netWork.connect(MyApp.apiService.getPrintData(AppUtil.getHeaderMap(context), postData.getMap())
                            , new NetWork.OnConnectCallBack<String>() {
                                @Override
                                public void onSuccess(String jsonData) throws JSONException {
                                    loadingPrintData = false;
                                    loadingDialog.dismiss();
                                    JSONObject jsonObject = new JSONObject(jsonData);
                                    // The response counts as printable only with a non-empty
                                    // "data" array; the whole JSON text, not just the array, is
                                    // cached and handed to the printer.
                                    if (jsonObject.has("data")) {
                                        JSONArray data = jsonObject.getJSONArray("data");
                                        if (data != null && data.length() > 0) {
                                            printData = jsonData;
                                            toPrint();
                                        } else {
                                            AppUtil.toast("暂无打印数据", context);
                                        }
                                    } else {
                                        AppUtil.toast("暂无打印数据", context);
                                    }
                                }

                                @Override
                                public void onFailed(Throwable throwable) {
                                    loadingPrintData = false;
                                    loadingDialog.dismiss();
                                    AppUtil.toast("打印数据加载失败", context);
                                }
                            }));
                }
            }
        });
    }

    private void toPrint() {
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, "是否确定打印吗?", "确定");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog builder) {
                builder.dismiss();
                // With a connected printer the cached JSON goes to BluetoothUtils; otherwise the
                // device list opens, and printing needs another tap after connecting.
                if (BluetoothUtils.isConnect) {
                    BluetoothUtils.getInstance(context).setPrintCallBack(null, printData);
                } else {
                    goActivity(context, BluetoothDeviceList.class);
                }
            }

            @Override
            public void onNegativeButtonClick(AlertDialog builder) {
                builder.dismiss();
            }
        });
    }

    /**
     * Chooses the status text, its colour and which sections show. A first status of 1 wins: the
     * first check passed and nothing can be added. Otherwise a second_status of 0 or 2 means the
     * re-check is pending and the submit area opens. Any other second status means the re-check
     * finished, with 1 shown as passed and anything else as failed.
     */
    private void configureUI(){
        // socialStatus ends as 1 only in the pending case; below, it decides whether photos can be
        // added.
        int socialStatus = -1;
        int firstStatusInfo = detailBean.getFirst_data().getFirst_status();
        String statusString = "复检";
        String statusColor = "#fc0d1b";
        if (firstStatusInfo == 1) {
            /*初检合格*/
            statusString = "初检合格";
            statusColor = "#0f7f12";
            socialStatus = 0;
        } else if (detailBean.getSencod_data().getSecond_status() == 0 || detailBean.getSencod_data().getSecond_status() == 2) {
            binding.llSubmit.setVisibility(View.VISIBLE);
            binding.llFjUnfinish.setVisibility(View.VISIBLE);
            // create_time is in seconds, so it is multiplied by 1000 before formatting; a value
            // that is not a number makes Long.valueOf throw.
            String createDateString = TimeUtil.dateToString(Long.valueOf(detailBean.getFirst_data().getCreate_time()) * 1000, "yyyy年MM月dd日");
            binding.tvTip1.setText("我局于「" + createDateString + "」对你单位进行安全生产监督检查，并作出了整改意见，现对你单位整改情况进行复查，提出如下意见：");
            binding.tvTip2.setText("针对：「" + createDateString + "」复查的实际情况提出如下处理意见：");

            /*待复检状态*/
            statusString = "复检";
            socialStatus = 1;
        } else {
            binding.llFjFinish.setVisibility(View.VISIBLE);
            if (detailBean.getSencod_data().getSecond_status() == 1) {
                /*复检合格*/
                statusString = "复检合格";
                statusColor = "#0f7f12";
            } else {
                statusString = "复检不合格";
            }
            socialStatus = 0;
        }

        binding.tvStatus.setText(statusString);
        binding.tvStatus.setTextColor(Color.parseColor(statusColor));



        /*待复检时可添加复查图片*/
        if (socialStatus != 0) {
            binding.llPaichaTime.setVisibility(View.VISIBLE);
            initFjAddPictureAdapter();
        } else {
            binding.llPaichaTime.setVisibility(View.GONE);
        }
        // The check-item list and the photo grids are built in every state.
        initXiaofangOptionsAdapter();
        /*初检图片 + 复检图片*/
        initPhotoAdapter();

        binding.setDetailBean(detailBean);
        // The first binding, before the record came, checked rbzj1 and rbzg2. The radios jump to
        // the record's choice, or the un-check animation leaves a grey dot.
        binding.executePendingBindings();
        binding.svContent.jumpDrawablesToCurrentState();
    }


    /**
     * Rectification choice from rgOptions: 0 for none, otherwise 1, -2 or -1.
     */
    private int secondStatus = 0;
    /**
     * Runs the checks shared by saving and uploading, in this order: an outcome chosen, at least
     * one compressed photo, and, when signatures are shown, at least one of the two inspector
     * signatures. Either inspector file alone is enough, and the factory signature is optional.
     * type 1 saves, type 2 uploads, and any other value does nothing.
     */
    private void submitWithType(int type){

        if(secondStatus == 0){
            AppUtil.toast("请选择整改意见",context);
            return;
        }
        if(compressPictures == null || compressPictures.size() == 0){
            AppUtil.toast("请上传复检图片",context);
            return;
        }

        /*检查人员*/
        if(AppUtil.getUserInfo(context).getHide_s() == 0){
            File imgFile = new File(mCurCheckSign);
            File imgFile2 = new File(mCurCheck2Sign);
            if(!imgFile.exists() && !imgFile2.exists()){
                AppUtil.toast("「检查人员」未签名",context);
                return;
            }
        }

        if(type == 1){
            /*保存本地*/
            willSave();
        }else if(type == 2){
            /*上传*/
            willSubmit();
        }
    }


    /**
     * 保存本地
     */
    private void willSave(){
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        // Asks before saving; saveLocal runs only from the positive button.
        AlertDialogUtils.showConfirmDialog(context,"确定保存本地吗?","保存本地");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog builder) {
                builder.dismiss();
                saveLocal();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog builder) {
                builder.dismiss();
            }
        });
    }


    /**
     * Builds the same JSON shape that configFormBody uploads, but it holds local file names
     * instead of server names. The JSON is stored as a PaichaDataBean with type_id 2 through
     * UtilsDao.
     */
    private void saveLocal(){
        loadingDialog.show();
        loadingDialog.setText("保存中");
        try{
            JSONObject obj = new JSONObject();
            obj.put("house_id",detailBean.getFirst_data().getHouse_id());
            obj.put("type_id",2);
            obj.put("first_id",detailBean.getFirst_data().getId());
            obj.put("second_status",secondStatus);
            String remarkString = binding.etRemark.getText().toString().trim();
            if(!TextUtils.isEmpty(remarkString)){
                obj.put("remark",remarkString);
            }
            // second_time is in Unix seconds; the same value becomes check_time on the database
            // row.
            long currentTime = System.currentTimeMillis()/1000;
            obj.put("second_time",currentTime);
            /*添加签字*/
            if(AppUtil.getUserInfo(context).getHide_s() == 0){
                File checkSign1 = new File(mCurCheckSign);
                File checkSign2 = new File(mCurCheck2Sign);
                String checkSignStr = "";
                // With both inspector signatures the value is "first,second", for example
                // "a.jpg,b.jpg"; with one it is that name alone, and with none it is an empty
                // string.
                if(checkSign1.exists() && checkSign2.exists()){
                    String checkSignStr1 = checkSign1.getName();
                    String checkSignStr2 = checkSign2.getName();
                    checkSignStr = checkSignStr1 + "," + checkSignStr2;
                }else{
                    if(checkSign1.exists()){
                        checkSignStr = checkSign1.getName();
                    }else{
                        if(checkSign2.exists()){
                            checkSignStr = checkSign2.getName();
                        }
                    }
                }
                obj.put("autograph_img",checkSignStr);
                File oFile = new File(mCurFactorySign);
                if(oFile.exists()){
                    obj.put("autograph_img1",oFile.getName());
                }else{
                    obj.put("autograph_img1","");
                }
            }
            // Each photo entry holds its file name, its index as sort and its size in bytes; sort
            // follows compressPictures order, where the newest picks come first.
            if(compressPictures != null){
                JSONArray photos = new JSONArray();
                for(int i = 0; i < compressPictures.size(); i++){
                    File file = compressPictures.get(i);
                    JSONObject photoObj = new JSONObject();
                    photoObj.put("image",file.getName());
                    photoObj.put("sort",i);
                    photoObj.put("size",file.length());
                    photos.put(photoObj);
                }
                obj.put("photo",photos);
            }else{
                obj.put("photo",new JSONArray());
            }

            PaichaDataBean paichaDataBean = new PaichaDataBean();
            paichaDataBean.setU_id(AppUtil.getUserInfo(context).getId());
            paichaDataBean.setType_id(2);
            paichaDataBean.setHouse_id(detailBean.getFirst_data().getHouse_id());
            paichaDataBean.setAddress(address);
            paichaDataBean.setCheck_time(currentTime + "");
            paichaDataBean.setContent(obj.toString());
            // The insert result alone decides between the success dialog and the failure toast.
            boolean isSuccess = UtilsDao.insertCheckRecord(paichaDataBean);
            if(isSuccess){
                /*保存到本地*/
                loadingDialog.dismiss();
                successDialog("保存成功!");
            }else{
                /*保存本地失败*/
                loadingDialog.dismiss();
                AppUtil.toast("保存失败",context);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 提交上传
     */
    private void willSubmit(){
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        // Asks before uploading; uploadPhoto runs only from the positive button.
        AlertDialogUtils.showConfirmDialog(context,"确定提交上传吗?","上传");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog builder) {
                builder.dismiss();
                uploadPhoto();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog builder) {
                builder.dismiss();
            }
        });
    }

    /**
     * Puts each listed file that exists and is not a directory into one multipart form under the
     * same field name. Missing files are skipped without an error, so the server may receive fewer
     * parts than the list holds.
     */
    private RequestBody getBody(String name, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (File file : files) {
            if (file.exists() && !file.isDirectory()) {
                builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        return builder.build();
    }

    /**
     * Server descriptions of the uploaded photos, in compressPictures order. Null means the
     * current photos still need uploading; onActivityResult resets it whenever photos are added.
     */
    private JSONArray pictureNameList;
    /**
     * Number of uploads started in one uploadPhoto run; configFormBody submits only when the
     * completed count below equals it.
     */
    private int uploadImageTaskCount = 0;
    private int uploadImageTaskcompleteCount = 0;
    /**
     * Set by the first failing upload, so parallel failures show one error dialog rather than
     * several.
     */
    private boolean submitErr = false;
    /**
     * Starts at most four uploads: all photos in one request and each drawn signature in its own.
     * A part uploaded in an earlier attempt is skipped because its server name is kept, in
     * pictureNameList for photos and in the three *SignName fields for signatures. Example: if the
     * photos succeed and the factory signature fails, a retry uploads only the factory signature,
     * counts 1 of 1 and submits.
     */
    private void uploadPhoto(){
        // The error flag and both counters are reset on every run, retries included.
        submitErr = false;
        loadingDialog.show();
        loadingDialog.setText("提交中");
        uploadImageTaskCount = 0;
        uploadImageTaskcompleteCount = 0;

        if (pictureNameList == null) {
            if (compressPictures != null && compressPictures.size() > 0) {
                // Each started upload raises this count; each success raises the completed count
                // and asks configFormBody whether all uploads are done.
                uploadImageTaskCount += 1;
                compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage(
                        getBody("image[]", compressPictures)), new NetWork.OnConnectCallBack<UploadImageInfo>() {
                    @Override
                    public void onSuccess(UploadImageInfo jsonData) throws JSONException {
                        // The response's images become the array sent as photo, with name, image
                        // id, width, height and size for each image.
                        pictureNameList = new JSONArray();
                        for (UploadImageInfo.ImagesBean bean : jsonData.getImages()) {
                            JSONObject object = new JSONObject();
                            object.put("image", bean.getName());
                            object.put("image_id", bean.getImage_id());
                            object.put("width", bean.getWidth());
                            object.put("height", bean.getHeight());
                            object.put("size", bean.getSize());
                            pictureNameList.put(object);
                        }
                        uploadImageTaskcompleteCount += 1;
                        configFormBody();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // On failure the loading dialog closes; the error dialog then offers a
                        // retry or a local save.
                        loadingDialog.dismiss();

                        if(!submitErr){
                            submitErr = true;
                            showSubmitErrTip();
                        }
                    }
                }));
            }
        }

        /*检查人员*/
        if(AppUtil.getUserInfo(context).getHide_s() == 0){
            File imgFile = new File(mCurCheckSign);
            // An empty name means this signature has not been uploaded since it was last drawn; a
            // non-empty one is reused as it is.
            if(checkSignName.length() == 0){
                if(imgFile.exists()){
                    uploadImageTaskCount += 1;
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    // Signatures go one per request to uploadImage2 under the field "image"; the
                    // response's "name" becomes the server name.
                    builder.addFormDataPart("image", imgFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), imgFile));
                    compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage2(builder.build())
                            , new NetWork.OnConnectCallBack<String>() {
                                @Override
                                public void onSuccess(String jsonData) throws JSONException {
                                    JSONObject object = new JSONObject(jsonData);
                                    checkSignName = object.getString("name");
                                    uploadImageTaskcompleteCount += 1;
                                    configFormBody();
                                }

                                @Override
                                public void onFailed(Throwable throwable) {
                                    loadingDialog.dismiss();

                                    if(!submitErr){
                                        submitErr = true;
                                        showSubmitErrTip();
                                    }
                                }
                            }));
                }


            }

            File imgFile2 = new File(mCurCheck2Sign);
            if(check2SignName.length() == 0){
                if(imgFile2.exists()){
                    uploadImageTaskCount += 1;
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("image", imgFile2.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), imgFile2));
                    compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage2(builder.build())
                            , new NetWork.OnConnectCallBack<String>() {
                                @Override
                                public void onSuccess(String jsonData) throws JSONException {
                                    JSONObject object = new JSONObject(jsonData);
                                    check2SignName = object.getString("name");
                                    uploadImageTaskcompleteCount += 1;
                                    configFormBody();
                                }

                                @Override
                                public void onFailed(Throwable throwable) {
                                    loadingDialog.dismiss();
                                    if(!submitErr){
                                        submitErr = true;
                                        showSubmitErrTip();
                                    }
                                }
                            }));
                }
            }


            /**工厂签字*/
            File imgOFile = new File(mCurFactorySign);
            if(factorySignName.length() == 0){
                if(imgOFile.exists()){
                    uploadImageTaskCount += 1;
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("image", imgOFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), imgOFile));
                    compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage2(builder.build())
                            , new NetWork.OnConnectCallBack<String>() {
                                @Override
                                public void onSuccess(String jsonData) throws JSONException {
                                    JSONObject object = new JSONObject(jsonData);
                                    factorySignName = object.getString("name");
                                    uploadImageTaskcompleteCount += 1;
                                    configFormBody();
                                }

                                @Override
                                public void onFailed(Throwable throwable) {
                                    loadingDialog.dismiss();
                                    if(!submitErr){
                                        submitErr = true;
                                        showSubmitErrTip();
                                    }
                                }
                            }));
                }
            }
        }

        // Nothing is left to upload, either because every part was uploaded earlier or because no
        // files exist, so the form is built at once.
        if(uploadImageTaskCount == 0){
            /*图片已上传过 直接使用*/
            configFormBody();
        }
    }

    /**
     * Offers three actions. Retry clears pending requests and reruns uploadPhoto, which resends
     * only parts without a server name. The second positive button saves locally instead, and the
     * negative button just closes the dialog.
     */
    private void showSubmitErrTip(){
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmVerticalDialog(context,"数据提交失败，请重试！","重新上传","保存本地");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog builder) {
                compositeDisposable.clear();
                uploadPhoto();
                builder.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog builder) {
                builder.dismiss();
            }

            @Override
            public void onPositiveButton2Click(AlertDialog builder) {
                saveLocal();
                builder.dismiss();
            }
        });
    }

    /**
     * Called after each finished upload and once directly from uploadPhoto; only the call where
     * completed equals started builds and sends the JSON. Example: with three uploads started, the
     * first two successes see 1 of 3 and 2 of 3 and return, and the third sees 3 of 3 and submits.
     */
    private void configFormBody(){
        if(uploadImageTaskcompleteCount == uploadImageTaskCount){
            try {
                JSONObject obj = new JSONObject();
                obj.put("house_id", detailBean.getFirst_data().getHouse_id());
                obj.put("type_id", 2);
                obj.put("first_id", detailBean.getFirst_data().getId());
                if (AppUtil.getUserInfo(context).getHide_s() == 0) {
                    String checkSignStr = "";
                    // Inspector names are joined as in saveLocal, but from server names; the
                    // factory name is sent even when it is empty.
                    if (!TextUtils.isEmpty(checkSignName) && !TextUtils.isEmpty(check2SignName)) {
                        checkSignStr = checkSignName + "," + check2SignName;
                    } else if (!TextUtils.isEmpty(checkSignName)) {
                        checkSignStr = checkSignName;
                    } else if (!TextUtils.isEmpty(check2SignName)) {
                        checkSignStr = check2SignName;
                    }

                    obj.put("autograph_img", checkSignStr);
                    obj.put("autograph_img1", factorySignName);
                }
                obj.put("second_status", secondStatus);
                String remarkString = binding.etRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(remarkString)) {
                    obj.put("remark", remarkString);
                }

                long currentTime = System.currentTimeMillis() / 1000;
                obj.put("second_time", currentTime);

                // photo is left out when no photo upload has produced a list.
                if (pictureNameList != null) {
                    obj.put("photo", pictureNameList);
                }

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
                submit(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Posts the JSON record. Success deletes the local photos and signature files, then a
     * finishing dialog returns RESULT_OK and closes the screen. Failure reopens the retry dialog.
     */
    private void submit(RequestBody body){
        compositeDisposable.add(netWork.connect(MyApp.apiService.addHousePLog(
                AppUtil.getHeaderMap(context),body
                ), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String jsonData) throws JSONException {
                loadingDialog.dismiss();
                /*删除图片*/
                delLocalImages();
                AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                AlertDialogUtils.showConfirmDialogFinish(context,"提交成功");
                alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog builder) {
                        builder.dismiss();
                        Intent intent = new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog builder) {
                        builder.dismiss();
                    }
                });
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                showSubmitErrTip();
            }
        }));
    }

    /**
     * 删除本地图片
     */
    private void delLocalImages(){
        /*复查图片*/
        if(compressPictures != null){
            // Deletes the compressed photos and the three signature files; camera originals are
            // tracked in delImages and removed in onDestroy.
            for(File file: compressPictures){
                if(file.exists()){
                    file.delete();
                }
            }
        }

        File checkSign1 = new File(mCurCheckSign);
        if(checkSign1.exists()){
            checkSign1.delete();
        }

        File checkSign2 = new File(mCurCheck2Sign);
        if(checkSign2.exists()){
            checkSign2.delete();
        }

        File oFile = new File(mCurFactorySign);
        if(oFile.exists()){
            oFile.delete();
        }
    }

    /**
     * Removes one file if it exists; called when a photo is deleted from the add grid.
     */
    private void delFile(File file){
        if(file.exists()){
            file.delete();
        }
    }


    /**
     * Lists the first check's check items.
     */
    private void initXiaofangOptionsAdapter(){
        binding.rvXiaofangOptions.setLayoutManager(new MyLinearLayoutManager(context));
        XiaofangOptionsListAdapter adapter = new XiaofangOptionsListAdapter(detailBean.getFirst_data().getCheck_list(), R.layout.item_xiaofang_option, 11);
        binding.rvXiaofangOptions.setAdapter(adapter);
    }

    /**
     * Three read-only grids of three columns: first-check photos, fd_data photos shown only when
     * that list is non-empty, and second-check photos. A tap opens the viewer at the tapped index
     * with every URL of that grid.
     */
    private void initPhotoAdapter() {
        binding.rvFirstPhotos.setLayoutManager(new MyGridLayoutManager(context, 3));
        PaichaPhotoAdapter adapter = new PaichaPhotoAdapter(detailBean.getFirst_data().getPhoto_url(), R.layout.item_paicha_photo, 49);
        binding.rvFirstPhotos.setAdapter(adapter);
        adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, int position) {
                ArrayList<String> list = new ArrayList<>();
                for (PaichaDetailBean.Atlas atlas : detailBean.getFirst_data().getPhoto_url()) {
                    list.add(atlas.getUrl());
                }
                Intent intent = new Intent(context, PictureShowActivity.class);
                intent.putStringArrayListExtra("list", list);
                intent.putExtra("position", position);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onLongItemClick(ViewDataBinding binding, int position) {

            }
        });

        // fd_data may be absent, and its block hides when it has no photos.
        if (detailBean.getFd_data() != null && detailBean.getFd_data().getPhoto_url() != null && detailBean.getFd_data().getPhoto_url().size() > 0) {
            binding.llDoneImgs.setVisibility(View.VISIBLE);
            binding.rvDonePhotos.setLayoutManager(new MyGridLayoutManager(context, 3));
            PaichaPhotoAdapter donePhotoAdapter = new PaichaPhotoAdapter(detailBean.getFd_data().getPhoto_url(), R.layout.item_paicha_photo, 49);
            binding.rvDonePhotos.setAdapter(donePhotoAdapter);
            donePhotoAdapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, int position) {
                    ArrayList<String> list = new ArrayList<>();
                    for (PaichaDetailBean.Atlas atlas : detailBean.getFd_data().getPhoto_url()) {
                        list.add(atlas.getUrl());
                    }
                    Intent intent = new Intent(context, PictureShowActivity.class);
                    intent.putStringArrayListExtra("list", list);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }

                @Override
                public void onLongItemClick(ViewDataBinding binding, int position) {

                }
            });
        } else {
            binding.llDoneImgs.setVisibility(View.GONE);
        }


        binding.rvFjPhotos.setLayoutManager(new MyGridLayoutManager(context, 3));
        // Second-check photos show in every state; a pending re-check collects its new photos in
        // the separate add grid.
        PaichaPhotoAdapter fjAdapter = new PaichaPhotoAdapter(detailBean.getSencod_data().getPhoto_url(), R.layout.item_paicha_photo, 49);
        binding.rvFjPhotos.setAdapter(fjAdapter);
        fjAdapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, int position) {
                ArrayList<String> list = new ArrayList<>();
                for (PaichaDetailBean.Atlas atlas : detailBean.getSencod_data().getPhoto_url()) {
                    list.add(atlas.getUrl());
                }
                Intent intent = new Intent(context, PictureShowActivity.class);
                intent.putStringArrayListExtra("list", list);
                intent.putExtra("position", position);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onLongItemClick(ViewDataBinding binding, int position) {

            }
        });
    }


    /**
     * Fetches the record by firstID. On success the loading area gives way to the content, the
     * JSON is parsed with Gson, and configureUI runs when parsing yields a bean. On failure the
     * spinner hides and the text asks for a tap, which retries through the llLoading listener.
     */
    private void getData() {
        if (loadingDetail) {
            return;
        }
        loadingDetail = true;
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.tvLoading.setText("加载中...");
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHousePLog(
                AppUtil.getHeaderMap(context), firstID
                ), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String jsonData) throws JSONException {
                Log.i(TAG, "onSuccess: " + jsonData);
                loadingDetail = false;
                // The content is shown before parsing, so a response that parses to null leaves
                // the content unfilled.
                binding.llLoading.setVisibility(View.GONE);
                binding.svContent.setVisibility(View.VISIBLE);
                // configureUI reads first_data and sencod_data, so both must be present in the
                // response.
                detailBean = AppUtil.getGson().fromJson(jsonData, PaichaDetailBean.class);

                if (detailBean != null) {
                    if (detailBean.getFirst_data() != null) {
                        if ((detailBean.getFirst_data().getAutograph_img1_url() == null || detailBean.getFirst_data().getAutograph_img1_url().length() == 0)) {
                            /*初检签字为空时沿用fd_data中的签字*/
                            if (detailBean.getFd_data() != null && detailBean.getFd_data().getAutograph_img1_url() != null) {
                                detailBean.getFirst_data().setAutograph_img1_url(detailBean.getFd_data().getAutograph_img1_url());
                            }
                        }
                    }
                    configureUI();

                }

            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDetail = false;
                binding.pbLoading.setVisibility(View.GONE);
                // The spinner hides, but llLoading stays visible with a retry prompt.
                binding.tvLoading.setText("数据加载失败，点击重新加载");
            }
        }));
    }

    /*住宅拍查 复查时需签字*/
    private String filePath;

    /**
     * Local path of the first inspector's drawing; checkSignName holds its server name after
     * upload and is cleared whenever the drawing changes.
     */
    private String mCurCheckSign = "";
    private String checkSignName = "";
    private WriteDialogListener checkSignDialogListener;

    /**
     * Same pair for the second inspector signature, written by type 3.
     */
    private String mCurCheck2Sign = "";
    private String check2SignName = "";
    private WriteDialogListener check2SignDialogListener;

    /**
     * Same pair for the factory signature, written by type 2.
     */
    private String mCurFactorySign = "";
    private String factorySignName = "";
    private WriteDialogListener factorySignDialogListener;


    /**
     * 将签名保存为图片
     *
     * @param type 1 检查人员签字, 2 工厂人员签字, 3 第二检查人员签字
     */
    private void onPaintDoneWithSignType(int type, Bitmap bitmap) {
        // mkdir creates only the last directory level, so AppUtil.fileCat must already exist.
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdir();
        }
        String fielPath = null;
        if (type == 1) {
            fielPath = mCurCheckSign;
        } else if (type == 2) {
            fielPath = mCurFactorySign;
        } else if (type == 3) {
            fielPath = mCurCheck2Sign;
        } else {
            bitmap.recycle();
            bitmap = null;
        }

        if (bitmap != null) {
            File file1 = new File(fielPath);
            // Any old file is removed before the new drawing is written to the same path.
            if (file1.exists()) {
                file1.delete();
            }
            FileOutputStream fos = null;
            ByteArrayOutputStream bos = null;
            try {
                fos = new FileOutputStream(file1);
                bos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect. The bytes are
                // buffered in memory and written in one call, and the bitmap is recycled
                // afterwards, so callers must not use it after this method.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] buffer = bos.toByteArray();
                if (buffer != null) fos.write(buffer);
                fos.close();
                bos.close();
                bitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    if (fos != null) fos.close();
                    if (bos != null) bos.close();
                    bitmap.recycle();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
    /*住宅拍查 复查时需签字 end*/


    /*复查图片*/
    private boolean isTackPic;
    /**
     * Items shown in the add-photo grid: picked photo URIs, newest first, then Uri.EMPTY as the
     * add tile at the end.
     */
    private ArrayList<Uri> uriImgArrayList;
    private PictureAdapter fjAddImgAdapter;
    /**
     * Compressed files, index for index with the photo entries of uriImgArrayList; the upload and
     * the local save both read this list.
     */
    private List<File> compressPictures;
    /**
     * Target file of the pending camera capture.
     */
    private Uri photoPath;
    /**
     * Camera originals, deleted when the activity is destroyed.
     */
    private List<File> delImages;

    /**
     * Records whether the camera or the gallery was chosen, because both return with request code
     * 123 and onActivityResult reads isTackPic to tell them apart.
     */
    private void showSelectPicDialog() {
        SelectPicPopupWindow popupWindow = new SelectPicPopupWindow(this) {
            @Override
            public void tackPhoto() {
                isTackPic = true;
                openPicture();
            }

            @Override
            public void pickPhoto() {
                isTackPic = false;
                openChooser();
            }
        };
        popupWindow.show();
    }

    private void initFjAddPictureAdapter() {
        uriImgArrayList = new ArrayList<>();
        // The empty URI is the add tile and stays last, because new picks are inserted ahead of
        // it.
        uriImgArrayList.add(Uri.EMPTY);
        binding.rvFjAddPhotos.setLayoutManager(new GridLayoutManager(context, 3));
        fjAddImgAdapter = new PictureAdapter(new PictureAdapter.OnItemClick() {
            @Override
            public void onShowPicture(int position) {
                Intent intent = new Intent(context, PictureShowActivity.class);
                intent.putStringArrayListExtra("list", getStringList(uriImgArrayList));
                intent.putExtra("position", position);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onDeletePicture(int position) {
                // The same index is removed from the URI list, from the compressed files and, if
                // present, from the uploaded names, which keeps all three aligned; the compressed
                // file is also deleted from disk.
                uriImgArrayList.remove(position);

                delFile(compressPictures.get(position));
                compressPictures.remove(position);
                if (pictureNameList != null && position < pictureNameList.length()) {
                    pictureNameList.remove(position);
                }
                // The whole grid is redrawn because every index after the removed one shifts.
                fjAddImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPicture() {
                // The size includes the add tile, so 10 entries mean nine photos.
                if (uriImgArrayList.size() >= 10) {
                    AppUtil.toast("最多上传9张照片", context);
                    return;
                }
                showSelectPicDialog();
            }
        }, uriImgArrayList, context, AppUtil.dp2px(context, 20));
        binding.rvFjAddPhotos.setAdapter(fjAddImgAdapter);
    }

    private void openChooser() {
        requestPermissons(new OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int statuFlag) {
                if (statuFlag == 0) {
                    // Remaining room: with three entries (two photos plus the tile), 10 - 3 = 7
                    // more may be picked. When room is 1 or less, single selection mode replaces
                    // multiple.
                    int maxSelectNum = (10 - uriImgArrayList.size());
                    int maxSelect = 2;
                    if (maxSelectNum <= 1) {
                        maxSelect = 1;
                    }
                    PictureSelector.create(PaichaDetailActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)
                            .setSelectionMode(maxSelect)
                            .setMaxSelectNum(maxSelectNum)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(123);
                } else if (statuFlag == 2) {
                    // statuFlag 0 opens the picker, 2 shows a hint to enable storage in settings,
                    // and other values do nothing.
                    showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean flag1) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    private void openPicture() {
        // With all three permissions already granted the camera opens at once; otherwise the same
        // capture runs after the permission request succeeds.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to a new file under AppUtil.fileCat, passed as a
            // file URI; photoPath keeps it for onActivityResult.
            photoPath = Uri.fromFile(getSavePhotoFile());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
            startActivityForResult(intent, 123);
        } else {
            requestPermissons(new OpenPermissonDone() {
                @Override
                public void doneAfterPermisson(int statuFlag) {
                    if (statuFlag == 0) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        photoPath = Uri.fromFile(getSavePhotoFile());
                        Log.i("AAAAAAAAAAAA", "photoPath:" + photoPath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                        startActivityForResult(intent, 123);
                    } else if (statuFlag == 2) {
                        showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                    }
                }

                @Override
                public void doneAfterAll(boolean flag1) {

                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private File getSavePhotoFile() {
        // The millisecond timestamp gives each capture its own name; mkdirs creates any missing
        // parent directories.
        String fileName = AppUtil.fileCat + "/camera_" + System.currentTimeMillis() + ".jpg";
        File file = new File(fileName);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        return file;
    }

    /**
     * 压缩本地地址
     *
     * @param filePath
     */
    private File compressFilePath(String filePath) {
        if (filePath != null) {
            try {
                // Luban compresses only images above 600 KB and writes results into the directory
                // held in the field filePath, not the parameter of the same name. The method
                // returns null for a null path or on an IOException.
                return Luban.with(context).load(filePath).ignoreBy(600).setTargetDir(this.filePath).get(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results both arrive with request code 123; isTackPic says which one
        // it is.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            /*复查图片*/
            List<Uri> list = new ArrayList<>();
            if (isTackPic) {
                list.add(photoPath);

                if(delImages == null){
                    delImages = new ArrayList<>();
                }

                try {
                    // The camera original is recorded for deletion in onDestroy; only its
                    // compressed copy goes into compressPictures.
                    File file = new File(new URI(photoPath.toString()));
                    delImages.add(file);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                // A gallery result may hold several URIs; a missing intent adds none.
                List<Uri> result = data == null ? null : AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
                if (result != null) {
                    list.addAll(result);
                }
            }
            // New URIs go in front of the existing ones, so the add tile stays last. Example: [a,
            // EMPTY] with picks b and c becomes [b, c, a, EMPTY].
            ArrayList<Uri> backupUri = new ArrayList<>(uriImgArrayList);
            uriImgArrayList.clear();
            uriImgArrayList.addAll(list);
            uriImgArrayList.addAll(backupUri);
            fjAddImgAdapter.notifyDataSetChanged();

            if (compressPictures == null) {
                compressPictures = new ArrayList<>();
            }

            // Any change to the photos voids earlier upload results, so the next submit uploads
            // all photos again.
            pictureNameList = null;
            // The compressed files follow the same order, so [A] becomes [B, C, A] and matches the
            // URI list.
            ArrayList<File> compressPictureBackUp = new ArrayList<>(compressPictures);
            compressPictures.clear();
            for (int i = 0; i < list.size(); i++) {
                Uri uri = list.get(i);

                // The directory for compressed files is created if missing before each
                // compression.
                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                File compressFile = null;
                if (isTackPic) {
                    compressFile = compressFilePath(PhotoUriUtils.getRealPathFromUri(context,uri));
                } else {
                    compressFile = compressFilePath(AppUtil.getPathFromUri(context, uri));
                }

                // compressFilePath returns null for a null path or on IOException. Such a pick is
                // dropped from both lists, so the entries stay aligned.
                if (compressFile == null) {
                    uriImgArrayList.remove(uri);
                    continue;
                }
                compressPictures.add(compressFile);
            }

            compressPictures.addAll(compressPictureBackUp);
            // The grid is refreshed again here because failed compressions may have removed URIs
            // inside the loop.
            fjAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds viewer paths from the grid's URIs and stops at the add tile, which is compared by
     * reference with the same Uri.EMPTY constant added in initFjAddPictureAdapter. Web URLs pass
     * as text; local URIs are resolved to file paths.
     */
    private ArrayList<String> getStringList(ArrayList<Uri> list) {
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : list) {
            if (uri == Uri.EMPTY) {
                break;
            } else {
                String uriString = uri.toString();
                if (uriString.contains("http://") || uriString.contains("https://")) {
                    paths.add(uriString);
                } else {
                    paths.add(AppUtil.getPathFromUri(context, uri));
                }
            }
        }
        return paths;
    }

    @Override
    public void onClick(View v) {
        // The header's back button discards local photos and signatures before closing, the same
        // as the system back key.
        if (v.getId() == R.id.rl_header_left) {
            delLocalImages();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without submitting removes the compressed photos and the signature files.
        delLocalImages();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Camera originals are deleted here rather than in delLocalImages, so they are also
        // removed when the screen closes after a submit or a delete.
        super.onDestroy();
        if(delImages != null){
            for(File file : delImages){
                if(file.exists()){
                    file.delete();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose binding initData casts view to.
        return R.layout.activity_paicha_dateil;
    }
}
