/*
 * Drives one home tile from a HomeContentBean.HomeIcon: the icon image, the root frame's click
 * listener, the count text and the name text. setHomeIcon registers the bean as observed slot 0,
 * stores it and sets flag 0x1. Property notices from the bean arrive in onFieldChange, which sets
 * one bit per property, and invalidateAll sets 0x10. executeBindings reads only the getters whose
 * masks match the pending flags and updates only the matching views.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMainHouseBindingImpl extends ItemMainHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMainHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root FrameLayout in slot 0, the icon in slot 1, the count
        // text in slot 2 and the name text in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x10. That bit is part of every
                // mask in executeBindings, so the first pass writes all four views.
                mDirtyFlags = 0x10L;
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
        // Only variable id 53 is accepted, and any other id returns false. A value that is not a
        // HomeIcon makes the cast throw ClassCastException.
        if (53 == variableId) {
            setHomeIcon((com.sj33333.gridmemberassistant.bean.HomeContentBean.HomeIcon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeIcon(@Nullable com.sj33333.gridmemberassistant.bean.HomeContentBean.HomeIcon HomeIcon) {
        // Registers the new bean under observed slot 0, so its property notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, HomeIcon);
        this.mHomeIcon = HomeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeIcon((com.sj33333.gridmemberassistant.bean.HomeContentBean.HomeIcon) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the binding as needing a rebind. Each property id sets only its own
     * bit, which keeps the later redraw narrow.
     */
    private boolean onChangeHomeIcon(com.sj33333.gridmemberassistant.bean.HomeContentBean.HomeIcon HomeIcon, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon_url
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // count
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids with no bound view return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.HomeContentBean.HomeIcon homeIcon = mHomeIcon;
        java.lang.String homeIconIcon_url = null;
        android.view.View.OnClickListener homeIconOnClickListener = null;
        java.lang.String homeIconName = null;
        int homeIconCount = 0;

        // 0x1f is the union of all five flags, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Each mask is a property's own bit plus 0x1 (new bean) and 0x10 (full refresh). For
            // example, a count change sets 0x4: 0x4 & 0x13 = 0 while 0x4 & 0x15 = 4, so only the
            // count is read and redrawn.
            if ((dirtyFlags & 0x13L) != 0) {
                if (homeIcon != null) {
                    // read homeIcon.icon_url
                    homeIconIcon_url = homeIcon.getIcon_url();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (homeIcon != null) {
                    // read homeIcon.name
                    homeIconName = homeIcon.getName();
                }
            }
            // The click listener has no bit of its own. It is re-read only for a new bean or a
            // full refresh (mask 0x11).
            if ((dirtyFlags & 0x11L) != 0) {
                if (homeIcon != null) {
                    // read homeIcon.onClickListener
                    homeIconOnClickListener = homeIcon.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null bean the count stays 0, and 0 is what reaches tvItemHouse.
                if (homeIcon != null) {
                    // read homeIcon.count
                    homeIconCount = homeIcon.getCount();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null bean, ivHouse2 receives a null url.
            com.sj33333.gridmemberassistant.utils.bing.ItemHouseUI.ivHouse2(this.ivIcon, homeIconIcon_url);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null bean clears the frame's listener by passing null.
            this.mboundView0.setOnClickListener(homeIconOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ItemHouseUI.tvItemHouse(this.mboundView2, homeIconCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeIconName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeIcon
        flag 1 (0x2L): HomeIcon.icon_url
        flag 2 (0x4L): HomeIcon.count
        flag 3 (0x8L): HomeIcon.name
        flag 4 (0x10L): null
    flag mapping end*/
}
