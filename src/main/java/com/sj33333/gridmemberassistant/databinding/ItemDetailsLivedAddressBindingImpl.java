/*
 * Shows the address of a TenantInfoBean.LivedAddressBean and puts the bean's click listener on the
 * row. setLived stores the bean, sets the 0x1 bit, notifies variable 41 and requests a rebind.
 * executeBindings then reads the address and listener from the bean and writes them to tvAddress
 * and llClick. The bean is not registered for change tracking, so edits inside it reach the views
 * only through another setLived or invalidateAll call.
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

public class ItemDetailsLivedAddressBindingImpl extends ItemDetailsLivedAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found through their binding tags, in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llClick;
    @NonNull
    private final TextView tvAddress;

    public ItemDetailsLivedAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, the clickable layout and the address text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailsLivedAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 marks a full refresh and lies inside the 0x3 mask, so the first pass binds
                // both views.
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
        // 41 is the variable id of lived. Any other id is refused with false.
        if (41 == variableId) {
            setLived((TenantInfoBean.LivedAddressBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLived(@Nullable TenantInfoBean.LivedAddressBean Lived) {
        this.mLived = Lived;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
        java.lang.String livedAddress = null;
        View.OnClickListener livedOnClickListener = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TenantInfoBean.LivedAddressBean lived = mLived;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the address and listener stay null. The text is then cleared
                // and llClick loses any earlier listener.
                if (lived != null) {
                    // read lived.address
                    livedAddress = lived.getAddress();
                    // read lived.onClickListener
                    livedOnClickListener = lived.getOnClickListener();
                }
        }
        // Both views share the 0x3 mask, so a new bean or a full refresh rewrites them together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llClick.setOnClickListener(livedOnClickListener);
            TextViewBindingAdapter.setText(this.tvAddress, livedAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lived
        flag 1 (0x2L): null
    flag mapping end*/
}
