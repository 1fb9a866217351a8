/*
 * Shows a PoiBean's name and address in the two text views of a map list row and restyles both
 * views through isSelectStatus.mapStatus according to the bean's select state. setPoi registers
 * the bean as observed slot 0 and sets flag 0x1. A select notice from the bean sets 0x2, and
 * invalidateAll sets 0x4. executeBindings redraws the texts only for a new bean or a full refresh,
 * but reapplies the select styling whenever any flag is set.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMapBindingImpl extends ItemMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root LinearLayout in slot 0, imBigtv in slot 1 and
        // imMigtv in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imBigtv.setTag(null);
        this.imMigtv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4. That bit is inside both the 0x5
                // and 0x7 masks, so the first pass sets the texts and the styling.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted, and other ids return false. A non-PoiBean value makes
        // the cast throw ClassCastException.
        if (37 == variableId) {
            setPoi((com.sj33333.gridmemberassistant.baidu.bean.PoiBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPoi(@Nullable com.sj33333.gridmemberassistant.baidu.bean.PoiBean Poi) {
        // Registers the bean under observed slot 0, so its select notices reach onFieldChange.
        updateRegistration(0, Poi);
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoi((com.sj33333.gridmemberassistant.baidu.bean.PoiBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoi(com.sj33333.gridmemberassistant.baidu.bean.PoiBean Poi, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // select
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.baidu.bean.PoiBean poi = mPoi;
        boolean poiSelect = false;
        java.lang.String poiName = null;
        java.lang.String poiAddress = null;

        // Select shares the outer 0x7 mask, so it needs no inner check. For example, with flags
        // 0x2, 0x2 & 0x5 = 0, so name and address are not read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (poi != null) {
                    // read poi.select
                    poiSelect = poi.isSelect();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (poi != null) {
                    // read poi.name
                    poiName = poi.getName();
                    // read poi.address
                    poiAddress = poi.getAddress();
                }
            }
        }
        // With a null bean both texts are set to null. The styling below then receives false.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imBigtv, poiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imMigtv, poiAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same select state, so the two lines are always styled together.
            com.sj33333.gridmemberassistant.baidu.utils.bing.isSelectStatus.mapStatus(this.imBigtv, poiSelect);
            com.sj33333.gridmemberassistant.baidu.utils.bing.isSelectStatus.mapStatus(this.imMigtv, poiSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Poi
        flag 1 (0x2L): Poi.select
        flag 2 (0x4L): null
    flag mapping end*/
}
