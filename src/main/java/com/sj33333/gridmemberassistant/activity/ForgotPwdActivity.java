/*
 * Runs the password-reset screen: request an SMS verification code for the entered phone number,
 * then submit the code with a new password. getCode checks the input and network, then starts a
 * 60-second countdown on the code button whose subscription start sends getVeriCode. updata checks
 * the four fields, posts them to resetPwd, shows the server's info text and closes the screen on
 * success. For both requests, an HttpException's message is URL-decoded and shown as a toast.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.ActivityForgotPwdBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.network.NetWorkUtils;
import com.sj33333.gridmemberassistant.network.SchedulerTransformer;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ForgotPwdActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "ForgotPwdActivity——";
    private ActivityForgotPwdBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityForgotPwdBinding) view;
    }

    @Override
    protected void initView() {
        initHeadView();
    }

    @Override
    protected void initClick() {
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            updata();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
        }
    }

    /**
     * 初始化头布局
     */
    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, "忘记密码", "", false);
        binding.setHeadData(headData);
    }

    /**
     * 获取验证码的按钮点击处理
     */
    private void getCode() {
        // An invisible button does nothing; during the countdown the button is also made
        // unclickable so it cannot start a second one.
        if (binding.tvCode.getVisibility() == View.INVISIBLE) return;
        if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            AppUtil.toast("请填写手机号", context);
            return;
        }
        if (!NetWorkUtils.isNetworkConnected(context)) {
            AppUtil.toast("手机网络有问题", context);
            return;
        }
        // Only the length is checked: "123456789" (9 characters) is rejected, while any text of 10
        // or more characters passes.
        boolean isMob = binding.etAccount.getText().toString().length() < 10;//简单校验
        if (isMob) {//验证手机号是否正确
            AppUtil.toast("请输入正确的手机号码!", context);
            return;
        }
        // interval emits 0, 1, 2, … once a second starting at once; takeUntil passes the item that
        // meets the condition and then completes, so 61 ticks, 0 through 60, reach onNext.
        Observable.interval(0, 1, TimeUnit.SECONDS).takeUntil(aLong -> aLong >= 60).compose(SchedulerTransformer.create())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is tracked so it can be disposed, and the code request
                        // is sent once, at the moment the countdown starts.
                        compositeDisposable.add(d);
                        binding.tvCode.setClickable(false);
                        getVeriCode();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Remaining seconds are 60 minus the tick: tick 0 shows "60 s", tick 15
                        // shows "45 s", tick 60 shows "0 s".
                        binding.tvCode.setText(String.valueOf(60 - aLong) + " s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Restores the button once the countdown completes.
                        binding.tvCode.setClickable(true);
                        binding.tvCode.setText("获取验证码");
                    }
                });
    }

    //获取验证码
    private void getVeriCode() {
        // Sends the phone number exactly as typed, untrimmed.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getCode(AppUtil.getHeaderMap(context), binding.etAccount.getText().toString()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                AppUtil.toast("获取验证码成功，请查收", context);
            }

            @Override
            public void onFailed(Throwable e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                // Only HTTP errors produce a toast: the server message is URL-decoded, with a
                // generic text if decoding throws; other errors are only logged.
                if (e instanceof HttpException) {
                    try {
                        AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) e).message()), context);
                    } catch (Throwable e1) {
                        Log.e(TAG, e1.getMessage());
                        e1.printStackTrace();
                        AppUtil.toast("获取验证码失败", context);

                    }
                }
                binding.tvCode.setClickable(true);
                binding.tvCode.setText("获取验证码");

                // Clearing disposes every tracked subscription, including the countdown, so
                // onComplete never runs; the two lines above reset the button in its place.
                if (compositeDisposable != null) {
                    compositeDisposable.clear();
                }

            }
        }));
    }

    /**
     * Checks account, code, new password and repeat in that order, stopping at the first problem;
     * only the passwords are trimmed.
     */
    private void updata() {
        String phone = binding.etAccount.getText().toString();
        String code = binding.etCode.getText().toString();
        String newPwd = binding.etPassword.getText().toString().trim();
        String againPwd = binding.etPasswordTwo.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            AppUtil.toast("请输入账号!", context);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtil.toast("请输入验证码!", context);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            AppUtil.toast("请输入新密码!", context);
            return;
        }
        if (TextUtils.isEmpty(againPwd)) {
            AppUtil.toast("请再次输入新密码!", context);
            return;
        }
        // Compared after trimming, so passwords differing only in surrounding spaces count as
        // equal.
        if (!newPwd.equals(againPwd)) {
            AppUtil.toast("两次输入的新密码并不相同!", context);
            return;
        }
        loadingDialog.show();
        PostData data = new PostData();
        data.add("mobile", phone)
                .add("password", newPwd)
                .add("repassword", againPwd)
                .add("code", code);
        compositeDisposable.add(netWork.connect(MyApp.apiService.resetPwd(AppUtil.getHeaderMap(context), data.getMap()),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i(TAG, "onSuccess: " + s);
                        // A missing or unreadable "info" leaves this empty and a default success
                        // message is shown; either way the screen then closes.
                        String info = "";
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            info = jsonObject.getString("info");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (info.equals("")) {
                            AppUtil.toast("已修改！", context);
                        } else {
                            AppUtil.toast(info, context);
                        }
                        loadingDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        loadingDialog.dismiss();
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        // Decodes HTTP error messages the same way as getVeriCode and uses the
                        // same fallback toast text; the screen stays open so the user can retry.
                        if (e instanceof HttpException) {
                            try {
                                AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) e).message()), context);
                            } catch (Throwable e1) {
                                Log.e(TAG, e1.getMessage());
                                e1.printStackTrace();
                                AppUtil.toast("获取验证码失败", context);
                            }
                        }
                    }
                }));
    }

}
