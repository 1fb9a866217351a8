/*
 * Declares the abstract data-binding class for the grid details layout. It exposes the layout's
 * id-bearing views as public final fields and holds two bindable variables, headData and tenant,
 * whose setters the concrete class implements. Every static inflate and bind factory passes
 * R.layout.activity_grid_details to ViewDataBinding, which builds the concrete implementation. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take a component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.TenantInfoBean;

/**
 * Binding for R.layout.activity_grid_details. tenant fills the photo and the two phone numbers.
 */
public abstract class ActivityGridDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included head layout; the implementation forwards headData to it and runs its
   * bindings in the same pass.
   */
  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final LinearLayout llLived;

  @NonNull
  public final LinearLayout llRenting;

  @NonNull
  public final RecyclerView mRyLived;

  @NonNull
  public final RecyclerView mRyRenting;

  @NonNull
  public final TextView tvUpDataRent;

  /**
   * Set through setHeadData, which also registers it as an observable, so property changes inside
   * it can schedule a rebind.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Not registered for change notifications: edits inside an existing tenant object show only
   * after setTenant is called again.
   */
  @Bindable
  protected TenantInfoBean mTenant;

  /**
   * _localFieldCount is the number of observed variables the subclass tracks; the implementation
   * passes 1, for headData.
   */
  protected ActivityGridDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeadBinding layoutHead,
      LinearLayout llLived,
      LinearLayout llRenting,
      RecyclerView mRyLived,
      RecyclerView mRyRenting,
      TextView tvUpDataRent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHead = layoutHead;
    this.llLived = llLived;
    this.llRenting = llRenting;
    this.mRyLived = mRyLived;
    this.mRyRenting = mRyRenting;
    this.tvUpDataRent = tvUpDataRent;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  public abstract void setTenant(@Nullable TenantInfoBean tenant);

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root and does not
   * receive it as a child.
   */
  @NonNull
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGridDetailsBinding>inflateInternal(inflater, R.layout.activity_grid_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGridDetailsBinding>inflateInternal(inflater, R.layout.activity_grid_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view should
   * be that layout's root.
   */
  @NonNull
  public static ActivityGridDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridDetailsBinding)bind(component, view, R.layout.activity_grid_details);
  }
}
