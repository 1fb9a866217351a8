/*
 * Fills one house row from a GridRendBean.ListBean. setGridRend stores the bean and sets a dirty
 * bit under the instance lock, then asks for a rebind. executeBindings later clears the bits and
 * writes the address, mobile and rent status into three text views, and the telephone listener
 * onto the call view. The root layout, index 0, is held but never written.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sj33333.gridmemberassistant.bean.GridRendBean;

/**
 * Shows the house's address, rent status and landlord's mobile, and wires the call button to gridRend's telephone listener.
 */
public class ItemGridHouseinfoBindingImpl extends ItemGridHouseinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemGridHouseinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, indexed 0 to 4, for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGridHouseinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first bind, so the row is written even before any bean is
        // set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the gridRend id is accepted. Other ids return false, so the caller knows that
        // variable does not belong to this layout.
        if (54 == variableId) {
            setGridRend((GridRendBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGridRend(@Nullable GridRendBean.ListBean GridRend) {
        this.mGridRend = GridRend;
        synchronized(this) {
            // Setting bit 0x1 is enough: executeBindings tests the mask 0x3, so either bit causes
            // a full rebind of every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so changing a bean that is already bound needs a
        // new setGridRend call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter that runs concurrently
            // marks them dirty again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridRendBean.ListBean gridRend = mGridRend;
        java.lang.String gridRendMobile = null;
        View.OnClickListener gridRendOnTelephoneOnClick = null;
        java.lang.String gridRendAddress = null;
        // The status defaults to 0 when gridRend is null, so the status helper receives 0 rather
        // than being skipped, while the address and mobile are cleared to null.
        int gridRendRentStatus = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (gridRend != null) {
                gridRendMobile = gridRend.getMobile();
                gridRendOnTelephoneOnClick = gridRend.getOnTelephoneOnClick();
                gridRendAddress = gridRend.getAddress();
                gridRendRentStatus = gridRend.getRent_status();
            }
            TextViewBindingAdapter.setText(this.mboundView1, gridRendAddress);
            TextViewBindingAdapter.setText(this.mboundView4, gridRendMobile);
            com.sj33333.gridmemberassistant.utils.bing.ItemRendStats.tvRendStats(this.mboundView3, gridRendRentStatus);
            // A null listener removes any earlier click handler, which keeps a recycled row from
            // calling the previous house.
            this.mboundView2.setOnClickListener(gridRendOnTelephoneOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gridRend
        flag 1 (0x2L): null
    flag mapping end*/
}
