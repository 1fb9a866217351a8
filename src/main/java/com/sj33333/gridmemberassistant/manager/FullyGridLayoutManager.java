package com.sj33333.gridmemberassistant.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that is measured to show all its rows (wrap_content) inside a scrolling parent, so it
 * never scrolls by itself and touch scrolling goes to the parent.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
