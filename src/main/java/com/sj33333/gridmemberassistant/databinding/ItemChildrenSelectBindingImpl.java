/*
 * Keeps the check image and title text of one child row in step with a ChildrenInfoBean.
 * setChildrenInfo registers the bean in local field slot 0, sets the 0x1 bit and asks for a
 * rebind. When the bean itself reports a change, onFieldChange sends it to onChangeChildrenInfo,
 * which sets 0x1 for a whole-object change or 0x2 for a change to selected. executeBindings then
 * takes the bits under the lock and writes only the views whose bits are set. It uses
 * ChildrenActivity.viewTvShow for the check image and TextViewBindingAdapter for the title.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.ChildrenActivity;
import com.sj33333.gridmemberassistant.bean.ChildrenInfoBean;

public class ItemChildrenSelectBindingImpl extends ItemChildrenSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_appInfo_appUp is found by id, in slot 3. The root, title and check image are
        // found through their binding tags in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.ll_appInfo_appUp, 3);
    }

    public ItemChildrenSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildrenSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags on the three tagged views once mapping is done.
        this.ivChecked.setTag(null);
        this.llMain.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh. It falls inside both the 0x7 and 0x5 masks, so
                // the first pass writes every view.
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
        if (51 == variableId) {
            setChildrenInfo((ChildrenInfoBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setChildrenInfo(@Nullable ChildrenInfoBean ChildrenInfo) {
        // Registering the bean in slot 0 lets its own change events reach onFieldChange with local
        // id 0.
        updateRegistration(0, ChildrenInfo);
        this.mChildrenInfo = ChildrenInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 51 changed, before the views are rebound.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildrenInfo((ChildrenInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildrenInfo(ChildrenInfoBean ChildrenInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // Field id 15 sets the 0x2 bit, which the flag mapping ties to selected, so only the
            // check image is refreshed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childrenInfoName = null;
        boolean childrenInfoSelected = false;
        com.sj33333.gridmemberassistant.bean.ChildrenInfoBean childrenInfo = mChildrenInfo;

        if ((dirtyFlags & 0x7L) != 0) {



                // The name is read only for a new bean or a full refresh. For example, flags 0x2
                // from a selected change give 0x2 & 0x5 = 0, so the title is left alone.
                if ((dirtyFlags & 0x5L) != 0 && childrenInfo != null) {
                    // read childrenInfo.name
                    childrenInfoName = childrenInfo.getName();
                }
                // selected is read for any of the three bits. With a null bean it stays false, and
                // viewTvShow receives false.
                if (childrenInfo != null) {
                    // read childrenInfo.selected
                    childrenInfoSelected = childrenInfo.isSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any pending bit, because a new bean, a selected change and a full refresh
            // all affect the check image.
            ChildrenActivity.viewTvShow(this.ivChecked, childrenInfoSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null bean, childrenInfoName stays null and the title text is set to null.
            TextViewBindingAdapter.setText(this.tvTitle, childrenInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childrenInfo
        flag 1 (0x2L): childrenInfo.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
