/*
 * Gives typed access to the three views of the item_issues layout: an edit field and two text
 * views. It carries no bindable variable, so callers fill etIssues, tvDel and tvSort themselves.
 * The inflate overloads build a new view tree from the layout, and the bind overloads wrap an
 * existing one. Each overload without a component argument forwards DataBindingUtil's default
 * component, and ViewDataBinding returns the concrete implementation.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

public abstract class ItemIssuesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIssues;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSort;

  /**
   * Only stores the views that the subclass passes in. Argument order matters: edit field, then
   * delete text, then sort text.
   */
  protected ItemIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIssues, TextView tvDel, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIssues = etIssues;
    this.tvDel = tvDel;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. The layout id is fixed to
    // item_issues there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIssuesBinding>inflateInternal(inflater, R.layout.item_issues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<ItemIssuesBinding>inflateInternal(inflater, R.layout.item_issues, null, false, component);
  }

  public static ItemIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIssuesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_issues layout, because the lookup uses that
    // layout id.
    return (ItemIssuesBinding)bind(component, view, R.layout.item_issues);
  }
}
