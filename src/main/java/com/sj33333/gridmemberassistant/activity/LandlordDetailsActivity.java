/*
 * Edits one landlord's details, received as a Serializable under "data" and bound into the form.
 * When save is tapped, a confirmation dialog appears; if confirmed, postLandlordData compares each
 * field with the original and posts only the changed ones, keyed by the landlord's id. On success
 * it posts a "landlordListUp" EventBus message and shows a success dialog. HTTP errors are shown
 * as a decoded server message.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LandlordInfo;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.ActivityLandlordDetailsBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @Description 房东详情界面
 */
public class LandlordDetailsActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "LandlordDetailsActivity,";
    private ActivityLandlordDetailsBinding binding;

    private LandlordInfo landlordInfo;

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityLandlordDetailsBinding) view;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // landlordInfo stays null if there are no extras. In that case the form is left
            // unbound and postLandlordData stops with an error toast.
            landlordInfo = (LandlordInfo) bundle.getSerializable("data");
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        if (landlordInfo != null) {
            binding.setInfo(landlordInfo);
        }
    }

    @Override
    protected void initClick() {
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_header_left) {
            finish();
        } else if (id == R.id.tv_save) {
            AlertDialogUtils dialogUtils = AlertDialogUtils.getInstance();
            // The positive button dismisses the dialog and then submits. The negative button only
            // dismisses, leaving the form unchanged.
            AlertDialogUtils.showConfirmDialog(context, "是否确认修改该房东信息？");
            dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    postLandlordData();
                }

                @Override
                public void onNegativeButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }
            });
        }
    }

    private void postLandlordData() {
        // This guard runs before the loading dialog is shown, so the missing-data case never
        // leaves a dialog open.
        if (landlordInfo == null) {
            AppUtil.toast("房东数据源出错", context);
            return;
        }
        loadingDialog.show();
        PostData data = new PostData();

        String name = binding.etName.getText().toString();
        // Each field is sent only if it differs from the loaded value, and the comparison is made
        // on the form text. For example, if only the mobile number is edited, the request carries
        // just mobile. If nothing changed, the request is still sent with an empty map.
        if (!name.equals(landlordInfo.getName())) {
            data.add("name", name);
        }

        String identityCardNumber = binding.etIdentityCardNumber.getText().toString();
        if (!identityCardNumber.equals(landlordInfo.getIdentity_card_number())) {
            data.add("identity_card_number", identityCardNumber);
        }

        String mobile = binding.etMobile.getText().toString();
        if (!mobile.equals(landlordInfo.getMobile())) {
            data.add("mobile", mobile);
        }

        String homeMobile = binding.etHomeMobile.getText().toString();
        if (!homeMobile.equals(landlordInfo.getHome_mobile())) {
            data.add("home_mobile", homeMobile);
        }

        String address = binding.etAddress.getText().toString();
        if (!address.equals(landlordInfo.getAddress())) {
            data.add("address", address);
        }

        compositeDisposable.add(netWork.connect(MyApp.apiService.postLandlordData(AppUtil.getHeaderMap(context),
                landlordInfo.getId(), data.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: ");
                loadingDialog.dismiss();
                // Other screens subscribed to "landlordListUp" can reload their landlord lists
                // after this change.
                EventBus.getDefault().post(new MessageEventBus("landlordListUp"));
                successDialog("信息修改成功！");
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                // A null throwable ends the handler silently after the loading dialog is
                // dismissed.
                if (throwable == null) {
                    return;
                }
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                // Only HTTP errors produce a toast, using the decoded error message. Other
                // failures are only logged.
                if (throwable instanceof HttpException) {
                    try {
                        AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                    } catch (Throwable r) {
                        Log.e(TAG, r.getMessage());
                        r.printStackTrace();
                        AppUtil.toast("数据上传失败...", context);
                    }
                }
            }
        }));
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, "修改房东", "", false);
        binding.setHeadData(headData);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_landlord_details;
    }
}
