/*
 * Declares the binding for the activity_change_room layout, which exposes the tv_title text view
 * and holds a headData variable for the page header. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_change_room, so the data binding
 * runtime picks the concrete subclass that does the view lookup. The overloads without a component
 * argument pass in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityChangeRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last argument given to setHeadData. It is null until a value is set, and the
   * subclass reads it back on each binding pass.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityChangeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
   * so the header changes on the next pass rather than at once.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_room under root. With attachToRoot false the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityChangeRoomBinding>inflateInternal(inflater, R.layout.activity_change_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so any layout parameters from a parent are
    // not applied.
    return ViewDataBinding.<ActivityChangeRoomBinding>inflateInternal(inflater, R.layout.activity_change_room, null, false, component);
  }

  @NonNull
  public static ActivityChangeRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_change_room layout, since the
    // result is cast to this binding type.
    return (ActivityChangeRoomBinding)bind(component, view, R.layout.activity_change_room);
  }
}
