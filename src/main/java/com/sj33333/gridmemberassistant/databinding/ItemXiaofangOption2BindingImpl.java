/*
 * Keeps the item_xiaofang_option2 row in step with an XFOptionInfo: the title becomes the check
 * box text, the remark fills the edit field, and showRemark shows or hides the remark container.
 * setXiaofangOption and property callbacks from the option record bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and re-reads only the values
 * they cover. Bit 0x1 means the whole option changed, 0x2 and 0x4 come from property ids 55 and
 * 35, and 0x8 from invalidateAll. The constructor calls invalidateAll so the first pass sets every
 * view.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemXiaofangOption2BindingImpl extends ItemXiaofangOption2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the root and the remark container whose visibility follows showRemark; both are
     * reached only through this binding, at slots 0 and 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemXiaofangOption2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots by tag: 0 root, 1 check box, 2 remark container, 3 remark
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemXiaofangOption2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Binding tags are cleared once the views are captured, and setRootTag then links the root
        // back to this binding so bind() can find it.
        this.checkBox.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: every mask in executeBindings contains it, so all
                // three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setXiaofangOption((com.sj33333.gridmemberassistant.bean.PaichaPListBean.XFOptionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXiaofangOption(@Nullable com.sj33333.gridmemberassistant.bean.PaichaPListBean.XFOptionInfo XiaofangOption) {
        // Moves the slot-0 listener onto the new option so its later property changes reach
        // onFieldChange.
        updateRegistration(0, XiaofangOption);
        this.mXiaofangOption = XiaofangOption;
        synchronized(this) {
            // 0x1 is part of every mask, so a new option makes the title, the remark and the
            // visibility all be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXiaofangOption((com.sj33333.gridmemberassistant.bean.PaichaPListBean.XFOptionInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXiaofangOption(com.sj33333.gridmemberassistant.bean.PaichaPListBean.XFOptionInfo XiaofangOption, int fieldId) {
        // fieldId 0 means every property changed and reuses 0x1. Id 55 feeds only the showRemark
        // mask 0xb, and 35 only the remark mask 0xd. For example, a change on 55 sets 0x2, and the
        // next pass touches only the container's visibility. Unknown ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it inside the lock means a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null option every getter is skipped, so null texts and a GONE remark container
        // are applied.
        com.sj33333.gridmemberassistant.bean.PaichaPListBean.XFOptionInfo xiaofangOption = mXiaofangOption;
        java.lang.String xiaofangOptionTitle = null;
        java.lang.String xiaofangOptionRemark = null;
        boolean xiaofangOptionShowRemark = false;
        int xiaofangOptionShowRemarkViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8|0x2|0x1: visibility is recomputed on a full refresh, on a new option, or
            // on property 55.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (xiaofangOption != null) {
                        // read xiaofangOption.showRemark
                        xiaofangOptionShowRemark = xiaofangOption.isShowRemark();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(xiaofangOptionShowRemark) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read xiaofangOption.showRemark ? View.VISIBLE : View.GONE
                    xiaofangOptionShowRemarkViewVISIBLEViewGONE = ((xiaofangOptionShowRemark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // 0x9 has no property bit, so the title is refreshed only when the option object
                // itself is replaced or everything is invalidated.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (xiaofangOption != null) {
                            // read xiaofangOption.title
                            xiaofangOptionTitle = xiaofangOption.getTitle();
                        }
                }
                // 0xd = 0x8|0x4|0x1, so property 35 refreshes the remark alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (xiaofangOption != null) {
                            // read xiaofangOption.remark
                            xiaofangOptionRemark = xiaofangOption.getRemark();
                        }
                }
        }
        // Each view is written under the same mask that read its value, so no view is set from a
        // default left by a skipped read.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, xiaofangOptionTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, xiaofangOptionRemark);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(xiaofangOptionShowRemarkViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
