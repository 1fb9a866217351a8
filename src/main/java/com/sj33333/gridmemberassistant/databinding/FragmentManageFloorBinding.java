/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout in fragment_manage_floor, plus
 * static ways to inflate that layout or bind its existing root with the default binding component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_manage_floor: a refreshable list of floors. It declares no
 * variables.
 */
public abstract class FragmentManageFloorBinding extends ViewDataBinding {
  /**
   * The caller sets the adapter and layout manager; the binding assigns neither.
   */
  @NonNull
  public final RecyclerView mRy;

  /**
   * Refresh listeners are the caller's to attach; the binding sets none.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentManageFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRy, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentManageFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters and, when attachToRoot is true, receives the
    // inflated view.
    return ViewDataBinding.<FragmentManageFloorBinding>inflateInternal(inflater, R.layout.fragment_manage_floor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and the caller places it.
    return ViewDataBinding.<FragmentManageFloorBinding>inflateInternal(inflater, R.layout.fragment_manage_floor, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentManageFloorBinding bind(@NonNull View view) {
    // The view must be the root of fragment_manage_floor, or the cast fails.
    return (FragmentManageFloorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manage_floor);
  }
}
