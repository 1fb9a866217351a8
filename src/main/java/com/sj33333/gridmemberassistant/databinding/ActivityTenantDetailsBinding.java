/*
 * Declares the typed handle for activity_tenant_details, with static factories that inflate or
 * bind the layout. It has two variables: headData for the header and details for the text rows. It
 * exposes no view fields, and the subclass reaches every bound view privately.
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
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.TenantDetailsUIBean;

/**
 * Binding for R.layout.activity_tenant_details. details fills the name, phone and address rows.
 */
public abstract class ActivityTenantDetailsBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setHeadData; the subclass hands it to the header on rebind.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Not observed: the subclass rereads it only after a new setDetails call or a full invalidate.
   */
  @Bindable
  protected TenantDetailsUIBean mDetails;

  /**
   * Takes no view arguments, since none of the layout's views are published as fields.
   */
  protected ActivityTenantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  /**
   * Implemented by the subclass, which marks the text rows dirty and requests a rebind.
   */
  public abstract void setDetails(@Nullable TenantDetailsUIBean details);

  @NonNull
  public static ActivityTenantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantDetailsBinding>inflateInternal(inflater, R.layout.activity_tenant_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityTenantDetailsBinding>inflateInternal(inflater, R.layout.activity_tenant_details, null, false, component);
  }

  @NonNull
  public static ActivityTenantDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tenant_details.
    return (ActivityTenantDetailsBinding)bind(component, view, R.layout.activity_tenant_details);
  }
}
