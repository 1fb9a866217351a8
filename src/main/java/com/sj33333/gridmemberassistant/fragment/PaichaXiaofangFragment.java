/*
 * Runs a fire-safety inspection form for one rented house. It loads the checklist options from the
 * server, then collects the document status, whether rectification is needed and by what date, up
 * to nine compressed photos and up to three drawn signatures saved as image files. The record is
 * either stored locally as JSON through UtilsDao, or sent in two steps. First the photos and
 * signatures are uploaded in parallel, with counters deciding when all of them are done. Then
 * configFormBody posts the form, and for print it fetches print data and hands it to the Bluetooth
 * printer. uriImgArrayList and compressPictures are parallel lists. The cached server names
 * (pictureNameList and the *SignName fields) let a retry skip parts that were already uploaded.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.activity.BluetoothDeviceList;
import com.sj33333.gridmemberassistant.activity.PictureShowActivity;
import com.sj33333.gridmemberassistant.adapter.PictureAdapter;
import com.sj33333.gridmemberassistant.adapter.XiaofangOptionsListAdapter2;
import com.sj33333.gridmemberassistant.bean.PaichaDataBean;
import com.sj33333.gridmemberassistant.bean.PaichaPListBean;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.UploadImageInfo;
import com.sj33333.gridmemberassistant.bluetoothprint.BluetoothUtils;
import com.sj33333.gridmemberassistant.databinding.FragmentXiaofangBinding;
import com.sj33333.gridmemberassistant.db.UtilsDao;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.utils.PhotoUriUtils;
import com.sj33333.gridmemberassistant.utils.WriteDialogListener;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.DateTimeDialogOnlyYMD;
import com.sj33333.gridmemberassistant.view.MyLinearLayoutManager;
import com.sj33333.gridmemberassistant.view.SelectPicPopupWindow;
import com.sj33333.gridmemberassistant.view.signviews.SignDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

public class PaichaXiaofangFragment extends BaseFragment implements DateTimeDialogOnlyYMD.MyOnDateSetListener {
    /**
     * Tag for the log line printed when the checklist response arrives.
     */
    private String TAG = "PaichaXiaofangFragment---";
    /**
     * Taken from the "house_id" argument, or -1 when the key is missing; sent as house_id in both
     * the local and the uploaded record.
     */
    private int houseID;
    private String address;
    /**
     * -1 means no document status is chosen yet, and submitWithType blocks on it while Is_hide is
     * 0; the radio group sets it to 0, 1 or 2.
     */
    private int documentID = -1;
    /**
     * Set while the checklist request is in flight so that repeated getData calls do not start a
     * second request.
     */
    private boolean loadingPList = false;
    /**
     * Checklist parsed from the server; once non-null, getData returns at once, and every JSON
     * builder reads the options' checked state and remarks from it.
     */
    private PaichaPListBean pListBean;

    private PictureAdapter imgAdapter;
    /**
     * Thumbnails shown in the grid; it always ends with Uri.EMPTY as the add tile, and new picks
     * are inserted at the front, so photo i here matches compressPictures i.
     */
    private ArrayList<Uri> uriImgArrayList;
    /**
     * Compressed copies kept in filePath, in the same order as the photo tiles; saving locally
     * records their names, and uploading sends the files themselves.
     */
    private List<File> compressPictures;
    /**
     * Server entries for uploaded photos; null means the photos still need uploading, so it is
     * reset to null whenever new photos are added.
     */
    private JSONArray pictureNameList;
    /**
     * Original camera shots outside filePath, removed in onDestroy because only their compressed
     * copies are used.
     */
    private List<File> delImages; //待删除的拍照原图

    /**
     * Per-user working folder built from AppUtil.fileCat and the user id; the signatures and
     * compressed photos are written here.
     */
    private String filePath;
    /**
     * Local path of the first checker's signature, paired with checkSignName, the name the server
     * returned; an empty name means it is not uploaded yet.
     */
    private String mCurCheckSign = "";
    private String checkSignName = "";
    private String mCurCheck2Sign = "";
    private String check2SignName = "";
    private String mCurFactorySign = "";
    private String factorySignName = "";
    /**
     * The three listeners are created in initOnClick and passed to every SignDialog opened for the
     * matching path.
     */
    private WriteDialogListener checkSignDialogListener;
    private WriteDialogListener check2SignDialogListener;
    private WriteDialogListener factorySignDialogListener;
    /**
     * -1 until the rectification radio is chosen, then 1 for needed or 0 for not needed;
     * submitWithType rejects -1.
     */
    private int needChange = -1;
    /**
     * Formats the picked date as yyyy-MM-dd for the rectification-time label.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Rectification deadline in milliseconds; it is 0 when none is needed and is sent divided by
     * 1000 as finish_time.
     */
    private long finishTime;  //整改时间
    /**
     * Set by submitWithType: true for button 3, so that submit goes on to fetch print data instead
     * of finishing.
     */
    private boolean isUploadAndPrint = false;
    /**
     * From the "option_id" argument, default 0; it selects which checklist getHousePList returns
     * and is echoed as option_id.
     */
    private int optionID;
    /**
     * The full print-data response, cached so that retrying a print does not request it again.
     */
    private String printData;

    /**
     * Reset at the start of each uploadPhoto; the first failing upload sets it, so only one error
     * dialog appears even when several parallel uploads fail.
     */
    private boolean submitErr = false;

    /**
     * uploadImageTaskCount counts the uploads started by uploadPhoto, and each success raises the
     * complete count; configFormBody posts only when the two are equal.
     */
    private int uploadImageTaskCount = 0;
    private int uploadImageTaskcompleteCount = 0;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;  //日期选择器

    /**
     * True when the last pick came from the camera; onActivityResult uses it to choose the path
     * resolver and to record the original for deletion.
     */
    private boolean isTackPic;

    private Uri photoPath;
    private FragmentXiaofangBinding binding;

    /**
     * The argument keys here must match those read in initData; for example, newInstance(5, 11,
     * "addr") yields houseID 5 and optionID 11.
     */
    public static PaichaXiaofangFragment newInstance(int house_id, int option_id, String address) {
        PaichaXiaofangFragment fragment = new PaichaXiaofangFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("house_id", house_id);
        bundle.putString("address", address);
        bundle.putInt("option_id", option_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaofang;
    }

    @Override
    protected void initView() {
        binding = (FragmentXiaofangBinding) view;
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(context, PaichaXiaofangFragment.this,
                true, true, true);
        Date date = new Date();
        // The date picker is given the current time as its minimum.
        dateTimeDialogOnlyYM.setMinData(date.getTime());
        // The picture adapter is set up before initData so the grid exists by the time the
        // checklist finishes loading.
        initPictureAdapter();
        initData();
        initOnClick();
        // The Is_hide flag shows or hides the document-status group; the same flag also decides
        // whether documentID is checked and sent.
        if (AppUtil.getUserInfo(context).getIs_hide() == 0) {
            binding.rgzj.setVisibility(View.VISIBLE);
            binding.tvZj.setVisibility(View.VISIBLE);
        } else {
            binding.rgzj.setVisibility(View.GONE);
            binding.tvZj.setVisibility(View.GONE);
        }
        // The Hide_s flag shows or hides both signature areas; the same flag decides whether
        // signatures are required, uploaded and sent.
        if (AppUtil.getUserInfo(context).getHide_s() == 0) {
            binding.llSignMain.setVisibility(View.VISIBLE);
            binding.llSign2Main.setVisibility(View.VISIBLE);
        } else {
            binding.llSignMain.setVisibility(View.GONE);
            binding.llSign2Main.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Arguments are read before getData, because the checklist request uses optionID.
        Bundle bundle = getArguments();
        if (bundle != null) {
            houseID = bundle.getInt("house_id", -1);
            address = bundle.getString("address", "");
            optionID = bundle.getInt("option_id", 0);
        }
        getData();
        binding.tvAddress.setText("出租屋地址：" + address);
        filePath = AppUtil.fileCat + "/paicha" + AppUtil.getUserInfo(context).getId();
        // Each signature path gets a timestamp suffix, so every new form instance writes its own
        // files.
        mCurCheckSign = filePath + "/curCheckSign" + System.currentTimeMillis() + ".jpg";
        mCurCheck2Sign = filePath + "/curCheck2Sign" + System.currentTimeMillis() + ".jpg";
        mCurFactorySign = filePath + "/curFactorySign" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Makes today the default deadline when rectification is switched to "needed", so finishTime
     * is never 0 in that case.
     */
    private void initTvTime() {
        Date date = new Date();
        finishTime = date.getTime();
        String nowTime = AppUtil.toDataYD(date);
        binding.tvReTime.setText(nowTime);
    }

    private void initOnClick() {
        // Maps the three document-status buttons to 0, 1 and 2 in documentID; until one is tapped,
        // documentID stays -1.
        binding.rgzj.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbzj_1:
                    documentID = 0;
                    break;
                case R.id.rbzj_2:
                    documentID = 1;
                    break;
                case R.id.rbzj_3:
                    documentID = 2;
                    break;
            }
        });
        // Choosing "needed" shows the date row and defaults it to today; choosing "not needed"
        // hides it and clears finishTime to 0 so no stale date is sent.
        binding.rgzg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbzg_1:
                    needChange = 1;
                    binding.llFinishTime.setVisibility(View.VISIBLE);
                    initTvTime();
                    break;
                case R.id.rbzg_2:
                    needChange = 0;
                    binding.llFinishTime.setVisibility(View.GONE);
                    finishTime = 0;
                    binding.tvReTime.setText("");
                    break;
            }
        });
        // The button and the date label both toggle the same dialog; the chosen date comes back
        // through onDateSet.
        binding.timeSelector.setOnClickListener(v -> dateTimeDialogOnlyYM.hideOrShow());
        binding.tvReTime.setOnClickListener(v -> dateTimeDialogOnlyYM.hideOrShow());

        // 检查人员
        checkSignDialogListener = new WriteDialogListener() {
            @Override
            public void onPaintDone(Bitmap bitmap) {
                checkSignName = "";
                if (bitmap == null) {
                    File signFile = new File(mCurCheckSign);
                    if (signFile.exists()) {
                        signFile.delete();
                    }
                } else {
                    onPaintDoneWithSignType(1, bitmap);
                }
                // The preview is shown only if the file exists now; Glide skips its memory and
                // disk caches because the same path is rewritten with new content.
                File testFile = new File(mCurCheckSign);
                if (testFile.exists()) {
                    Glide.with(context).load(testFile).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivSign1Img);
                    binding.ivSign1Img.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSign1Img.setVisibility(View.GONE);
                }
            }
        };
        // The text link and the preview image both open the dialog on the same path, so redrawing
        // replaces the earlier file.
        binding.tvSign1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context, mCurCheckSign, true, checkSignDialogListener);
                signDialog.show();
            }
        });

        binding.ivSign1Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context, mCurCheckSign, true, checkSignDialogListener);
                signDialog.show();
            }
        });

        //第二检查人员
        check2SignDialogListener = new WriteDialogListener() {
            @Override
            public void onPaintDone(Bitmap bitmap) {
                check2SignName = "";
                if (bitmap == null) {
                    File signFile = new File(mCurCheck2Sign);
                    if (signFile.exists()) {
                        signFile.delete();
                    }
                } else {
                    onPaintDoneWithSignType(3, bitmap);
                }
                File testFile = new File(mCurCheck2Sign);
                if (testFile.exists()) {
                    Glide.with(context).load(testFile).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivCheckSign2Img);
                    binding.ivCheckSign2Img.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCheckSign2Img.setVisibility(View.GONE);
                }
            }
        };
        binding.tvCheckSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context, mCurCheck2Sign, true, check2SignDialogListener);
                signDialog.show();
            }
        });

        binding.ivCheckSign2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context, mCurCheck2Sign, true, check2SignDialogListener);
                signDialog.show();
            }
        });


        //被检查人员
        factorySignDialogListener = new WriteDialogListener() {
            @Override
            public void onPaintDone(Bitmap bitmap) {
                factorySignName = "";
                if (bitmap == null) {
                    File signFile = new File(mCurFactorySign);
                    if (signFile.exists()) {
                        signFile.delete();
                    }
                } else {
                    onPaintDoneWithSignType(2, bitmap);
                }
                File testFile = new File(mCurFactorySign);
                if (testFile.exists()) {
                    Glide.with(context).load(testFile).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivSign2Img);
                    binding.ivSign2Img.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSign2Img.setVisibility(View.GONE);
                }
            }
        };

        binding.tvSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context, mCurFactorySign, true, factorySignDialogListener);
                signDialog.show();
            }
        });

        binding.ivSign2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog signDialog = new SignDialog(context, mCurFactorySign, true, factorySignDialogListener);
                signDialog.show();
            }
        });

        // The three buttons share one validation path: type 1 saves locally, 2 uploads, and 3
        // uploads and then prints.
        binding.tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                submitWithType(3);
            }
        });

        // A tap on the loading area retries only when the spinner is hidden, which getData's
        // failure handler does.
        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    getData();
                }
            }
        });
    }

    //type 1 保存本地 2上传 3上传打印
    private void submitWithType(int type) {
        if (AppUtil.getUserInfo(context).getIs_hide() == 0) {
            if (documentID == -1) {
                AppUtil.toast("请选择出租屋办证情况", context);
                // Scrolls back to the top, where the document-status group sits, so the missing
                // choice is visible.
                binding.svContent.scrollTo(0, 0);
                return;
            }
        }
        if (pListBean != null && pListBean.getList() != null) {
            // Only checked options flagged with need_remark 1 are checked here; for example, one
            // such option whose remark is "  " trims to empty and blocks submission.
            for (PaichaPListBean.XFOptionInfo optionInfo : pListBean.getList()) {
                if (optionInfo.isChecked()) {
                    if (optionInfo.getNeed_remark() == 1) {
                        String remarK = optionInfo.getRemark();
                        if (TextUtils.isEmpty(remarK.trim())) {
                            AppUtil.toast("请输入消防隐患情况", context);
                            return;
                        }
                    }
                }
            }
        }
        if (compressPictures == null || compressPictures.size() == 0) {
            AppUtil.toast("请上传图片", context);
            return;
        }
        if (AppUtil.getUserInfo(context).getHide_s() == 0) {
            File testFile = new File(mCurCheckSign);
            String mCurCheck2Str = mCurCheck2Sign;
            File testFile2 = new File(mCurCheck2Str);
            // Either checker signature is enough; the submit is blocked only when both files are
            // missing.
            if (!testFile.exists() && !testFile2.exists()) {
                AppUtil.toast("「检查人员」未签名", context);
                return;
            }
        }
        if (needChange == -1) {
            AppUtil.toast("请选择是否需要整改", context);
            return;
        }
        if (type == 1) {
            willSave();
        } else if (type == 2 || type == 3) {
            // The print flag is set here, before the confirm dialog, so willSubmit's prompt and
            // submit's success path both see it.
            if (type == 3) {
                isUploadAndPrint = true;
            } else {
                isUploadAndPrint = false;
            }
            willSubmit();
        }
    }

    //保存本地
    private void willSave() {
        // Asks for confirmation before saveLocal; dismissing the dialog leaves the form unchanged.
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, "确定保存本地吗?", "保存本地");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                saveLocal();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the same JSON fields as configFormBody, but with local file names in place of server
     * names. It stores the result with UtilsDao, with check_time in epoch seconds. On success a
     * dialog closes the host activity.
     */
    private void saveLocal() {
        loadingDialog.show();
        loadingDialog.setText("保存中");
        //巡查本地
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("house_id", houseID);
            // type_id is fixed at 1 both here and in the uploaded form.
            jsonObject.put("type_id", 1);
            if (AppUtil.getUserInfo(context).getIs_hide() == 0) {
                jsonObject.put("document_id", documentID); //出租屋办证情况
            }
            jsonObject.put("option_id", optionID);
            jsonObject.put("need_change", needChange); //是否需要整改 0不需要 1需要
            // A record that needs rectification starts with first_status -1 and carries the
            // deadline in seconds; for example, finishTime 1700000000123 is sent as 1700000000.
            if (needChange == 1) {
                jsonObject.put("first_status", -1);
                long time = finishTime / 1000;
                jsonObject.put("finish_time", time);
            } else {
                jsonObject.put("first_status", 1);
            }
            String remark = binding.etRemark.getText().toString().trim();
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark); //备注
            }
            // time1 serves as both first_time in the content and the row's check_time, so the two
            // match.
            long time1 = System.currentTimeMillis() / 1000;
            jsonObject.put("first_time", time1);
            // autograph_img holds the checker file names joined by a comma when both exist, for
            // example "a.jpg,b.jpg", or just the one that exists.
            if (AppUtil.getUserInfo(context).getHide_s() == 0) {
                File checkSignFile = new File(mCurCheckSign); //本人图名，string
                File testFile2 = new File(mCurCheck2Sign);
                String checkSignFileName = "";
                if (checkSignFile.exists() && testFile2.exists()) {
                    checkSignFileName = checkSignFile.getName() + "," + testFile2.getName();
                } else if (checkSignFile.exists()) {
                    checkSignFileName = checkSignFile.getName();
                } else if (testFile2.exists()) {
                    checkSignFileName = testFile2.getName();
                }
                jsonObject.put("autograph_img", checkSignFileName); //本人图名，string
                File factorySignFile = new File(mCurFactorySign); //工厂方图名，string可选
                if (factorySignFile.exists()) {
                    jsonObject.put("autograph_img1", factorySignFile.getName()); //工厂方图名，string可选
                } else {
                    jsonObject.put("autograph_img1", "");
                }
            }
            // The photo order follows compressPictures, newest picks first; each entry stores the
            // file name, its 0-based position and its byte size.
            if (compressPictures != null) {
                JSONArray pArray = new JSONArray();
                for (int i = 0; i < compressPictures.size(); i++) {
                    File file = compressPictures.get(i);
                    JSONObject j = new JSONObject();
                    j.put("image", file.getName());  //文件名
                    j.put("sort", i);  //显示顺序，从0开始
                    j.put("size", file.length());
                    pArray.put(j);
                }
                jsonObject.put("photo", pArray);
            } else {
                JSONArray pArray = new JSONArray();
                jsonObject.put("photo", pArray);
            }

            // Each checklist option is written under its p_value key. Options needing a remark
            // store the trimmed text when checked and "" otherwise; the rest store 1 or 0.
            if (pListBean != null && pListBean.getList() != null) {
                for (PaichaPListBean.XFOptionInfo optionInfo : pListBean.getList()) {
                    if (optionInfo.getNeed_remark() == 1) {
                        if (optionInfo.isChecked()) {
                            jsonObject.put(optionInfo.getP_value(), optionInfo.getRemark().trim());
                        } else {
                            jsonObject.put(optionInfo.getP_value(), "");
                        }
                    } else {
                        if (optionInfo.isChecked()) {
                            jsonObject.put(optionInfo.getP_value(), 1);
                        } else {
                            jsonObject.put(optionInfo.getP_value(), 0);
                        }
                    }
                }
            }

            // The content string carries the whole form, while the DB row adds the user id, house
            // id, address and check time alongside it.
            PaichaDataBean item = new PaichaDataBean();
            item.setU_id(AppUtil.getUserInfo(context).getId());
            item.setType_id(1);
            item.setHouse_id(houseID);
            item.setAddress(address);
            item.setCheck_time(time1 + "");
            item.setContent(jsonObject.toString());
            boolean insert = UtilsDao.insertCheckRecord(item);
            if (insert == true) {
                loadingDialog.dismiss();
                //弹窗关闭退出
                AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                AlertDialogUtils.showConfirmDialogFinish(context, "保存成功!");
                alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        getActivity().finish();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
            } else {
                loadingDialog.dismiss();
                AppUtil.toast("保存失败", context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //提交填报

    private void willSubmit() {
        // The prompt wording depends on isUploadAndPrint; confirming starts the upload sequence in
        // uploadPhoto.
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context,
                isUploadAndPrint ? "确定提交上传并打印吗?" : "确定提交上传吗?",
                "上传");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                uploadPhoto();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });

    }

    //上传图片和签名
    private void uploadPhoto() {
        submitErr = false;
        loadingDialog.show();
        loadingDialog.setText("提交中");
        uploadImageTaskCount = 0;
        uploadImageTaskcompleteCount = 0;
        if (pictureNameList == null) {
            // Photos are skipped on a retry once pictureNameList holds their server entries, so a
            // failed signature upload does not resend them.
            if (compressPictures != null && compressPictures.size() > 0) {
                uploadImageTaskCount++;
                compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage(getBody("image[]", compressPictures)),
                        new NetWork.OnConnectCallBack<UploadImageInfo>() {
                            @Override
                            public void onSuccess(UploadImageInfo imageInfo) throws JSONException {
                                // The server's image list, with name, id, width, height and size,
                                // becomes the photo field of the submitted form in the order the
                                // server returns it.
                                pictureNameList = new JSONArray();
                                for (UploadImageInfo.ImagesBean imagesBean : imageInfo.getImages()) {
                                    JSONObject object = new JSONObject();
                                    object.put("image", imagesBean.getName());
                                    object.put("image_id", imagesBean.getImage_id());
                                    object.put("width", imagesBean.getWidth());
                                    object.put("height", imagesBean.getHeight());
                                    object.put("size", imagesBean.getSize());
                                    pictureNameList.put(object);
                                }
                                uploadImageTaskcompleteCount++;
                                configFormBody();
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                // Every failure hides the loading dialog, but only the first one
                                // in a batch shows the retry dialog.
                                loadingDialog.dismiss();
                                if (!submitErr) {
                                    submitErr = true;
                                    showSubmitErrTip();
                                }
                            }
                        }
                ));
            }
        }
        if (AppUtil.getUserInfo(context).getHide_s() == 0) {
            File testFile = new File(mCurCheckSign);
            // An empty name with an existing file means this signature was drawn but not uploaded
            // yet; redrawing clears the name, so a new drawing is always resent.
            if (checkSignName.length() == 0 && testFile.exists()) {
                uploadImageTaskCount++;
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), testFile);
                builder.addFormDataPart("image", testFile.getName(), body);
                MultipartBody multipartBody = builder.build();
                compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage2(multipartBody),
                        new NetWork.OnConnectCallBack<String>() {

                            @Override
                            public void onSuccess(String s) throws JSONException {
                                JSONObject jsonObject = new JSONObject(s);
                                // The server's name replaces the local path in autograph_img;
                                // getString throws when "name" is absent, and the count then never
                                // reaches the total.
                                checkSignName = jsonObject.getString("name");
                                uploadImageTaskcompleteCount++;
                                configFormBody();
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                loadingDialog.dismiss();
                                if (!submitErr) {
                                    submitErr = true;
                                    showSubmitErrTip();
                                }
                            }
                        }));
            }
            File testFile2 = new File(mCurCheck2Sign);
            if (check2SignName.length() == 0 && testFile2.exists()) {
                uploadImageTaskCount++;
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), testFile2);
                builder.addFormDataPart("image", testFile2.getName(), body);
                MultipartBody multipartBody = builder.build();
                compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage2(multipartBody),
                        new NetWork.OnConnectCallBack<String>() {

                            @Override
                            public void onSuccess(String s) throws JSONException {
                                JSONObject jsonObject = new JSONObject(s);
                                check2SignName = jsonObject.getString("name");
                                uploadImageTaskcompleteCount++;
                                configFormBody();
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                loadingDialog.dismiss();
                                if (!submitErr) {
                                    submitErr = true;
                                    showSubmitErrTip();
                                }
                            }
                        }));
            }
            File testFile3 = new File(mCurFactorySign);
            if (factorySignName.length() == 0 && testFile3.exists()) {
                uploadImageTaskCount++;
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), testFile3);
                builder.addFormDataPart("image", testFile3.getName(), body);
                MultipartBody multipartBody = builder.build();
                compositeDisposable.add(netWork.connect(MyApp.apiService.uploadImage2(multipartBody),
                        new NetWork.OnConnectCallBack<String>() {

                            @Override
                            public void onSuccess(String s) throws JSONException {
                                JSONObject jsonObject = new JSONObject(s);
                                factorySignName = jsonObject.getString("name");
                                uploadImageTaskcompleteCount++;
                                configFormBody();
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                loadingDialog.dismiss();
                                if (!submitErr) {
                                    submitErr = true;
                                    showSubmitErrTip();
                                }
                            }
                        }));
            }
        }


        // With nothing left to upload, for example on a retry after every image succeeded, the
        // form is posted at once.
        if (uploadImageTaskCount == 0) {
            configFormBody();
        }
    }

    //提交失败的提示
    private void showSubmitErrTip() {
        // "重新上传" clears the pending requests and reruns uploadPhoto, which reuses the cached
        // server names; the second button stores the form locally instead.
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmVerticalDialog(context,
                "数据提交失败，请重试！",
                "重新上传", "保存本地");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                compositeDisposable.clear();
                uploadPhoto();
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButton2Click(AlertDialog dialog) {
                saveLocal();
                dialog.dismiss();
            }
        });
    }

    /**
     * Does nothing until every upload started by uploadPhoto has succeeded. It then builds the
     * JSON form from the server-side names and posts it through submit.
     */
    private void configFormBody() {
        if (uploadImageTaskcompleteCount == uploadImageTaskCount) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("house_id", houseID);
                jsonObject.put("type_id", 1);
                if (AppUtil.getUserInfo(context).getIs_hide() == 0) {
                    jsonObject.put("document_id", documentID); //出租屋办证情况
                }
                if (AppUtil.getUserInfo(context).getHide_s() == 0) {
                    // Only non-empty server names are joined, with a comma between them; for
                    // example "x" and "y" give "x,y", and only "y" gives "y".
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(checkSignName)) {
                        builder.append(checkSignName);
                    }
                    if (!TextUtils.isEmpty(check2SignName)) {
                        if (builder.toString().length() > 0) {
                            builder.append(",");
                        }
                        builder.append(check2SignName);
                    }
                    jsonObject.put("autograph_img", builder.toString()); //本人图名，string
                    jsonObject.put("autograph_img1", factorySignName); //工厂方图名，string可选
                }
                jsonObject.put("option_id", optionID);
                jsonObject.put("need_change", needChange); //是否需要整改 0不需要 1需要
                if (needChange == 1) {
                    jsonObject.put("first_status", -1);
                    long time = finishTime / 1000;
                    jsonObject.put("finish_time", time);
                } else {
                    jsonObject.put("first_status", 1);
                }
                String remark = binding.etRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(remark)) {
                    jsonObject.put("remark", remark); //备注
                }
                long nowtime = System.currentTimeMillis() / 1000;
                jsonObject.put("first_time", nowtime);

                // photo is left out when no photo upload has filled pictureNameList.
                if (pictureNameList != null) {
                    jsonObject.put("photo", pictureNameList);
                }

                if (pListBean != null && pListBean.getList() != null) {
                    for (PaichaPListBean.XFOptionInfo optionInfo : pListBean.getList()) {
                        if (optionInfo.getNeed_remark() == 1) {
                            if (optionInfo.isChecked()) {
                                jsonObject.put(optionInfo.getP_value(), optionInfo.getRemark().trim());
                            } else {
                                jsonObject.put(optionInfo.getP_value(), "");
                            }
                        } else {
                            if (optionInfo.isChecked()) {
                                jsonObject.put(optionInfo.getP_value(), 1);
                            } else {
                                jsonObject.put(optionInfo.getP_value(), 0);
                            }
                        }
                    }
                }
                // The form goes out as a JSON body, not as form fields.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                submit(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the form. On success it deletes the local photo and signature files before anything
     * else, and for print with an "id" in the response it goes on to getPrintData with the loading
     * dialog still up. Otherwise a success dialog returns RESULT_OK and finishes.
     */
    private void submit(RequestBody body) {
        compositeDisposable.add(netWork.connect(MyApp.apiService.addHousePLog(AppUtil.getHeaderMap(context), body),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) throws JSONException {
                        delLocalImages();
                        if (isUploadAndPrint) {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            if (jsonObject.has("id")) {
                                Integer recordId = jsonObject.getInt("id");
                                getPrintData(recordId);
                                return;
                            }
                        }
                        loadingDialog.dismiss();
                        //弹窗关闭退出
                        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                        AlertDialogUtils.showConfirmDialogFinish(context, "提交成功!");
                        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(AlertDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }

                            @Override
                            public void onNegativeButtonClick(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        loadingDialog.dismiss();
                        // Any failure here offers the same retry or save-local choice as a failed
                        // image upload.
                        showSubmitErrTip();
                    }
                }));
    }

    /**
     * Adds every existing regular file as a part under the same field name, with the file's own
     * name; missing files and folders are skipped silently.
     */
    private RequestBody getBody(String name, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (File file : files) {
            if (file.exists() && !file.isDirectory()) {
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                builder.addFormDataPart(name, file.getName(), body);
            }
        }
        return builder.build();
    }

    /**
     * Shown when print data is empty or fails to load. Retrying shows the loader and calls
     * getPrintData again; cancelling still returns RESULT_OK because the record is already
     * submitted.
     */
    private void showLoadPrintTip(String message, Integer recordId) {
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, message, "重新获取");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                loadingDialog.show();
                loadingDialog.setText("打印数据加载中");
                getPrintData(recordId);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * When a printer is connected, the cached printData goes to BluetoothUtils and the activity
     * finishes with RESULT_OK. Otherwise the device list opens and this dialog stays up, so the
     * user can confirm again after connecting.
     */
    private void toPrint() {
        AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, "是否确定打印吗?", "确定");
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                if (BluetoothUtils.isConnect) {
                    dialog.dismiss();
                    //开始打印
                    BluetoothUtils bluetoothUtils = BluetoothUtils.getInstance(context);
                    bluetoothUtils.setPrintCallBack(null, printData);
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    //连接
                    goActivity(context, BluetoothDeviceList.class);
                }
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    private void getPrintData(Integer recordId) {
        // A cached non-empty printData skips the network and goes straight to the print prompt.
        if (printData != null && printData.length() > 0) {//有数据直接打印
            loadingDialog.dismiss();
            //弹窗：是否打印
            toPrint();
        } else {
            PostData postData = new PostData();
            postData.add("id", recordId + "");

            compositeDisposable.add(netWork.connect(MyApp.apiService.getPrintData(
                    AppUtil.getHeaderMap(context),
                    postData.getMap()),
                    new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String jsonStr) throws JSONException {
                            loadingDialog.dismiss();
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // The response counts as printable only when it has a non-empty "data"
                            // array; the whole response string is then cached as printData.
                            if (jsonObject.has("data")) {
                                JSONArray dataArray = jsonObject.getJSONArray("data");
                                if (dataArray != null && dataArray.length() > 0) {
                                    printData = jsonStr;
                                    //弹窗：是否打印
                                    toPrint();
                                } else {
                                    showLoadPrintTip("暂无打印数据", recordId);
                                }
                            } else {
                                showLoadPrintTip("暂无打印数据", recordId);
                            }

                        }

                        @Override
                        public void onFailed(Throwable e) {
                            loadingDialog.dismiss();
                            showLoadPrintTip("打印数据加载失败", recordId);
                        }
                    }));
        }
    }

    // 保存签名
    private void onPaintDoneWithSignType(int signType, Bitmap bitmap) {
        File file = new File(filePath);
        // mkdir creates only the last folder level of filePath.
        if (!file.exists()) {
            file.mkdir();
        }
        String signFileName = "";
        if (signType == 1) {        //1:本人,2:受检人,3:第二个本人
            signFileName = mCurCheckSign;
        } else if (signType == 2) {
            signFileName = mCurFactorySign;
        } else if (signType == 3) {
            signFileName = mCurCheck2Sign;
        } else {
            bitmap.recycle();
            bitmap = null;
        }
        if (bitmap != null) {
            File signFile = new File(signFileName);
            // The old file is deleted first so that the new signature replaces it.
            if (signFile.exists()) {
                signFile.delete();
            }
            FileOutputStream fos = null;
            ByteArrayOutputStream out = null;
            try {
                fos = new FileOutputStream(signFile);
                out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                byte[] bytes = out.toByteArray();
                if (bytes != null) {
                    fos.write(bytes);
                }
                fos.close();
                out.close();
                bitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    bitmap.recycle();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    // 选择的日期
    @Override
    public void onDateSet(Date date, int tag) {
        // Only tag 3 updates the deadline; finishTime keeps the picked milliseconds, and the label
        // shows the yyyy-MM-dd form.
        String dateTime = mFormatter.format(date);
        if (tag == 3) {
            long time = date.getTime();
            Log.i("AAAAAAAA", "选择的时间：" + time);
            Log.i("AAAAAAAA", "选择的时间：" + dateTime);
            binding.tvReTime.setText(dateTime);
            finishTime = time;
        }
    }

    //消防options
    private XiaofangOptionsListAdapter2 xiaofangOptionsListAdapter;

    /**
     * Must run only after pListBean is set. The adapter gets pListBean's own list, and the checked
     * flags and remarks that the submit and save methods read come from those same option objects.
     */
    private void initXiaofangOptionsAdapter() {
        binding.rvXiaofangOptions.setLayoutManager(new MyLinearLayoutManager(context));
        xiaofangOptionsListAdapter = new XiaofangOptionsListAdapter2(pListBean.getList(), R.layout.item_xiaofang_option2,
                11);
        binding.rvXiaofangOptions.setAdapter(xiaofangOptionsListAdapter);
    }

    /**
     * Deletes the compressed photos and all three signature files; submit calls it after the
     * server accepts the form.
     */
    public void delLocalImages() {
        if (compressPictures != null) {
            for (File compressP : compressPictures) {
                if (compressP.exists()) {
                    compressP.delete();
                }
            }
        }
        File testFile = new File(mCurCheckSign);
        if (testFile.exists()) {
            testFile.delete();
        }
        File testFile2 = new File(mCurCheck2Sign);
        if (testFile2.exists()) {
            testFile2.delete();
        }
        File testFile3 = new File(mCurFactorySign);
        if (testFile3.exists()) {
            testFile3.delete();
        }
    }

    private void delFile(File file) {
        // 删除文件
        if (file.exists()) {
            file.delete();
        }

    }


    /**
     * The popup's two choices set isTackPic before opening the camera or the gallery, so the
     * result handlers know where the URIs came from.
     */
    private void showSelectPicDialog() {
        new SelectPicPopupWindow(getActivity()) {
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
        }.show();
    }

    /**
     * The grid starts with only the Uri.EMPTY add tile, in three columns; photo tiles are later
     * inserted before it.
     */
    private void initPictureAdapter() {
        uriImgArrayList = new ArrayList<>();
        uriImgArrayList.add(Uri.EMPTY);
        binding.rvAddPhotos.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new PictureAdapter(new PictureAdapter.OnItemClick() {
            @Override
            public void onShowPicture(int index) {
                //放大查看
                Intent intent = new Intent(context, PictureShowActivity.class);
                intent.putStringArrayListExtra("list", getStringList(uriImgArrayList));
                intent.putExtra("position", index);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

            @Override
            public void onDeletePicture(int index) {
                // Removes the same index from the thumbnails, the compressed files and, when
                // present, the uploaded entries, which keeps the parallel lists aligned.
                uriImgArrayList.remove(index);
                delFile(compressPictures.get(index));
                compressPictures.remove(index);
                if (pictureNameList != null) {
                    if (index < pictureNameList.length()) {
                        pictureNameList.remove(index);
                    }
                }
                imgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPicture() {
                // The size includes the add tile, so 10 means nine photos are already present.
                int size = uriImgArrayList.size();
                if (size >= 10) {
                    AppUtil.toast("最多上传9张照片", context);
                    return;
                }
                showSelectPicDialog();
            }
        }, uriImgArrayList, context, AppUtil.dp2px(context, 20));
        binding.rvAddPhotos.setAdapter(imgAdapter);
    }

    /**
     * Requests storage permissions and then opens the gallery through someActivityResultLauncher.
     * The selection limit is 10 minus the current size; for example, four photos plus the add tile
     * give 5. A limit of 1 or less switches to single selection.
     */
    private void openChooser() {

        ((BaseActivity) context).requestPermissons(new BaseActivity.OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int flag) {
                if (flag == 0) {
                    int max = 10 - uriImgArrayList.size();
                    int choseType = SelectModeConfig.MULTIPLE;
                    if (max <= 1) {
                        choseType = SelectModeConfig.SINGLE;
                    }
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(max)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setSelectionMode(choseType)//单选或多选
                            .setImageEngine(GlideEngine.createGlideEngine()).forResult(someActivityResultLauncher);
                } else if (flag == 2) {
                    ((BaseActivity) context).showPermissionSettingTip("权限申请",
                            "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean isOk) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);


    }

    /**
     * Launches the camera at once when camera, write and read permissions are all granted, and
     * otherwise asks for them first. In both cases the picture is written to a new file from
     * getSavePhotoFile, and onActivityResult matches the request code 123.
     */
    private void openPicture() {
        //创建intent，用于打开相机
        // 申请拍照和读写sdcard权限
        int flagCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int flagWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int flagRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (flagCamera == PackageManager.PERMISSION_GRANTED
                && flagWrite == PackageManager.PERMISSION_GRANTED && flagRead == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //拍照后原图地址
            photoPath = Uri.fromFile(getSavePhotoFile());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
            startActivityForResult(intent, 123);
        } else {
            ((BaseActivity) context).requestPermissons(new BaseActivity.OpenPermissonDone() {
                @Override
                public void doneAfterPermisson(int flag) {
                    if (flag == 0) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //拍照后原图地址
                        photoPath = Uri.fromFile(getSavePhotoFile());
                        Log.i("AAAAAAAAAAAA", "photoPath:" + photoPath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                        startActivityForResult(intent, 123);
                    } else if (flag == 2) {
                        ((BaseActivity) context).showPermissionSettingTip("权限申请",
                                "拍照需要开启相机权限和存储权限，请去设置中开启");
                    }
                }

                @Override
                public void doneAfterAll(boolean isOk) {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    //文件的保存路径
    private File getSavePhotoFile() {
        // Each shot gets a file named by the current milliseconds directly under AppUtil.fileCat;
        // the parent folders are created when they do not exist.
        File file = null;
        file = new File(AppUtil.fileCat + "/camera_" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();//创建父路径
        }
        return file;
    }

    //压缩图片
    private File compressFilePath(String path) {
        // Luban compresses the image synchronously into filePath, with ignoreBy(600) setting its
        // size threshold for skipping compression; a null path or an IOException yields null.
        if (path != null) {
            try {
                return Luban.with(context).load(path).ignoreBy(600).setTargetDir(filePath).get(path);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code 123 is handled here; gallery picks normally arrive through
        // someActivityResultLauncher.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            {
                List<Uri> listUris = new ArrayList<>();
                if (isTackPic) {
                    listUris.add(photoPath);
                    if (delImages == null) {
                        delImages = new ArrayList<>();
                    }
                    // The camera original is queued for deletion in onDestroy, since only its
                    // compressed copy is used from here on.
                    try {
                        URI uri = new URI(photoPath.toString());
                        File file = new File(uri);
                        delImages.add(file);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    List<Uri> listTemp = null;
                    if (data != null) {
                        ArrayList<LocalMedia> listMedias = PictureSelector.obtainSelectorList(data);
                        listTemp = AppUtil.getPictureSelectorUri(context, listMedias);
                    }
                    if (listTemp != null) {
                        listUris.addAll(listTemp);
                    }
                }
                // New URIs go before the existing tiles and the add tile, and compressPictures is
                // rebuilt in the same order below, so the two lists stay index-aligned.
                ArrayList<Uri> listBefore = new ArrayList<>(uriImgArrayList);
                uriImgArrayList.clear();
                uriImgArrayList.addAll(listUris);
                uriImgArrayList.addAll(listBefore);
                imgAdapter.notifyDataSetChanged();
                if (compressPictures == null) {
                    compressPictures = new ArrayList<>();
                }
                // Clearing the server list forces the next upload to send every photo again, old
                // and new alike.
                pictureNameList = null;
                List<File> compressPicturesBefore = new ArrayList<>(compressPictures);
                compressPictures.clear();
                for (int i = 0; i < listUris.size(); i++) {
                    Uri uri = listUris.get(i);
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String oriPath2 = "";
                    if (isTackPic) {
                        oriPath2 = PhotoUriUtils.getRealPathFromUri(context, uri);
                    } else {
                        oriPath2 = AppUtil.getPathFromUri(context, uri);
                    }
                    File compress = compressFilePath(oriPath2);
                    if (compress != null) {
                        compressPictures.add(compress);
                    } else {
                        // When compression fails, the matching thumbnail sits at the index equal
                        // to the count of successful new files so far. For example, with two new
                        // URIs where the first fails, index 0 is removed and the second then
                        // succeeds at index 0.
                        uriImgArrayList.remove(compressPictures.size());
                    }
                }
                compressPictures.addAll(compressPicturesBefore);
                imgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Converts the thumbnails for the viewer and stops at the Uri.EMPTY add tile. http and https
     * URIs pass through unchanged, and all others are resolved to file paths.
     */
    private ArrayList<String> getStringList(ArrayList<Uri> listBefore) {
        ArrayList<String> listStrings = new ArrayList<>();
        for (Uri uri : listBefore) {
            if (uri != Uri.EMPTY) {
                String uriStr = uri.toString();
                if (uriStr.contains("http://") || uriStr.contains("https://")) {
                    listStrings.add(uriStr);
                } else {
                    String pathFromUri = AppUtil.getPathFromUri(context, uri);
                    listStrings.add(pathFromUri);
                }
            } else {
                break;
            }
        }
        return listStrings;
    }

    /**
     * Registered as a field so that it exists before the fragment starts, as the Activity Result
     * API requires. It merges gallery results with the same front-insertion, recompression and
     * failure-removal steps as onActivityResult.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        List<Uri> listUris = new ArrayList<>();
                        List<Uri> listTemp = null;
                        if (data == null) {
                            listTemp = null;
                        } else {
                            ArrayList<LocalMedia> listMedias = PictureSelector.obtainSelectorList(data);
                            listTemp = AppUtil.getPictureSelectorUri(context, listMedias);
                        }
                        if (listTemp != null) {
                            listUris.addAll(listTemp);
                        }
                        ArrayList<Uri> listBefore = new ArrayList<>(uriImgArrayList);
                        uriImgArrayList.clear();
                        uriImgArrayList.addAll(listUris);
                        uriImgArrayList.addAll(listBefore);
                        imgAdapter.notifyDataSetChanged();
                        if (compressPictures == null) {
                            compressPictures = new ArrayList<>();
                        }
                        pictureNameList = null;
                        List<File> compressPicturesBefore = new ArrayList<>(compressPictures);
                        compressPictures.clear();
                        for (int i = 0; i < listUris.size(); i++) {
                            Uri uri = listUris.get(i);
                            File file = new File(filePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String oriPath = AppUtil.getPathFromUri(context, uri);
                            File compress = compressFilePath(oriPath);
                            if (compress != null) {
                                compressPictures.add(compress);
                            } else {
                                uriImgArrayList.remove(compressPictures.size());
                            }
                        }
                        compressPictures.addAll(compressPicturesBefore);
                        imgAdapter.notifyDataSetChanged();
                    }
                }
            });

    /**
     * Fetches the checklist for optionID unless a request is running or a list is already loaded.
     * Success hides the loading area, shows the form and builds the option list; failure hides the
     * spinner and asks the user to tap to reload.
     */
    public void getData() {
        if (loadingPList) return;
        if (pListBean != null) return;
        loadingPList = true;
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.tvLoading.setText("加载中...");
        compositeDisposable.add(
                netWork.connect(MyApp.apiService.getHousePList(AppUtil.getHeaderMap(context), optionID),
                        new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String s) throws JSONException {
                                Log.i(TAG, "onSuccess: " + s);
                                loadingPList = false;
                                binding.llLoading.setVisibility(View.GONE);
                                binding.svContent.setVisibility(View.VISIBLE);
                                // If Gson returns null, no adapter is set, pListBean stays null
                                // and the next getData call tries again.
                                pListBean = AppUtil.getGson().fromJson(s, PaichaPListBean.class);
                                if (pListBean != null) {
                                    initXiaofangOptionsAdapter();
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                loadingPList = false;
                                binding.pbLoading.setVisibility(View.GONE);
                                binding.tvLoading.setText("数据加载失败，点击重新加载");
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        // Deletes the camera originals recorded in delImages; compressed copies that were never
        // submitted stay in filePath.
        super.onDestroy();
        if (delImages != null) {
            for (File file : delImages) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }
}
