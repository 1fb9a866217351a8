/*
 * Shows the address of a TenantInfoBean.RentingAddressBean and puts the bean's click listener on
 * the row. setRenting stores the bean, sets the 0x1 bit, notifies variable 22 and requests a
 * rebind. executeBindings then reads the address and listener and writes them to tvAddress and
 * llClick. The bean is not registered for change tracking, so edits made inside it show up only
 * after another setRenting or invalidateAll call.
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

import com.sj33333.gridmemberassistant.bean.TenantInfoBean;

public class ItemDetailsRentingAddressBindingImpl extends ItemDetailsRentingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the root, the clickable layout and the address text are all found
        // through their binding tags, in slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llClick;
    @NonNull
    private final TextView tvAddress;

    public ItemDetailsRentingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for exactly those three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailsRentingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llClick = (LinearLayout) bindings[1];
        this.llClick.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask, so the first rebind
                // writes both views.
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
        // 22 is the variable id of renting. Any other id is left unset and returns false.
        if (22 == variableId) {
            setRenting((TenantInfoBean.RentingAddressBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRenting(@Nullable TenantInfoBean.RentingAddressBean Renting) {
        this.mRenting = Renting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so the method returns false for every field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String rentingAddress = null;
        View.OnClickListener rentingOnClickListener = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TenantInfoBean.RentingAddressBean renting = mRenting;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the address and listener null. The text is then cleared and
                // any earlier listener is removed from llClick.
                if (renting != null) {
                    // read renting.address
                    rentingAddress = renting.getAddress();
                    // read renting.onClickListener
                    rentingOnClickListener = renting.getOnClickListener();
                }
        }
        // Both views use the same 0x3 mask, so they are always rewritten together, for a new bean
        // or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llClick.setOnClickListener(rentingOnClickListener);
            TextViewBindingAdapter.setText(this.tvAddress, rentingAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): renting
        flag 1 (0x2L): null
    flag mapping end*/
}
