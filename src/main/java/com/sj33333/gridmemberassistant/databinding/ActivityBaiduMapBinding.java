/*
 * Binds the activity_baidu_map layout, which has no bindable variables. Six id-bearing views are
 * exposed: two header texts, two action texts, the MapView and a RecyclerView. All factories
 * without a component argument delegate to the default binding component before inflating or
 * binding R.layout.activity_baidu_map.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

import com.sj33333.gridmemberassistant.R;

public abstract class ActivityBaiduMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView amLocation;

  @NonNull
  public final TextView amSearch;

  @NonNull
  public final MapView myMap;

  @NonNull
  public final RecyclerView myRy;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final TextView tvHeaderRight;

  protected ActivityBaiduMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amLocation,
      TextView amSearch,
      MapView myMap,
      RecyclerView myRy,
      TextView tvHeaderLeft,
      TextView tvHeaderRight) {
    // The local field count is passed through untouched; the implementation supplies zero because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.amLocation = amLocation;
    this.amSearch = amSearch;
    this.myMap = myMap;
    this.myRy = myRy;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderRight = tvHeaderRight;
  }

  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters configured app-wide still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root only supplies layout params and the caller adds the
    // view.
    return ViewDataBinding.<ActivityBaiduMapBinding>inflateInternal(inflater, R.layout.activity_baidu_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout params from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityBaiduMapBinding>inflateInternal(inflater, R.layout.activity_baidu_map, null, false, component);
  }

  @NonNull
  public static ActivityBaiduMapBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an activity_baidu_map tree.
    return (ActivityBaiduMapBinding)bind(component, view, R.layout.activity_baidu_map);
  }
}
