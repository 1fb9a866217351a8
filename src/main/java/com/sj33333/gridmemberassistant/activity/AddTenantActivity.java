/*
 * Collects a new tenant's details for one house and submits them as a multipart form, in one of
 * two modes switched by the no-ID button: identity-card registration or guardian registration.
 * Intent extras give the house id and the starting room. On open the room list and the
 * relationship options for the current room are fetched, and picking or typing another room
 * fetches the relationships again. Photos come from the camera or the gallery and are routed by
 * request code in onActivityResult; an OCR request compresses an ID image, sends it to the server
 * and fills the form from the reply. Submission runs checkNull, compresses the chosen photos, asks
 * the server about duplicate registrations when an ID number is used, then posts; temporary images
 * queued in postDelete are removed after a successful post.
 */
package com.sj33333.gridmemberassistant.activity;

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
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.RelativesBean;
import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.databinding.ActivityModifyTenantBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.Base64Util;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.DateTimeDialogOnlyYMD;
import com.sj33333.gridmemberassistant.view.DialogchooseSex;
import com.sj33333.gridmemberassistant.view.ModifyRoomAlertDialog;
import com.sj33333.gridmemberassistant.view.RelativesSpinnerPopWindow;
import com.sj33333.gridmemberassistant.view.SelectPicPopupWindow;
import com.sj33333.gridmemberassistant.view.SpinnerPopWindow;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Several fields link asynchronous callbacks. isTackPic and photoPath are set when a picture
 * source is chosen and read back in onActivityResult. headFile, idOneFile and idTwoFile are filled
 * by postData just before getBody reads them.
 */
