/*
 * Finds the eight views with ids and the included header binding for activity_rent_details, and
 * keeps the header in step with headData. setHeadData, and whole-object changes reported by the
 * observed LayoutHeadData, set dirty bits and request a rebind. executeBindings then copies
 * headData into the header binding and runs the header's own pending bindings. Invalidation,
 * pending checks and the lifecycle owner are passed down to the header as well.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityRentDetailsBindingImpl extends ActivityRentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the included header at 1, and the views at 2 to 9. The include
        // sits inside the root (index 0) and fills slot 1 with a layout_head_rent binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head_rent"},
            new int[] {1},
            new int[] {R.layout.layout_head_rent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBanner, 2);
        sViewsWithIds.put(R.id.ll_pic_room, 3);
        sViewsWithIds.put(R.id.tv_addPic, 4);
        sViewsWithIds.put(R.id.tv_rent_landlordName, 5);
        sViewsWithIds.put(R.id.tv_rent_landlordMobile, 6);
        sViewsWithIds.put(R.id.ll_goAddress, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_err, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because headData is observed at slot 0.
        super(bindingComponent, root, 1
            , (com.sj33333.gridmemberassistant.databinding.LayoutHeadRentBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child of this binding, so its rebinding is driven from here.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind. The header is invalidated as well, so both layers
            // rebind.
            mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the id this class also notifies for headData; any other id is refused with false.
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Moves the change listener from the old headData to the new one, so later change
        // notifications reach onFieldChange with slot 0.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object notification (field id 0) marks headData dirty. A change to a single
        // property returns false and causes no rebind.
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
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;

        // 0x3 covers both a new headData (0x1) and a full rebind (0x2). For example, after
        // setHeadData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the header receives
        // the value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.head.setHeadData(headData);
        }
        // Runs the header's pending bindings now, whether or not headData changed.
        executeBindingsOn(head);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
