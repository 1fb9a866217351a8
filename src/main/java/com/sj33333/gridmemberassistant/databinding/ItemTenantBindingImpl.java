/*
 * Fills a tenant row from a ListBean: photo, name, status badge, room and mobile number, plus a
 * click listener on the number. setTenant, or setVariable with id 14, stores the bean, marks flag
 * 0x1 and requests a rebind. executeBindings then reads every property and pushes the values to
 * the six views in one pass. The shared mDirtyFlags field is read and reset under the object lock.
 * Only setTenant or invalidateAll trigger a refresh, because no property of the tenant is
 * observed.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the tenant's photo, name, room, status badge (only when showStatus) and phone number; a
 * tap on the number dials it.
 */
public class ItemTenantBindingImpl extends ItemTenantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped into slots 0 to 5, matching the six fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the tenant bean is never registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a first bind so every view starts from the null-tenant defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the catch-all flag 0x2; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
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
        // 14: tenant
        if (14 == variableId) {
            setTenant((com.sj33333.gridmemberassistant.bean.GridTenantBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTenant(@Nullable com.sj33333.gridmemberassistant.bean.GridTenantBean.ListBean Tenant) {
        this.mTenant = Tenant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, this switch has no cases and every change report is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a concurrent setTenant is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.GridTenantBean.ListBean tenant = mTenant;
        java.lang.String tenantHeadImgUrl = null;
        java.lang.String tenantName = null;
        int tenantStatus = 0;
        boolean tenantShowStatus = false;
        java.lang.String tenantRoom = null;
        java.lang.String tenantMobile = null;
        android.view.View.OnClickListener tenantOnTelephoneOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null tenant leaves status at 0, showStatus false and the strings and listener
                // null, and those defaults are still bound below.
                if (tenant != null) {
                    // read tenant.head_img_url
                    tenantHeadImgUrl = tenant.getHead_img_url();
                    // read tenant.name
                    tenantName = tenant.getName();
                    // read tenant.status
                    tenantStatus = tenant.getStatus();
                    // read tenant.showStatus
                    tenantShowStatus = tenant.isShowStatus();
                    // read tenant.room
                    tenantRoom = tenant.getRoom();
                    // read tenant.mobile
                    tenantMobile = tenant.getMobile();
                    // read tenant.onTelephoneOnClick
                    tenantOnTelephoneOnClick = tenant.getOnTelephoneOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.mboundView1, tenantHeadImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tenantName);
            // The status value and the showStatus switch are both applied to the same badge view,
            // status first and visibility after it.
            com.sj33333.gridmemberassistant.utils.bing.ItemGridTenantStats.ivTenant(this.mboundView3, tenantStatus);
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.mboundView3, tenantShowStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tenantRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tenantMobile);
            // A null listener, as with a null tenant, removes any earlier click handler from the
            // number view.
            this.mboundView5.setOnClickListener(tenantOnTelephoneOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tenant
        flag 1 (0x2L): null
    flag mapping end*/
}
