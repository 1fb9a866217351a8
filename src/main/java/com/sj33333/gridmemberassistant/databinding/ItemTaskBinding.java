/*
 * Declares the RecyclerView field and the taskBean variable of the item_task layout, with static
 * factories to inflate or bind it. ItemTaskBindingImpl implements setTaskBean and passes in the
 * located list. Factories without a component argument use DataBindingUtil.getDefaultComponent and
 * forward to the overloads that hand R.layout.item_task to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.InspectionTaskBean;

/**
 * Binding for R.layout.item_task: one region's task card with its list of task items.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  /**
   * An id-only view, found in slot 2 by the subclass. This binding sets nothing on it.
   */
  @NonNull
  public final RecyclerView mRy;

  /**
   * The last value given to setTaskBean, read during binding; it stays null until set.
   */
  @Bindable
  protected InspectionTaskBean.DataBean mTaskBean;

  /**
   * mRy is supplied already located; _localFieldCount is the number of observed fields, 0 from the
   * subclass.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView mRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRy = mRy;
  }

  /**
   * ItemTaskBindingImpl stores the bean and schedules a rebind that updates only the title.
   */
  public abstract void setTaskBean(@Nullable InspectionTaskBean.DataBean taskBean);

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the card is added to root; otherwise a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no container layout params are applied until the caller adds the card.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding class by layout id for an existing view. The cast assumes the view was
    // inflated from item_task.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
