/*
 * Loads one tenant by the id in the "data" extra and fills the edit form from the returned JSON.
 * It then chains room and relationship lookups that need the house id and room read from that
 * JSON. Each picture slot (head, ID front, ID back) holds a Uri that a camera or gallery result
 * sets and its delete icon clears. A tap on a filled slot previews the picture instead of picking
 * a new one. Saving runs checkNull, then getBody builds a multipart form with compressed pictures,
 * and on success temporary files are deleted and refresh events are posted. Fields such as
 * houseId, room, relationship, isNoId and the two dates are shared by the network callbacks, the
 * dialogs and the body builder.
 */
package com.sj33333.gridmemberassistant.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.ModifyTenantInfo;
import com.sj33333.gridmemberassistant.bean.RelativesBean;
import com.sj33333.gridmemberassistant.databinding.ActivityModifyTenantBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;
import com.sj33333.gridmemberassistant.view.DateTimeDialogOnlyYMD;
import com.sj33333.gridmemberassistant.view.DialogchooseSex;
import com.sj33333.gridmemberassistant.view.ModifyRoomAlertDialog;
import com.sj33333.gridmemberassistant.view.RelativesSpinnerPopWindow;
import com.sj33333.gridmemberassistant.view.SelectPicPopupWindow;
import com.sj33333.gridmemberassistant.view.SpinnerPopWindow;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import top.zibin.luban.Luban;

/**
 * Edits a registered tenant on the add-tenant form (activity_modify_tenant). The tenant is read
 * again with getTenant(id) so every field is filled, and saved with updateTenant. The ID/no-ID
 * mode is the tenant's own; OCR is not offered here.
 */
