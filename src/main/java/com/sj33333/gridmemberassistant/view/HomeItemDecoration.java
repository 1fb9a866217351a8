/*
 * Gives every RecyclerView item a 16-pixel gap above it and no other offset.
 */
package com.sj33333.gridmemberassistant.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 16, 0, 0);
    }
}
