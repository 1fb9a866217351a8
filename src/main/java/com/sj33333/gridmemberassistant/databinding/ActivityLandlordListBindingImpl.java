/*
 * Binds the landlord list screen and writes head data fields straight into its own header views,
 * without an included child binding. mapBindings fills a fourteen-slot array: slot 0 is the root,
 * slots 1 to 4 are header views reached by their binding tags, and slots 5 to 13 are views found
 * through sViewsWithIds. setHeadData and property change events on the observed head data set bit
 * 0 of mDirtyFlags, invalidateAll sets bit 1, and both request a rebind. executeBindings then
 * reads the title, the right text and three show flags from head data and applies them to the
 * header views.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityLandlordListBindingImpl extends ActivityLandlordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every view from this layout alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_right, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.iv_serch, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.ll_roomView, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.mRy, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLandlordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers indexes 0 through 13: the root, four tagged views and the nine ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLandlordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not index order; a
        // view of a different type at an index fails with ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvHeaderRight.setTag(null);
        this.ivMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh; executeBindings masks with 0x3, so all five header
            // values are applied again.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted; it is the same id announced by notifyPropertyChanged in
        // setHeadData.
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
        // Observes the new head data at local field 0, so its property changes arrive at
        // onFieldChange.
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
        // whole object, or a property bound here
        if (fieldId == 0 || fieldId == 38 || fieldId == 19 || fieldId == 13 || fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so that every read below uses the same object.
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;

        if ((dirtyFlags & 0x3L) != 0) {
            // Defaults used when head data is null: the three flags become false and both texts
            // null, and these are still applied to the views.
            boolean headDataLeftView = false;
            java.lang.String headDataTitle = null;
            java.lang.String headDataTvRight = null;
            boolean headDataRightView = false;
            boolean headDataIvMore = false;
            if (headData != null) {
                headDataLeftView = headData.isLeftView();
                headDataTitle = headData.getTitle();
                headDataTvRight = headData.getTv_right();
                headDataRightView = headData.isRightView();
                headDataIvMore = headData.isIv_more();
            }
            // Every header view is updated whenever bit 0 or bit 1 was set, not only the one whose
            // property changed; for example, a title change alone also reapplies the three flags.
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches its
            // current text, so rebinding an unchanged title does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTvRight);
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.tvHeaderRight, headDataRightView);
            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.ivMore, headDataIvMore);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
