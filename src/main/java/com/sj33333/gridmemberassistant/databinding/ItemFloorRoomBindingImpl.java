/*
 * Binds one room tile to the FloorInfo.DetailBean given to setDetail and refreshes its two texts
 * and its delete button on the next pass. The bean is registered as local field 0, so its property
 * notices arrive in onFieldChange and are filtered by onChangeDetail. Bit 0x1L marks a detail
 * change and 0x2L a full rebind; executeBindings clears both and rewrites all three views when
 * either is set.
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

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FloorInfo;
import com.sj33333.gridmemberassistant.utils.bing.ViewShow;

/**
 * Shows detail.room and detail.roomNumber and shows the delete button while detail.setting is on.
 */
public class ItemFloorRoomBindingImpl extends ItemFloorRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the inner container needs an id. The title, number and delete button at slots 1 to
        // 3 come from binding tags, so with the root at slot 0 the array has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_floor_room, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFloorRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFloorRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the detail bean its observer slot. The title sits in slot
        // 1 and the number in slot 2, the reverse of their parameter order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views have their binding tags cleared once they have been found.
        this.ivFloorDel.setTag(null);
        this.tvFloorRoomNumber.setTag(null);
        this.tvFloorRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3L test in executeBindings also
                // accepts.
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
        // Only this id is accepted; any other returns false and leaves the tile unchanged.
        if (27 == variableId) {
            setDetail((FloorInfo.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable FloorInfo.DetailBean Detail) {
        // Detaches the listener from the previous bean and attaches it to Detail, or only detaches
        // when Detail is null.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its detail variable changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((FloorInfo.DetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed. Any field other than the three listed returns false
     * and schedules nothing.
     */
    private boolean onChangeDetail(FloorInfo.DetailBean Detail, int fieldId) {
        // 52 is room and 6 setting.
        if (fieldId == 0 || fieldId == 52 || fieldId == 6) {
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
            // Clearing under the lock lets a change arriving during this pass set a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        FloorInfo.DetailBean detail = mDetail;
        java.lang.String detailRoom = null;
        java.lang.String detailRoomNumber = null;
        boolean detailSetting = false;
        // Example: setDetail with room 301 and roomNumber 4 sets bit 0x1, so the test passes and
        // the tile shows 301 and 4. A null detail clears both texts and passes false to
        // viewTvShow.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                detailRoom = detail.getRoom();
                detailRoomNumber = detail.getRoomNumber();
                detailSetting = detail.isSetting();
            }
            TextViewBindingAdapter.setText(this.tvFloorRoomTitle, detailRoom);
            TextViewBindingAdapter.setText(this.tvFloorRoomNumber, detailRoomNumber);
            ViewShow.viewTvShow(this.ivFloorDel, detailSetting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
