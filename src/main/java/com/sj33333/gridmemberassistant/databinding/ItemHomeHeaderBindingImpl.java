/*
 * Fills the home header item from a HomeContentBean.HomeIcon: title text, count text, icon image
 * and the click listener on the content layout. The bean is registered in observer slot 0, so its
 * property events arrive in onFieldChange and set one bit each in mDirtyFlags: 0x1 whole object,
 * 0x2 count, 0x4 title, 0x8 icon, and 0x10 for invalidateAll. executeBindings snapshots and clears
 * the flags, then reads and writes only the properties whose mask is hit, so a count event leaves
 * the icon and title untouched.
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

import com.flyjingfish.highlightviewlib.HighlightTextView;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeContentBean;
import com.sj33333.gridmemberassistant.utils.bing.ItemHouseUI;

public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only iv_bg is looked up by id, into slot 4; slots 0 to 3 hold the views that receive bound
    // values.
    sViewsWithIds.put(R.id.iv_bg, 4);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for the HomeIcon bean.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (HighlightTextView) bindings[1]
        );
    this.ivIcon.setTag(null);
    this.llContent.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so this one bit refreshes all four views.
        mDirtyFlags = 0x10L;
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
    // Id 53 is the homeIcon variable; any other id returns false.
    if (53 == variableId) {
      setHomeIcon((HomeContentBean.HomeIcon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeIcon(@Nullable HomeContentBean.HomeIcon HomeIcon) {
    // Moves observation from the previous bean to the new one, or drops it for null, before
    // storing it, so events from an old bean no longer reach this binding.
    updateRegistration(0, HomeIcon);
    this.mHomeIcon = HomeIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHomeIcon((HomeContentBean.HomeIcon) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHomeIcon(HomeContentBean.HomeIcon HomeIcon, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // count
    else if (fieldId == 21) {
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
    // icon
    else if (fieldId == 34) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Any other field id returns false, leaving the flags unchanged and requesting no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int homeIconCount = 0;
    java.lang.String homeIconIcon = null;
    java.lang.String tvCountJavaLangObjectStringValueOfHomeIconCount = null;
    android.view.View.OnClickListener homeIconOnClickListener = null;
    java.lang.String homeIconTitle = null;
    com.sj33333.gridmemberassistant.bean.HomeContentBean.HomeIcon HomeIcon = mHomeIcon;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x15 = 0x10 | 0x4 | 0x1: the title is reread on invalidateAll, a title event or a new
        // bean.
        if ((dirtyFlags & 0x15L) != 0) {
                if (HomeIcon != null) {
                    // read HomeIcon.title
                    homeIconTitle = HomeIcon.getTitle();
                }
        }
        // 0x11 has no property bit, so the click listener changes only with a new bean or
        // invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
                if (HomeIcon != null) {
                    // read HomeIcon.onClickListener
                    homeIconOnClickListener = HomeIcon.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (HomeIcon != null) {
                    // read HomeIcon.count
                    homeIconCount = HomeIcon.getCount();
                }


                // read String.valueOf(HomeIcon.count)
                tvCountJavaLangObjectStringValueOfHomeIconCount = java.lang.String.valueOf(homeIconCount);
        }
        // 0x19 = 0x10 | 0x8 | 0x1 for the icon.
        if ((dirtyFlags & 0x19L) != 0) {
                if (HomeIcon != null) {
                    // read HomeIcon.icon
                    homeIconIcon = HomeIcon.getIcon();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The icon string and target view are handed to ItemHouseUI.ivHouse2 rather than set
        // directly.
        ItemHouseUI.ivHouse2(this.ivIcon, homeIconIcon);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.llContent.setOnClickListener(homeIconOnClickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeIconTitle);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountJavaLangObjectStringValueOfHomeIconCount);
    }
  }
}
