/*
 * Generated binding that pushes one notice object into five views: a root LinearLayout, a plain
 * View and three TextViews. Each change sets a bit in mDirtyFlags under the object lock. A new
 * notice from setTipContent sets 0x1, a status change on the observed notice sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits, then writes only the views
 * those bits affect. The click listener, title, content title and time are rewritten on 0x1 or
 * 0x4. The status view is rewritten on any bit.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Observes the notice: its unread dot follows status. A tap on the row opens the notice.
 */
public class ItemTipsContentTwoBindingImpl extends ItemTipsContentTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTipsContentTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 5 tagged views into an array indexed by
        // binding tag. Both tables are null because the layout has no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTipsContentTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the current notice.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that a later bind(view) on the same root finds it.
        setRootTag(root);
        // Forces a first full bind even if setTipContent is never called; with no notice, the
        // texts get null and the status gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both masks (0x5 and 0x7), so every
                // view is rewritten anyway.
                mDirtyFlags = 0x4L;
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
        // 7: tipContent
        if (7 == variableId) {
            setTipContent((com.sj33333.gridmemberassistant.bean.TipsContentBean.ListBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTipContent(@Nullable com.sj33333.gridmemberassistant.bean.TipsContentBean.ListBean TipContent) {
        // Moves observation slot 0 to the new notice and drops the listener on the previous one; a
        // null notice only unregisters.
        updateRegistration(0, TipContent);
        this.mTipContent = TipContent;
        synchronized(this) {
            // 0x1 falls inside both masks, so a new notice rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot this binding registers.
                return onChangeTipContent((com.sj33333.gridmemberassistant.bean.TipsContentBean.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipContent(com.sj33333.gridmemberassistant.bean.TipsContentBean.ListBean TipContent, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }
        // status
        else if (fieldId == 31) {
            synchronized(this) {
                    // Only the status changed. Dirty is then 0x2: 0x2 & 0x5 is 0, so the texts and
                    // listener are skipped, while 0x2 & 0x7 is nonzero, so only mboundView1 is
                    // rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.gridmemberassistant.bean.TipsContentBean.ListBean tipContent = mTipContent;
        int tipContentStatus = 0;
        android.view.View.OnClickListener tipContentOnNextOnClick = null;
        java.lang.String tipContentTitle = null;
        java.lang.String tipContentContentTitle = null;
        java.lang.String tipContentTvCreateTime = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Status is read for any dirty bit; with a null notice it stays 0.
                if (tipContent != null) {
                    // read tipContent.status
                    tipContentStatus = tipContent.getStatus();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (tipContent != null) {
                        // read tipContent.onNextOnClick
                        tipContentOnNextOnClick = tipContent.getOnNextOnClick();
                        // read tipContent.title
                        tipContentTitle = tipContent.getTitle();
                        // read tipContent.tvCreate_time
                        tipContentTvCreateTime = tipContent.getTvCreate_time();
                        // With no content object, the content title stays null, so mboundView3
                        // gets null text.
                        if (tipContent.getContent() != null) {
                            // read tipContent.content.title
                            tipContentContentTitle = tipContent.getContent().getTitle();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener replaces any earlier one, so a reused row does not keep a previous
            // notice's click.
            this.mboundView0.setOnClickListener(tipContentOnNextOnClick);
            // The title is applied through ItemTipsStats.itemTipsContentTypeStats rather than
            // plain setText.
            com.sj33333.gridmemberassistant.utils.bing.ItemTipsStats.itemTipsContentTypeStats(this.mboundView2, tipContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipContentContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tipContentTvCreateTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The status value goes to the plain View through
            // ItemTipsStats.itemTipsContentTypeStats2.
            com.sj33333.gridmemberassistant.utils.bing.ItemTipsStats.itemTipsContentTypeStats2(this.mboundView1, tipContentStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipContent
        flag 1 (0x2L): tipContent.status
        flag 2 (0x4L): null
    flag mapping end*/
}
