/*
 * Declares the typed binding for the item_tenant list row. A static inflate or bind method obtains
 * it through the data-binding runtime using the item_tenant layout id, and setTenant then supplies
 * the tenant shown. The tenant lives in the protected mTenant field, which the concrete subclass
 * reads when it refreshes the row.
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
import com.sj33333.gridmemberassistant.bean.GridTenantBean;

/**
 * Binding for R.layout.item_tenant: one tenant in the tenant list.
 */
public abstract class ItemTenantBinding extends ViewDataBinding {
  @Bindable
  protected GridTenantBean.ListBean mTenant;

  protected ItemTenantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTenant(@Nullable GridTenantBean.ListBean tenant);

  /**
   * Uses the default binding component from DataBindingUtil and defers to the four-argument form.
   */
  @NonNull
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTenantBinding>inflateInternal(inflater, R.layout.item_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated without being attached to any container.
    return ViewDataBinding.<ItemTenantBinding>inflateInternal(inflater, R.layout.item_tenant, null, false, component);
  }

  public static ItemTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that is the root of an item_tenant layout, because bind
   * resolves the binding by that layout id.
   */
  @Deprecated
  public static ItemTenantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTenantBinding)bind(component, view, R.layout.item_tenant);
  }
}
