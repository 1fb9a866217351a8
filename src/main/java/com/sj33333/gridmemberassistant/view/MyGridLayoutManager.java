/*
 * A grid layout manager that reports it cannot scroll vertically, so its RecyclerView does not
 * scroll its content up or down on touch.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    // 禁止RecyclerView的滑动问题
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
