/*
 * Abstract binding for the landlord list layout that holds thirteen view references, among them a
 * search field, a refresh layout, a RecyclerView and the header title and side views. It also
 * holds one bindable LayoutHeadData. A subclass supplies setHeadData. The static inflate and bind
 * overloads resolve to activity_landlord_list, using the default component when none is given.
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

public abstract class ActivityLandlordListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final LinearLayout llRoomView;

  /**
   * Typed as RelativeLayout, so callers get only RelativeLayout's API through this field.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView mRy;

  /**
   * This is the only view type here that comes from a third-party library rather than the platform
   * or AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Header data for the title area; it is null until the subclass's setHeadData stores it.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Only stores the views it is handed and does no lookup itself, so the subclass decides which
   * mapped slot backs each field.
   */
  protected ActivityLandlordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivMore, ImageView ivSerch, LinearLayout llRoomView,
      RelativeLayout llSearch, RecyclerView mRy, SmartRefreshLayout refreshLayout, RelativeLayout rl,
      RelativeLayout rlHeaderLeft, RelativeLayout rlRight, TextView tvHeaderRight,
      TextView tvHeaderTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivMore = ivMore;
    this.ivSerch = ivSerch;
    this.llRoomView = llRoomView;
    this.llSearch = llSearch;
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTip = tvTip;
  }

  /**
   * The subclass must implement this and keep mHeadData in step, since getHeadData reads that
   * field directly.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityLandlordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandlordListBinding>inflateInternal(inflater, R.layout.activity_landlord_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandlordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityLandlordListBinding>inflateInternal(inflater, R.layout.activity_landlord_list, null, false, component);
  }

  public static ActivityLandlordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandlordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only when the view came from activity_landlord_list.
    return (ActivityLandlordListBinding)bind(component, view, R.layout.activity_landlord_list);
  }
}
