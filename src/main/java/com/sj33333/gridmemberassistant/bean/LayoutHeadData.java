/*
 * Holds observable header state for a layout: left and right view flags, a title, right-hand text,
 * a more-icon flag, a resource id and a background color. The constructor sets the first four, and
 * the rest start as false, 0 and "". Most setters fire a binding notification so bound header
 * views refresh. setLeftView and setResourceId fire none, and their getters are not bindable.
 */
package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class LayoutHeadData extends BaseObservable {

    private boolean leftView;
    private String title;
    private boolean rightView;
    private String tv_right;
    private boolean iv_more;

    private int resourceId = 0;

    private String bgColor = "";


    public LayoutHeadData(boolean leftView, String title, String tv_right, boolean rightView) {
        this.leftView = leftView;
        this.title = title;
        this.tv_right = tv_right;
        this.rightView = rightView;
    }

    public boolean isLeftView() {
        return leftView;
    }

    public void setLeftView(boolean leftView) {
        this.leftView = leftView;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getTv_right() {
        return tv_right;
    }

    public void setTv_right(String tv_right) {
        this.tv_right = tv_right;
        notifyPropertyChanged(19);
    }

    @Bindable
    public boolean isRightView() {
        return rightView;
    }

    public void setRightView(boolean rightView) {
        this.rightView = rightView;
        notifyPropertyChanged(13);
    }

    /**
     * The setter's name differs from the field and from the getter isIv_more, but it updates the
     * field that isIv_more returns.
     */
    public void setIvMore(boolean iv_more) {
        this.iv_more = iv_more;
        notifyPropertyChanged(17);
    }

    @Bindable
    public boolean isIv_more() {
        return iv_more;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    @Bindable
    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
        notifyPropertyChanged(40);
    }
}
