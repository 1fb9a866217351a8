/*
 * Exposes the icon ImageView of the item_main_house layout and holds the HomeContentBean.HomeIcon
 * bound into that tile. setHomeIcon is implemented by the concrete subclass, and getHomeIcon
 * returns the reference it stored. The static inflate factories create the layout's view tree, and
 * the bind factories wrap an existing one, both through ViewDataBinding. The overloads without a
 * component argument forward DataBindingUtil's default component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeContentBean;

public abstract class ItemMainHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The bean last passed to setHomeIcon. It is null until then.
   */
  @Bindable
  protected HomeContentBean.HomeIcon mHomeIcon;

  protected ItemMainHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The subclass must store the bean here and schedule a rebind for the tile to update.
   */
  public abstract void setHomeIcon(@Nullable HomeContentBean.HomeIcon homeIcon);

  @Nullable
  public HomeContentBean.HomeIcon getHomeIcon() {
    return mHomeIcon;
  }

  @NonNull
  public static ItemMainHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMainHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainHouseBinding>inflateInternal(inflater, R.layout.item_main_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMainHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned view has no parent yet.
    return ViewDataBinding.<ItemMainHouseBinding>inflateInternal(inflater, R.layout.item_main_house, null, false, component);
  }

  public static ItemMainHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMainHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_main_house layout.
    return (ItemMainHouseBinding)bind(component, view, R.layout.item_main_house);
  }
}
