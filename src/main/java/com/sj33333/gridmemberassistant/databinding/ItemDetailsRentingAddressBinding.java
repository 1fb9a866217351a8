/*
 * Declares the renting variable, a TenantInfoBean.RentingAddressBean, for the
 * item_details_renting_address layout, along with static inflate and bind helpers. No view fields
 * are public; the subclass holds its views privately and fills mRenting through setRenting. Each
 * overload without a component argument hands the default component from DataBindingUtil to its
 * component-taking twin. That twin calls ViewDataBinding with
 * R.layout.item_details_renting_address and casts the result.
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

public abstract class ItemDetailsRentingAddressBinding extends ViewDataBinding {
  /**
   * Holds null until setRenting runs, and getRenting returns it unchanged.
   */
  @Bindable
  protected TenantInfoBean.RentingAddressBean mRenting;

  protected ItemDetailsRentingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and asks for a rebind. A null bean is
   * allowed.
   */
  public abstract void setRenting(@Nullable TenantInfoBean.RentingAddressBean renting);

  @Nullable
  public TenantInfoBean.RentingAddressBean getRenting() {
    return mRenting;
  }

  @NonNull
  public static ItemDetailsRentingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsRentingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailsRentingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_renting_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsRentingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsRentingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return (ItemDetailsRentingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_details_renting_address, null, false, component);
  }

  public static ItemDetailsRentingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsRentingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailsRentingAddressBinding)bind(component, view, R.layout.item_details_renting_address);
  }
}
