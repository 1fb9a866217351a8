/*
 * Drives a notice tab from an observable UnreadCountBean: title text, selection styling on the
 * label, an underline view and an unread-count badge. setTips registers a listener on the bean.
 * Each property change reported through onFieldChange then sets its own dirty bit, so
 * executeBindings rewrites only the views that depend on what changed. The bits are 0x1 for a new
 * bean, 0x2 for select, 0x4 for count and 0x8 for invalidateAll, all held in mDirtyFlags under the
 * object lock.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Observes the tab bean: select recolours the label and shows the underline, count updates the
 * badge (hidden when empty or 0).
 */
public class ItemTipsBindingImpl extends ItemTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ItemTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed tips bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 5: tips
        if (5 == variableId) {
            setTips((com.sj33333.gridmemberassistant.bean.TipsTabBean.UnreadCountBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTips(@Nullable com.sj33333.gridmemberassistant.bean.TipsTabBean.UnreadCountBean Tips) {
        // Moves the slot-0 listener to the new bean, so events from a previously bound bean no
        // longer reach this row.
        updateRegistration(0, Tips);
        this.mTips = Tips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Change reports from slot 0 come from the tips bean and are routed to
                // onChangeTips with the property's id.
                return onChangeTips((com.sj33333.gridmemberassistant.bean.TipsTabBean.UnreadCountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTips(com.sj33333.gridmemberassistant.bean.TipsTabBean.UnreadCountBean Tips, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // Id 0 means the whole bean changed, which sets the same bit as a new bean and so
            // refreshes every view.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // select
        else if (fieldId == 1) {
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
        // Other properties, title included, mark nothing; a title edit shows only after a
        // whole-bean change or a new setTips.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.TipsTabBean.UnreadCountBean tips = mTips;
        java.lang.String tipsTitle = null;
        boolean tipsSelect = false;
        java.lang.String tipsCount = null;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                    if (tips != null) {
                        // read tips.title
                        tipsTitle = tips.getTitle();
                    }
            }
            // Mask 0xb is bean, select or invalidate; a count-only change (0x4) skips reading
            // select.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (tips != null) {
                        // read tips.select
                        tipsSelect = tips.isSelect();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (tips != null) {
                        // read tips.count
                        tipsCount = tips.getCount();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipsTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ItemTipsStats.itemTipsTvStats(this.mboundView1, tipsSelect);
            // The select state feeds both the label's styling and the underline view's show flag.
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.mboundView3, tipsSelect);
        }
        // Example: a count change alone gives flags 0x4; 0x4 & 0x9 and 0x4 & 0xb are zero while
        // 0x4 & 0xd is not, so only the badge text and visibility are redone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tipsCount);
            // The badge's show flag is true only for a non-null count that is neither empty nor
            // "0": for "3" it is true, for "0" or null it is false.
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.mboundView2, tipsCount != null && !tipsCount.equals("") && !tipsCount.equals("0"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): tips.select
        flag 2 (0x4L): tips.count
        flag 3 (0x8L): null
    flag mapping end*/
}
