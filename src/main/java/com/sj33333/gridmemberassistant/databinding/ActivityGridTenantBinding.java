/*
 * Holds typed references to the views of the activity_grid_tenant layout and one bindable
 * LayoutHeadData variable. The views are a search field with icon, one spinner row with its
 * chosen-value text, and a list inside a SmartRefreshLayout. All eight view fields are final and
 * are set in the constructor, although four of them are declared after it. Instances come from the
 * static inflate and bind factories, which go through ViewDataBinding and return a concrete
 * subclass that implements setHeadData.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ActivityGridTenantBinding extends ViewDataBinding {
  /**
   * These four fields and the four declared after the constructor are all assigned in the
   * constructor, because Java lets a final field be declared anywhere in the class body.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvChoose;

  /**
   * Written by the subclass's setHeadData and returned by getHeadData; it stays null until head
   * data is set.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass views in
   * this parameter order or the references will be swapped.
   */
  protected ActivityGridTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSerch, RelativeLayout llSearch, LinearLayout llSpinner,
      RecyclerView mRy, SmartRefreshLayout refreshLayout, RelativeLayout rl, TextView tvChoose) {
    // _localFieldCount sizes ViewDataBinding's observer slots for the fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSerch = ivSerch;
    this.llSearch = llSearch;
    this.llSpinner = llSpinner;
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.tvChoose = tvChoose;
  }

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one has been
   * registered.
   */
  @NonNull
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGridTenantBinding>inflateInternal(inflater, R.layout.activity_grid_tenant, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent and without attaching it, so the caller adds the returned root
   * to the screen.
   */
  @NonNull
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGridTenantBinding>inflateInternal(inflater, R.layout.activity_grid_tenant, null, false, component);
  }

  /**
   * Wraps an already inflated view; the result is cast to this type, so the view should be the
   * root of activity_grid_tenant.
   */
  @NonNull
  public static ActivityGridTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridTenantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridTenantBinding)bind(component, view, R.layout.activity_grid_tenant);
  }
}
