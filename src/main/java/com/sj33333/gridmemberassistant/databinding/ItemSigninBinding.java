/*
 * Provides static factories that inflate item_signin or bind an existing view of it. The layout
 * declares no variables and exposes no view fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent on to the overloads that hand R.layout.item_signin to
 * ViewDataBinding.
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
 * Binding for R.layout.item_signin. No screen uses it.
 */
public abstract class ItemSigninBinding extends ViewDataBinding {
  /**
   * Only the root view and the observed-field count are passed up, because no child view is
   * exposed.
   */
  protected ItemSigninBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot has the same meaning as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. Otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemSigninBinding>inflateInternal(inflater, R.layout.item_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view has no container layout params until the caller adds it.
    return ViewDataBinding.<ItemSigninBinding>inflateInternal(inflater, R.layout.item_signin, null, false, component);
  }

  public static ItemSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding class by layout id for an already inflated view. The cast assumes the view
    // came from item_signin.
    return (ItemSigninBinding)bind(component, view, R.layout.item_signin);
  }
}
