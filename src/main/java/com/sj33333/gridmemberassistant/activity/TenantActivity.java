/*
 * Shows tenants split into two tabs, current and moved-out, each a TenantFragment in a ViewPager
 * linked to a TabLayout. The tenant count and the isMy flag come from the launching Intent. The
 * count only affects the header title, while isMy is passed to both fragments. Only the header's
 * back view is handled, and it closes the page.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseFragmentPagerAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityTenantBinding;
import com.sj33333.gridmemberassistant.fragment.BaseFragment;
import com.sj33333.gridmemberassistant.fragment.TenantFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 租客
 */
public class TenantActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTenantBinding binding;
    private LayoutHeadData headData;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private List<BaseFragment> fragments;
    private String[] tabTitle = {"在租", "退租"};
    /**
     * -1 means no count was passed, so the title shows no number.
     */
    private int tenantCount = -1; //租客数量
    /**
     * Stays false when no extras are passed.
     */
    private boolean isMy = false; //是否是我地下的租客

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityTenantBinding) view;
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            tenantCount = bundle.getInt("count", -1);
            isMy = bundle.getBoolean("isMy");
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        initUI();
    }

    @Override
    protected void initClick() {
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);

        // For example, a count of 12 gives the title 租客(12), while -1 gives plain 租客.
        if (tenantCount != -1) {
            headData = new LayoutHeadData(true, "租客(" + tenantCount + ")", "", false);
        } else {
            headData = new LayoutHeadData(true, "租客", "", false);
        }
        binding.setHeadData(headData);
    }

    private void initUI() {
        // Built only once, so a repeated call neither stacks extra fragments nor replaces the
        // adapter.
        if (fragments == null) {
            fragments = new ArrayList<>();
            // The first tab (在租) gets status "1" and the second (退租) gets "0", matching the order
            // of tabTitle.
            fragments.add(TenantFragment.newInstance("1", isMy));
            fragments.add(TenantFragment.newInstance("0", isMy));
        }

        if (fragmentPagerAdapter == null) {
            // Only the visible page is resumed; setupWithViewPager then builds the tabs from the
            // adapter, which was given tabTitle.
            fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabTitle);
            binding.mVp.setAdapter(fragmentPagerAdapter);
            binding.mTl.setupWithViewPager(binding.mVp);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_header_left) {
            finish();
        }
    }
}
