/*
 * Static factories that build RecyclerView layout managers: plain vertical or horizontal lists, a
 * grid, and CustomLinearLayoutManager instances with scrolling switched off or on through
 * setScrollEnabled. Each call returns a new manager, so a single instance is not shared between
 * two RecyclerViews.
 */
package com.sj33333.gridmemberassistant.view.shareUI.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewManager {
    public static RecyclerView.LayoutManager getHorizontalManager(Context context) {
        LinearLayoutManager layoutManager =new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    public static RecyclerView.LayoutManager getNoScroll(Context context){
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        return layoutManager;
    }
    public static RecyclerView.LayoutManager getNoScrollHorizontal(Context context){
        // Differs from getNoScroll only by the boolean passed to the CustomLinearLayoutManager
        // constructor.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context,true);
        layoutManager.setScrollEnabled(false);
        return layoutManager;
    }

    public static RecyclerView.LayoutManager getColumn(Context context,int rowCount) {
          // rowCount becomes the span count of a vertical grid, so it sets the number of columns;
          // for example 4 lays items out four per row. It must be at least 1 or GridLayoutManager
          // throws.
          GridLayoutManager layoutManager = new GridLayoutManager(context, rowCount);
        return layoutManager;
    }

    public static RecyclerView.LayoutManager getListManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public static RecyclerView.LayoutManager getCustomListManager(Context context) {
        CustomLinearLayoutManager layoutManager  =  new CustomLinearLayoutManager(context);
        layoutManager.setScrollEnabled(true);
        return layoutManager;
    }
}
