/*
 * One home category tab as an observable. The title comes from the JSON, while count, the red dot,
 * and select, the highlight, are changed by the screen and pushed to the bound tab view at once.
 */
package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.gridmemberassistant.BR;

/**
 * 首页分类标签 (an entry of grid_auth_list); count is its red dot.
 */
public class HomeTabBean extends BaseObservable {
    private String id;
    private String title;
    private int count;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this tab. The screen must clear the flag on the tab that was selected before,
     * or two tabs show as selected.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
