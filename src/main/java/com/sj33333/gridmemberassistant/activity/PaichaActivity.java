/*
 * Shows a "new inspection" screen with two tab pages, fire-safety and other-safety checks. Both
 * pages are built from the same house id, option id and address taken from the launch extras.
 * Fragments and adapter are created once. Selecting a page calls getData on that page's fragment.
 * Leaving through the header's left button or Back first has the fire-safety fragment delete its
 * local images, then finishes.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseFragmentPagerAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityPaichaBinding;
import com.sj33333.gridmemberassistant.fragment.BaseFragment;
import com.sj33333.gridmemberassistant.fragment.PaichaQitaFragment;
import com.sj33333.gridmemberassistant.fragment.PaichaXiaofangFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增排查
 */
public class PaichaActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPaichaBinding binding;

    private LayoutHeadData headData;
    /**
     * Defaults when no extras arrive: house -1, option 0, address null; missing keys inside a
     * bundle give -1, 0 and "".
     */
    private int houseID = -1;
    private String address;
    private int optionID = 0;
    /**
     * Held separately from the list so both exit paths can call delLocalImages on it.
     */
    private PaichaXiaofangFragment xiaofangFragment;

    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Titles are matched to pages by index, so their order must follow the order fragments are
     * added in initUI.
     */
    private String[] tabTitle = {"消防排查","其他安全"};
    private List<BaseFragment> fragments;

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityPaichaBinding) view;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            houseID = bundle.getInt("house_id", -1);
            address = bundle.getString("address", "");
            optionID = bundle.getInt("option_id", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paicha;
    }

    @Override
    protected void initView() {
        initHeaderView();
        initUI();
    }

    @Override
    protected void initClick() {
        binding.mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the fire-safety fragment and 1 the other-safety one; the casts
                // depend on that order in initUI.
                BaseFragment fragment = fragments.get(position);
                if(position == 0){
                    PaichaXiaofangFragment xiaofang = (PaichaXiaofangFragment)fragment;
                    xiaofang.getData();
                }else if(position == 1){
                    PaichaQitaFragment qitaFragment = (PaichaQitaFragment)fragment;
                    qitaFragment.getData();
                }
            }
        });
    }

    private void initHeaderView() {
        setTranslucentStatus(R.color.header_blue);
        headData = new LayoutHeadData(true,
                "新增排查",
                "",
                false);
        binding.setHeadData(headData);
    }

    private void initUI() {
        // The null checks keep a repeated initUI call from building duplicate fragments or
        // replacing the adapter.
        if(fragments == null){
            fragments = new ArrayList<>();
            xiaofangFragment = PaichaXiaofangFragment.newInstance(houseID,optionID,address);
            fragments.add(xiaofangFragment);
            fragments.add(PaichaQitaFragment.newInstance(houseID,optionID,address));
        }
        if (fragmentPagerAdapter == null) {
            fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments,tabTitle);
            binding.mVp.setAdapter(fragmentPagerAdapter);
            binding.mTl.setupWithViewPager(binding.mVp);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header's left button is handled; any other view routed here is ignored.
        if (v.getId() == R.id.rl_header_left) {
            xiaofangFragment.delLocalImages();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as the header button, deleting local images before finishing.
        xiaofangFragment.delLocalImages();
        finish();
    }
}
