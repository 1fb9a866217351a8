package com.sj33333.gridmemberassistant.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sj33333.gridmemberassistant.fragment.BaseFragment;

import java.util.List;

/**
 * One notice-type page per tab of the notices screen. It reads the caller's list itself.
 */
public class TipFragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public TipFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
