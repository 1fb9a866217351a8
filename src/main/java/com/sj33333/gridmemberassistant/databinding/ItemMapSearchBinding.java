/*
 * Binds a PoiSearchBean to the two text views of the item_map_search layout, imBigtv and imMigtv.
 * Storing the bean through setSearchBean is left to the concrete subclass, and getSearchBean
 * returns whatever was stored. The static inflate factories create the layout's view tree, and the
 * bind factories wrap an existing one, both through ViewDataBinding. The overloads without a
 * component argument forward DataBindingUtil's default component.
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
import com.sj33333.gridmemberassistant.baidu.bean.PoiSearchBean;

public abstract class ItemMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView imBigtv;

  @NonNull
  public final TextView imMigtv;

  /**
   * The bean last handed to setSearchBean. It is null until a subclass stores one, and
   * getSearchBean returns this reference unchanged.
   */
  @Bindable
  protected PoiSearchBean mSearchBean;

  protected ItemMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imBigtv, TextView imMigtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBigtv = imBigtv;
    this.imMigtv = imMigtv;
  }

  /**
   * Abstract, so rebinding after a new bean depends entirely on the subclass's implementation.
   */
  public abstract void setSearchBean(@Nullable PoiSearchBean searchBean);

  @Nullable
  public PoiSearchBean getSearchBean() {
    return mSearchBean;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The layout id is fixed to item_map_search in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, null, false, component);
  }

  public static ItemMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_map_search layout, because the lookup uses
    // that layout id.
    return (ItemMapSearchBinding)bind(component, view, R.layout.item_map_search);
  }
}
