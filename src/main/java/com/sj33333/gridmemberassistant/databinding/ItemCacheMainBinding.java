/*
 * Holds the four views of the item_cache_main layout and offers static ways to get this binding,
 * either by inflating the layout or by binding an existing view. Each inflate or bind overload
 * without a component argument passes the default component from DataBindingUtil to its twin that
 * takes a component. That twin calls ViewDataBinding with R.layout.item_cache_main and casts the
 * result to this type.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public abstract class ItemCacheMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppInfoAppUp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that the subclass constructor hands over. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ItemCacheMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppInfoAppUp, LinearLayout llMain, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppInfoAppUp = llAppInfoAppUp;
    this.llMain = llMain;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCacheMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCacheMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCacheMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cache_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCacheMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCacheMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and the caller must
    // add it to a parent.
    return (ItemCacheMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cache_main, null, false, component);
  }

  public static ItemCacheMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCacheMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from item_cache_main and casts the binding it gets back.
    return (ItemCacheMainBinding)bind(component, view, R.layout.item_cache_main);
  }
}
