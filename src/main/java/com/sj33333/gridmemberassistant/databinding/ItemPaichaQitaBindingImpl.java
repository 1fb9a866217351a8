/*
 * Binds one PaichaOtherSecurityBean to a row: its title fills a TextView, and its atus value
 * checks one of two radio buttons. setOtherSecurity stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under lock and, if either bit was
 * set, reads title and atus and pushes them to the views. The radio group, the add label and the
 * list are only located here and then exposed through the base class fields.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

/**
 * Shows the topic's title and checks rbzg_1 for atus 1, rbzg_2 for atus 2. The adapter writes the
 * choice back.
 */
public class ItemPaichaQitaBindingImpl extends ItemPaichaQitaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get slots after the bound ones. Slots 1 to 3
        // are the title and the two buttons, and slots 4 to 6 are these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgzg, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;

    public ItemPaichaQitaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 is the root, 1 to 3 are the bound views and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaichaQitaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (group, list, label) rather than slot
        // order, which is why slot 6 is passed before slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding. With no bean set, the title is cleared and both buttons are
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; the 0x3 mask in executeBindings turns
                // it into a full rebind.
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
        // Only id 48 is handled. Any other id returns false, and a value of the wrong type for 48
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 48: otherSecurity
        if (48 == variableId) {
            setOtherSecurity((com.sj33333.gridmemberassistant.bean.PaichaOtherSecurityBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOtherSecurity(@Nullable com.sj33333.gridmemberassistant.bean.PaichaOtherSecurityBean OtherSecurity) {
        // The bean is stored before the flag is set and the rebind requested, so the pending
        // binding reads the new bean.
        this.mOtherSecurity = OtherSecurity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding; the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(48);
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
            // Taking and clearing the flags under one lock lets a concurrent setOtherSecurity set
            // its bit again rather than lose it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.PaichaOtherSecurityBean otherSecurity = mOtherSecurity;
        java.lang.String otherSecurityTitle = null;
        // The value 0 is used when the bean is null. It matches neither 1 nor 2, so both buttons
        // end up unchecked.
        int otherSecurityAtus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (otherSecurity != null) {
                    // read otherSecurity.title
                    otherSecurityTitle = otherSecurity.getTitle();
                    // read otherSecurity.atus
                    otherSecurityAtus = otherSecurity.getAtus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, otherSecurityTitle);
            // Example: an atus of 2 gives false here and true for mboundView3, and any value other
            // than 1 or 2 leaves both buttons unchecked. No listener is attached, so a tap on a
            // button does not reach the bean through this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, otherSecurityAtus == 1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, otherSecurityAtus == 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherSecurity
        flag 1 (0x2L): null
    flag mapping end*/
}
