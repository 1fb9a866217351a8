/*
 * Keeps a task row's container and two text views in step with an ItemBean. setItemBean, or
 * setVariable with id 32, stores the bean, sets a dirty flag and asks for a rebind.
 * executeBindings later copies the title, the tx text and the click listener into the views.
 * mDirtyFlags is the state every method shares, and it is always read and changed under the
 * object's lock. The bean itself is not observed, so edits made inside it appear only after
 * setItemBean is called again or invalidateAll runs.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the item's label and action text; a tap on the row runs its itemClick.
 */
public class ItemTaskItemBindingImpl extends ItemTaskItemBinding {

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

    public ItemTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three bound views into an array indexed 0 to 2; there are no
        // included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing inside the bean is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views reflect the bean, which is still null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only flag 0x2, and that flag alone passes the
                // 0x3 test in executeBindings.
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
        // 32: itemBean
        if (32 == variableId) {
            setItemBean((com.sj33333.gridmemberassistant.bean.InspectionTaskBean.DataBean.ItemBean) variable);
        }
        else {
            // Any other id is refused, so generic callers can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemBean(@Nullable com.sj33333.gridmemberassistant.bean.InspectionTaskBean.DataBean.ItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-bind sets fresh flags for another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.InspectionTaskBean.DataBean.ItemBean itemBean = mItemBean;
        java.lang.String itemBeanTitle = null;
        java.lang.String itemBeanTx = null;
        android.view.View.OnClickListener itemBeanItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals stay null, so both texts are cleared and the row
                // loses its click listener.
                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read itemBean.tx
                    itemBeanTx = itemBean.getTx();
                    // read itemBean.itemClick
                    itemBeanItemClick = itemBean.getItemClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItemBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // listener and both texts are rewritten.
            this.mboundView0.setOnClickListener(itemBeanItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanTx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
