/*
 * Binds the title of one InspectionTaskBean.DataBean to a TextView in a LinearLayout card.
 * setTaskBean stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears both bits under lock and sets the title whenever either bit was set. The RecyclerView is
 * only located and handed to the base class, and no binding here touches it.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

/**
 * Shows the region's title. The items list is filled by InspectionTaskAdapter.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression, so it gets slot 2 after the root (0) and the title
        // (1).
        sViewsWithIds.put(R.id.mRy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding. With no bean yet, the title is set to null and so cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits; masked with 0x3 in executeBindings, it
                // forces the title to be reapplied.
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
        // Only id 39 is handled, and others return false. A value that is not a DataBean throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 39: taskBean
        if (39 == variableId) {
            setTaskBean((com.sj33333.gridmemberassistant.bean.InspectionTaskBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskBean(@Nullable com.sj33333.gridmemberassistant.bean.InspectionTaskBean.DataBean TaskBean) {
        // The bean is stored before the flag and the rebind request, so the scheduled binding
        // reads it.
        this.mTaskBean = TaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Taking and clearing the flags under one lock lets a setTaskBean during binding set
            // its bit again instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.InspectionTaskBean.DataBean taskBean = mTaskBean;
        // Stays null when taskBean is null, which empties the title.
        java.lang.String taskBeanTitle = null;

        // Example: after setTaskBean, 0x1 & 0x3 = 1, and after invalidateAll, 0x2 & 0x3 = 2; both
        // cases read the title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (taskBean != null) {
                    // read taskBean.title
                    taskBeanTitle = taskBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title is bound. Replacing the bean does not change what mRy shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskBean
        flag 1 (0x2L): null
    flag mapping end*/
}
