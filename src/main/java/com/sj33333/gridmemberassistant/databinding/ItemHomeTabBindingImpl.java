/*
 * Keeps one tab item in step with an observable HomeTabBean: the title goes into tvName, the
 * selected flag is passed with tvName to ItemTipsStats.itemTabTvStats, and whether count is above
 * zero is passed with mboundView2 to ViewShow.viewTvShow. Select and count events set bits 0x2 and
 * 0x4, a new bean sets 0x1, and invalidateAll sets 0x8. executeBindings updates each view only
 * when its mask meets the pending bits.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeTabBean;
import com.sj33333.gridmemberassistant.utils.bing.ItemTipsStats;
import com.sj33333.gridmemberassistant.utils.bing.ViewShow;

public class ItemHomeTabBindingImpl extends ItemHomeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // v_line_right carries no expression, so it is found by id into slot 3.
    sViewsWithIds.put(R.id.v_line_right, 3);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: observer slot 0 is used for the tab bean.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rlTabItem.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is contained in all three masks in executeBindings, so this one bit refreshes
        // everything.
        mDirtyFlags = 0x8L;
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
    // Id 9 is the tab variable; any other id returns false.
    if (9 == variableId) {
      setTab((HomeTabBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTab(@Nullable HomeTabBean Tab) {
    // Switches observation to the new bean before assigning it, so the old bean's events stop
    // arriving.
    updateRegistration(0, Tab);
    this.mTab = Tab;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTab((HomeTabBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTab(HomeTabBean Tab, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // select
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // count
    else if (fieldId == 21) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Events for other fields, title included, return false, so a title change inside the same
    // bean is not shown until setTab or invalidateAll runs.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sj33333.gridmemberassistant.bean.HomeTabBean Tab = mTab;
    int TabCount = 0;
    java.lang.String tvNameJavaLangObjectNullTabTitle = null;
    boolean mTabSelect = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd = 0x8 | 0x4 | 0x1 for count.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Tab != null) {
                    // read Tab.count
                    TabCount = Tab.getCount();
                }
        }
        // 0xb = 0x8 | 0x2 | 0x1 for select.
        if ((dirtyFlags & 0xbL) != 0) {
                if (Tab != null) {
                    // read Tab.select
                    mTabSelect = Tab.isSelect();
                }
        }
        // 0x9 has no property bit, so the title is read only for a new bean or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
                if (Tab != null) {
                    // read Tab.title
                    tvNameJavaLangObjectNullTabTitle = Tab.getTitle();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Example: count 3 passes true; count 0 or a null tab passes false.
        ViewShow.viewTvShow(this.mboundView2, TabCount > 0);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        ItemTipsStats.itemTabTvStats(this.tvName, mTabSelect);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangObjectNullTabTitle);
    }
  }
}
