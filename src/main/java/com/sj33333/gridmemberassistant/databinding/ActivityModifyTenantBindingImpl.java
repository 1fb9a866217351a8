/*
 * Concrete binding for activity_modify_tenant. It maps the inflated view tree into a 46-slot
 * array, hands the slots to the parent constructor as typed views, and keeps the included
 * layout_head binding as a child. Header data flows from setHeadData into mHeadData, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads and clears mDirtyFlags under the lock
 * and pushes the value into the child, doing so when either 0x1 or the full-invalidation bit 0x2
 * is set. Changes inside an observed LayoutHeadData arrive through onFieldChange and also set 0x1.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityModifyTenantBindingImpl extends ActivityModifyTenantBinding  {

    /**
     * Describes the single include: slot 0, the root LinearLayout, contains a layout_head include
     * whose binding goes into slot 1. The 46 is the slot count and must match the count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {1},
            new int[] {R.layout.layout_head});
        // Maps view ids to fixed slots 2 to 45, because 0 and 1 are already taken by the root and
        // the include. For example, R.id.et_identity lands in slot 15, which the constructor casts
        // to EditText for etIdentity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_live_num, 2);
        sViewsWithIds.put(R.id.et_live_num, 3);
        sViewsWithIds.put(R.id.tv_live_num_lin, 4);
        sViewsWithIds.put(R.id.ll_room_spinner, 5);
        sViewsWithIds.put(R.id.tv_room, 6);
        sViewsWithIds.put(R.id.ll_updata_room, 7);
        sViewsWithIds.put(R.id.tv_check_in, 8);
        sViewsWithIds.put(R.id.bnt_orr, 9);
        sViewsWithIds.put(R.id.ll_relatives_spinner, 10);
        sViewsWithIds.put(R.id.tv_relatives, 11);
        sViewsWithIds.put(R.id.ll_relatives_content, 12);
        sViewsWithIds.put(R.id.et_relatives_context, 13);
        sViewsWithIds.put(R.id.bnt_noId, 14);
        sViewsWithIds.put(R.id.et_identity, 15);
        sViewsWithIds.put(R.id.et_name, 16);
        sViewsWithIds.put(R.id.ll_sex, 17);
        sViewsWithIds.put(R.id.et_gender, 18);
        sViewsWithIds.put(R.id.ll_nation, 19);
        sViewsWithIds.put(R.id.et_nation, 20);
        sViewsWithIds.put(R.id.ll_birth, 21);
        sViewsWithIds.put(R.id.et_birth, 22);
        sViewsWithIds.put(R.id.et_age, 23);
        sViewsWithIds.put(R.id.ll_huji_address, 24);
        sViewsWithIds.put(R.id.et_huji_address, 25);
        sViewsWithIds.put(R.id.ll_guarderName, 26);
        sViewsWithIds.put(R.id.et_guarderName, 27);
        sViewsWithIds.put(R.id.ll_guarderMobile, 28);
        sViewsWithIds.put(R.id.et_guarderMobile, 29);
        sViewsWithIds.put(R.id.ll_mobile, 30);
        sViewsWithIds.put(R.id.et_mobile, 31);
        sViewsWithIds.put(R.id.ll_children, 32);
        sViewsWithIds.put(R.id.tv_children, 33);
        sViewsWithIds.put(R.id.cl_openHeadIcon, 34);
        sViewsWithIds.put(R.id.iv_headIcon, 35);
        sViewsWithIds.put(R.id.iv_delHeadIcon, 36);
        sViewsWithIds.put(R.id.tv_idPic_title, 37);
        sViewsWithIds.put(R.id.ll_idPic_room, 38);
        sViewsWithIds.put(R.id.cl_openIdIconOne, 39);
        sViewsWithIds.put(R.id.iv_idIconOne, 40);
        sViewsWithIds.put(R.id.iv_delIdIconOne, 41);
        sViewsWithIds.put(R.id.cl_openIdIconTwo, 42);
        sViewsWithIds.put(R.id.iv_idIconTwo, 43);
        sViewsWithIds.put(R.id.iv_delIdIconTwo, 44);
        sViewsWithIds.put(R.id.post_info, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Child binding for the included header. Invalidation, pending checks, the lifecycle owner and
     * each rebind of this binding are all forwarded to it.
     */
    @NonNull
    private final com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding mboundView0;

    /**
     * mapBindings walks root once and fills all 46 slots from sViewsWithIds and sIncludes before
     * the private constructor reads them.
     */
    public ActivityModifyTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityModifyTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observed value is the header at local field
        // 0, matching updateRegistration(0, ...) and onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 1 holds the include's binding rather than a view. Registering it with
        // setContainedBinding ties it to this binding's rebind cycle.
        this.mboundView0 = (com.sj33333.gridmemberassistant.databinding.LayoutHeadBinding) bindings[1]
            ;
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so later
        // lookups from the view find this instance.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the header child receives mHeadData, which is still
        // null here.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing, which is enough because executeBindings treats 0x2 like 0x1
     * through the 0x3 mask. The child is invalidated too, so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then the child, so pending header work
     * also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false and changes nothing for any id other than the header's. For example,
     * setVariable(43, data) returns true, while setVariable(7, x) returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id of the headData variable
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Moves the observer at local field 0 from the previous header object to this one, so
        // later onFieldChange calls concern the current value only.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            // Bit 0x1 marks the header dirty. notifyPropertyChanged(43) then informs listeners on
            // this binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header data; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData, int fieldId) {
        // Only fieldId 0, the data binding id for a change to the whole object, marks the header
        // dirty. Property-specific ids return false and trigger no rebind.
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
        // Flags are copied and cleared under the lock, so a setHeadData arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        // The 0x3 mask covers the header bit 0x1 and the invalidate-all bit 0x2. After
        // invalidateAll, 0x2 & 0x3 = 0x2, so the header is pushed even if setHeadData was never
        // called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setHeadData(headData);
        }
        // Runs the child's pass after it has received the value, so its views show it in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
