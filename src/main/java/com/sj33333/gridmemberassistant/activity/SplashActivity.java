/*
 * Entry screen that requests storage, network-state and fine-location permissions, then routes the
 * user to the main screen when stored user info exists, or to login otherwise.
 */
package com.sj33333.gridmemberassistant.activity;

import android.Manifest;
import android.content.Intent;

import com.sj33333.gridmemberassistant.MainActivity;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.utils.AppUtil;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Intent intent) {
        // Tints the status bar with the header colour.
        setTranslucentStatus(R.color.header_blue);

        inspectPermissons();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initClick() {

    }

    /**
     * 动态检测权限
     * 没有授权去授权
     */
    private void inspectPermissons() {
        // The callback ignores the sign, so routing happens whether or not permissions were
        // granted; finishing keeps back navigation from returning here.
        requestPermissons(sign -> {
            Intent intent1;
            if (AppUtil.getUserInfo(context) != null) {
                intent1 = new Intent(context, MainActivity.class);
            } else {
                intent1 = new Intent(context, LoginActivity.class);
            }
            startActivity(intent1);
            finish();
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 删除用户数据
     */
    private void delUserData() {
        // Clears the stored user by passing null to AppUtil.setUser.
        AppUtil.setUser(context, null, true);
    }
}
