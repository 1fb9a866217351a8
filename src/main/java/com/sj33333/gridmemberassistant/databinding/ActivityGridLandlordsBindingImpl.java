/*
 * Keeps the landlords screen's included head layout in step with the headData variable. At
 * construction it walks the inflated view tree once to collect the views with ids and the nested
 * LayoutHeadBinding. setHeadData and change events from an observable LayoutHeadData set bit 0x1
 * in mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings consumes those bits and passes
 * headData down to the included binding. Every read and write of the flags happens inside
 * synchronized(this), so a snapshot-and-clear cannot lose a bit set at the same moment.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGridLandlordsBindingImpl extends ActivityGridLandlordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root LinearLayout, index 1 is the layout_head include
        // placed inside the root, and indices 2 to 8 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {1},
            new int[] {com.sj33333.gridmemberassistant.R.layout.layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_tipsTitle, 2);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tv_score_tipsTitle, 3);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tv_score_title, 4);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tv_score, 5);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.grid_ratingBar, 6);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_save, 7);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tv_save, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // include
    @Nullable
    private final com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding mboundView01;
    
    // Constructor
    public ActivityGridLandlordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the two static tables, and the private
        // constructor casts each slot to its view type, so slot numbers here and in the casts must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGridLandlordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; it matches the single registration at
        // index 0 made by updateRegistration in setHeadData.
        super(bindingComponent, root, 1
            , (com.sj33333.gridmemberassistant.view.ScoreRatingBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        ((android.widget.LinearLayout) mboundView0).setTag(null);
        mboundView01 = (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[1];
        // Makes this binding the container of the include, so rebind requests raised by the head
        // binding are routed through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings pushes headData, still null at this
        // point, into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings refresh
                // everything; the include is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the include still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the variable id that this binding matches for headData, and it is the same id sent
        // by notifyPropertyChanged in setHeadData. Any other id returns false and changes nothing.
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Moves the local field 0 observer from the previous head data object to the new one, so
        // changes inside an observable LayoutHeadData later arrive in onFieldChange.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-aware expressions in the head layout
        // observe with this screen's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData, int fieldId) {
        // Only a change reported with field id 0 marks headData dirty; a notification for any
        // other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        // Mask 0x3 covers both bits. After setHeadData the flags are 0x1 and 0x1 & 0x3 is 1; after
        // invalidateAll they are 0x2 and 0x2 & 0x3 is 2. Either way the include receives headData.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setHeadData(headData);
        }
        // Runs the include's own pending bindings in the same pass, even when headData was not
        // forwarded.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
