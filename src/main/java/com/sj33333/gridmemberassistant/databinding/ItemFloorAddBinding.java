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
 * Binding for R.layout.item_floor_add, the add tile at the end of a floor's room grid. It has no
 * views to expose and no variables.
 */
public abstract class ItemFloorAddBinding extends ViewDataBinding {
  protected ItemFloorAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFloorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFloorAddBinding>inflateInternal(inflater, R.layout.item_floor_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFloorAddBinding>inflateInternal(inflater, R.layout.item_floor_add, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFloorAddBinding bind(@NonNull View view) {
    // The view must be the root of item_floor_add, or the cast fails.
    return (ItemFloorAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_floor_add);
  }
}
