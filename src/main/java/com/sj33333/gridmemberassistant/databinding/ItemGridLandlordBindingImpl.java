/*
 * Fills one landlord row from a LandlordListBean.ListBean. setLandlord stores the bean, sets dirty
 * bit 0x1 under the instance lock and requests a rebind. executeBindings then clears the flags and
 * writes the name, mobile and address into three text views. It also puts the telephone and
 * details listeners on two more text views, while the root LinearLayout is held but never written.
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

import com.sj33333.gridmemberassistant.bean.LandlordListBean;

/**
 * Shows the landlord's name, mobile and address and wires the call and details buttons to the
 * landlord's listeners.
 */
public class ItemGridLandlordBindingImpl extends ItemGridLandlordBinding {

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
    @NonNull
    private final TextView mboundView5;

    public ItemGridLandlordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 gives an array indexed 0 to 5: the root plus the five text views unpacked
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGridLandlordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that served to locate each view. The other five views are handled the
        // same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2 and schedules the first bind, so the row is written even
        // if no landlord is ever set.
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
        // Only the landlord id is accepted. Other ids return false, so the caller can tell that
        // the variable is not in this layout.
        if (33 == variableId) {
            setLandlord((LandlordListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLandlord(@Nullable LandlordListBean.ListBean Landlord) {
        this.mLandlord = Landlord;
        synchronized(this) {
            // Example: flags of 0 become 0x1. In executeBindings, 0x1 & 0x3 is not zero, so every
            // view is rewritten from the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a bean that is already bound
        // only show after another setLandlord call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a setter that runs meanwhile sets
            // its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        LandlordListBean.ListBean landlord = mLandlord;
        java.lang.String landlordName = null;
        java.lang.String landlordMobile = null;
        java.lang.String landlordAddress = null;
        View.OnClickListener landlordOnTelephoneOnClick = null;
        View.OnClickListener landlordOnLandlordDetailsOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null landlord all five locals stay null. The three texts are cleared and both
            // click listeners are removed, so a reused row keeps no old data or handlers.
            if (landlord != null) {
                landlordName = landlord.getName();
                landlordMobile = landlord.getMobile();
                landlordAddress = landlord.getAddress();
                landlordOnTelephoneOnClick = landlord.getOnTelephoneOnClick();
                landlordOnLandlordDetailsOnClick = landlord.getOnLandlordDetailsOnClick();
            }
            TextViewBindingAdapter.setText(this.mboundView1, landlordName);
            TextViewBindingAdapter.setText(this.mboundView2, landlordMobile);
            TextViewBindingAdapter.setText(this.mboundView3, landlordAddress);
            this.mboundView4.setOnClickListener(landlordOnTelephoneOnClick);
            this.mboundView5.setOnClickListener(landlordOnLandlordDetailsOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landlord
        flag 1 (0x2L): null
    flag mapping end*/
}
