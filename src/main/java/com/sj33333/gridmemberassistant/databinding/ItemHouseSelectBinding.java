/*
 * Abstract base for the item_house_select layout binding; it declares no binding variables, only
 * final references to the check icon, two linear layouts and the title text. The static inflate
 * and bind factories all resolve to item_house_select, with the component-less overloads passing
 * DataBindingUtil.getDefaultComponent(), so callers use this class for typed view access.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public abstract class ItemHouseSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llAppInfoAppUp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view references are assigned once here and never change for the life of the binding.
   */
  protected ItemHouseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, LinearLayout llAppInfoAppUp, LinearLayout llMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.llAppInfoAppUp = llAppInfoAppUp;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHouseSelectBinding>inflateInternal(inflater, R.layout.item_house_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHouseSelectBinding>inflateInternal(inflater, R.layout.item_house_select, null, false, component);
  }

  public static ItemHouseSelectBinding bind(@NonNull View view) {
    // Wraps an existing view from item_home_select's layout, item_house_select, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHouseSelectBinding)bind(component, view, R.layout.item_house_select);
  }
}
