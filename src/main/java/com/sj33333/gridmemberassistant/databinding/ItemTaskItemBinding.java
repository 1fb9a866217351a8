/*
 * Declares the typed binding for the item_task_item row. Callers obtain an instance through one of
 * the static inflate or bind methods, which pass the layout id to the data-binding runtime. They
 * then hand the row its data through setItemBean. The bean is kept in the protected mItemBean
 * field, where the concrete subclass reads it each time it refreshes the views.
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
import com.sj33333.gridmemberassistant.bean.InspectionTaskBean;

/**
 * Binding for R.layout.item_task_item: one row of a task card (label and action).
 */
public abstract class ItemTaskItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass on every bind; it stays null until setItemBean is called.
   */
  @Bindable
  protected InspectionTaskBean.DataBean.ItemBean mItemBean;

  protected ItemTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemBean(@Nullable InspectionTaskBean.DataBean.ItemBean itemBean);

  /**
   * Uses the default binding component from DataBindingUtil, then defers to the four-argument
   * form.
   */
  @NonNull
  public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskItemBinding>inflateInternal(inflater, R.layout.item_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated without being added to any container.
    return ViewDataBinding.<ItemTaskItemBinding>inflateInternal(inflater, R.layout.item_task_item, null, false, component);
  }

  public static ItemTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view is the root of an item_task_item layout, since bind resolves
   * the binding by that layout id.
   */
  @Deprecated
  public static ItemTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskItemBinding)bind(component, view, R.layout.item_task_item);
  }
}
