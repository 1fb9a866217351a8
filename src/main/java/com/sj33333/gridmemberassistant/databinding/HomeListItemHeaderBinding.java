package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.home_list_item_header, the icon grid row on top of the home list. Its
 * adapter finds the views by id, so none is exposed here.
 */
public abstract class HomeListItemHeaderBinding extends ViewDataBinding {
  protected HomeListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeListItemHeaderBinding>inflateInternal(inflater, R.layout.home_list_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeListItemHeaderBinding>inflateInternal(inflater, R.layout.home_list_item_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeListItemHeaderBinding bind(@NonNull View view) {
    // The view must be the root of home_list_item_header, or the cast fails.
    return (HomeListItemHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_list_item_header);
  }
}
