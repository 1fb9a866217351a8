/*
 * Binds the initial task list screen's header to one LayoutHeadData, so the title text and the
 * left header view follow that object. setHeadData registers the object in observable slot 0 and
 * marks it dirty, and onFieldChange turns the object's change notices into dirty bits.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits are set. The bits are 0x1 for the whole head object, 0x2 for its field 38, and 0x4 for a
 * full refresh from invalidateAll.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class ActivityInitialTaskListBindingImpl extends ActivityInitialTaskListBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 14-entry bindings array. Slots 0 to 2 are absent
        // because those views are matched through their binding tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInitialTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13 with the root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInitialTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, which updateRegistration(0, ...) uses for the
        // head data.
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
        // Slots 0 to 2 were matched by tag, and their tags are cleared once the views are held in
        // fields.
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get values even before any head data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is caught by both the 0x7 and 0x5 masks, so every
                // header view is rewritten on the next pass.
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
        // 43 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not applied.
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
        // Registers the new object in slot 0, replacing the old one, so its property changes reach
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
    /**
     * Field 0 means the whole object changed and dirties everything bound from it. Field 38 raises
     * 0x2, which only the title's 0x7 mask catches. Any other field is ignored and returns false,
     * so no rebind is requested.
     */
    private boolean onChangeHeadData(com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means changes that arrive during the pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headDataTitle = null;
        boolean headDataIsLeftView = false;
        com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                // With null head data the title stays null and isLeftView stays false, and both
                // are still written out.
                if (headData != null) {
                    // read headData.title
                    headDataTitle = headData.getTitle();
                }
            }
            // Example: only field 38 changed, so dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the
            // title is re-read, but 0x2 & 0x5 is 0, so isLeftView is neither read nor pushed.
            if ((dirtyFlags & 0x5L) != 0) {

                if (headData != null) {
                    // read headData.isLeftView
                    headDataIsLeftView = headData.isLeftView();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.rlHeaderLeft, headDataIsLeftView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
        }
    }
}
