/*
 * Declares the binding for the activity_children layout. It exposes the included header binding as
 * layoutHead and holds a headData variable that the concrete subclass feeds into that header. Each
 * static inflate and bind factory resolves to R.layout.activity_children through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityChildrenBinding extends ViewDataBinding {
  /**
   * Public handle on the included header binding. Callers can reach the header's views through it,
   * and each binding pass pushes headData into it.
   */
  @NonNull
  public final LayoutHeadBinding layoutHead;

  /**
   * Holds the most recent setHeadData argument. It is null until a value is set.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeadBinding layoutHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHead = layoutHead;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so layoutHead receives it
   * on the next pass.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_children under root. With attachToRoot false, adding the returned root
    // view to a parent is left to the caller.
    return ViewDataBinding.<ActivityChildrenBinding>inflateInternal(inflater, R.layout.activity_children, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ActivityChildrenBinding>inflateInternal(inflater, R.layout.activity_children, null, false, component);
  }

  @NonNull
  public static ActivityChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_children layout, since the
    // result is cast to this type.
    return (ActivityChildrenBinding)bind(component, view, R.layout.activity_children);
  }
}
