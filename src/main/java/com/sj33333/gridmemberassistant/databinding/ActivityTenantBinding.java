/*
 * Declares the typed handle for activity_tenant: a TabLayout and a ViewPager, the headData
 * variable, and static factories that inflate or bind the layout. The header layout is not
 * exposed. ActivityTenantBindingImpl keeps it and forwards headData to it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityTenantBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTl;

  @NonNull
  public final ViewPager mVp;

  /**
   * Stored by setHeadData in the subclass and read on rebind.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The subclass passes the two views already cast from slots 2 and 3 of its bindings array.
   */
  protected ActivityTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTl,
      ViewPager mVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTl = mTl;
    this.mVp = mVp;
  }

  /**
   * The subclass implements this and hands the value to the header binding.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantBinding>inflateInternal(inflater, R.layout.activity_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.<ActivityTenantBinding>inflateInternal(inflater, R.layout.activity_tenant, null, false, component);
  }

  @NonNull
  public static ActivityTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tenant.
    return (ActivityTenantBinding)bind(component, view, R.layout.activity_tenant);
  }
}
