/*
 * Binds one RecheckBean to four TextViews in a LinearLayout row: enterprise name, address, check
 * types and zhenggaiTiem. setRecheck stores the bean and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears both bits under lock, then reads all four getters
 * at once and sets all four texts whenever either bit was set. A null bean leaves every string
 * null, which clears the texts.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the enterprise, its address, the check types and the rectification period.
 */
public class ItemRecheckListBindingImpl extends ItemRecheckListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRecheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root and 1 to 4 are the bound TextViews. No includes or id-only
        // views exist, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view so its tag is free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits, and this call replaces them with 0x2 and
        // schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has yet to run for a change; there are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 25 is handled, and other ids return false. A non-RecheckBean value for 25 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 25: recheck
        if (25 == variableId) {
            setRecheck((com.sj33333.gridmemberassistant.bean.RecheckBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecheck(@Nullable com.sj33333.gridmemberassistant.bean.RecheckBean Recheck) {
        // The field is stored before the flag, so the scheduled binding reads this bean.
        this.mRecheck = Recheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on this binding. The row itself updates only on the scheduled
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setRecheck that arrives during binding
            // marks the binding dirty again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.RecheckBean recheck = mRecheck;
        // All four stay null when recheck is null.
        java.lang.String recheckEnterpriseName = null;
        java.lang.String recheckAddress = null;
        java.lang.String recheckCheckTypesTit = null;
        java.lang.String recheckZhenggaiTiem = null;

        // Example: after setRecheck alone, 0x1 & 0x3 = 1; after invalidateAll, 0x2 & 0x3 = 2.
        // Either value reads every field; none is read on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recheck != null) {
                    // read recheck.enterprise_name
                    recheckEnterpriseName = recheck.getEnterprise_name();
                    // read recheck.address
                    recheckAddress = recheck.getAddress();
                    // read recheck.checkTypesTit
                    recheckCheckTypesTit = recheck.getCheckTypesTit();
                    // read recheck.zhenggaiTiem
                    recheckZhenggaiTiem = recheck.getZhenggaiTiem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recheckEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recheckAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recheckCheckTypesTit);
            // zhenggaiTiem is shown exactly as the bean returns it; no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recheckZhenggaiTiem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recheck
        flag 1 (0x2L): null
    flag mapping end*/
}
