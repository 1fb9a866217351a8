/*
 * Copies a LayoutHeadData into the header views lazily, driven by a bitmask of pending changes. A
 * change reaches mDirtyFlags in one of two ways. setHeadData sets a bit directly. A
 * property-change callback from the observed data object runs through onFieldChange into
 * onChangeHeadData, which sets the bit for that property. Both paths then request a rebind.
 * executeBindings later takes the flags and clears them under the lock, reads only the getters
 * whose bits are set, and writes only the affected views. Bit 0x1 means the whole object changed,
 * 0x2 to 0x20 each stand for one property, and 0x40 means a full refresh.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public class LayoutHeadBindingImpl extends LayoutHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // rl_right is placed into slot 5 of the six-slot array that mapBindings returns, looked up by
    // its id. It is the one view that executeBindings never writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_right, 5);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so any rebind that runs before invalidateAll still treats
   * every view as dirty.
   */
  private long mDirtyFlags = -1L;

  public LayoutHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array: the root in slot 0, the four bound children in slots
    // 1 to 4, and rl_right in slot 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields, which is only headData at local id 0. The slot indices
    // below must match the order mapBindings uses: 4 image, 1 left container, 5 right container, 3
    // right text, 2 title.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The tags were only needed for mapBindings to find these views; clearing them leaves each
    // view's tag free for other use.
    this.ivMore.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlHeaderLeft.setTag(null);
    this.tvHeaderRight.setTag(null);
    this.tvHeaderTitle.setTag(null);
    setRootTag(root);
    // Schedules a first binding pass, so the views receive default values even if setHeadData is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any pending single-property bits are replaced, but every view
        // mask contains 0x40, so no view is skipped.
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
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadData(@Nullable com.sj33333.gridmemberassistant.bean.LayoutHeadData HeadData) {
    // Registering under local id 0 routes later property changes of the new object to
    // onFieldChange, and replaces any earlier object's registration.
    updateRegistration(0, HeadData);
    this.mHeadData = HeadData;
    synchronized(this) {
      // Bit 0x1 dirties every view, because every view mask includes it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable 43 (headData) has changed.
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
    // whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // bgColor
    else if (fieldId == 40) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // title
    else if (fieldId == 38) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // tv_right
    else if (fieldId == 19) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // rightView
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // iv_more
    else if (fieldId == 17) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // Property ids not listed above return false and set no bit, so they cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and causes another pass, instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headDataTitle = null;
    java.lang.String headDataBgColor = null;
    boolean headDataRightView = false;
    boolean headDataLeftView = false;
    java.lang.String headDataTv_right = null;
    com.sj33333.gridmemberassistant.bean.LayoutHeadData headData = mHeadData;
    boolean headDataIv_more = false;

    // 0x7f covers all seven bits, so no getter is read when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Each mask is 0x40 combined with 0x1 and the property's own bit; for example 0x45 = 0x40 |
      // 0x4 | 0x1, so title is read on a full refresh, on a new object, or on a title change. If
      // headData is null, the locals keep their defaults.
      if (((dirtyFlags & 0x45L) != 0) && (headData != null)) {
        // read headData.title
        headDataTitle = headData.getTitle();
      }
      if (((dirtyFlags & 0x43L) != 0) && (headData != null)) {
        // read headData.bgColor
        headDataBgColor = headData.getBgColor();
      }
      if (((dirtyFlags & 0x51L) != 0) && (headData != null)) {
        // read headData.rightView
        headDataRightView = headData.isRightView();
      }
      // 0x41 has no property bit, because onChangeHeadData sets no bit for leftView. leftView is
      // therefore read only on a full refresh or when the whole object changes.
      if (((dirtyFlags & 0x41L) != 0) && (headData != null)) {
        // read headData.leftView
        headDataLeftView = headData.isLeftView();
      }
      if (((dirtyFlags & 0x49L) != 0) && (headData != null)) {
        // read headData.tv_right
        headDataTv_right = headData.getTv_right();
      }
      if (((dirtyFlags & 0x61L) != 0) && (headData != null)) {
        // read headData.iv_more
        headDataIv_more = headData.isIv_more();
      }
    }
    // Each view is written with the same mask used for its read above. For example, a title change
    // alone (0x4) reaches only tvHeaderTitle.
    if ((dirtyFlags & 0x61L) != 0) {

      com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.ivMore, headDataIv_more);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      com.sj33333.gridmemberassistant.utils.bing.ViewShow.NavBgColor(this.mboundView0, headDataBgColor);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      // tvHeaderRight takes its text under mask 0x49 and its visibility under mask 0x51, so each
      // of the two can be refreshed without the other.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTv_right);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      com.sj33333.gridmemberassistant.utils.bing.ViewShow.viewTvShow(this.tvHeaderRight, headDataRightView);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
    }
  }
}
