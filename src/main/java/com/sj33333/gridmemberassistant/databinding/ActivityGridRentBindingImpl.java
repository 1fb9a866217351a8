/*
 * Keeps the rent screen's included head layout in step with the headData variable. The constructor
 * maps the inflated tree once into eighteen slots and wraps the layout_head include as a nested
 * LayoutHeadBinding. setHeadData and whole-object change events set bit 0x1 in mDirtyFlags, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits, forwards headData to
 * the include when either bit is set, and then flushes the include. Every access to the flags is
 * made under synchronized(this).
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGridRentBindingImpl extends ActivityGridRentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: index 0 is the root LinearLayout, index 1 is the layout_head include
        // inside it, and indices 2 to 17 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {1},
            new int[] {com.sj33333.gridmemberassistant.R.layout.layout_head});
        // Each entry maps a view id to its slot. For example, et_search goes to slot 5, and the
        // private constructor casts bindings[5] to EditText for etSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.rl, 2);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_search, 3);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.iv_serch, 4);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.et_search, 5);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_time_spinner, 6);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tvTimeChoose, 7);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_sort_spinner, 8);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tvSortChoose, 9);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_spinner, 10);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tvChoose, 11);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_roomView, 12);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.mRy, 14);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.ll_loading, 15);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.pb_loading, 16);
        sViewsWithIds.put(com.sj33333.gridmemberassistant.R.id.tv_loading, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // include
    @Nullable
    private final com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding mboundView01;
    
    // Constructor
    public ActivityGridRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eighteen-element array using sIncludes
        // and sViewsWithIds; the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGridRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable local field count, matching the single updateRegistration index
        // 0 used for headData. The slot casts follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        ((android.widget.LinearLayout) mboundView0).setTag(null);
        mboundView01 = (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[1];
        // Registers the include as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings forwards headData, null at that
        // point, to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, since 0x2 alone makes executeBindings refresh the
                // include; the include's own state is invalidated just after.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding has any dirty bit or the include reports pending work.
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
        // Matches only variable id 43, the id setHeadData also sends to notifyPropertyChanged; for
        // any other id it returns false without touching state.
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Detaches the observer from the previous head data and attaches it to the new one at
        // local field 0; a non-observable or null value simply ends observation.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // Only schedules executeBindings, so several setter calls before the next frame result in
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include, so lifecycle-aware expressions in the head layout
        // follow the same lifecycle.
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
        // A notification with field id 0 marks headData dirty and returns true; notifications with
        // any other id are ignored and return false.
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
            // Reading and zeroing the flags in one locked step means a bit set by another thread
            // after this point survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        // 0x3 tests both bits. With flags 0x1 from setHeadData, 0x1 & 0x3 = 1; with 0x2 from
        // invalidateAll, 0x2 & 0x3 = 2; with 0 nothing is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setHeadData(headData);
        }
        // Flushes the include's own pending bindings in this pass, whether or not headData was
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
