/*
 * Declares the binding for the activity_floor_tenant layout. It exposes a list, a
 * SmartRefreshLayout and five text views (address, room, check-in, live count and an error line),
 * plus a headData variable. The concrete subclass pushes headData into an included header and
 * leaves these public views for the caller to fill. Each static inflate and bind factory resolves
 * to R.layout.activity_floor_tenant through ViewDataBinding.inflateInternal or bind. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityFloorTenantBinding extends ViewDataBinding {
  /**
   * List view found by id. No binding expression writes to it, so callers set its adapter and
   * content.
   */
  @NonNull
  public final RecyclerView mRy;

  /**
   * Pull-to-refresh container found by id. Refresh callbacks are wired by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The text views from here down are only looked up by id. The subclass never sets their text, so
   * callers do.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvRoom;

  /**
   * Most recent setHeadData argument, which the subclass passes to the included header and does
   * not show in these text views.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Parameters arrive in field-name order, not layout order. The subclass picks each one out of
   * its slot array by index.
   */
  protected ActivityFloorTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRy,
      SmartRefreshLayout refreshLayout,
      TextView tvAddress,
      TextView tvCheckIn,
      TextView tvErr,
      TextView tvLiveNum,
      TextView tvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvCheckIn = tvCheckIn;
    this.tvErr = tvErr;
    this.tvLiveNum = tvLiveNum;
    this.tvRoom = tvRoom;
  }

  /**
   * Implemented by the subclass, which marks the value dirty and requests a rebind.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_floor_tenant under root. With attachToRoot false the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<ActivityFloorTenantBinding>inflateInternal(inflater, R.layout.activity_floor_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ActivityFloorTenantBinding>inflateInternal(inflater, R.layout.activity_floor_tenant, null, false, component);
  }

  @NonNull
  public static ActivityFloorTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_floor_tenant layout, since the
    // result is cast to this type.
    return (ActivityFloorTenantBinding)bind(component, view, R.layout.activity_floor_tenant);
  }
}
