/*
 * Binds the activity_cache layout: a RecyclerView, a tip TextView and a bindable head-data
 * variable. The implementing class forwards the head data to the included header. The factories
 * fall back to the default binding component and inflate or bind R.layout.activity_cache.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityCacheBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTip;

  /**
   * Set only through setHeadData, which also observes it and requests a rebind.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvTip) {
    // The local field count lets the base class index the observable variables; the implementation
    // passes one, for the head data.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTip = tvTip;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so app-wide binding adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules; with false the root only provides layout
    // params.
    return ViewDataBinding.<ActivityCacheBinding>inflateInternal(inflater, R.layout.activity_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCacheBinding>inflateInternal(inflater, R.layout.activity_cache, null, false, component);
  }

  @NonNull
  public static ActivityCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_cache tree; other views fail the cast.
    return (ActivityCacheBinding)bind(component, view, R.layout.activity_cache);
  }
}
