/*
 * Keeps the layout_head3 header in step with a LayoutHeadData: title and tv_right set the two
 * texts. The leftView, rightView and iv_more flags, along with resourceId, are handed to ViewShow
 * helpers for the left area, the right text and the more icon. setHeadData and property callbacks
 * from the data set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and re-reads only the covered values. 0x1 means new data, 0x2 to 0x10 come from property
 * ids 38, 19, 13 and 17, and 0x20 from invalidateAll, which the constructor runs once.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class LayoutHead3BindingImpl extends LayoutHead3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_right is located by its id and placed in slot 5; nothing in executeBindings writes to
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_right, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutHead3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 root, 1 left area, 2 title, 3 right text, 4 more icon, 5 right
        // area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHead3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tagged views lose their binding tags once captured; rlRight, found by id, is left
        // untouched.
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so every bound header view is
                // refreshed.
                mDirtyFlags = 0x20L;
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
        // Id 43 is the only variable accepted; any other id returns false.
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
        // Moves the slot-0 listener onto the new data so its property changes reach
        // onChangeHeadData.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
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
        // Id 38 maps to 0x2 (title), 19 to 0x4 (tv_right), 13 to 0x8 (rightView) and 17 to 0x10
        // (iv_more); 0 means everything and reuses 0x1. For example, a change on 13 sets 0x8,
        // which only 0x29 matches, so only the right text's visibility call runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared inside the lock, so changes arriving during the
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null data skips every getter, so null texts, false flags and a resourceId of 0 reach the
        // views.
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        java.lang.String headDataTitle = null;
        boolean headDataRightView = false;
        boolean headDataLeftView = false;
        boolean headDataIv_more = false;
        java.lang.String headDataTv_right = null;
        int headDataResourceId = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {
                    if (headData != null) {
                        // read headData.title
                        headDataTitle = headData.getTitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (headData != null) {
                        // read headData.rightView
                        headDataRightView = headData.isRightView();
                    }
            }
            // leftView and resourceId have no property bit; they change only with new data or a
            // full refresh (0x21).
            if ((dirtyFlags & 0x21L) != 0) {
                    if (headData != null) {
                        // read headData.leftView
                        headDataLeftView = headData.isLeftView();
                        // read headData.resourceId
                        headDataResourceId = headData.getResourceId();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (headData != null) {
                        // read headData.tv_right
                        headDataTv_right = headData.getTv_right();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (headData != null) {
                        // read headData.iv_more
                        headDataIv_more = headData.isIv_more();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // ivMore receives two calls, the iv_more flag here and resourceId below; when both
            // masks match in one pass, the flag call comes first.
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.ivMore, headDataIv_more);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewIvShow(this.ivMore, headDataResourceId);
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // tvHeaderRight also gets two writes, its text under 0x25 and the rightView flag under
            // 0x29, so each property refreshes only its own part.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTv_right);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.tvHeaderRight, headDataRightView);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
