/*
 * Binds a LayoutHeadData object to a header layout made of a root ConstraintLayout, a more-icon, a
 * left container, a right text and a title. Setting the object, or receiving a change notification
 * from it, ORs bits into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the same lock, reads only the properties whose masks are hit, and pushes them
 * to the views through the ViewShow helpers and TextViewBindingAdapter. Bit 0x1 means the whole
 * object changed, bits 0x2 to 0x20 mark single properties, and bit 0x40 marks a full invalidation,
 * so every mask includes both 0x1 and 0x40.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sj33333.gridmemberassistant.R;

public class LayoutHeadWebBindingImpl extends LayoutHeadWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_right is located by its id, at bindings index 5; indices 0 to 4 are filled from
        // the tagged views mapBindings finds in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHeadWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHeadWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding listens through; setHeadData registers
        // into slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, before the root receives its
        // own binding tag.
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first executeBindings writes every view even though no head data has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // 43: headData
        if (43 == variableId) {
            setHeadData((com.sj33333.gridmemberassistant.bean.LayoutHeadData) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
        // Moves the slot-0 listener from any previous object to this one, so later notifications
        // reach onFieldChange from the current object.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            // 0x1 hits every mask, so all six bound values are reread and all views refresh on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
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
        // fieldId 0 means the whole object notified and maps to the same 0x1 bit as assigning a
        // new object; each other matched id sets exactly one property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unmatched ids return false and request no rebind; leftView has no bit of its own, so it
        // is reread only when 0x1 or 0x40 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a notification arriving while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If headData is null, every value keeps its default of null or false, and those defaults
        // are still written to the views.
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        java.lang.String headDataBgColor = null;
        boolean headDataRightView = false;
        boolean headDataLeftView = false;
        java.lang.String headDataTitle = null;
        boolean headDataIvMore = false;
        java.lang.String headDataTv_right = null;

        // 0x7f covers all seven flag bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a title-only notification sets 0x4; 0x4 & 0x45 is nonzero, but 0x4 ANDed
            // with 0x43, 0x51, 0x41, 0x49 or 0x61 is zero, so only the title is read and set.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (headData != null) {
                        // read headData.title
                        headDataTitle = headData.getTitle();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (headData != null) {
                        // read headData.bgColor
                        headDataBgColor = headData.getBgColor();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (headData != null) {
                        // read headData.rightView
                        headDataRightView = headData.isRightView();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    if (headData != null) {
                        // read headData.leftView
                        headDataLeftView = headData.isLeftView();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (headData != null) {
                        // read headData.tv_right
                        headDataTv_right = headData.getTv_right();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (headData != null) {
                        // read headData.iv_more
                        headDataIvMore = headData.isIv_more();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is never
        // written with a default that was not reread in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.ivMore, headDataIvMore);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.NavBgColor2(this.mboundView0, headDataBgColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // tvHeaderRight is written under two masks: 0x49 for its text and 0x51 for its
            // visibility.
            TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTv_right);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.tvHeaderRight, headDataRightView);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData._all
        flag 1 (0x2L): headData.bgColor
        flag 2 (0x4L): headData.title
        flag 3 (0x8L): headData.tv_right
        flag 4 (0x10L): headData.rightView
        flag 5 (0x20L): headData.iv_more
        flag 6 (0x40L): null
    flag mapping end*/
}
