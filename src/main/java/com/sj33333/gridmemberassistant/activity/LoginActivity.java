/*
 * Runs the login screen, which accepts either an SMS code or a password for a phone-number
 * account. On setup it sizes the header image, requests permissions and then offers the
 * battery-optimisation exemption and an update check, and prefills the last account name.
 * Requesting a code starts a 60-second countdown whose subscription fires the code request. The
 * countdown and both network calls share compositeDisposable, so a failed code request also stops
 * the countdown. A successful login stores the user and account name, clears MyApp.onLoginActivity
 * (set true in initView), and opens MainActivity.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sj33333.gridmemberassistant.MainActivity;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.databinding.ActivityLoginBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.network.NetWorkUtils;
import com.sj33333.gridmemberassistant.network.SchedulerTransformer;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.BatteryUtil;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    /**
     * Log tag for messages from this screen; the login callbacks log under a separate tag.
     */
    private static String TAG = "LoginActivityTAG";

    /**
     * Cast from the base class's inflated view in initData; initView and the click handlers
     * dereference it, so they rely on initData having run first.
     */
    private ActivityLoginBinding binding;
    /**
     * 是否选择了密码登录
     */
    private boolean isPwd = false;

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityLoginBinding) view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);

        // Skipped when the screen width is unknown (0). Multiplying before dividing keeps integer
        // precision: a 1080-pixel width gives 800, and 720 gives 576000/1080 = 533.
        if (widthOfScreen != 0) {
            Log.i(TAG, "initView: "+widthOfScreen);
            Log.i(TAG, "initView: "+heightOfScreen);
            binding.ivLoginBg.getLayoutParams().height = widthOfScreen * 800/1080;
        }
        inspectPermissons();

        // The "loginName" preference is written only after a successful login, so a first run
        // shows an empty field.
        String name = AppUtil.accord(context, "loginName", "");
        binding.etAccount.setText(name);

        MyApp.onLoginActivity = true;
    }

    @Override
    protected void initClick() {
        // Login only starts from the storage-permission callback.
        binding.tvLogin.setOnClickListener(v -> requestPermissons(isGranted -> {
            login();
        }, "android.permission.WRITE_EXTERNAL_STORAGE"));

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissons(isGranted -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "注册");
                    bundle.putString("url", "https://register.example/app/zhuce/index?role=2");
                    goActivity(context, WebActivity.class, bundle);
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });

        // Flips isPwd and swaps the hint and toggle label. The code button is made INVISIBLE
        // rather than GONE, so the layout keeps its space, and getCode reads that visibility as
        // the password-mode flag.
        binding.loginOrPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPwd) {
                    isPwd = true;
                    binding.etPassword.setHint("请输入密码");
                    binding.tvCode.setVisibility(View.INVISIBLE);
                    binding.loginOrPwd.setText("切换验证码登录");
                } else {
                    isPwd = false;
                    binding.etPassword.setHint("请输入验证码");
                    binding.tvCode.setVisibility(View.VISIBLE);
                    binding.loginOrPwd.setText("切换密码登录");
                }
            }
        });

        binding.loginForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(context, ForgotPwdActivity.class);
            }
        });

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // In password mode the button is hidden, so this returns before any validation or
        // countdown.
        if (binding.tvCode.getVisibility() == View.INVISIBLE) {
            //密码登录隐藏了验证码按钮
            return;
        }

        if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            AppUtil.toast("请填写手机号", context);
            return;
        }

        if (!NetWorkUtils.isNetworkConnected(context)) {
            AppUtil.toast("手机网络有问题", context);
            return;
        }

        // Only a length check: an 11-digit number passes, while 9 characters are rejected.
        boolean flag = binding.etAccount.getText().toString().length() < 10;
        if (flag) {
            AppUtil.toast("请输入正确的手机号码", context);
            return;
        }

        // interval(0, 1) emits 0 immediately, then 1, 2, … each second. takeUntil also emits the
        // value that satisfies it, so 61 values from 0 to 60 arrive, showing "60 s" down to "0 s"
        // before onComplete restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //每秒计数一次, 计数到 60 时结束倒计时
                .takeUntil(aLong -> aLong >= 60)
                .compose(SchedulerTransformer.create())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs once before the first tick, so each countdown sends
                        // exactly one code request. Registering the disposable lets a failed
                        // request, via compositeDisposable.clear(), stop the countdown.
                        compositeDisposable.add(d);
                        binding.tvCode.setClickable(false);
                        getVeriCode();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.tvCode.setText(String.valueOf(60 - aLong) + " s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.tvCode.setClickable(true);
                        binding.tvCode.setText("获取验证码");
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getVeriCode() {
        // The request uses the account text as it reads now; its disposable joins the same
        // composite as the countdown.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getCode(AppUtil.getHeaderMap(context),
                binding.etAccount.getText().toString()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String callback) {
                AppUtil.toast("获取验证码成功，请查收", context);
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, String.valueOf(throwable.getMessage()));
                if (throwable instanceof HttpException) {
                    try {
                        HttpException httpException = (HttpException) throwable;
                        // The HTTP error message is URL-decoded and shown; if decoding throws, a
                        // generic failure toast appears instead. Non-HTTP errors are only logged.
                        String response = URLEncodeingUtil.toURLDecoder(httpException.message());
                        AppUtil.toast(response, context);
                    } catch (Throwable throwable1) {
                        Log.e(TAG, throwable1.getMessage());
                        throwable1.printStackTrace();
                        AppUtil.toast("获取验证码失败", context);
                    }
                }
                // The button is reset by hand because clear() disposes the countdown, so its
                // onComplete never runs.
                binding.tvCode.setClickable(true);
                binding.tvCode.setText("获取验证码");
                // clear() disposes every subscription in the composite, not only the countdown.
                if (null != compositeDisposable) {
                    compositeDisposable.clear();
                }
            }
        }));
    }

    /**
     * Sends the mobile number with either a "pwd" or a "code" field, chosen by isPwd, and switches
     * to the main screen on success.
     */
    private void login() {
        String mobile = binding.etAccount.getText().toString();
        String pwdOrCode = binding.etPassword.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            AppUtil.toast("请输入账号", context);
            return;
        }

        if (TextUtils.isEmpty(pwdOrCode)) {
            AppUtil.toast("请输入验证码", context);
            return;
        }

        // Dismissed in both callbacks, so the dialog does not stay open on success or failure.
        loadingDialog.show();

        PostData postData = new PostData();
        postData.add("mobile", mobile);
        Log.i(TAG, "login: " + isPwd);
        if (isPwd) {
            postData.add("pwd", pwdOrCode);
        } else {
            postData.add("code", pwdOrCode);
        }

        compositeDisposable.add(netWork.connect(MyApp.apiService.login(AppUtil.getHeaderMap(context), postData.getMap()),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String callback) throws JSONException {
                        Log.i("AAAAAAAAA", "callback received");
                        loadingDialog.dismiss();
                        // The raw response is parsed into UserInfo and stored. The number used for
                        // the request is saved as "loginName" for prefilling on the next visit.
                        UserInfo user = AppUtil.getGson().fromJson(callback, UserInfo.class);
                        AppUtil.setUser(context, user, true);
                        AppUtil.putSP(context, "loginName", mobile);
                        MyApp.onLoginActivity = false;
                        goActivity(context, MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.i("AAAAAAAAA", "throwable:" + throwable.getMessage());
                        loadingDialog.dismiss();
                        // Only HTTP errors reach the user as a toast; other failures are just
                        // logged and the dialog closes.
                        if (throwable instanceof HttpException) {
                            try {
                                String response = URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message());
                                AppUtil.toast(response, context);
                            } catch (Exception e1) {
                                Log.i("AAAAAAAAA", "e:" + e1.getMessage());
                                e1.printStackTrace();
                                AppUtil.toast("发生未知错误", context);
                            }
                        } else {
                            Log.i(TAG, "登录失败:" + throwable.getMessage());
                        }
                    }
                }));
    }

    /*
     * 申请权限
     */
    private void inspectPermissons() {
        // The stored flag is set before the system prompt, so the exemption is requested at most
        // once per install even if the user declines. The check applies only on API 23 and above,
        // where battery optimisations exist.
        requestPermissons(isGranted -> {
            if (!AppUtil.accord(context, "isIgnoringBattery", false)) {
                AppUtil.putSP(context, "isIgnoringBattery", true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!BatteryUtil.isIgnoringBatteryOptimizations(context)) {
                        BatteryUtil.requestIgnoreBatteryOptimizations(context);
                    }
                }
            }

            appUpdate(false, true);

        }, "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_NETWORK_STATE");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag also when the screen is destroyed without a successful login.
        MyApp.onLoginActivity = false;
    }

    @Override
    public void onBackPressed() {
        // Back opens the home screen instead of finishing, so this activity stays in the task.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }
}