public class AddTenantActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AddTenantActivity,";
    /**
     * Relationship flag from the intent, default 0. getRelativesData reads it only for the
     * starting room, where the value 1 together with a leading 本人 option switches to the whole
     * relationship list.
     */
    protected int relationship = 0;
    /**
     * Options shown in the relationship popup. Each fetch clears and refills this list in place,
     * and popup positions index straight into it.
     */
    private List<RelativesBean.PartBean> relativesBeans;

    private ActivityModifyTenantBinding binding;
    /**
     * House id from the intent, -1 when the extra is missing; checkNull refuses to submit while it
     * is -1.
     */
    private int houseId;
    /**
     * Room currently chosen and sent with the relationship query. It starts equal to defRoom and
     * changes when a room is picked from the list or typed in.
     */
    private String room;
    /**
     * Id of the applied relationship option. It stays -1 until one is applied, and getBody leaves
     * out the relationship part while it is -1.
     */
    private int relativesId = -1;
    /**
     * Label of the applied relationship option. The value 1 shows the free-text relative field,
     * and any value other than -1 makes getBody send that field.
     */
    private int lable = -1;

    /**
     * Compressed copies that postData builds from the matching Uris; getBody attaches each one
     * only while its Uri is still non-null.
     */
    private File headFile;
    private File idOneFile;
    private File idTwoFile;
    /**
     * Uris of the selected head and ID-card images. Null means no image, so a tap on that slot
     * opens the picker instead of the viewer.
     */
    private Uri headUri;
    private Uri idOneUri;
    private Uri idTwoUri;
    /**
     * Target file of the latest camera capture, or the gallery image chosen for OCR; getOcr later
     * reuses it as the back ID image.
     */
    private Uri photoPath;
    /**
     * True when the camera was chosen and false for the gallery. onActivityResult reads it to
     * decide whether photoPath or the returned intent holds the image.
     */
    private boolean isTackPic;

    /**
     * Required fields for ID mode and for no-ID mode, each with a label array. Index i of a field
     * array must match index i of its label array, or the empty-field toast names the wrong field.
     */
    private EditText[] notNulls;
    private String[] notNullsString;
    private EditText[] notIdNulls;
    private String[] notIdNullsString;
    /**
     * Set by the no-ID button. It picks the required-field set in checkNull and the parts getBody
     * sends, and it decides whether postData runs the ID duplicate check.
     */
    private boolean isNoId = false;
    /**
     * Room passed in the intent, kept unchanged so getRelativesData can tell the starting room
     * from one chosen later.
     */
    private String defRoom;


    /**
     * Holds camera shots, OCR-compressed images, the saved OCR head photo and the compressed
     * upload copies. deletePic removes each entry only after a successful post, so after a failed
     * post the files remain for the next try.
     */
    private List<File> postDelete;   //上传后需要删除的数据集合
    /**
     * Taken from getInstance on the first room edit and reused for every later one.
     */
    private ModifyRoomAlertDialog modifyRoomAlertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_tenant;
    }

    /**
     * Each of these codes is distinct so onActivityResult can route a camera or gallery result.
     * The first three fill an image slot; OCR_REQUESTCODE starts recognition instead.
     */
    private static final int HEADICON_REQUESTCODE = 501;
    private static final int ID_REQUESTCODE_ONE = 502;
    private static final int ID_REQUESTCODE_TWO = 503;
    private static final int OCR_REQUESTCODE = 504;

    /**
     * Reads the intent extras before the views are set up. The room extra fills both room and
     * defRoom, so the first relationship fetch counts as the starting room.
     */
    @Override
    protected void initData(Intent intent) {
        binding = (ActivityModifyTenantBinding) view;
        // Pan mode moves the window so the focused field stays visible above the keyboard, without
        // resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            houseId = bundle.getInt("houseId", -1);
            defRoom = bundle.getString("room", "");
            room = bundle.getString("room", "");
            relationship = bundle.getInt("relationship", 0);
            binding.tvRoom.setText(room);
        }
    }

    /**
     * init must run before any submit, because checkNull loops over the arrays it builds. The two
     * fetches start together, and both use the shared loading dialog.
     */
    @Override
    protected void initView() {
        initHeadView();

        // The row for editing the room number is always shown on this screen.
        binding.llUpdataRoom.setVisibility(View.VISIBLE);
        init();
        initDateDialog();

        queryRelatives();
        getRelativesData();
    }

    /**
     * Gender and birth are made non-focusable, so a tap opens the choice dialog instead of the
     * keyboard.
     */
    @Override
    protected void initClick() {
        binding.ivHeadIcon.setOnClickListener(this);
        binding.clOpenHeadIcon.setOnClickListener(this);
        binding.ivDelHeadIcon.setOnClickListener(this);

        binding.ivIdIconOne.setOnClickListener(this);
        binding.ivDelIdIconOne.setOnClickListener(this);
        binding.clOpenIdIconOne.setOnClickListener(this);

        binding.ivIdIconTwo.setOnClickListener(this);
        binding.ivDelIdIconTwo.setOnClickListener(this);
        binding.clOpenIdIconTwo.setOnClickListener(this);


        binding.postInfo.setOnClickListener(this);
        binding.etGender.setFocusable(false);
        binding.etGender.setOnClickListener(this);

        binding.bntOrr.setOnClickListener(this);
        binding.tvCheckIn.setOnClickListener(this);
        binding.llRelativesSpinner.setOnClickListener(this);
        binding.llRoomSpinner.setOnClickListener(this);

        binding.etBirth.setFocusable(false);
        binding.etBirth.setOnClickListener(this);

        binding.llUpdataRoom.setOnClickListener(this);

        // The toggle switches the form between ID mode and guardian mode. Fields hidden by the
        // switch are cleared so old text cannot reach getBody, which still sends huji_address in
        // no-ID mode.
        binding.bntNoId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped by hand and then pushed to the button, so the checked state
                // always follows isNoId.
                isNoId = !isNoId;
                binding.bntNoId.setChecked(isNoId);

                if (binding.bntNoId.isChecked()) {
                    // Clearing the number also fires the text watcher; the empty length is not 18,
                    // so the watcher blanks age and gender as well.
                    binding.etIdentity.setText("");
                    binding.etIdentity.setHint("");
                    binding.etIdentity.setEnabled(false);

                    //隐藏
                    binding.bntOrr.setVisibility(View.INVISIBLE);
                    binding.tvIdPicTitle.setVisibility(View.GONE);
                    binding.llIdPicRoom.setVisibility(View.GONE);
                    binding.llGuarderName.setVisibility(View.VISIBLE);
                    binding.llGuarderMobile.setVisibility(View.VISIBLE);
                    binding.llMobile.setVisibility(View.GONE);
                    binding.etIdentity.setVisibility(View.GONE);
                    binding.llHujiAddress.setVisibility(View.GONE);// 隐藏户籍地址
                    binding.etHujiAddress.setText("");
                    binding.llBirth.setVisibility(View.VISIBLE);   //显示出生年月日
                } else {
                    binding.etIdentity.setHint("请输入");
                    binding.etIdentity.setEnabled(true);

                    //显示
                    binding.bntOrr.setVisibility(View.VISIBLE);
                    binding.tvIdPicTitle.setVisibility(View.VISIBLE);
                    binding.llIdPicRoom.setVisibility(View.VISIBLE);
                    binding.llGuarderName.setVisibility(View.GONE);
                    binding.llGuarderMobile.setVisibility(View.GONE);
                    binding.llBirth.setVisibility(View.GONE);
                    binding.etGuarderName.setText("");
                    binding.etGuarderMobile.setText("");
                    binding.llMobile.setVisibility(View.VISIBLE);
                    binding.llHujiAddress.setVisibility(View.VISIBLE);
                    binding.etIdentity.setVisibility(View.VISIBLE);
                }
                binding.etIdentity.requestFocus();
            }
        });

        // Fills age and gender from an ID number of exactly 18 characters after trimming. Any
        // other length clears both, so partial typing keeps them empty.
        binding.etIdentity.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String targetString = s.toString().trim();
                // Example: characters 6 to 13 give the yyyyMMdd birthday, such as 20000101, and
                // the digit at index 16 sets gender. An odd digit gives 男 and an even one gives 女,
                // so 3 yields 男 and 4 yields 女.
                if (targetString.length() == 18) {
                    String birthday = targetString.substring(6, 14);
                    try {
                        // SimpleDateFormat is lenient by default, so an out-of-range part such as
                        // month 13 rolls over instead of throwing; non-numeric text reaches the
                        // ParseException branch.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        Date date = sdf.parse(birthday);
                        int age = AppUtil.getAge(date, context);
                        // A zero or negative result from getAge leaves the age field empty.
                        if (age > 0) {
                            binding.etAge.setText(age + "");
                        } else {
                            binding.etAge.setText("");
                        }

                        try {
                            // A non-digit at index 16, such as X, goes to the
                            // NumberFormatException branch: gender is cleared and age stays
                            // filled.
                            int index = Integer.parseInt(targetString.substring(16, 17));
                            if (index % 2 == 0) {
                                binding.etGender.setText("女");
                            } else {
                                binding.etGender.setText("男");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            binding.etGender.setText("");
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                        binding.etAge.setText("");
                        binding.etGender.setText("");
                    }
                } else {
                    binding.etAge.setText("");
                    binding.etGender.setText("");
                }
            }
        });

    }


    /**
     * Handles every click registered with this listener. An empty image slot opens the picker, and
     * a filled one opens the viewer.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                // Leaving goes through back with a confirmation prompt.
                back("是否放弃修改该页面?", "确定", true);
                break;
            case R.id.iv_headIcon:
                if (headUri == null) {
                    showSelectPicDialog(HEADICON_REQUESTCODE);
                } else {
                    showPic(headUri);
                }
                break;
            // The open area only picks an image and does nothing once one exists, so replacing an
            // image needs the delete button first.
            case R.id.cl_openHeadIcon:
                if (headUri == null) {
                    showSelectPicDialog(HEADICON_REQUESTCODE);
                }
                break;
            case R.id.iv_idIconOne:
                if (idOneUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_ONE);
                } else {
                    showPic(idOneUri);
                }
                break;
            case R.id.cl_openIdIconOne:
                if (idOneUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_ONE);
                }
                break;
            case R.id.iv_idIconTwo:
                if (idTwoUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_TWO);
                } else {
                    showPic(idTwoUri);
                }
                break;
            case R.id.cl_openIdIconTwo:
                if (idTwoUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_TWO);
                }
                break;
            case R.id.iv_delHeadIcon:
                // Deleting only drops the Uri and restores the placeholder image. A file already
                // queued in postDelete stays queued, and getBody will leave out this image part.
                headUri = null;
                binding.ivHeadIcon.setImageResource(R.mipmap.tenant_head_icon);
                binding.ivDelHeadIcon.setVisibility(View.GONE);
                break;
            case R.id.iv_delIdIconOne:
                idOneUri = null;
                binding.ivIdIconOne.setImageResource(R.mipmap.idcard1);
                binding.ivDelIdIconOne.setVisibility(View.GONE);
                break;
            case R.id.iv_delIdIconTwo:
                idTwoUri = null;
                binding.ivIdIconTwo.setImageResource(R.mipmap.idcard2);
                binding.ivDelIdIconTwo.setVisibility(View.GONE);
                break;
            case R.id.bnt_orr:  //ocr识别
                // OCR uses the same picker, and its result arrives under OCR_REQUESTCODE.
                showSelectPicDialog(OCR_REQUESTCODE);
                break;
            case R.id.post_info:
                // The button is disabled before posting to block double submits; the failure
                // branches in postData and postBody turn it back on.
                if (checkNull()) {
                    Log.i("AAAAAA", "onClick:post_info ");
                    binding.postInfo.setClickable(false);
                    postData();
                }
                break;
            case R.id.et_gender:
                showGenderDialog();
                break;

            case R.id.ll_relatives_spinner:
                // The popup exists only after a relationship fetch returns a non-empty list, so
                // taps before that are ignored.
                if (relativesSpinnerPopWindow != null) {
                    relativesSpinnerPopWindow.setWidth(v.getWidth());
                    relativesSpinnerPopWindow.showAsDropDown(binding.llRelativesSpinner);
                }
                break;

            case R.id.ll_room_spinner:
                // The popup is null when the room list came back empty, and this tap then does
                // nothing.
                if (roomSpinnerPopWindow != null) {
                    roomSpinnerPopWindow.setWidth(v.getWidth());
                    roomSpinnerPopWindow.showAsDropDown(binding.llRoomSpinner);
                }
                break;

            case R.id.ll_updata_room:   //修改房源号

                // The dialog is a shared instance, so the listener is set again on each open to
                // point back at this screen.
                if (modifyRoomAlertDialog == null) {
                    modifyRoomAlertDialog = ModifyRoomAlertDialog.getInstance();
                }
                modifyRoomAlertDialog.showDialog(context, "新增房间号", "请输入", "");
                modifyRoomAlertDialog.setOnButtonClickListener(new ModifyRoomAlertDialog.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog alertDialog, String context) {
                        // The relationships are reloaded for the typed room number.
                        room = context;
                        binding.tvRoom.setText(context);
                        getRelativesData();
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
                break;

            case R.id.tv_check_in:
                // One date dialog serves both fields. isTimeType must be set before showing so
                // onDateSet writes to the right one: false for check-in and true for birth.
                if (dateTimeDialogOnly != null) {
                    isTimeType = false;
                    dateTimeDialogOnly.hideOrShow();
                }
                break;

            case R.id.et_birth:
                if (dateTimeDialogOnly != null) {
                    isTimeType = true;
                    dateTimeDialogOnly.hideOrShow();
                }
                break;

        }
    }

    private LayoutHeadData headData;

    /**
     * Sets the status bar color and binds the header with the 新增租客 title.
     */
    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        headData = new LayoutHeadData(true, "新增租客", "", false);
        binding.setHeadData(headData);
    }

    /**
     * Repeat calls return at the null check, so the arrays and postDelete are built only once.
     */
    private void init() {
        if (notNulls != null) return;
        notNulls = new EditText[]{binding.etIdentity, binding.etName, binding.etGender,
                binding.etNation, binding.etAge, binding.etHujiAddress, binding.etMobile};

        notIdNulls = new EditText[]{binding.etName, binding.etGender,
                binding.etNation, binding.etBirth, binding.etAge, binding.etGuarderName, binding.etGuarderMobile};

        notNullsString = new String[]{"身份证号码", "姓名", "性别",
                "民族", "年龄", "户籍地址", "联系电话"};
        notIdNullsString = new String[]{"姓名", "性别", "民族", "出生年月日", "年龄", "监护人", "监护人电话"};

        postDelete = new ArrayList<>();
    }

    /**
     * Check-in date and birth date chosen in the dialog; getBody sends each one as Unix seconds.
     */
    private Date check_in_time;
    private Date dirth_time;
    /**
     * Display format yyyy-MM-dd, used for both date fields.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private boolean isTimeType = false;

    /**
     * Check-in starts as the current day in yyyy-MM-dd form, so its check in checkNull passes
     * without user input.
     */
    private void initDateDialog() {
        check_in_time = new Date();
        String date = mFormatter.format(check_in_time);
        binding.tvCheckIn.setText(date);

        dateTimeDialogOnly = new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date selectTime, int dateType) {
                // Only dateType 3 writes a value; other types from the dialog are ignored.
                if (dateType == 3) {
                    if (isTimeType) {
                        dirth_time = selectTime;
                        String date = mFormatter.format(selectTime);
                        binding.etBirth.setText(date);
                    } else {
                        check_in_time = selectTime;
                        String date = mFormatter.format(selectTime);
                        binding.tvCheckIn.setText(date);
                    }
                }
            }
        }, true, true, true);  //显示年月日
    }

    /**
     * The date dialog and the two dropdowns are created by initDateDialog and by the two fetches,
     * not at construction.
     */
    private DateTimeDialogOnlyYMD dateTimeDialogOnly;
    private RelativesSpinnerPopWindow relativesSpinnerPopWindow;
    private SpinnerPopWindow roomSpinnerPopWindow;

    /*
     * 查询房屋户号列表
     * */
    private void queryRelatives() {
        // Fetches the room numbers of houseId as a JSON array. A non-empty list creates the room
        // popup the first time and refreshes it after that; an empty list drops the popup. Picking
        // a room sets room and fetches its relationships again.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRoomList(AppUtil.getHeaderMap(context), houseId),
                new NetWork.OnConnectCallBack<String>() {

                    @Override
                    public void onSuccess(String value) throws JSONException {
                        loadingDialog.dismiss();

                        Log.i(TAG, "onSuccess: " + value);
                        // Each element is read with getString, which turns a numeric room entry
                        // into its text form.
                        JSONArray jsonArray = new JSONArray(value);
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            strings.add(jsonArray.getString(i));
                        }
                        if (strings.size() > 0) {
                            if (roomSpinnerPopWindow == null) {
                                roomSpinnerPopWindow = new SpinnerPopWindow(context, strings, new SpinnerPopWindow.PopupWindowListener() {
                                    @Override
                                    public void jude(String object, int position) {
                                        room = object;
                                        binding.tvRoom.setText(room);
                                        getRelativesData();

                                        if (roomSpinnerPopWindow != null) {
                                            roomSpinnerPopWindow.dismiss();
                                        }
                                    }
                                }, false);

                            } else {
                                roomSpinnerPopWindow.updata(strings);
                            }

                        } else {
                            roomSpinnerPopWindow = null;
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        loadingDialog.dismiss();
                        AppUtil.toast("获取房间号列表数据失败", context);
                        // Clearing the relationship label on failure makes checkNull block
                        // submission until a later fetch fills it.
                        binding.tvRelatives.setText("");

                        Log.e("AAAAAA", "onFailed: " + throwable.getMessage());
                    }
                }));
    }

    /*
     * 查询与该户号的租客关系
     * */
    private void getRelativesData() {
        // Fetches the relationship options for houseId and room, then fills relativesBeans from
        // either the part list or the whole list in the reply.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRelationship(AppUtil.getHeaderMap(context), houseId, room),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String value) throws JSONException {
                        loadingDialog.dismiss();
                        Log.i(TAG, "getRelativesData/onSuccess: " + value);

                        RelativesBean relativesBean = AppUtil.getGson().fromJson(value, RelativesBean.class);
                        List<RelativesBean.PartBean> part_relative = relativesBean.getPart();
                        RelativesBean.PartBean partBean = null;
                        // The first part entry drives the choice below. With an empty part list it
                        // stays null, and the whole list is never used.
                        if (part_relative.size() > 0) {  //查找默认值，
                            partBean = part_relative.get(0);
                        }
                        // For the starting room, the whole list is used only when the first part
                        // entry is 本人 and the intent's relationship is 1; for any other room the
                        // 本人 check alone is enough. Otherwise a non-empty part list is copied. If
                        // neither case applies, relativesBeans keeps its previous contents.
                        if (defRoom.equals(room)) {
                            if (partBean != null && partBean.getText().equals("本人") && relationship == 1) {
                                List<RelativesBean.WholeBean> whole_relative = relativesBean.getWhole();
                                // The list is cleared in place instead of being reassigned,
                                // because the popup was built with this same list object.
                                if (relativesBeans == null) {
                                    relativesBeans = new ArrayList<>();
                                } else {
                                    relativesBeans.clear();
                                }

                                /*
                                 * whole转换为part
                                 * */
                                for (int i = 0; i < whole_relative.size(); i++) {
                                    RelativesBean.WholeBean wholeBean = whole_relative.get(i);
                                    RelativesBean.PartBean bean = new RelativesBean.PartBean();
                                    bean.setId(wholeBean.getId());
                                    bean.setLabel(wholeBean.getLabel());
                                    bean.setText(wholeBean.getText());
                                    relativesBeans.add(bean);
                                }
                            } else if (part_relative.size() > 0) {
                                if (relativesBeans == null) {
                                    relativesBeans = new ArrayList<>();
                                } else {
                                    relativesBeans.clear();
                                }

                                relativesBeans.addAll(part_relative);
                            }
                        } else {
                            if (partBean != null && partBean.getText().equals("本人")) { //不是默认房，
                                List<RelativesBean.WholeBean> whole_relative = relativesBean.getWhole();
                                if (relativesBeans == null) {
                                    relativesBeans = new ArrayList<>();
                                } else {
                                    relativesBeans.clear();
                                }

                                /*
                                 * whole转换为part
                                 * */
                                for (int i = 0; i < whole_relative.size(); i++) {
                                    RelativesBean.WholeBean wholeBean = whole_relative.get(i);
                                    RelativesBean.PartBean bean = new RelativesBean.PartBean();
                                    bean.setId(wholeBean.getId());
                                    bean.setLabel(wholeBean.getLabel());
                                    bean.setText(wholeBean.getText());
                                    relativesBeans.add(bean);
                                }
                            } else if (part_relative.size() > 0) {
                                if (relativesBeans == null) {
                                    relativesBeans = new ArrayList<>();
                                } else {
                                    relativesBeans.clear();
                                }

                                relativesBeans.addAll(part_relative);
                            }
                        }

                        // The first option is applied at once, so every successful fetch resets
                        // the relationship to the head of the list.
                        if (relativesBeans != null && relativesBeans.size() > 0) {
                            RelativesBean.PartBean bean = relativesBeans.get(0);
                            setRelativesUI(bean);

                            if (relativesSpinnerPopWindow == null) {
                                // Created once; later fetches only call updata. The selection
                                // callback reads relativesBeans by position.
                                relativesSpinnerPopWindow = new RelativesSpinnerPopWindow(context, relativesBeans, new RelativesSpinnerPopWindow.PopupWindowListener() {

                                    @Override
                                    public void jude(String object, int position) {
                                        RelativesBean.PartBean bean = relativesBeans.get(position);
                                        setRelativesUI(bean);

                                        if (relativesSpinnerPopWindow != null) {
                                            relativesSpinnerPopWindow.dismiss();
                                        }

                                    }
                                });
                            } else {
                                relativesSpinnerPopWindow.updata();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        loadingDialog.dismiss();
                        AppUtil.toast("获取租房人关系数据失败", context);
                        // Clearing the label stops checkNull from passing until a relationship
                        // fetch succeeds.
                        binding.tvRelatives.setText("");

                        Log.i("AAAAAA", "getRelativesData/throwable: " + throwable.getMessage());
                    }
                }));
    }


    /**
     * Applies an option: stores its id and label for getBody and shows its text. The free-text
     * relative field appears only for label 1 and is cleared otherwise, so no leftover text is
     * sent.
     */
    private void setRelativesUI(RelativesBean.PartBean bean) {
        relativesId = bean.getId();
        String relatives = bean.getText();
        binding.tvRelatives.setText(relatives);
        lable = bean.getLabel();

        if (lable == 1) {
            binding.llRelativesContent.setVisibility(View.VISIBLE);
        } else {
            binding.etRelativesContext.setText("");
            binding.llRelativesContent.setVisibility(View.GONE);
        }

        // The live-count row is hidden for every option. This also removes it from checkNull and
        // getBody, since both check its visibility first.
        binding.llLiveNum.setVisibility(View.GONE);
        binding.tvLiveNumLin.setVisibility(View.GONE);
    }


    private DialogchooseSex dialogchooseSex;

    /**
     * The dialog is created once and reused. Its two buttons write 女 or 男, the same strings
     * getBody maps to 2 and 1.
     */
    private void showGenderDialog() {
        if (dialogchooseSex == null) {
            dialogchooseSex = new DialogchooseSex(this) {
                @Override
                public void btnWoman() {
                    binding.etGender.setText("女");
                }

                @Override
                public void btnMan() {
                    binding.etGender.setText("男");
                }
            };
        }
        dialogchooseSex.show();
    }

    /*
     * 展示选择图片UI
     * */
    private void showSelectPicDialog(int REQUESTCODE) {
        // Records the chosen source in isTackPic before launching, because both sources return
        // under the same request code and onActivityResult tells them apart only by this flag.
        new SelectPicPopupWindow(this) {
            @Override
            public void tackPhoto() {
                isTackPic = true;
                openPicture(REQUESTCODE);
            }

            @Override
            public void pickPhoto() {
                isTackPic = false;
                openChooser(REQUESTCODE);
            }
        }.show();
    }

    /*
     * 打开本地图片库
     * */
    private void openChooser(int requestCode) {
        // Requests the storage permissions and, once they are granted, opens a gallery for one
        // image with no camera tile; the result comes back under requestCode. A result of 2 shows
        // the settings prompt, and any other result does nothing.
        requestPermissons(new OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int result) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    /*
                     * 打开图片库
                     * */
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(requestCode);
                } else if (result == 2) {
                    showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean permisson) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Routes results by request code and ignores anything that is not RESULT_OK, leaving the slot
     * as it was. Camera results use photoPath, which the capture wrote to; gallery results take
     * the first Uri from the selector.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HEADICON_REQUESTCODE && resultCode == RESULT_OK) {
            if (isTackPic) {
                // The camera file is queued for deletion after upload; a gallery original is not
                // queued in this step.
                isDelFile(photoPath);//如果存在则加入待删除列表

                headUri = photoPath;
                Glide.with(context).load(photoPath).centerCrop().into(binding.ivHeadIcon);
                binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
            } else {
                List<Uri> uris = null;
                if (data != null) {
                    uris = AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
                }
                // Single selection mode is set in openChooser, so the first Uri is the picked
                // image.
                headUri = uris.get(0);

                Glide.with(context).load(headUri).centerCrop().into(binding.ivHeadIcon);
                binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
            }
        }

        if (requestCode == ID_REQUESTCODE_ONE && resultCode == RESULT_OK) {
            if (isTackPic) {
                isDelFile(photoPath);//如果存在则加入待删除列表
                idOneUri = photoPath;

                Glide.with(context).load(photoPath).centerCrop().into(binding.ivIdIconOne);
                binding.ivDelIdIconOne.setVisibility(View.VISIBLE);
            } else {
                List<Uri> uris = null;
                if (data != null) {
                    uris = AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
                }
                idOneUri = uris.get(0);

                Glide.with(context).load(idOneUri).centerCrop().into(binding.ivIdIconOne);
                binding.ivDelIdIconOne.setVisibility(View.VISIBLE);
            }
        }

        if (requestCode == ID_REQUESTCODE_TWO && resultCode == RESULT_OK) {
            if (isTackPic) {
                isDelFile(photoPath);//如果存在则加入待删除列表
                idTwoUri = photoPath;

                Glide.with(context).load(photoPath).centerCrop().into(binding.ivIdIconTwo);
                binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
            } else {
                List<Uri> uris = null;
                if (data != null) {
                    uris = AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
                }
                idTwoUri = uris.get(0);

                Glide.with(context).load(idTwoUri).centerCrop().into(binding.ivIdIconTwo);
                binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
            }
        }
        // OCR path: Luban compresses the source image into AppUtil.fileCat, and the compressed
        // file is sent to getOcr.
        if (requestCode == OCR_REQUESTCODE && resultCode == RESULT_OK) {
            /*
             * 创建存储压缩图片目录
             * */
            File file = new File(AppUtil.fileCat);
            if (!file.exists()) {
                file.mkdirs();
            }

            if (isTackPic) {
                isDelFile(photoPath);//如果存在则加入待删除列表
            } else {
                List<Uri> uris = null;
                if (data != null) {
                    uris = AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
                }
                // A gallery pick is also stored in photoPath, so getOcr can later show it as the
                // back ID image.
                photoPath = uris.get(0);
            }

            String pathFromUri = AppUtil.getPathFromUri(context, photoPath);

            Luban.with(context).load(pathFromUri)
                    .setTargetDir(AppUtil.fileCat)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            // The path check keeps the source image out of postDelete when the
                            // returned file is the source itself; only a separate compressed copy
                            // is queued.
                            if (!file.getAbsolutePath().equals(pathFromUri)) {
                                postDelete.add(file);
                            }
                            getOcr(file);
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // A compression error is only logged: no OCR request is sent and the
                            // form stays unchanged.
                            Log.i("AAAAAAAAAA", "e:" + e.getMessage());
                        }
                    }).launch();
        }
    }

    /*
     * 文件存在时加入上传后待删除列表
     * */
    private void isDelFile(Uri uri) {
        File file = null;
        try {
            file = new File(new URI(uri.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        if (file.exists()) {
            postDelete.add(file);
        }
    }

    /**
     * Opens the full-screen viewer on a one-element path list at position 0. A null Uri only shows
     * a toast.
     */
    private void showPic(Uri uri) {
        if (uri == null) {
            AppUtil.toast("选择照片地址出现未知错误", context);
            return;
        }

        Intent intent = new Intent(context, PictureShowActivity.class);
        intent.putStringArrayListExtra("list", getStringList(uri));
        intent.putExtra("position", 0);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private ArrayList<String> getStringList(Uri uri) {
        ArrayList<String> strings = new ArrayList<>();
        // The Uri is resolved to a filesystem path because the viewer receives string paths.
        String path = AppUtil.getPathFromUri(context, uri);
        strings.add(path);
        return strings;
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast naming it; it returns
     * true only when every check passes. Common checks come first, then the field set for the
     * current mode.
     */
    private boolean checkNull() {

        /*
         * 租户房间号
         * */
        if (binding.tvRoom.getText().toString().equals("")) {
            AppUtil.toast("租住房间号不能为空", context);
            return false;
        }

        /*
         * 房源id
         * */
        if (houseId == -1) {
            AppUtil.toast("数据源发生未知错误", context);
            return false;
        }

        /*
         * 房间总人数
         * */
        if (binding.llLiveNum.getVisibility() == View.VISIBLE && binding.etLiveNum.getText().toString().equals("")) {
            AppUtil.toast("『房间总人数』内容项不能为空", context);
            return false;
        }

        /*
         * 入住时间
         * */
        if (binding.tvCheckIn.getText().toString().equals("")) {
            AppUtil.toast("入住时间不能为空", context);
            return false;
        }

        /*
         * 与房租人关系
         * */
        if (binding.tvRelatives.getText().toString().equals("")) {
            AppUtil.toast("『与房租人关系』内容项不能为空", context);
            return false;
        }

        if (!isNoId) {
            EditText et;
            // Fields and labels are walked together by index. For example, an empty etNation at
            // index 3 gives the toast naming 民族.
            for (int i = 0; i < notNulls.length; i++) {
                et = notNulls[i];
                if (et.getText().toString().equals("")) {
                    AppUtil.toast("『" + notNullsString[i] + "』内容项不能为空", context);
                    return false;
                }
            }

            // Only the length is checked: any 15- or 18-character text passes, whatever its
            // content.
            int id_length = binding.etIdentity.getText().toString().length();
            if (id_length != 15 && id_length != 18) {
                AppUtil.toast("请输入正确的身份证号码！", context);
                return false;
            }

            String mobile = binding.etMobile.getText().toString().trim();
            if (!mobile.equals("") && !checkMobileString(mobile)) {
                AppUtil.toast("请填写正确的手机号码！", context);
                return false;
            }


        } else {  // 不是身份证登记，
            EditText et;
            for (int i = 0; i < notIdNulls.length; i++) {
                et = notIdNulls[i];
                if (et.getText().toString().equals("")) {
                    AppUtil.toast("『" + notIdNullsString[i] + "』内容项不能为空", context);
                    return false;
                }
            }

            // The guardian mobile is tested against the same pattern as the tenant mobile and is
            // skipped when empty.
            String mobile = binding.etGuarderMobile.getText().toString().trim();
            if (!mobile.equals("") && !checkMobileString(mobile)) {
                AppUtil.toast("请填写正确的监护人手机号码！", context);
                return false;
            }
        }
        return true;
    }


    /**
     * Matches 11 characters: a 1, then one character from the bracket class, then nine digits. The
     * anchors make find() test the whole string, so 10 or 12 digits fail.
     */
    private boolean checkMobileString(String content) {
        Pattern p = Pattern.compile("^1[3|4|5|6|7|8|9]\\d{9}$");
        Matcher m = p.matcher(content);
        return m.find();
    }


    /**
     * Submits after checkNull. Without a network it only shows a toast and re-enables the button.
     * Otherwise it compresses each present image and queues the copy for deletion, then either
     * posts directly in no-ID mode or first calls checkTenantId about other registrations of the
     * ID number.
     */
    private void postData() {
        if (isNetworkConnected(context)) {
            loadingDialog.show();
            try {
                File file = new File(AppUtil.fileCat);
                if (!file.exists()) {
                    file.mkdir();
                }

                /*
                 * headUri 图片路径
                 * */
                if (headUri != null) {
                    // Compression must happen before getBody, which reads headFile and the two ID
                    // files. An IOException here falls to the catch below, which reports a bad
                    // image format.
                    headFile = compressUri(headUri);
                    postDelete.add(headFile);
                }

                if (idOneUri != null) {
                    idOneFile = compressUri(idOneUri);
                    postDelete.add(idOneFile);
                }

                if (idTwoUri != null) {
                    idTwoFile = compressUri(idTwoUri);
                    postDelete.add(idTwoFile);
                }

                RequestBody multipartBody;
                if (isNoId) {
                    // getBody sends the empty repeat value as 0.
                    multipartBody = getBody("");
                    if (multipartBody == null) {
                        loadingDialog.dismiss();
                        return;
                    }

                    postBody(multipartBody);
                } else {
                    // The duplicate check needs the user's area id; without stored user info the
                    // post is abandoned.
                    UserInfo userInfo = AppUtil.getUserInfo(context);
                    if (userInfo == null) {
                        loadingDialog.dismiss();
                        AppUtil.toast("用户数据出现未知错误", context);
                        binding.postInfo.setClickable(true);
                        return;
                    }

                    String card = binding.etIdentity.getText().toString();
                    // This local shadows the room field. The value sent is the text on screen,
                    // which room also receives on every pick or edit.
                    String room = binding.tvRoom.getText().toString();
                    int area_id = userInfo.getArea_id();

                    compositeDisposable.add(netWork.connect(MyApp.apiService.checkTenantId(AppUtil.getHeaderMap(context), card, area_id, room, houseId + ""),
                            new NetWork.OnConnectCallBack<String>() {
                                @Override
                                public void onSuccess(String value) throws JSONException {
                                    loadingDialog.dismiss();

                                    Log.i("AAAAA", "onSuccess: " + value);
                                    JSONObject jsonObject = new JSONObject(value);
                                    /*
                                     * 1. 提示是否存在多居住地址
                                     * */
                                    String repeat = jsonObject.getString("repeat");

                                    // repeat 1 asks the user to confirm, then posts with repeat 1.
                                    // repeat 0 posts at once. Any other value shows a finish-style
                                    // notice and does not post. A blank info falls back to a fixed
                                    // message.
                                    if (repeat.equals("1")) {  //提示是否存在多居住地址

                                        String info = jsonObject.getString("info");
                                        AlertDialogUtils dialogUtils = AlertDialogUtils.getInstance();

                                        if (info == null || info.equals("")) {
                                            dialogUtils.showConfirmDialog(context, "该租客有多处登记地址，确定登记？");
                                        } else {
                                            dialogUtils.showConfirmDialog(context, info);
                                        }

                                        dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                            @Override
                                            public void onPositiveButtonClick(AlertDialog alertDialog) {
                                                alertDialog.dismiss();
                                                // The server's repeat value is passed on, so a
                                                // confirmed duplicate is posted with repeat 1.
                                                RequestBody multipartBody = getBody(repeat);
                                                postBody(multipartBody);
                                            }

                                            @Override
                                            public void onNegativeButtonClick(AlertDialog alertDialog) {
                                                alertDialog.dismiss();
                                                binding.postInfo.setClickable(true);
                                            }
                                        });
                                    } else if (repeat.equals("0")) {
                                        RequestBody multipartBody = getBody(repeat);
                                        postBody(multipartBody);
                                    } else {
                                        AlertDialogUtils dialogUtils = AlertDialogUtils.getInstance();
                                        String info = jsonObject.getString("info");

                                        if (info == null || info.equals("")) {
                                            dialogUtils.showConfirmDialogFinish(context, "该租客有多处登记地址，不能再次登记。");
                                        } else {
                                            dialogUtils.showConfirmDialogFinish(context, info);
                                        }

                                        dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                            @Override
                                            public void onPositiveButtonClick(AlertDialog alertDialog) {
                                                binding.postInfo.setClickable(true);
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onNegativeButtonClick(AlertDialog alertDialog) {
                                                alertDialog.dismiss();
                                                binding.postInfo.setClickable(true);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailed(Throwable throwable) {
                                    loadingDialog.dismiss();

                                    AppUtil.toast("效验身份证失败", context);
                                    Log.e("AAAAAA", "onFailed: " + throwable.getMessage());
                                    binding.postInfo.setClickable(true);
                                }
                            }));
                }
            } catch (Exception e) {
                // Catches errors from compression and from building the body; the toast treats
                // them all as an image problem.
                e.printStackTrace();
                Log.e("AAAAA", "postData: " + e.getMessage());
                loadingDialog.dismiss();
                AppUtil.toast("选择的图片格式有误，请重新选择", context);
                binding.postInfo.setClickable(true);
            }
        } else {
            AppUtil.toast("请打开网络", context);
            binding.postInfo.setClickable(true);
        }
    }

    /*
     * 提交租客信息
     * */
    private void postBody(RequestBody multipartBody) {
        // Posts the multipart body. On success it deletes the queued temp files, shows the success
        // dialog and posts five EventBus refresh messages. On failure it re-enables the button and
        // shows a timeout toast or the URL-decoded HTTP error message.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.postTenant(AppUtil.getHeaderMap(context), multipartBody),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String value) throws JSONException {
                        Log.i("AAAAA", "onSuccess: " + value);
                        loadingDialog.dismiss();

                        deletePic();
                        successDialog("租客信息上传成功");
                        // The submit button stays disabled after a successful post.
                        EventBus.getDefault().post(new MessageEventBus("tenantUpdata"));
                        EventBus.getDefault().post(new MessageEventBus("tenantDetailsUpdata"));
                        EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));
                        EventBus.getDefault().post(new MessageEventBus("floorTenantUpData"));
                        EventBus.getDefault().post(new MessageEventBus("childrenUpData"));
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        binding.postInfo.setClickable(true);
                        Log.e("AAAAA", "onFailed: " + throwable.getMessage());
                        // A failure that is neither a timeout nor an HttpException gives no toast,
                        // only the log line.
                        if (throwable.getMessage() != null && throwable.getMessage().contains("timeout")) {
                            AppUtil.toast("访问服务器超时，请检查网络是否可用。", context);
                        } else if (throwable != null && throwable.getMessage() != null) {
                            if (throwable instanceof HttpException) {
                                AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                            }
                        }
                        loadingDialog.dismiss();
                    }
                }));
    }

    /*
     * 上传完后删除图片
     * */
    private void deletePic() {
        // Deletes each queued file. The result of delete is not checked, and the list is not
        // emptied afterwards.
        for (File file : postDelete) {
            Log.i(TAG, "deletePic: " + file.getAbsolutePath());
            file.delete();
        }
    }

    /**
     * Builds the tenant form. The mode decides which identity or guardian parts are added, and the
     * image parts depend on the files postData prepared.
     */
    private RequestBody getBody(String repeat) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);   //表单类型

        builder.addFormDataPart("house_id", houseId + "");
        if (binding.llLiveNum.getVisibility() == View.VISIBLE) {
            builder.addFormDataPart("live_num", binding.etLiveNum.getText().toString());
        }
        builder.addFormDataPart("room", binding.tvRoom.getText().toString());
        // An empty repeat, as passed on the no-ID path, is sent as 0.
        builder.addFormDataPart("repeat", repeat.equals("") ? "0" : repeat);

        if (isNoId) {  //不是身份证登记
            builder.addFormDataPart("has_id_card", "1");
            builder.addFormDataPart("guardian", binding.etGuarderName.getText().toString());
            builder.addFormDataPart("guardian_mobile", binding.etGuarderMobile.getText().toString());
            // In no-ID mode the guardian's number fills both guardian_mobile and mobile.
            builder.addFormDataPart("mobile", binding.etGuarderMobile.getText().toString());
            if (dirth_time != null) {
                // Dates are sent as whole Unix seconds: a getTime() of 86,400,500 ms becomes
                // 86400.
                builder.addFormDataPart("birthday", dirth_time.getTime() / 1000 + "");
            }
        } else {
            builder.addFormDataPart("has_id_card", "0");
            builder.addFormDataPart("identity", binding.etIdentity.getText().toString());
            builder.addFormDataPart("mobile", binding.etMobile.getText().toString());
        }
        builder.addFormDataPart("name", binding.etName.getText().toString());
        builder.addFormDataPart("age", binding.etAge.getText().toString());
        builder.addFormDataPart("nation", binding.etNation.getText().toString());

        String genderString = binding.etGender.getText().toString();
        // 男 maps to 1 and 女 maps to 2; any other text, including empty, is sent unchanged.
        if (genderString.equals("男")) {
            genderString = "1";
        } else if (genderString.equals("女")) {
            genderString = "2";
        }
        builder.addFormDataPart("gender", genderString);
        builder.addFormDataPart("huji_address", binding.etHujiAddress.getText().toString());

        // relative is sent whenever a relationship was applied, as empty text when its field is
        // hidden.
        if (lable != -1) {
            builder.addFormDataPart("relative", binding.etRelativesContext.getText().toString());
        }

        if (relativesId != -1) {
            builder.addFormDataPart("relationship", relativesId + "");
        }
        if (check_in_time != null) {
            builder.addFormDataPart("check_in_time", (check_in_time.getTime() / 1000) + "");
        }

        // Each image is attached as the compressed copy under its own file name, typed as generic
        // binary.
        if (headUri != null) {
            builder.addFormDataPart("head_img", headFile.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), headFile));
        }
        if (idOneUri != null) {
            builder.addFormDataPart("identity_front", idOneFile.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), idOneFile));
        }
        if (idTwoUri != null) {
            builder.addFormDataPart("identity_back", idTwoFile.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), idTwoFile));
        }

        return builder.build();
    }

    /*
     * 把照片压缩保存并返回
     * */
    private File compressUri(Uri uri) throws IOException {
        // Resolves the Uri to a path and has Luban write a compressed copy into AppUtil.fileCat
        // through the synchronous get call. ignoreBy(600) sets Luban's size threshold for skipping
        // compression. A null Uri returns null.
        File file = null;
        if (uri != null) {
            String path = AppUtil.getPathFromUri(context, uri);

            file = Luban.with(context).load(path)
                    .ignoreBy(600)
                    .setTargetDir(AppUtil.fileCat)
                    .get(path);
        }
        return file;
    }


    /*
     * 从OCR获取数据, 暂时识别身份证
     * */
    private void getOcr(File file) {
        // Sends the compressed image for recognition and fills name, identity, gender, age, nation
        // and household address from the reply. A base64 photo in the reply becomes the head
        // image, and the OCR source image becomes the back ID image.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getOcrInfo(AppUtil.getHeaderMap(context), getOrcBody(file)),
                new NetWork.OnConnectCallBack<String>() {

                    @Override
                    public void onSuccess(String value) throws JSONException {
                        Log.i("AAAAA", "getOcr,onSuccess: " + value);

                        JSONObject jsonObject = new JSONObject(value);
                        // getString and getInt throw JSONException when a key is missing, so all
                        // six of these keys must be present before any field is filled.
                        String huji_address = jsonObject.getString("huji_address");
                        int gender = jsonObject.getInt("gender");
                        String name = jsonObject.getString("name");
                        String identity = jsonObject.getString("identity");
                        String age = jsonObject.getString("age");
                        String nation = jsonObject.getString("nation");

                        try {    //如果有照片头像
                            // A missing photo key or a bad image only shows a toast; the text
                            // fields below are still filled.
                            String photo = jsonObject.getString("photo");
                            Bitmap bitmap = Base64Util.base642Bitmap(photo);
                            File bitmapFile = saveBitmapFile(bitmap);
                            if (bitmapFile != null) {
                                Uri uri = Uri.fromFile(bitmapFile);

                                // Queued for deletion after upload, since saveBitmapFile wrote it
                                // as a temp file.
                                isDelFile(uri);//加入待删除列表
                                headUri = uri;
                                Glide.with(context).load(bitmapFile).centerCrop().into(binding.ivHeadIcon);
                                binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtil.toast("ocr头像数据出错...", context);
                        }

                        binding.etHujiAddress.setText(huji_address);
                        // OCR gender 1 maps to 男 and 2 maps to 女; any other value clears the
                        // field.
                        if (gender == 1) {
                            binding.etGender.setText("男");
                        } else if (gender == 2) {
                            binding.etGender.setText("女");
                        } else {
                            binding.etGender.setText("");
                        }
                        binding.etName.setText(name);
                        // Setting the ID number fires the text watcher. The watcher recomputes
                        // etGender and etAge from the number, or clears both if the number is not
                        // 18 characters. The next line then overwrites etAge with the OCR age,
                        // while etGender keeps the watcher's value.
                        binding.etIdentity.setText(identity);
                        binding.etAge.setText(age);
                        binding.etNation.setText(nation);

                        // photoPath holds the captured or picked OCR source, not the compressed
                        // copy.
                        idTwoUri = photoPath;
                        Glide.with(context).load(idTwoUri).centerCrop().into(binding.ivIdIconTwo);
                        binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);

                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.i("AAAAA", "getOcr,throwable: " + throwable.getMessage());
                        if (throwable instanceof HttpException) {
                            AppUtil.toast("请重新拍照！", context);
                        } else {
                            AppUtil.toast("发生未知错误！", context);
                        }

                        // On failure only a camera capture is deleted; a gallery source is left
                        // alone.
                        if (photoPath != null && isTackPic) {
                            File uriFile = null;
                            uriFile = new File(photoPath.getPath()); //把之前拍照的图片删除
                            if (uriFile.exists()) {
                                uriFile.delete();
                            }
                        }
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * The image part is added only for a file that exists and is not a directory.
     */
    private RequestBody getOrcBody(File imgFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        if (imgFile != null && imgFile.exists() && !imgFile.isDirectory()) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), imgFile);
            builder.addFormDataPart("image", imgFile.getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * When camera and storage permissions are held, captures straight to a new file under
     * AppUtil.fileCat; otherwise it requests them and captures once they are granted. photoPath is
     * set before launching, because the camera app writes to EXTRA_OUTPUT and onActivityResult
     * reads the image from that file, not from the returned intent.
     */
    private void openPicture(int REQUESTCODE) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            /*
             * 直接拍照
             * */
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoPath = Uri.fromFile(getSavePhotoFile());
            Log.i("AAAAAAAAAAAA", "photoPath:" + photoPath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
            startActivityForResult(intent, REQUESTCODE);
        } else {
            // Runs the same capture steps after the permission request. A result of 2 shows the
            // settings prompt, and any other result that is not a grant does nothing.
            requestPermissons(new OpenPermissonDone() {
                @Override
                public void doneAfterPermisson(int requestCode) {
                    if (requestCode == PackageManager.PERMISSION_GRANTED) {
                        /*
                         * 直接拍照
                         * */
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        photoPath = Uri.fromFile(getSavePhotoFile());
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                        startActivityForResult(intent, REQUESTCODE);
                    } else if (requestCode == 2) {
                        showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                    }
                }

                @Override
                public void doneAfterAll(boolean permissons) {

                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        }
    }

    /**
     * Names the file by the current millisecond, so 1234 gives camera_ocr_1234.jpg in
     * AppUtil.fileCat. It creates the directory if needed but not the file itself.
     */
    private File getSavePhotoFile() {
        String fileName = AppUtil.fileCat + "/camera_ocr_" + System.currentTimeMillis() + ".jpg";
        File photoFile = new File(fileName);
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }
        return photoFile;
    }


    /*
     * 保存图片
     * */
    public File saveBitmapFile(Bitmap bitmap) {
        // Writes the bitmap as JPEG at quality 100 into a new camera_ocr file and recycles the
        // bitmap after the write. An IOException returns null, and getOcr then sets no head photo.
        File file = getSavePhotoFile();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
