/*
 * Declares the binding type for one house row. It keeps a GridRendBean.ListBean in a bindable
 * field, and its static methods return a binding by inflating item_grid_houseinfo or by attaching
 * to a view already inflated from it. Subclasses implement setGridRend, which stores the bean and
 * schedules a rebind.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.GridRendBean;

/**
 * Binding for R.layout.item_grid_houseinfo, one house of the grid list. It exposes no views; the
 * gridRend variable drives the row.
 */
public abstract class ItemGridHouseinfoBinding extends ViewDataBinding {
  @Bindable
  protected GridRendBean.ListBean mGridRend;

  protected ItemGridHouseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGridRend(@Nullable GridRendBean.ListBean gridRend);

  @NonNull
  public static ItemGridHouseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. Root is used as the parent only when attachToRoot is
    // true; otherwise it just supplies layout params.
    return ViewDataBinding.<ItemGridHouseinfoBinding>inflateInternal(inflater, R.layout.item_grid_houseinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridHouseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params until it is added to a
    // list.
    return ViewDataBinding.<ItemGridHouseinfoBinding>inflateInternal(inflater, R.layout.item_grid_houseinfo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridHouseinfoBinding bind(@NonNull View view) {
    // The view must be the root of item_grid_houseinfo, or the cast fails.
    return (ItemGridHouseinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_grid_houseinfo);
  }
}
