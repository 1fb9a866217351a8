/*
 * Shows the signed-in user's profile screen: a fixed header, the user record cached by AppUtil, a
 * logout button and an app-info button. The cached user is bound first so the screen fills at
 * once. updateUserInfo then fetches the user from the server on view setup and again on every
 * resume, storing and rebinding the result. The isObtainUser flag lets only one such request run
 * at a time. Logout asks for confirmation, then clears the stored user, finishes all activities
 * and opens the login screen whether or not the server call succeeds.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.AppInfoActivity;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.activity.LoginActivity;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.databinding.FragmentMyBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;

import org.json.JSONException;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMyBinding binding;

    private LayoutHeadData headData;
    private UserInfo userInfo;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        binding = (FragmentMyBinding) view;

        initHeadView();
        initUI();
        initOnClick();
        updateUserInfo();

    }

    private void initOnClick() {
        binding.myEsc.setOnClickListener(this);
        binding.myAppinfo.setOnClickListener(this);
    }


    private void initUI() {

        // Binds whatever user AppUtil has stored, so the page is filled before the network refresh
        // in updateUserInfo returns.
        userInfo = AppUtil.getUserInfo(context);
        binding.setMyBean(userInfo);

    }

    private void initHeadView() {
        headData = new LayoutHeadData(false, "个人中心", "" , false);
        binding.setHeadData(headData);
    }

    /**
     * True while a getUser request is pending. It is set before the request starts and cleared in
     * both callbacks, so a repeat call in the meantime is skipped rather than sending a second
     * request.
     */
    private boolean isObtainUser = false;

    private void updateUserInfo() {

        if (!isObtainUser) {
            isObtainUser = true;

            compositeDisposable.add(netWork.connect(MyApp.apiService.getUser(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {

                @Override
                public void onSuccess(String s) throws JSONException {
                    Log.i("AAAAA", "onSuccess: " + s);
                    isObtainUser = false;
                    UserInfo bean = AppUtil.getGson().fromJson(s, UserInfo.class);
                    // Stores the fresh user so the next initUI shows it, then rebinds the view
                    // with it.
                    AppUtil.setUser(context, bean, true);
                    binding.setMyBean(bean);

                }

                @Override
                public void onFailed(Throwable throwable) {
                    Log.e("AAAAA", "onFailed: " + throwable.getMessage());
                    isObtainUser = false;
                }

            }));

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("AAAAA", "onResume: MyFragment");
        // Refreshes on every return to this screen; if the request started by initView is still
        // pending, the flag makes this call do nothing.
        updateUserInfo();
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.my_esc:
                logout();
                break;

            case R.id.my_appinfo:
                goActivity(context, AppInfoActivity.class);
                break;
        }

    }

    private void logout() {

        AlertDialogUtils instance = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, "是否退出登录?", "确定", true);
        instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {

                if (isNetworkConnected(context)) {

                    compositeDisposable.add(netWork.connect(MyApp.apiService.logout(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String data) throws JSONException {
                            Log.i("AAAAA", "callback:" + data);
                            delUserData();

                            ((BaseActivity)getActivity()).finishAll();
                            goActivity(context, LoginActivity.class);

                        }

                        // A failed logout request is handled exactly like a successful one, so the
                        // user is still signed out locally.
                        @Override
                        public void onFailed(Throwable throwable) {
                            Log.i("AAAAA", "throwable:" + throwable.getMessage());
                            delUserData();

                            ((BaseActivity)getActivity()).finishAll();
                            goActivity(context, LoginActivity.class);

                        }
                    }));

                } else {
                    // Without a network no logout request is sent; local data is cleared and the
                    // login screen opened straight away.
                    delUserData();
                    goActivity(context, LoginActivity.class);
                    ((BaseActivity)getActivity()).finishAll();
                }

                // Runs right after the request is queued, so the dialog closes before the logout
                // result arrives.
                alertDialog.dismiss();

            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Clears the local sign-in by storing null as the user, the same call updateUserInfo uses to
     * save a fresh one.
     */
    private void delUserData() {
        AppUtil.setUser(context, null, true);
    }

}
