/*
 * Declares the abstract binding for the patrol history records layout. It exposes seven id-bearing
 * views as public final fields: a RelativeLayout, a LinearLayout, three TextViews, a RecyclerView
 * and a SmartRefreshLayout. The layout declares no variables, so there are no setters; callers get
 * the fields from a static factory and set the views up themselves. Each factory ends in
 * ViewDataBinding with R.layout.activity_historyrecords_patrol. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sj33333.gridmemberassistant.R;

public abstract class ActivityHistoryrecordsPatrolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The implementation passes 0 local fields, since nothing is observed; the views arrive already
   * cast, in this declared order rather than slot order.
   */
  protected ActivityHistoryrecordsPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSpinner,
      RecyclerView mRy,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlHeaderLeft,
      TextView tv1,
      TextView tvChoose,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSpinner = llSpinner;
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.rlHeaderLeft = rlHeaderLeft;
    this.tv1 = tv1;
    this.tvChoose = tvChoose;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityHistoryrecordsPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryrecordsPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryrecordsPatrolBinding>inflateInternal(inflater, R.layout.activity_historyrecords_patrol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryrecordsPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryrecordsPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryrecordsPatrolBinding>inflateInternal(inflater, R.layout.activity_historyrecords_patrol, null, false, component);
  }

  @NonNull
  public static ActivityHistoryrecordsPatrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; it should be the layout's root, since the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryrecordsPatrolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryrecordsPatrolBinding)bind(component, view, R.layout.activity_historyrecords_patrol);
  }
}
