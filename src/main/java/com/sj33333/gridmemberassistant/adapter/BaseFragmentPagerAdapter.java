/*
 * Supplies a fixed list of pages by position to a FragmentPagerAdapter, with titles from a
 * parallel array that must be at least as long as the fragment list.
 */
package com.sj33333.gridmemberassistant.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sj33333.gridmemberassistant.fragment.BaseFragment;

import java.util.List;

/**
 * Pages of a tabbed screen; the tab layout takes its titles from here (titles[i] for page i).
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list and array are stored as passed, so changes made to them by the caller show up here.
     */
    private final List<BaseFragment> fragments;
    private final String[] titles;

    /**
     * behavior is passed straight to FragmentPagerAdapter, which uses it to set the lifecycle
     * state of pages that are not visible.
     */
    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone, and extra titles are ignored.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
