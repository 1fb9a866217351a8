package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * A child that can be chosen in the children list; the row observes selected.
 */
public class ChildrenInfoBean extends BaseObservable {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
