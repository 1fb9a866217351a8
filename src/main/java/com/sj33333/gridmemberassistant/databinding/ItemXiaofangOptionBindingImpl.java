/*
 * Keeps the item_xiaofang_option row in step with a CheckList: checked and title drive the check
 * box, value fills a text view, and showRemark shows or hides the container at slot 2.
 * setXiaofangOption and property callbacks from the item set bits in mDirtyFlags. executeBindings
 * takes and clears them under the lock and re-reads only the values those bits cover. 0x1 means a
 * new item, 0x2, 0x4 and 0x8 come from property ids 10, 55 and 44, and 0x10 from invalidateAll,
 * which the constructor calls so the first pass fills every view.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemXiaofangOptionBindingImpl extends ItemXiaofangOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are reached only through this binding: the root, the container whose visibility
     * follows showRemark, and the text view that shows value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemXiaofangOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged slots: 0 root, 1 check box, 2 container, 3 value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemXiaofangOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        // Tags are cleared after capture, and the root tag then links the view back to this
        // binding.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask below (0x13, 0x15, 0x11, 0x19), so it forces all four
                // view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true right after construction, because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; other ids return false.
        if (11 == variableId) {
            setXiaofangOption((com.sj33333.gridmemberassistant.bean.PaichaDetailBean.CheckList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXiaofangOption(@Nullable com.sj33333.gridmemberassistant.bean.PaichaDetailBean.CheckList XiaofangOption) {
        // Re-points the slot-0 listener to the new item so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, XiaofangOption);
        this.mXiaofangOption = XiaofangOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXiaofangOption((com.sj33333.gridmemberassistant.bean.PaichaDetailBean.CheckList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXiaofangOption(com.sj33333.gridmemberassistant.bean.PaichaDetailBean.CheckList XiaofangOption, int fieldId) {
        // Property 10 maps to 0x2 (checked), 55 to 0x4 (showRemark) and 44 to 0x8 (value); 0 means
        // everything and reuses 0x1. For example, a change on 44 sets 0x8, which only mask 0x19
        // matches, so only the value text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a change that lands mid-pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item skips every getter, which leaves the check box unchecked, null texts and a
        // GONE container.
        com.sj33333.gridmemberassistant.bean.PaichaDetailBean.CheckList xiaofangOption = mXiaofangOption;
        boolean xiaofangOptionChecked = false;
        java.lang.String xiaofangOptionTitle = null;
        java.lang.String xiaofangOptionValue = null;
        boolean xiaofangOptionShowRemark = false;
        int xiaofangOptionShowRemarkViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10|0x2|0x1: checked follows a full refresh, a new item, or property 10.
            if ((dirtyFlags & 0x13L) != 0) {
                if (xiaofangOption != null) {
                    // read xiaofangOption.checked
                    xiaofangOptionChecked = xiaofangOption.isChecked();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (xiaofangOption != null) {
                        // read xiaofangOption.showRemark
                        xiaofangOptionShowRemark = xiaofangOption.isShowRemark();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(xiaofangOptionShowRemark) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read xiaofangOption.showRemark ? View.VISIBLE : View.GONE
                    xiaofangOptionShowRemarkViewVISIBLEViewGONE = ((xiaofangOptionShowRemark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The title has no property bit of its own, so it is refreshed only for a new item
                // or a full refresh (0x11).
                if ((dirtyFlags & 0x11L) != 0) {
                        if (xiaofangOption != null) {
                            // read xiaofangOption.title
                            xiaofangOptionTitle = xiaofangOption.getTitle();
                        }
                }
                // 0x19 adds bit 0x8, so property 44 updates the value alone.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (xiaofangOption != null) {
                            // read xiaofangOption.value
                            xiaofangOptionValue = xiaofangOption.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The check box receives two separate writes, checked state and title text, each under
            // its own mask.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, xiaofangOptionChecked);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, xiaofangOptionTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(xiaofangOptionShowRemarkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // value goes to the slot-3 text view, not to the check box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xiaofangOptionValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
