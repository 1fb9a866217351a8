/*
 * Fills one tenant row from a TenantsBean.ListBean. setTenant stores the bean and sets a dirty
 * bit, then asks for a rebind. The rebind later runs executeBindings, which reads the photo URL,
 * the name and three click listeners and writes them into four of the views captured at
 * construction. mDirtyFlags is the state shared between the setter and executeBindings, and it is
 * guarded by the instance lock.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sj33333.gridmemberassistant.bean.TenantsBean;
import com.sj33333.gridmemberassistant.utils.bing.ItemImageView_Tenant;

/**
 * Shows tenant's photo and name, and wires the photo, modify and move-out clicks to the tenant's
 * listeners.
 */
public class ItemFloorTenant2BindingImpl extends ItemFloorTenant2Binding {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemFloorTenant2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five views into an array indexed 0 to 4, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFloorTenant2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the view in the layout. The next four views get
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is written once even if setTenant is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it falls inside the 0x3 mask that
                // executeBindings tests. This value also replaces the all-ones starting value of
                // the field.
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
        // Only the tenant id is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (14 == variableId) {
            setTenant((TenantsBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTenant(@Nullable TenantsBean.ListBean Tenant) {
        this.mTenant = Tenant;
        synchronized(this) {
            // Example: the flags are 0x2 after construction. If setTenant runs before that pass,
            // they become 0x3, and a single executeBindings clears both bits and binds the new
            // bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside the bean is not shown until
        // setTenant is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // therefore sets its bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        TenantsBean.ListBean tenant = mTenant;
        java.lang.String tenantHead_img_url = null;
        java.lang.String tenantName = null;
        View.OnClickListener tenantOnclickOpenPic = null;
        View.OnClickListener tenantOnclickModify = null;
        View.OnClickListener tenantOnclickExitRent = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null tenant every local stays null. The image helper gets a null URL, the
            // name is cleared and all three click listeners are removed.
            if (tenant != null) {
                tenantHead_img_url = tenant.getHead_img_url();
                tenantName = tenant.getName();
                tenantOnclickOpenPic = tenant.getOnclickOpenPic();
                tenantOnclickModify = tenant.getOnclickModify();
                tenantOnclickExitRent = tenant.getOnclickExitRent();
            }
            ItemImageView_Tenant.ivTenant(this.mboundView1, tenantHead_img_url);
            this.mboundView1.setOnClickListener(tenantOnclickOpenPic);
            TextViewBindingAdapter.setText(this.mboundView2, tenantName);
            this.mboundView3.setOnClickListener(tenantOnclickModify);
            this.mboundView4.setOnClickListener(tenantOnclickExitRent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tenant
        flag 1 (0x2L): null
    flag mapping end*/
}
