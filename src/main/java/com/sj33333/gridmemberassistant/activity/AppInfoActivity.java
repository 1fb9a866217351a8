/*
 * Shows the "About" screen: it puts the app's version name in a text view and offers a row that
 * runs the update check and a row that opens the support page in WebActivity. The update row hides
 * its arrow and shows a spinner, then calls checkAppUpdate; endCheckApp swaps them back when the
 * check is done. The binding is taken from the view field inherited from BaseActivity.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityAppinfoBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;

public class AppInfoActivity extends BaseActivity implements View.OnClickListener {


    private ActivityAppinfoBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_appinfo;
    }

    @Override
    protected void initData(Intent intent) {
        // The inherited view field is cast to this screen's binding. initView and initClick both
        // dereference binding, so they rely on this having run first.
        binding = (ActivityAppinfoBinding) view;
    }

    @Override
    protected void initView() {
        initHeadView();
        String versionName = AppUtil.getVersionName(context);
        // The version name comes from AppUtil and is prefixed with "v", so a version name of 1.2
        // shows as 版本号：v1.2.
        binding.tvAppInfoCode.setText("版本号：v" + versionName);
    }

    @Override
    protected void initClick() {
        binding.llAppInfoAppUp.setOnClickListener(this);
        binding.llAppInfoSupport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left://返回
                finish();
                break;
            case R.id.ll_appInfo_appUp://应用更新

                // Hiding the arrow and showing the spinner marks the check as in progress.
                // endCheckApp reverses both, so the row goes back to its idle look once the check
                // ends.
                binding.ivArrow.setVisibility(View.GONE);
                binding.pbCheckupdating.setVisibility(View.VISIBLE);

                checkAppUpdate(false, true);

                break;
            case R.id.ll_appInfo_support://技术支持
                Bundle bundle = new Bundle();
                // The support page's address and title travel in a Bundle under the keys "url" and
                // "title", which WebActivity receives through goActivity.
                bundle.putString("url", "http://support.example/Api/Public/support/ukey/UKEY_PLACEHOLDER/");
                bundle.putString("title", "技术支持");
                goActivity(context, WebActivity.class, bundle);
                break;
        }
    }


    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);

        LayoutHeadData data = new LayoutHeadData(true, "关于网格助手", "", false);
        binding.setHeadData(data);
    }

    @Override
    public void endCheckApp() {
        // The base handling runs first. The arrow and spinner are then restored to the state they
        // had before onClick started the check.
        super.endCheckApp();

        binding.ivArrow.setVisibility(View.VISIBLE);
        binding.pbCheckupdating.setVisibility(View.GONE);

    }
}
