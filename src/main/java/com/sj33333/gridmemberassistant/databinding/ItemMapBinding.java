/*
 * Binds a PoiBean to the two text views of the item_map layout, imBigtv and imMigtv. setPoi is
 * left to the concrete subclass, and getPoi returns the bean it stored. The static inflate
 * factories create the view tree from the layout, and the bind factories wrap an existing one,
 * both through ViewDataBinding. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.baidu.bean.PoiBean;

public abstract class ItemMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView imBigtv;

  @NonNull
  public final TextView imMigtv;

  /**
   * The bean from the latest setPoi call. It is null until one is set.
   */
  @Bindable
  protected PoiBean mPoi;

  protected ItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imBigtv, TextView imMigtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBigtv = imBigtv;
    this.imMigtv = imMigtv;
  }

  /**
   * The subclass has to store the bean here and request a rebind.
   */
  public abstract void setPoi(@Nullable PoiBean poi);

  @Nullable
  public PoiBean getPoi() {
    return mPoi;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapBinding>inflateInternal(inflater, R.layout.item_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attach is false, so the caller adds the returned view to its parent.
    return ViewDataBinding.<ItemMapBinding>inflateInternal(inflater, R.layout.item_map, null, false, component);
  }

  public static ItemMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_map layout.
    return (ItemMapBinding)bind(component, view, R.layout.item_map);
  }
}
