/*
 * Declares the binding type for one landlord row. It keeps a LandlordListBean.ListBean in a
 * bindable field, and its static methods return a binding by inflating item_grid_landlord or by
 * attaching to a view already inflated from it. Subclasses implement setLandlord, which stores the
 * bean and schedules a rebind.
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
import com.sj33333.gridmemberassistant.bean.LandlordListBean;

/**
 * Binding for R.layout.item_grid_landlord, one landlord of the list. It exposes no views; the
 * landlord variable drives the row.
 */
public abstract class ItemGridLandlordBinding extends ViewDataBinding {
  @Bindable
  protected LandlordListBean.ListBean mLandlord;

  protected ItemGridLandlordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLandlord(@Nullable LandlordListBean.ListBean landlord);

  @NonNull
  public static ItemGridLandlordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. With attachToRoot false, root only provides layout
    // params and the caller adds the row later.
    return ViewDataBinding.<ItemGridLandlordBinding>inflateInternal(inflater, R.layout.item_grid_landlord, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view carries no container layout params.
    return ViewDataBinding.<ItemGridLandlordBinding>inflateInternal(inflater, R.layout.item_grid_landlord, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGridLandlordBinding bind(@NonNull View view) {
    // The view must be the root of item_grid_landlord, or the cast fails.
    return (ItemGridLandlordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_grid_landlord);
  }
}
