package com.sj33333.gridmemberassistant.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.sj33333.gridmemberassistant.fragment.BaseFragment;

import java.util.List;

/**
 * One notice-type page per tab of the notices screen, which shows its own tab row (no page titles). It reads the
 * caller's list itself.
 */
public class TipFragmentAdapter extends BaseFragmentPagerAdapter {

    public TipFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior, fragments, null);
    }
}
