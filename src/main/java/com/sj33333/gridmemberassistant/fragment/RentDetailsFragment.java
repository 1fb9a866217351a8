/*
 * Shows the detail screen for one rental house as four tabs in a ViewPager tied to a TabLayout:
 * floor management, currently renting, moved out, and self registration. newInstance stores the
 * RentInfo in the arguments, and initView reads it back and derives houseId. initUI then builds
 * the child fragments and the adapter only when they are still null.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.os.Bundle;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseFragmentPagerAdapter;
import com.sj33333.gridmemberassistant.bean.RentInfo;
import com.sj33333.gridmemberassistant.databinding.FragmentRentDetailsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name: 租房详情
 */
public class RentDetailsFragment extends BaseFragment {

    private FragmentRentDetailsBinding binding;

    /**
     * Titles are in the same order as the fragments added in initUI.
     */
    private String[] tabTitle = {"楼层管理", "在租", "退租","自助登记"};
    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    private String houseId;
    private RentInfo rentInfo;

    private List<BaseFragment> fragments;

    public static RentDetailsFragment newInstance(RentInfo rentInfo) {
        RentDetailsFragment fragment = new RentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rentInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rent_details;
    }

    @Override
    protected void initView() {
        binding = (FragmentRentDetailsBinding) view;
        Bundle bundle = getArguments();
        if (bundle != null) {
            rentInfo = (RentInfo) bundle.getSerializable("data");
            if (rentInfo != null) {
                // The id is converted to a string; houseId stays null if no RentInfo was passed.
                houseId = "" + rentInfo.getHouse_id();
            }
        }
        initUI();
    }

    private void initUI() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(FlootManageFragment.newInstance(rentInfo));
            // Both tenant tabs use TenantFragment: "1" goes with the renting tab and "0" with the
            // moved-out tab.
            fragments.add(TenantFragment.newInstance("1", houseId));
            fragments.add(TenantFragment.newInstance("0", houseId));
            fragments.add(SelfFragment.newInstance(rentInfo));
        }
        if (fragmentPagerAdapter == null) {
            fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), 1, fragments, tabTitle);
            binding.mVp.setAdapter(fragmentPagerAdapter);
            binding.mTl.setupWithViewPager(binding.mVp);
            // A limit of 4 keeps every tab page alive when switching between them.
            binding.mVp.setOffscreenPageLimit(4);
        }
    }
}
