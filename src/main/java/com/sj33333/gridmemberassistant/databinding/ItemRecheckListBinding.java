/*
 * Declares the recheck variable for the item_recheck_list layout, together with static factories
 * that inflate or bind it. No view is exposed as a field; the subclass holds the views privately.
 * Factories without a component argument fall back to DataBindingUtil.getDefaultComponent and
 * forward to the overloads that pass R.layout.item_recheck_list to ViewDataBinding.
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
import com.sj33333.gridmemberassistant.bean.RecheckBean;

/**
 * Binding for R.layout.item_recheck_list: one enterprise waiting for its re-check.
 */
public abstract class ItemRecheckListBinding extends ViewDataBinding {
  /**
   * The last bean given to setRecheck, read by the subclass during binding; it stays null until
   * set.
   */
  @Bindable
  protected RecheckBean mRecheck;

  /**
   * The root view is the only view passed up, because the layout exposes no id-only views.
   */
  protected ItemRecheckListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemRecheckListBindingImpl stores the bean and schedules a rebind.
   */
  public abstract void setRecheck(@Nullable RecheckBean recheck);

  @NonNull
  public static ItemRecheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root, if non-null, only
    // supplies layout params.
    return ViewDataBinding.<ItemRecheckListBinding>inflateInternal(inflater, R.layout.item_recheck_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row has no container layout params until the caller adds it to one.
    return ViewDataBinding.<ItemRecheckListBinding>inflateInternal(inflater, R.layout.item_recheck_list, null, false, component);
  }

  public static ItemRecheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by layout id for a view that has already been inflated. The cast
    // assumes the view came from this layout.
    return (ItemRecheckListBinding)bind(component, view, R.layout.item_recheck_list);
  }
}