public class ModifyTenantActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ModifyTenantActivity,";
    /**
     * Request codes passed to both the camera and the gallery launch; onActivityResult uses them
     * to decide which of the three slots gets the picture.
     */
    private static final int HEADICON_REQUESTCODE = 501;
    private static final int ID_REQUESTCODE_ONE = 502;
    private static final int ID_REQUESTCODE_TWO = 503;

    private ActivityModifyTenantBinding binding;
    /**
     * Stays 0 when the intent carries no "data" extra, and checkNull then refuses to save with a
     * data-source error.
     */
    private int tenantId;
    /**
     * -1 until fillForm reads house_id; checkNull blocks saving while it is still -1, for example
     * after getTenantData fails.
     */
    private int houseId = -1;
    /**
     * Room number sent to getRelationship and shown in tvRoom; replaced by the room spinner or the
     * manual room dialog through setRoom.
     */
    private String room = "";
    /**
     * The tenant's stored relationship id, used only to preselect the matching entry in
     * getRelativesData; the value actually saved is relativesId.
     */
    private int relationship = -1;
    /**
     * Decides which fields are shown (setNoIdMode), which are required (checkNull) and which are
     * sent (getBody).
     */
    private boolean isNoId = false;

    /**
     * Cleared and refilled in place, so the pop window built on this same list only needs updata()
     * to show new entries.
     */
    private List<RelativesBean.PartBean> relativesBeans = new ArrayList<>();
    /**
     * Set from the selected entry by setRelativesUI; relativesId is sent as "relationship" and
     * lable decides whether the free-text field shows.
     */
    private int relativesId = -1;
    private int lable = -1;
    private RelativesSpinnerPopWindow relativesSpinnerPopWindow;
    private SpinnerPopWindow roomSpinnerPopWindow;

    /**
     * Display format for both dates; the values sent to the server come from the Date fields, not
     * from this text.
     */
    private final SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private DateTimeDialogOnlyYMD dateTimeDialog;
    /**
     * One date dialog serves both fields, so this flag is set just before the dialog opens and
     * tells its callback which field to fill.
     */
    private boolean isBirthDate;
    /**
     * Kept as Date objects and sent as Unix seconds (getTime() / 1000); null means nothing is sent
     * for that key.
     */
    private Date checkInTime;
    private Date birthTime;
    private DialogchooseSex dialogchooseSex;

    /**
     * A null Uri means the slot has no new picture: a tap opens the picker and getBody uploads
     * nothing for it, even when fillForm shows a server picture there.
     */
    private Uri headUri;
    private Uri idOneUri;
    private Uri idTwoUri;
    /**
     * Output file for the pending camera shot; read back in onActivityResult because the camera
     * result intent is not used for it.
     */
    private Uri photoPath;
    /**
     * Records whether the last pick was the camera, since onActivityResult handles camera and
     * gallery results with the same request codes.
     */
    private boolean isTackPic;
    /**
     * Files to delete after a successful save: camera shots and the compressed copies made by
     * addPic.
     */
    private final List<File> postDelete = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityModifyTenantBinding) view;
        Bundle bundle = intent.getExtras();
        // A missing bundle or extra leaves tenantId at 0 instead of failing here.
        ModifyTenantInfo info = bundle == null ? null : (ModifyTenantInfo) bundle.getSerializable("data");
        if (info != null) {
            tenantId = info.getId();
        }
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        binding.setHeadData(new LayoutHeadData(true, "修改租客", "", false));
        // Shows the manual room button, hides the OCR button, and disables the no-ID toggle
        // because the mode comes from the tenant record; the live-number row is hidden as well.
        binding.llUpdataRoom.setVisibility(View.VISIBLE);
        binding.bntOrr.setVisibility(View.INVISIBLE);
        binding.bntNoId.setEnabled(false);
        binding.llLiveNum.setVisibility(View.GONE);
        binding.tvLiveNumLin.setVisibility(View.GONE);

        dateTimeDialog = new DateTimeDialogOnlyYMD(context, (selectTime, dateType) -> {
            // Only callbacks with dateType 3 fill a field; any other type is ignored.
            if (dateType != 3) return;
            if (isBirthDate) {
                birthTime = selectTime;
                binding.etBirth.setText(mFormatter.format(selectTime));
            } else {
                checkInTime = selectTime;
                binding.tvCheckIn.setText(mFormatter.format(selectTime));
            }
        }, true, true, true);
        // Started only after dateTimeDialog exists, since fillForm fills both date fields before
        // either can be edited.
        getTenantData();
    }

    @Override
    protected void initClick() {
        findViewById(R.id.rl_header_left).setOnClickListener(this);
        // All these views share onClick, which tells them apart by view id.
        View[] clickable = {binding.ivHeadIcon, binding.clOpenHeadIcon, binding.ivDelHeadIcon,
                binding.ivIdIconOne, binding.clOpenIdIconOne, binding.ivDelIdIconOne,
                binding.ivIdIconTwo, binding.clOpenIdIconTwo, binding.ivDelIdIconTwo,
                binding.postInfo, binding.etGender, binding.etBirth, binding.tvCheckIn,
                binding.llRelativesSpinner, binding.llRoomSpinner, binding.llUpdataRoom};
        for (View v : clickable) {
            v.setOnClickListener(this);
        }
        // Not focusable, so a tap opens the sex or date dialog instead of the keyboard.
        binding.etGender.setFocusable(false);
        binding.etBirth.setFocusable(false);

        // An 18-digit ID gives the age (birth date at 6..13) and the gender (parity of digit 17).
        binding.etIdentity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String id = s.toString().trim();
                // Only exactly 18 characters are parsed, so a 15-digit ID leaves age and gender as
                // they are.
                if (id.length() != 18) return;
                try {
                    // Characters 6..13 are read as yyyyMMdd; for example "19900101" becomes that
                    // birth date, and AppUtil.getAge turns it into years, with a value of 0 or
                    // below shown as empty.
                    int age = AppUtil.getAge(new SimpleDateFormat("yyyyMMdd").parse(id.substring(6, 14)), context);
                    binding.etAge.setText(age > 0 ? age + "" : "");
                    // The character at index 16 decides gender: "3" is odd and gives 男, "4" is
                    // even and gives 女.
                    binding.etGender.setText(Integer.parseInt(id.substring(16, 17)) % 2 == 0 ? "女" : "男");
                } catch (ParseException | NumberFormatException e) {
                    binding.etAge.setText("");
                    binding.etGender.setText("");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                // Asks for confirmation before leaving, so unsaved edits are not lost by accident.
                back("是否放弃修改该页面?", "确定", true);
                break;
            case R.id.iv_headIcon:
            case R.id.cl_openHeadIcon:
                // openPic previews the current picture when the slot has a Uri and otherwise
                // offers camera or gallery.
                openPic(headUri, HEADICON_REQUESTCODE);
                break;
            case R.id.iv_idIconOne:
            case R.id.cl_openIdIconOne:
                openPic(idOneUri, ID_REQUESTCODE_ONE);
                break;
            case R.id.iv_idIconTwo:
            case R.id.cl_openIdIconTwo:
                openPic(idTwoUri, ID_REQUESTCODE_TWO);
                break;
            case R.id.iv_delHeadIcon:
                // Clearing the Uri restores the placeholder and hides the delete icon, and nothing
                // is uploaded for this slot.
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
            case R.id.post_info:
                if (checkNull()) {
                    // Disabled to stop a second submit; postData enables it again when building
                    // the body or the request fails.
                    binding.postInfo.setClickable(false);
                    postData();
                }
                break;
            case R.id.et_gender:
                // Built once on first use and reused on later taps.
                if (dialogchooseSex == null) {
                    dialogchooseSex = new DialogchooseSex(this) {
                        @Override
                        public void btnMan() {
                            binding.etGender.setText("男");
                        }

                        @Override
                        public void btnWoman() {
                            binding.etGender.setText("女");
                        }
                    };
                }
                dialogchooseSex.show();
                break;
            case R.id.et_birth:
                isBirthDate = true;
                dateTimeDialog.hideOrShow();
                break;
            case R.id.tv_check_in:
                isBirthDate = false;
                dateTimeDialog.hideOrShow();
                break;
            case R.id.ll_relatives_spinner:
                // The spinners stay null until their data arrives, and the room spinner becomes
                // null again after an empty room list, so a tap then does nothing.
                if (relativesSpinnerPopWindow != null) {
                    relativesSpinnerPopWindow.setWidth(v.getWidth());
                    relativesSpinnerPopWindow.showAsDropDown(binding.llRelativesSpinner);
                }
                break;
            case R.id.ll_room_spinner:
                if (roomSpinnerPopWindow != null) {
                    roomSpinnerPopWindow.setWidth(v.getWidth());
                    roomSpinnerPopWindow.showAsDropDown(binding.llRoomSpinner);
                }
                break;
            case R.id.ll_updata_room:
                // A room typed by hand goes through setRoom, which also reloads the relationships
                // for that room.
                ModifyRoomAlertDialog dialog = ModifyRoomAlertDialog.getInstance();
                dialog.setOnButtonClickListener(new ModifyRoomAlertDialog.OnButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onPositiveButtonClick(AlertDialog alertDialog, String inputVal) {
                        alertDialog.dismiss();
                        setRoom(inputVal);
                    }
                });
                ModifyRoomAlertDialog.showDialog(context, "新增房间号", "请输入", "");
                break;
        }
    }

    /**
     * Reads the whole tenant record (getTenant) and fills the form, then loads the house's rooms
     * and the relationships for the tenant's room.
     */
    private void getTenantData() {
        // fillForm must run before queryRooms and getRelativesData, because it sets houseId and
        // room, which both requests send.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenant(AppUtil.getHeaderMap(context), tenantId + ""),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        loadingDialog.dismiss();
                        fillForm(new JSONObject(s));
                        queryRooms();
                        getRelativesData();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // On failure houseId stays -1, so checkNull will refuse any save from the
                        // empty form.
                        loadingDialog.dismiss();
                        Log.e(TAG, "getTenantData: " + throwable.getMessage());
                        AppUtil.toast("获取租客信息失败", context);
                    }
                }));
    }

    private void fillForm(JSONObject o) {
        houseId = o.optInt("house_id", -1);
        room = o.optString("room");
        binding.tvRoom.setText(room);
        relationship = o.optInt("relationship", -1);
        // has_id_card "1" means the tenant has no ID card, the same meaning getBody uses when it
        // sends it.
        setNoIdMode("1".equals(o.optString("has_id_card")));

        binding.etName.setText(o.optString("name"));
        // Set before age and gender, whose values the ID watcher would otherwise replace.
        binding.etIdentity.setText(o.optString("identity"));
        String gender = o.optString("gender");
        // The server codes gender as "1" for 男 and "2" for 女; any other value leaves the field
        // empty.
        binding.etGender.setText("1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "");
        binding.etAge.setText(o.optString("age"));
        binding.etNation.setText(o.optString("nation"));
        binding.etHujiAddress.setText(o.optString("huji_address"));
        binding.etMobile.setText(o.optString("mobile"));
        binding.etGuarderName.setText(o.optString("guardian"));
        binding.etGuarderMobile.setText(o.optString("guardian_mobile"));
        binding.etRelativesContext.setText(o.optString("relative"));

        // toDate turns 0, empty or non-numeric values into null, which leaves the field empty and
        // required again by checkNull.
        checkInTime = toDate(o.optString("check_in_time"));
        binding.tvCheckIn.setText(checkInTime == null ? "" : mFormatter.format(checkInTime));
        birthTime = toDate(o.optString("birthday"));
        binding.etBirth.setText(birthTime == null ? "" : mFormatter.format(birthTime));

        // Server pictures are only displayed; the slot Uris stay null, so they are not re-sent and
        // a tap opens the picker rather than the preview.
        String head = o.optString("head_img_url");
        if (head.length() > 0) {
            Glide.with(context).load(head).centerCrop().into(binding.ivHeadIcon);
        }
        String front = o.optString("identity_front_url");
        if (front.length() > 0) {
            Glide.with(context).load(front).centerCrop().into(binding.ivIdIconOne);
        }
        String back = o.optString("identity_back_url");
        if (back.length() > 0) {
            Glide.with(context).load(back).centerCrop().into(binding.ivIdIconTwo);
        }
    }

    /** Unix seconds as a Date; "", "0" and "null" give null. */
    private Date toDate(String seconds) {
        try {
            long s = Long.parseLong(seconds);
            // Seconds are multiplied by 1000 for the Date constructor; zero and negative values
            // also give null.
            return s > 0 ? new Date(s * 1000) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Without an ID card the guardian and birth date are asked for instead of ID, address and phone. */
    private void setNoIdMode(boolean noId) {
        // The toggle is checked to match, even though initView disabled it, so it still shows the
        // tenant's mode.
        isNoId = noId;
        binding.bntNoId.setChecked(noId);
        int id = noId ? View.GONE : View.VISIBLE;
        int guardian = noId ? View.VISIBLE : View.GONE;
        binding.etIdentity.setVisibility(id);
        binding.tvIdPicTitle.setVisibility(id);
        binding.llIdPicRoom.setVisibility(id);
        binding.llMobile.setVisibility(id);
        binding.llHujiAddress.setVisibility(id);
        binding.llGuarderName.setVisibility(guardian);
        binding.llGuarderMobile.setVisibility(guardian);
        binding.llBirth.setVisibility(guardian);
    }

    private void setRoom(String newRoom) {
        room = newRoom;
        binding.tvRoom.setText(room);
        // Relationships depend on the room, so a new room reloads them and may change the selected
        // relationship.
        getRelativesData();
    }

    /** The house's room numbers (a JSON array of strings) for the room spinner. */
    private void queryRooms() {
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRoomList(AppUtil.getHeaderMap(context), houseId),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String value) throws JSONException {
                        JSONArray array = new JSONArray(value);
                        List<String> rooms = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            rooms.add(array.getString(i));
                        }
                        // An empty list drops the window, so the room row does nothing until a
                        // later query returns rooms.
                        if (rooms.isEmpty()) {
                            roomSpinnerPopWindow = null;
                        } else if (roomSpinnerPopWindow == null) {
                            // Built once and updated in place afterwards; its callback passes the
                            // chosen room string to setRoom.
                            roomSpinnerPopWindow = new SpinnerPopWindow(context, rooms, (object, position) -> {
                                setRoom(object);
                                roomSpinnerPopWindow.dismiss();
                            }, false);
                        } else {
                            roomSpinnerPopWindow.updata(rooms);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        AppUtil.toast("获取房间号列表数据失败", context);
                    }
                }));
    }

    /**
     * The relationships this tenant can have in the chosen room. When the first choice is 本人 the
     * full list (whole) is offered. The tenant's current relationship is preselected when listed.
     */
    private void getRelativesData() {
        // The tenant id is sent too, so the server can answer for this tenant in the chosen room.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRelationship(AppUtil.getHeaderMap(context), houseId, room, tenantId),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                        RelativesBean bean = AppUtil.getGson().fromJson(value, RelativesBean.class);
                        List<RelativesBean.PartBean> part = bean.getPart();
                        relativesBeans.clear();
                        // When the first offered entry is 本人 and a whole list exists, every
                        // WholeBean is copied into a PartBean so the spinner works on one type;
                        // otherwise the part list is used as is.
                        if (!part.isEmpty() && "本人".equals(part.get(0).getText()) && bean.getWhole() != null) {
                            for (RelativesBean.WholeBean whole : bean.getWhole()) {
                                RelativesBean.PartBean p = new RelativesBean.PartBean();
                                p.setId(whole.getId());
                                p.setLabel(whole.getLabel());
                                p.setText(whole.getText());
                                relativesBeans.add(p);
                            }
                        } else {
                            relativesBeans.addAll(part);
                        }
                        // An empty result clears the relationship text, which makes checkNull
                        // block the save.
                        if (relativesBeans.isEmpty()) {
                            binding.tvRelatives.setText("");
                            return;
                        }
                        // Defaults to the first entry; the loop then picks the entry whose id
                        // equals the stored relationship, the last one if several match.
                        RelativesBean.PartBean selected = relativesBeans.get(0);
                        for (RelativesBean.PartBean p : relativesBeans) {
                            if (p.getId() == relationship) selected = p;
                        }
                        // changed is false here, so a loaded free-text description survives when
                        // the selected label is 1.
                        setRelativesUI(selected, false);
                        if (relativesSpinnerPopWindow == null) {
                            relativesSpinnerPopWindow = new RelativesSpinnerPopWindow(context, relativesBeans, (object, position) -> {
                                // position indexes relativesBeans, the same list the window shows.
                                setRelativesUI(relativesBeans.get(position), true);
                                relativesSpinnerPopWindow.dismiss();
                            });
                        } else {
                            relativesSpinnerPopWindow.updata();
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        AppUtil.toast("获取租房人关系数据失败", context);
                        binding.tvRelatives.setText("");
                    }
                }));
    }

    /** Label 1 asks for a free-text description of the relative; a new choice clears it. */
    private void setRelativesUI(RelativesBean.PartBean bean, boolean changed) {
        relativesId = bean.getId();
        lable = bean.getLabel();
        binding.tvRelatives.setText(bean.getText());
        // The text is kept only for a preselection with label 1; any user choice clears it, as
        // does any label other than 1.
        if (changed || lable != 1) {
            binding.etRelativesContext.setText("");
        }
        binding.llRelativesContent.setVisibility(lable == 1 ? View.VISIBLE : View.GONE);
    }

    private void openPic(Uri uri, int requestCode) {
        if (uri == null) {
            showSelectPicDialog(requestCode);
            return;
        }
        // The preview screen gets a one-item path list opened at position 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(AppUtil.getPathFromUri(context, uri));
        Intent intent = new Intent(context, PictureShowActivity.class);
        intent.putStringArrayListExtra("list", list);
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    private void showSelectPicDialog(int requestCode) {
        new SelectPicPopupWindow(this) {
            @Override
            public void tackPhoto() {
                // Set before the permission request so the result handler knows this pick came
                // from the camera.
                isTackPic = true;
                requestPermissons(new OpenPermissonDone() {
                    @Override
                    public void doneAfterAll(boolean isAll) {
                        if (!isAll) return;
                        // A timestamped file under AppUtil.fileCat gives each shot its own name;
                        // mkdirs creates the folder if needed.
                        File file = new File(AppUtil.fileCat, "camera_" + System.currentTimeMillis() + ".jpg");
                        file.getParentFile().mkdirs();
                        photoPath = Uri.fromFile(file);
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoPath);
                        // The slot's request code is passed through so onActivityResult fills the
                        // right slot.
                        startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public void doneAfterPermisson(int result) {
                        // A result of 2 shows a tip that points the user to the system settings.
                        if (result == 2) {
                            showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void pickPhoto() {
                isTackPic = false;
                requestPermissons(new OpenPermissonDone() {
                    @Override
                    public void doneAfterAll(boolean isAll) {
                        if (!isAll) return;
                        // Single-image gallery without a camera tile; the result comes back
                        // through onActivityResult with the slot's request code.
                        PictureSelector.create(context)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectorUIStyle(AppUtil.getChooserStyle())
                                .isDisplayCamera(false)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(requestCode);
                    }

                    @Override
                    public void doneAfterPermisson(int result) {
                        if (result == 2) {
                            showPermissionSettingTip("权限申请", "访问相册中的图片需要开启存储权限，请去设置中开启存储权限");
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the slot unchanged.
        if (resultCode != RESULT_OK) return;
        Uri uri;
        if (isTackPic) {
            uri = photoPath;
            // The camera shot is ours: it is deleted after a successful save.
            postDelete.add(new File(photoPath.getPath()));
        } else {
            // The gallery result is converted to Uris by AppUtil; an empty result changes nothing.
            List<Uri> uris = data == null ? null : AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
            if (uris == null || uris.isEmpty()) return;
            uri = uris.get(0);
        }
        // The request code chooses which Uri field and image view receive the picture.
        if (requestCode == HEADICON_REQUESTCODE) {
            headUri = uri;
            showPic(uri, binding.ivHeadIcon, binding.ivDelHeadIcon);
        } else if (requestCode == ID_REQUESTCODE_ONE) {
            idOneUri = uri;
            showPic(uri, binding.ivIdIconOne, binding.ivDelIdIconOne);
        } else if (requestCode == ID_REQUESTCODE_TWO) {
            idTwoUri = uri;
            showPic(uri, binding.ivIdIconTwo, binding.ivDelIdIconTwo);
        }
    }

    private void showPic(Uri uri, ImageView image, ImageView del) {
        Glide.with(context).load(uri).centerCrop().into(image);
        // The delete icon appears only once a new picture is set.
        del.setVisibility(View.VISIBLE);
    }

    private boolean checkNull() {
        // Rules are checked in order and the first failure shows its toast and stops the save.
        if (tenantId == 0 || houseId == -1) {
            AppUtil.toast("数据源发生未知错误", context);
            return false;
        }
        if (binding.tvRoom.getText().toString().equals("")) {
            AppUtil.toast("租住房间号不能为空", context);
            return false;
        }
        if (binding.tvCheckIn.getText().toString().equals("")) {
            AppUtil.toast("入住时间不能为空", context);
            return false;
        }
        if (binding.tvRelatives.getText().toString().equals("")) {
            AppUtil.toast("『与房租人关系』内容项不能为空", context);
            return false;
        }
        // fields and names are parallel arrays: names[i] labels fields[i] in the toast, so both
        // must keep the same order and length.
        EditText[] fields;
        String[] names;
        if (isNoId) {
            fields = new EditText[]{binding.etName, binding.etGender, binding.etNation, binding.etBirth,
                    binding.etAge, binding.etGuarderName, binding.etGuarderMobile};
            names = new String[]{"姓名", "性别", "民族", "出生年月日", "年龄", "监护人", "监护人电话"};
        } else {
            fields = new EditText[]{binding.etIdentity, binding.etName, binding.etGender, binding.etNation,
                    binding.etAge, binding.etHujiAddress, binding.etMobile};
            names = new String[]{"身份证号码", "姓名", "性别", "民族", "年龄", "户籍地址", "联系电话"};
        }
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getText().toString().equals("")) {
                AppUtil.toast("『" + names[i] + "』内容项不能为空", context);
                return false;
            }
        }
        if (!isNoId) {
            int length = binding.etIdentity.getText().toString().length();
            // Only lengths 15 and 18 are accepted, and digits are not checked here.
            if (length != 15 && length != 18) {
                AppUtil.toast("请输入正确的身份证号码！", context);
                return false;
            }
        }
        // In no-ID mode the guardian's phone is the number checked; the pattern needs 11 digits
        // starting with 1 and then 3..9, so "13812345678" passes and "12812345678" fails.
        String mobile = (isNoId ? binding.etGuarderMobile : binding.etMobile).getText().toString().trim();
        if (!mobile.matches("^1[3-9]\\d{9}$")) {
            AppUtil.toast(isNoId ? "请填写正确的监护人手机号码！" : "请填写正确的手机号码！", context);
            return false;
        }
        return true;
    }

    private void postData() {
        RequestBody body;
        try {
            // Compressing the pictures in getBody can throw, and this is the only failure that
            // happens before the request starts.
            body = getBody();
        } catch (IOException e) {
            e.printStackTrace();
            AppUtil.toast("选择的图片格式有误，请重新选择", context);
            binding.postInfo.setClickable(true);
            return;
        }
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.updateTenant(AppUtil.getHeaderMap(context), body),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                        loadingDialog.dismiss();
                        // Temporary files are removed only after success, so a failed save can be
                        // retried with the same pictures.
                        for (File file : postDelete) {
                            file.delete();
                        }
                        // These four events tell other screens listening on EventBus to reload
                        // their tenant and floor data.
                        EventBus.getDefault().post(new MessageEventBus("tenantUpdata"));
                        EventBus.getDefault().post(new MessageEventBus("tenantDetailsUpdata"));
                        EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));
                        EventBus.getDefault().post(new MessageEventBus("floorTenantUpData"));
                        successDialog("租客信息修改成功");
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        loadingDialog.dismiss();
                        binding.postInfo.setClickable(true);
                        if (throwable instanceof HttpException) {
                            // The HTTP error message is URL-decoded before it is shown.
                            AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                        } else {
                            AppUtil.toast("租客信息修改失败", context);
                        }
                    }
                }));
    }

    /** The tenant's id and the form's fields, named as postTenant names them; new pictures as files. */
    private RequestBody getBody() throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // "id" names the record to update; the other keys use the same names fillForm reads.
        builder.addFormDataPart("id", tenantId + "");
        builder.addFormDataPart("house_id", houseId + "");
        builder.addFormDataPart("room", binding.tvRoom.getText().toString());
        if (isNoId) {
            // "1" means no ID card, matching what fillForm reads.
            builder.addFormDataPart("has_id_card", "1");
            builder.addFormDataPart("guardian", binding.etGuarderName.getText().toString());
            builder.addFormDataPart("guardian_mobile", binding.etGuarderMobile.getText().toString());
            // In no-ID mode the guardian's phone is also sent as "mobile".
            builder.addFormDataPart("mobile", binding.etGuarderMobile.getText().toString());
            if (birthTime != null) {
                builder.addFormDataPart("birthday", birthTime.getTime() / 1000 + "");
            }
        } else {
            builder.addFormDataPart("has_id_card", "0");
            builder.addFormDataPart("identity", binding.etIdentity.getText().toString());
            builder.addFormDataPart("mobile", binding.etMobile.getText().toString());
            builder.addFormDataPart("huji_address", binding.etHujiAddress.getText().toString());
        }
        builder.addFormDataPart("name", binding.etName.getText().toString());
        builder.addFormDataPart("age", binding.etAge.getText().toString());
        builder.addFormDataPart("nation", binding.etNation.getText().toString());
        String gender = binding.etGender.getText().toString();
        // 男 and 女 map to the server codes "1" and "2"; any other text is sent unchanged.
        builder.addFormDataPart("gender", gender.equals("男") ? "1" : gender.equals("女") ? "2" : gender);
        // relativesId is -1 only when no relationship was ever selected, which checkNull already
        // rejects through the empty relationship text.
        builder.addFormDataPart("relationship", relativesId + "");
        builder.addFormDataPart("relative", binding.etRelativesContext.getText().toString());
        if (checkInTime != null) {
            builder.addFormDataPart("check_in_time", checkInTime.getTime() / 1000 + "");
        }
        addPic(builder, "head_img", headUri);
        addPic(builder, "identity_front", idOneUri);
        addPic(builder, "identity_back", idTwoUri);
        return builder.build();
    }

    private void addPic(MultipartBody.Builder builder, String name, Uri uri) throws IOException {
        if (uri == null) return;
        String path = AppUtil.getPathFromUri(context, uri);
        // Luban compresses the picture into AppUtil.fileCat, leaving files within its 600 ignore
        // size alone, and returns the file to upload.
        File file = Luban.with(context).load(path).ignoreBy(600).setTargetDir(mkCat()).get(path);
        // Only a file whose path differs from the source is a new copy, so the user's own gallery
        // file is never queued for deletion.
        if (!file.getAbsolutePath().equals(path)) {
            postDelete.add(file);
        }
        // Sent as a file part named after the slot key, with the file's own name and a generic
        // binary type.
        builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    private String mkCat() {
        File dir = new File(AppUtil.fileCat);
        // Creates the folder if it is missing, so Luban has a folder to write into.
        if (!dir.exists()) dir.mkdirs();
        return AppUtil.fileCat;
    }
}
