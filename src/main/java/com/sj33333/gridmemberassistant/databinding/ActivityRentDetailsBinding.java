/*
 * Declares the typed handle for activity_rent_details: public view fields, the headData variable,
 * and static factories that inflate or bind the layout and return the concrete binding as this
 * type. Callers get an instance from inflate or bind and then call setHeadData.
 * ActivityRentDetailsBindingImpl implements the setter and the rebinding.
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

import com.youth.banner.Banner;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

/**
 * Binding for R.layout.activity_rent_details. head is the included layout_head_rent, bound to headData.
 */
public abstract class ActivityRentDetailsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, not a plain view. The subclass forwards
   * headData and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutHeadRentBinding head;

  @NonNull
  public final LinearLayout llGoAddress;

  @NonNull
  public final LinearLayout llPicRoom;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvRentLandlordMobile;

  @NonNull
  public final TextView tvRentLandlordName;

  /**
   * Holds the last value given to setHeadData; the subclass reads it when it rebinds.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Only the subclass calls this, passing views already cast from its mapped bindings array.
   * _localFieldCount is how many observables it may register.
   */
  protected ActivityRentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeadRentBinding head,
      LinearLayout llGoAddress,
      LinearLayout llPicRoom,
      Banner mBanner,
      TextView tvAddPic,
      TextView tvAddress,
      TextView tvErr,
      TextView tvRentLandlordMobile,
      TextView tvRentLandlordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llGoAddress = llGoAddress;
    this.llPicRoom = llPicRoom;
    this.mBanner = mBanner;
    this.tvAddPic = tvAddPic;
    this.tvAddress = tvAddress;
    this.tvErr = tvErr;
    this.tvRentLandlordMobile = tvRentLandlordMobile;
    this.tvRentLandlordName = tvRentLandlordName;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityRentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rent_details under root; attachToRoot decides whether the result is
    // attached to root.
    return ViewDataBinding.<ActivityRentDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityRentDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_details, null, false, component);
  }

  @NonNull
  public static ActivityRentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_rent_details; the cast assumes the view came
    // from that layout.
    return (ActivityRentDetailsBinding)bind(component, view, R.layout.activity_rent_details);
  }
}
