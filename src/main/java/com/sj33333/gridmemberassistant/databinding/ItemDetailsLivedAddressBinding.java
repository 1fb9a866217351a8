/*
 * Declares the lived variable, a TenantInfoBean.LivedAddressBean, for the
 * item_details_lived_address layout, plus the static ways to inflate or bind that layout. It
 * exposes no view fields; the subclass keeps its views private and fills mLived through setLived.
 * Each overload without a component argument passes the default component from DataBindingUtil to
 * its component-taking twin. That twin calls ViewDataBinding with
 * R.layout.item_details_lived_address and casts the result.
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
import com.sj33333.gridmemberassistant.bean.TenantInfoBean;

public abstract class ItemDetailsLivedAddressBinding extends ViewDataBinding {
  /**
   * Stays null until setLived is called, and getLived returns it as it is.
   */
  @Bindable
  protected TenantInfoBean.LivedAddressBean mLived;

  protected ItemDetailsLivedAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, flags it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setLived(@Nullable TenantInfoBean.LivedAddressBean lived);

  @Nullable
  public TenantInfoBean.LivedAddressBean getLived() {
    return mLived;
  }

  @NonNull
  public static ItemDetailsLivedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsLivedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailsLivedAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_lived_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsLivedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsLivedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // parent.
    return (ItemDetailsLivedAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_lived_address, null, false, component);
  }

  public static ItemDetailsLivedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsLivedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsLivedAddressBinding)bind(component, view, R.layout.item_details_lived_address);
  }
}
