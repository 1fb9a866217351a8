/*
 * Concrete binding for activity_re_check_task_list that fills the header from a LayoutHeadData.
 * setHeadData and change events from the object set dirty bits in mDirtyFlags under the object
 * lock. executeBindings takes those bits, reads only the properties they cover, sets the header
 * title text and passes the left-area flag to ViewShow. A change to the title alone sets its own
 * bit, so only the title view is refreshed.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityReCheckTaskListBindingImpl extends ActivityReCheckTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, no child bindings exist.
        sIncludes = null;
        // Slots 1 and 2 are missing from this map. Those views carry binding expressions, so
        // mapBindings finds them through their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_subtitle, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_serch, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.ll_roomView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.mRy, 10);
        sViewsWithIds.put(R.id.ll_loading, 11);
        sViewsWithIds.put(R.id.pb_loading, 12);
        sViewsWithIds.put(R.id.tv_loading, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReCheckTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 to 13: the root, the two tag-found views and eleven
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReCheckTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, headData, at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two bound views once they have been located, along with
        // the root's tag above.
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag. Both masks used in executeBindings, 0x5 and
                // 0x7, include it, so a full refresh updates both header views.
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
        // 43: binding id of headData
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
        // Moves the change listener from the previous object to the new one under local field 0,
        // so later property changes reach onFieldChange.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            // Bit 0x1 marks the whole object as changed, which refreshes both the left area and
            // the title.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its headData property changed.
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
        // Field id 0 means every property changed, so it sets the same whole-object bit as
        // setHeadData.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when headData is null: a null title clears the text, and
        // the left-area flag is false.
        java.lang.String headDataTitle = null;
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
        boolean headDataIsLeftView = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (headData != null) {
                        // read headData.title
                        headDataTitle = headData.getTitle();
                    }
            }
            // isLeftView is read only for the object bit or the full-refresh bit. It is skipped
            // when only the title changed.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (headData != null) {
                        // read headData.isLeftView
                        headDataIsLeftView = headData.isLeftView();
                    }
            }
        }
        // For example, a title-only change gives dirtyFlags 0x2. Since 0x2 & 0x5 is 0, ViewShow is
        // not called; since 0x2 & 0x7 is nonzero, the title is re-read and set below.
        if ((dirtyFlags & 0x5L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.rlHeaderLeft, headDataIsLeftView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter skips setting the text when it equals what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll overwrites it with the
     * full-refresh bit before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): headData.title
        flag 2 (0x4L): null
    flag mapping end*/
}
