/*
 * Turns headData and tenant into view updates through a bitmask of dirty flags. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the mask under the lock and pushes headData into the included head binding.
 * It then pushes tenant's image URL, mobile, landlord mobile and name into four views and runs the
 * head binding's pending work. The head binding is also invalidated, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityGridDetailsBindingImpl extends ActivityGridDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: slot 0 is the root, and the head layout include it contains is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {4},
            new int[] {R.layout.layout_head});
        // Views with ids take slots 5 to 9; slots 1, 2, 3 and 10 hold the id-less views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_lived, 5);
        sViewsWithIds.put(R.id.mRy_lived, 6);
        sViewsWithIds.put(R.id.ll_renting, 7);
        sViewsWithIds.put(R.id.mRy_renting, 8);
        sViewsWithIds.put(R.id.tv_upDataRent, 9);
    }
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
    private final android.widget.TextView mboundView10;

    public ActivityGridDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the Object array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGridDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only headData is observed; slots are cast to
        // the types the abstract class declares, e.g. bindings[6] becomes mRyLived.
        super(bindingComponent, root, 1
            , (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setContainedBinding(this.layoutHead);
        setRootTag(root);
        // Marks everything dirty so the first binding pass shows the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, the catch-all bit, instead of OR-ing; both masks tested in
            // executeBindings, 0x5 and 0x6, contain it, so both branches run.
            mDirtyFlags = 0x4L;
        }
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending either here or in the included head binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 and 14 are the ids this class also passes to notifyPropertyChanged for headData and
        // tenant; any other id returns false.
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else if (14 == variableId) {
            setTenant((com.sj33333.gridmemberassistant.bean.TenantInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Registers headData in local field 0 so its property changes reach onFieldChange; a new
        // object replaces the old registration.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setTenant(@Nullable com.sj33333.gridmemberassistant.bean.TenantInfoBean Tenant) {
        this.mTenant = Tenant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData, int fieldId) {
        // fieldId 0 stands for a change to the whole object and sets bit 0x1; a change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile sets its bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        com.sj33333.gridmemberassistant.bean.TenantInfoBean tenant = mTenant;

        // 0x5 is headData plus catch-all: after setTenant alone the flags are 0x2, 0x2 & 0x5 is 0,
        // and the head binding is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutHead.setHeadData(headData);
        }

        // Likewise, 0x6 is tenant plus catch-all, so a headData change alone (0x1) skips these
        // four views.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String tenantHeadImgUrl = null;
            java.lang.String tenantMobile = null;
            java.lang.String tenantLandlordMobile = null;
            java.lang.String tenantName = null;
            // With a null tenant all four strings stay null and the views are still bound, with
            // null, rather than skipped.
            if (tenant != null) {
                tenantHeadImgUrl = tenant.getHead_img_url();
                tenantMobile = tenant.getMobile();
                tenantLandlordMobile = tenant.getLandlord_mobile();
                tenantName = tenant.getName();
            }
            // Image loading is handed to a project binding adapter together with the URL.
            com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant.ivTenant(this.mboundView1, tenantHeadImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tenantMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tenantLandlordMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tenantName);
        }
        // Runs after setHeadData above, so the included layout binds the new value in this same
        // pass.
        executeBindingsOn(layoutHead);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): tenant
        flag 2 (0x4L): null
    flag mapping end*/
}
