/*
 * Pages a list of fragments with a FragmentStatePagerAdapter, but shows and hides them through the
 * fragment manager instead of destroying them when they leave the pager. instantiateItem shows a
 * fragment that is already added, or adds it to the container. destroyItem hides fragments still
 * in the list and removes any others. updateData removes every fragment the manager holds before
 * switching to a new list. saveState returns null, so the pager keeps no saved fragment state.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class RectificationAdapter extends FragmentStatePagerAdapter {
    /**
     * A copy of the caller's list; changing the caller's list later has no effect until updateData
     * is called.
     */
    private List<Fragment> mlist = new ArrayList<Fragment>();
    private FragmentManager Mfm;

    public RectificationAdapter(List<Fragment> list, FragmentManager fm) {
        super(fm);
        this.mlist.addAll(list);
        this.Mfm = fm;

    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return null == mlist ? 0 : mlist.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment item = (Fragment) super.instantiateItem(container, position);
        Fragment newItem = mlist.get(position);
        // If the superclass already produced this exact fragment, showing it is enough.
        if (item == newItem) {
            Mfm.beginTransaction().show(item).commit();
            return item;
        }
        if (newItem.isAdded()) {
            Mfm.beginTransaction().show(newItem).commit();
            return newItem;
        } else {
            // Committed at once so the fragment is attached before the pager receives it.
            Mfm.beginTransaction().add(container.getId(), newItem).commitNowAllowingStateLoss();
            return newItem;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Hiding keeps a listed fragment alive so instantiateItem can show it again later.
        if (mlist.contains(fragment)) {
            Mfm.beginTransaction().hide(fragment).commit();
        } else {
            Mfm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment f = (Fragment) object;
        // Returning POSITION_NONE makes the pager drop fragments that are no longer listed when
        // notifyDataSetChanged runs.
        if (f.isAdded() && mlist.contains(object)) {
            return mlist.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    public void updateData(List<Fragment> list) {
        if (list == null) {
            return;
        }
        FragmentTransaction ft = Mfm.beginTransaction();
        // This removes every fragment the manager holds, including any this adapter did not add.
        List<Fragment> fragments = Mfm.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
        }
        // Pending transactions run first, then the removals are committed at once, so the old
        // fragments are gone before the list is swapped and the pager is notified.
        Mfm.executePendingTransactions();
        ft.commitNowAllowingStateLoss();
        mlist.clear();
        mlist.addAll(list);
        notifyDataSetChanged();
    }
}
