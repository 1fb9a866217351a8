/*
 * Holds the content of a share sheet: a title, the number of targets per row, whether the window
 * behind is dimmed, and a list of ListBean targets. Each ListBean pairs an icon given by resource
 * name and a label with the click listener for that target. The class only stores these values;
 * laying out rows and resolving icon names are left to the code that reads it.
 */
package com.sj33333.gridmemberassistant.view.shareUI.bean;

import android.view.View;

import java.util.List;

/**
 * What the share sheet shows: a title, the targets and how many fit in a row.
 */
public class ShareBean {
    private String title;
    /**
     * Targets per row; nothing here checks that it is positive.
     */
    private int rowItemCount;
    // the sheet dims the window behind it
    private boolean showMask = true;
    /**
     * Stays null until setList is called; getList hands back the stored list itself.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRowItemCount() {
        return rowItemCount;
    }

    public void setRowItemCount(int rowItemCount) {
        this.rowItemCount = rowItemCount;
    }

    public boolean isShowMask() {
        return showMask;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        // mipmap name
        private String icon;
        private String name;
        /**
         * Runs the action for this share target; it is null if it was never set.
         */
        private View.OnClickListener onClickListener;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
