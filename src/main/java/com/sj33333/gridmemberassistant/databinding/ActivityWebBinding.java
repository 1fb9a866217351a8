/*
 * Holds the views of the web-page screen and its head-data variable, and offers static ways to
 * inflate that layout or wrap an existing root of it. The overloads without a component argument
 * fetch DataBindingUtil's default component and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web. The view fields are set once
 * in the constructor from views the concrete binding maps, and setHeadData is left to that
 * subclass, which stores the bean and schedules a rebind.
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
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.jsbridge.BridgeWebView;
import com.sj33333.gridmemberassistant.view.VerticalSwipeRefreshLayout;

/**
 * Binding for R.layout.activity_web. head is the included layout_head_web, bound to headData.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bwWeb;

  @NonNull
  public final LayoutHeadWebBinding head;

  @NonNull
  public final TextView noNetwork;

  @NonNull
  public final VerticalSwipeRefreshLayout srlWeb;

  /**
   * Written by setHeadData and read on each rebind to feed the head binding.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bwWeb,
      LayoutHeadWebBinding head,
      TextView noNetwork,
      VerticalSwipeRefreshLayout srlWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bwWeb = bwWeb;
    this.head = head;
    this.noNetwork = noNetwork;
    this.srlWeb = srlWeb;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null parent supplies layout parameters and, when
    // attachToRoot is true, receives the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
