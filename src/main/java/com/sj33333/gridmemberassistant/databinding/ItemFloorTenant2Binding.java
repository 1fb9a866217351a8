/*
 * Declares the binding type for one tenant row. It keeps the tenant bean in a bindable field, and
 * its static methods return a binding either by inflating the layout or by attaching to a view
 * already inflated from it. Subclasses implement setTenant, which stores the bean and schedules a
 * rebind.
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
import com.sj33333.gridmemberassistant.bean.TenantsBean;

/**
 * Binding for R.layout.item_floor_tenant2, one tenant of a room. It exposes no views; the tenant
 * variable drives the row.
 */
public abstract class ItemFloorTenant2Binding extends ViewDataBinding {
  @Bindable
  protected TenantsBean.ListBean mTenant;

  protected ItemFloorTenant2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTenant(@Nullable TenantsBean.ListBean tenant);

  @NonNull
  public static ItemFloorTenant2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the row is added to root;
    // otherwise root only supplies the layout params.
    return ViewDataBinding.<ItemFloorTenant2Binding>inflateInternal(inflater, R.layout.item_floor_tenant2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorTenant2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemFloorTenant2Binding>inflateInternal(inflater, R.layout.item_floor_tenant2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFloorTenant2Binding bind(@NonNull View view) {
    // The view must be the root of item_floor_tenant2, or the cast fails.
    return (ItemFloorTenant2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_floor_tenant2);
  }
}
