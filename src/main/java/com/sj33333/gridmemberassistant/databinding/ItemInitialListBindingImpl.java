/*
 * Keeps the two text views of an initial-list row in step with an InitialBean. setInitial stores
 * the bean, sets bit 0x1 in mDirtyFlags and requests a rebind. The constructor sets bit 0x2
 * through invalidateAll, so the first pass runs even before any bean is set. executeBindings takes
 * and clears the flags under the object's lock, then copies the bean's enterprise name and address
 * into the name and address views. The bean is never registered for change notices, so edits
 * inside it appear only after another setInitial or invalidateAll.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInitialListBindingImpl extends ItemInitialListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInitialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots. Slot 0 is the root LinearLayout, slot 1 the name
        // view and slot 2 the address view, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInitialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered. This agrees with the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanylistAddress.setTag(null);
        this.tvCompanylistName.setTag(null);
        setRootTag(root);
        // This call comes last so that the first rebind is scheduled only after every view field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones starting value
                // with just 0x2, and 0x2 still lies inside the 0x3 mask that executeBindings
                // tests.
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
        // Only variable id 46 is accepted. Any other id returns false and stores nothing. The cast
        // throws ClassCastException if the object is not an InitialBean.
        if (46 == variableId) {
            setInitial((com.sj33333.gridmemberassistant.bean.InitialBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInitial(@Nullable com.sj33333.gridmemberassistant.bean.InitialBean Initial) {
        // The field is written before the flag is set. A pass that sees 0x1 therefore reads the
        // new bean.
        this.mInitial = Initial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks anything dirty and always reports
        // that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step. A setInitial call that lands
            // during the rest of the pass sets a fresh bit and causes another pass, rather than
            // being lost.
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.InitialBean initial = mInitial;
        java.lang.String initialEnterpriseName = null;
        java.lang.String initialAddress = null;

        // The 0x3 mask covers both flags. For example, after the constructor the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the views are written even with no bean. In that case both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (initial != null) {
                    // read initial.enterprise_name
                    initialEnterpriseName = initial.getEnterprise_name();
                    // read initial.address
                    initialAddress = initial.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanylistAddress, initialAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanylistName, initialEnterpriseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Initial
        flag 1 (0x2L): null
    flag mapping end*/
}
