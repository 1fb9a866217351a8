/*
 * Fills three text views from details and passes headData to an included layout_head binding for
 * activity_tenant_details. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings checks the bits separately, so a change to one variable updates only its
 * part. headData is observed for whole-object changes, while details is read only when setDetails
 * is called again or the binding is fully invalidated.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityTenantDetailsBindingImpl extends ActivityTenantDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the three text views at 1 to 3, and the include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {4},
            new int[] {R.layout.layout_head});
        // No view is located by id; mapBindings fills slots 1 to 4 without this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding mboundView04;

    public ActivityTenantDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTenantDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for headData at slot 0; details is not registered.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three text views show name, phone and address, in that slot order.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView04 = (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, above headData (0x1) and details (0x2).
            mDirtyFlags = 0x4L;
        }
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 selects headData and 12 selects details, matching the ids each setter notifies; any
        // other id returns false.
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else if (12 == variableId) {
            setDetails((com.sj33333.gridmemberassistant.bean.TenantDetailsUIBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setDetails(@Nullable com.sj33333.gridmemberassistant.bean.TenantDetailsUIBean Details) {
        // Unlike setHeadData, this registers no listener. Edits inside the same details object
        // stay unseen until this is called again.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so only headData notifications arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData, int fieldId) {
        // Field id 0 is the whole-object change; single-property changes return false and do not
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        com.sj33333.gridmemberassistant.bean.TenantDetailsUIBean details = mDetails;

        // 0x5 means headData or a full rebind. After only setDetails the flags are 0x2, and 0x2 &
        // 0x5 is 0, so the header is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView04.setHeadData(headData);
        }

        // 0x6 means details or a full rebind. For flags 0x2 the result is 0x2, so the rows are
        // updated.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String detailsName = null;
            java.lang.String detailsPhone = null;
            java.lang.String detailsAddress = null;
            // With no details, all three views are given null in place of their earlier values.
            if (details != null) {
                detailsName = details.getName();
                detailsPhone = details.getPhone();
                detailsAddress = details.getAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailsAddress);
        }
        // Runs the header's pending bindings in this pass, whichever bits were set.
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): details
        flag 2 (0x4L): null
    flag mapping end*/
}
