package com.sj33333.gridmemberassistant.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sj33333.gridmemberassistant.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home screens. The page list can be replaced by new fragment instances
 * (reloadData, then notifyDataSetChanged): each instance gets its own item id, so the pager
 * shows the new pages instead of re-attaching the old ones.
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public HomeFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        this.fragments = new ArrayList<>(fragments);
    }

    public void reloadData(List<BaseFragment> fragments) {
        this.fragments = new ArrayList<>(fragments);
    }

    public void removeAll() {
        fragments.clear();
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

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
