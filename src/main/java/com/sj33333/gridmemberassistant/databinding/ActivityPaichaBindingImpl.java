/*
 * Follows the same binding scheme as the tenant screen on a smaller layout. mapBindings fills 4
 * slots: 0 is the root LinearLayout, 1 is the included layout_head binding, and 2 and 3 are the
 * tab strip and the pager. setHeadData stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings pushes the header into the child when either bit
 * is set, then runs the child's own pass.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityPaichaBindingImpl extends ActivityPaichaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root, the include and the two views with ids; the count must match
        // the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {1},
            new int[] {R.layout.layout_head});
        // mTl and mVp take slots 2 and 3, which the constructor casts to TabLayout and
        // CustomViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTl, 2);
        sViewsWithIds.put(R.id.mVp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding mboundView0;

    public ActivityPaichaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaichaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header data, is observed at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.sj33333.gridmemberassistant.view.CustomViewPager) bindings[3]
            );
        this.mboundView0 = (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[1]
            ;
        // Registering the include's binding ties its rebinds to this binding's cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone forces the header push through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header child also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the header's returns false and leaves state unchanged.
        boolean variableSet = true;
        // 43 is the id of the headData variable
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
        // Re-targets the observer at local field 0 to the new object, so notifications from the
        // old header no longer mark this binding dirty.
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 stands for a change of the whole object; other property ids return false and
        // cause no rebind.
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
        // Copies and clears the flags under the lock, so bits set during this pass survive to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        // After invalidateAll, 0x2 & 0x3 = 0x2 is nonzero, so the header is pushed even if
        // setHeadData was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setHeadData(headData);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
