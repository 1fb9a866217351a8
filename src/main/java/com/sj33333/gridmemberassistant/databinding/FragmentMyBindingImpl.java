/*
 * Binds a fragment layout that holds an included layout_head binding, two views reached by id
 * (kept by the base class) and two TextViews filled from a UserInfo. Two variables drive it.
 * setHeadData registers the LayoutHeadData for change callbacks and passes it on to the included
 * header. setMyBean only stores the user. Each setter or observed change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, updates only the views whose bits are set, and finishes by running the header's bindings.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.UserInfo;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included header, 2 and 3 the bound TextViews, and 4 and
        // 5 the views found by id. The same count goes to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include tagged layout_head inside the root (slot 0) is placed in slot 1 as a binding
        // inflated from R.layout.layout_head.
        sIncludes.setIncludes(0,
            new String[] {"layout_head"},
            new int[] {1},
            new int[] {R.layout.layout_head});
        // These views have ids but no expressions. Their slots feed the base-class fields through
        // super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appinfo, 4);
        sViewsWithIds.put(R.id.my_esc, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // include
    @Nullable
    private final LayoutHeadBinding mboundView01;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 holds the LayoutHeadData that setHeadData registers.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView01 = (LayoutHeadBinding) bindings[1];
        // Links the header binding to this one as its container.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first bind fills both the texts and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because it falls inside both the 0x5 and the 0x6 masks
                // that executeBindings tests, so every bound view updates.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers waiting on this binding also wait
        // for the header.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (43 == variableId) {
            setHeadData((LayoutHeadData) variable);
        }
        else if (24 == variableId) {
            setMyBean((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadData(@Nullable LayoutHeadData HeadData) {
        // Registering under local field 0 drops the listener on any previous object, so only
        // changes to the new one reach onFieldChange.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setMyBean(@Nullable UserInfo MyBean) {
        // Nothing is registered here, so edits made inside the same UserInfo show only after
        // setMyBean is called again or the binding is invalidated.
        this.mMyBean = MyBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(LayoutHeadData HeadData, int fieldId) {
        // The included header observes the fields itself; only a new object rebinds here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks the base class to schedule a rebind, and the header bit
                    // makes executeBindings push the object to the include again.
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
            // Copying and resetting under the lock means a setter that runs during binding sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoutHeadData headData = mHeadData;
        UserInfo myBean = mMyBean;
        java.lang.String myBeanName = null;
        java.lang.String myBeanMobile = null;
        // Example: after only setMyBean the flags are 0x2. Since 0x2 & 0x5 is 0, the header is
        // skipped, while 0x2 & 0x6 is nonzero, so the texts are set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setHeadData(headData);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null user (logged out) clears both texts.
            if (myBean != null) {
                myBeanName = myBean.getName();
                myBeanMobile = myBean.getMobile();
            }
            TextViewBindingAdapter.setText(this.mboundView2, myBeanName);
            TextViewBindingAdapter.setText(this.mboundView3, myBeanMobile);
        }
        // Runs the header's pending bindings now, after its variable was set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): myBean
        flag 2 (0x4L): null
    flag mapping end*/
}
