/*
 * Declares the abstract binding for R.layout.activity_grid_evaluatelandlords. The layout exposes
 * no id-bearing views and no variables, so the class holds only the static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take one. Those hand the layout id to ViewDataBinding, which creates the
 * concrete implementation.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.activity_grid_evaluatelandlords, which no screen opens: no views, no variables.
 */
public abstract class ActivityGridEvaluatelandlordsBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 local fields, as nothing is observed.
   */
  protected ActivityGridEvaluatelandlordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGridEvaluatelandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_evaluatelandlords, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGridEvaluatelandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_evaluatelandlords, null, false, component);
  }

  @NonNull
  public static ActivityGridEvaluatelandlordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; it should be the root of this layout, since the result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityGridEvaluatelandlordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridEvaluatelandlordsBinding)bind(component, view, R.layout.activity_grid_evaluatelandlords);
  }
}
