/*
 * Binds the item_initial_list layout to an InitialBean and exposes the layout's two text views for
 * direct access. The static inflate factories build a new view tree from the layout, and the bind
 * factories wrap a tree that already exists. Both paths go through ViewDataBinding, which returns
 * the concrete subclass that does the actual binding. The overloads without a component argument
 * pass DataBindingUtil's default component. setInitial is left to that subclass, and getInitial
 * returns whatever the subclass last stored in mInitial.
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
import com.sj33333.gridmemberassistant.bean.InitialBean;

public abstract class ItemInitialListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompanylistAddress;

  @NonNull
  public final TextView tvCompanylistName;

  /**
   * Holds the bean from the latest setInitial call. It stays null until a subclass stores one, and
   * getInitial returns this same reference.
   */
  @Bindable
  protected InitialBean mInitial;

  protected ItemInitialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompanylistAddress, TextView tvCompanylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanylistAddress = tvCompanylistAddress;
    this.tvCompanylistName = tvCompanylistName;
  }

  /**
   * The subclass must store the bean in mInitial and schedule a rebind, otherwise the views never
   * show it.
   */
  public abstract void setInitial(@Nullable InitialBean initial);

  @Nullable
  public InitialBean getInitial() {
    return mInitial;
  }

  @NonNull
  public static ItemInitialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the new row is attached to root. The layout id is fixed to
    // item_initial_list by the overload this forwards to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInitialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInitialListBinding>inflateInternal(inflater, R.layout.item_initial_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInitialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInitialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned root view belongs to no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemInitialListBinding>inflateInternal(inflater, R.layout.item_initial_list, null, false, component);
  }

  public static ItemInitialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInitialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for the item_initial_list layout id is cast to this
    // type, so view has to be the root of that layout.
    return (ItemInitialListBinding)bind(component, view, R.layout.item_initial_list);
  }
}
