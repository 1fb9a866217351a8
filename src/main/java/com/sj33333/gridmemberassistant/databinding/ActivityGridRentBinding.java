/*
 * Holds typed references to the views of the activity_grid_rent layout plus one bindable
 * LayoutHeadData variable. The views are a search field with its icon, three spinner rows with
 * their chosen-value texts, a room list inside a SmartRefreshLayout, and a loading row with a
 * progress bar and text. The static inflate and bind factories build the binding through
 * ViewDataBinding, which returns a concrete subclass that implements setHeadData. Code that uses
 * it reads the final view fields directly, and it must set head data after creating the binding
 * for the included head layout to receive it.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityGridRentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the view with the matching id,
   * so it can be used as soon as the factory returns.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llRoomView;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSortSpinner;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final LinearLayout llTimeSpinner;

  @NonNull
  public final RecyclerView mRy;

  /**
   * pbLoading, tvLoading and llLoading are all held here, so code that shows or hides the loading
   * state can reach each view without a lookup.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSortChoose;

  @NonNull
  public final TextView tvTimeChoose;

  /**
   * Stored by the subclass's setHeadData and returned unchanged by getHeadData; marked bindable so
   * observers are told when headData changes.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityGridRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSerch, LinearLayout llLoading, LinearLayout llRoomView,
      RelativeLayout llSearch, LinearLayout llSortSpinner, LinearLayout llSpinner,
      LinearLayout llTimeSpinner, RecyclerView mRy, ProgressBar pbLoading,
      SmartRefreshLayout refreshLayout, RelativeLayout rl, TextView tvChoose,
      TextView tvLoading, TextView tvSortChoose, TextView tvTimeChoose) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass registers;
    // the view arguments follow in the same order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSerch = ivSerch;
    this.llLoading = llLoading;
    this.llRoomView = llRoomView;
    this.llSearch = llSearch;
    this.llSortSpinner = llSortSpinner;
    this.llSpinner = llSpinner;
    this.llTimeSpinner = llTimeSpinner;
    this.mRy = mRy;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.tvChoose = tvChoose;
    this.tvLoading = tvLoading;
    this.tvSortChoose = tvSortChoose;
    this.tvTimeChoose = tvTimeChoose;
  }

  /**
   * The subclass stores the value, watches it for changes and schedules a rebind; passing null is
   * allowed and clears the head data.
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
  public static ActivityGridRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGridRentBinding>inflateInternal(inflater, R.layout.activity_grid_rent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityGridRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGridRentBinding>inflateInternal(inflater, R.layout.activity_grid_rent, null, false, component);
  }

  /**
   * Wraps an existing view without inflating; because the result is cast to this type, the view
   * should be the root of activity_grid_rent.
   */
  @NonNull
  public static ActivityGridRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridRentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridRentBinding)bind(component, view, R.layout.activity_grid_rent);
  }
}
