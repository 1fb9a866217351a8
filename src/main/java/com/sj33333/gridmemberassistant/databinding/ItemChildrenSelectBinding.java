/*
 * Declares the views and the childrenInfo variable of the item_children_select layout, plus static
 * inflate and bind entry points. The public fields expose the check image, two linear layouts and
 * the title text. mChildrenInfo is written by the subclass through setChildrenInfo and read back
 * with getChildrenInfo. Each overload without a component argument forwards the default component
 * from DataBindingUtil to its component-taking twin. That twin calls into ViewDataBinding with
 * R.layout.item_children_select and casts the result.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.ChildrenInfoBean;

public abstract class ItemChildrenSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llAppInfoAppUp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked Bindable so that it can be observed as a property. It stays null until the subclass's
   * setChildrenInfo writes it.
   */
  @Bindable
  protected ChildrenInfoBean mChildrenInfo;

  protected ItemChildrenSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, LinearLayout llAppInfoAppUp, LinearLayout llMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.llAppInfoAppUp = llAppInfoAppUp;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation registers the bean for change tracking, stores it and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setChildrenInfo(@Nullable ChildrenInfoBean childrenInfo);

  @Nullable
  public ChildrenInfoBean getChildrenInfo() {
    return mChildrenInfo;
  }

  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null when the
    // view is added to a parent later.
    return (ItemChildrenSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_children_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChildrenSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_children_select, null, false, component);
  }

  public static ItemChildrenSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildrenSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from item_children_select and casts the result to this
    // type.
    return (ItemChildrenSelectBinding)bind(component, view, R.layout.item_children_select);
  }
}
