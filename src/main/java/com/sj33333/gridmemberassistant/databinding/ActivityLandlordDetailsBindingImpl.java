/*
 * Fills the landlord details form from a LandlordInfo and passes header data on to an included
 * layout_head binding. setInfo and setHeadData each raise their own dirty bit (0x2 and 0x1, with
 * 0x4 for a full refresh) and request a rebind. executeBindings copies and clears the bits, writes
 * the five edit fields when info is dirty, and hands headData to the included binding when that is
 * dirty. It then always runs the included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included binding, so the two stay in
 * step.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityLandlordDetailsBindingImpl extends ActivityLandlordDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the root at slot 0 includes layout_head, whose binding goes in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {6},
            new int[] {com.sj33333.gridmemberassistant.R.layout.layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the save label is found by id; the edit fields in slots 1 to 5 are matched by tag.
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding mboundView0;

    public ActivityLandlordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLandlordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for headData. Info is never registered, so edits inside an
        // existing LandlordInfo only show after setInfo is called again.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.etAddress.setTag(null);
        this.etHomeMobile.setTag(null);
        this.etIdentityCardNumber.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the header.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 43 are the two variables accepted; any other id returns false.
        if (16 == variableId) {
            setInfo((com.sj33333.gridmemberassistant.bean.LandlordInfo) variable);
        }
        else if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.sj33333.gridmemberassistant.bean.LandlordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Observed in slot 0, so changes to the header object reach onFieldChange.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the header binding on the same lifecycle as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Only field 0, a whole-object change, raises 0x1; other field ids return false and cause
        // no rebind.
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
        // Takes a snapshot of the variables. A null info leaves all five strings null, and the
        // fields are then set to null.
        com.sj33333.gridmemberassistant.bean.LandlordInfo info = mInfo;
        java.lang.String infoAddress = null;
        java.lang.String infoHomeMobile = null;
        java.lang.String infoMobile = null;
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        java.lang.String infoIdentityCardNumber = null;
        java.lang.String infoName = null;

        // Example: after setInfo alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the five
        // fields are rewritten, while 0x2 & 0x5 is 0, so the header binding is not given headData
        // again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.home_mobile
                    infoHomeMobile = info.getHome_mobile();
                    // read info.mobile
                    infoMobile = info.getMobile();
                    // read info.identity_card_number
                    infoIdentityCardNumber = info.getIdentity_card_number();
                    // read info.name
                    infoName = info.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, infoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHomeMobile, infoHomeMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentityCardNumber, infoIdentityCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, infoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, infoName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setHeadData(headData);
        }
        // Runs even when no dirty bits are set here, so changes pending only in the header still
        // get applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
