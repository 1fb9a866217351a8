/*
 * Binds a floor row by observing the FloorInfo given to setFloor and writing its storey text and
 * setting flag to the views on the next pass. Two dirty bits drive this: 0x1L for a floor change
 * and 0x2L for a full rebind. setFloor and onChangeFloor set the first, invalidateAll sets the
 * second, and executeBindings clears both and refreshes both views when either was set.
 * Registering the floor under local field 0 is what routes its property changes back through
 * onFieldChange.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FloorInfo;
import com.sj33333.gridmemberassistant.utils.bing.ViewShow;

/**
 * Shows floor.storey and shows the edit buttons while floor.setting is on.
 */
public class ItemFloorBindingImpl extends ItemFloorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions get ids here. Slots 1 and 2, the storey text and
        // the edit container, come from binding tags, so with the root at slot 0 the array needs 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_floor_modify, 3);
        sViewsWithIds.put(R.id.iv_floor_del, 4);
        sViewsWithIds.put(R.id.mRy, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setFloor uses at index
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // llEdit is bound by an expression, so its binding tag is cleared once it has been found.
        this.llEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings still reads the floor, because
                // it tests both bits.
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
        // Any other id is refused and returns false, so a caller setting an unknown variable can
        // tell it was ignored.
        if (42 == variableId) {
            setFloor((FloorInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFloor(@Nullable FloorInfo Floor) {
        // Moves the listener from the old floor to the new one, or only drops it when Floor is
        // null.
        updateRegistration(0, Floor);
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its floor variable changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloor((FloorInfo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole object. For any other field the method returns
     * false, and no pass is scheduled.
     */
    private boolean onChangeFloor(FloorInfo Floor, int fieldId) {
        // 50 is storey and 6 setting.
        if (fieldId == 0 || fieldId == 50 || fieldId == 6) {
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
        FloorInfo floor = mFloor;
        java.lang.String floorStorey = null;
        boolean floorSetting = false;
        // Example: setFloor with storey 3F sets bit 0x1, so 0x1 & 0x3 is nonzero and the text
        // becomes 3F. With a null floor the text is cleared and false goes to viewTvShow.
        if ((dirtyFlags & 0x3L) != 0) {
            if (floor != null) {
                floorStorey = floor.getStorey();
                floorSetting = floor.isSetting();
            }
            TextViewBindingAdapter.setText(this.mboundView1, floorStorey);
            ViewShow.viewTvShow(this.llEdit, floorSetting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): null
    flag mapping end*/
}
