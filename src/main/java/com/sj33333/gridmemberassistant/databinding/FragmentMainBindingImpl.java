/*
 * Pushes four values from an observable FragmentMainLayoutHeadData bean into the main fragment's
 * header: the title text, the rightView boolean for rlRight, the badge text and the redDot boolean
 * for the badge. setHeadData and the bean's notifications both set the same single flag, and
 * executeBindings, on finding flag 0 or flag 1 set, rereads all four getters and applies them
 * together. A null bean leaves the defaults, null text and false, to be applied.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FragmentMainLayoutHeadData;
import com.sj33333.gridmemberassistant.utils.bing.ViewShow;
import com.sj33333.gridmemberassistant.view.CustomViewPager;

/**
 * Binds headData: the title, the mailbox button (rightView) and its badge (tv_right, shown while
 * redDot).
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are absent from this map; they are the tagged views the layout binds, the
        // title, rlRight and the badge TextView.
        sViewsWithIds.put(R.id.rl_header_left, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
        sViewsWithIds.put(R.id.tv_left_badge, 6);
        sViewsWithIds.put(R.id.iv_header_msg, 7);
        sViewsWithIds.put(R.id.tab_ry, 8);
        sViewsWithIds.put(R.id.mVp, 9);
        sViewsWithIds.put(R.id.ll_tip, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Badge view at slot 3; having no id in the map, it is kept privately rather than exposed as a
     * field.
     */
    @NonNull
    private final TextView mboundView3;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the three bound views and eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the headData bean under id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (CustomViewPager) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The two exposed header views carry binding tags too, cleared like the root's and slot
        // 3's once mapped.
        this.rlRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag, inside the 0x3 mask, so the first pass applies
                // the defaults even with no bean set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 stands for headData here; other ids return false.
        if (43 == variableId) {
            setHeadData((FragmentMainLayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadData(@Nullable FragmentMainLayoutHeadData HeadData) {
        // Moves the listener from any earlier bean to this one under local field 0.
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
                return onChangeHeadData((FragmentMainLayoutHeadData) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the bean announces property 29; flag 0x1 is set and true is returned, so a rebind
     * follows. Any other property id returns false, so such a change reaches the views only after
     * a whole-bean notification or a new setHeadData.
     */
    private boolean onChangeHeadData(FragmentMainLayoutHeadData HeadData, int fieldId) {
        // 19 is tv_right and 29 redDot, the two properties the bean announces.
        if (fieldId == 0 || fieldId == 19 || fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentMainLayoutHeadData headData = mHeadData;
        java.lang.String headDataTitle = null;
        boolean headDataRightView = false;
        java.lang.String headDataTv_right = null;
        boolean headDataRedDot = false;
        // One flag covers the whole bean, so any change refreshes all four views rather than just
        // the one that changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (headData != null) {
                headDataTitle = headData.getTitle();
                headDataRightView = headData.isRightView();
                headDataTv_right = headData.getTv_right();
                headDataRedDot = headData.isRedDot();
            }
            TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
            // ViewShow.viewTvShow receives each view with its boolean; with a null bean both
            // booleans stay false.
            ViewShow.viewTvShow(this.rlRight, headDataRightView);
            TextViewBindingAdapter.setText(this.mboundView3, headDataTv_right);
            ViewShow.viewTvShow(this.mboundView3, headDataRedDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
