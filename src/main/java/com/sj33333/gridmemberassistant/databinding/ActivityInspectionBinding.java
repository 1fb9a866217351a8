/*
 * Abstract binding for the inspection layout that holds final references to six of its views and a
 * bindable StatisticsBean.DataBean; a subclass supplies setStatis. The static inflate and bind
 * methods all resolve to the activity_inspection layout. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.StatisticsBean;

public abstract class ActivityInspectionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from the subclass's mapped bindings and is
   * marked non-null.
   */
  @NonNull
  public final RecyclerView mRy;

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
   * Written by setStatis in the subclass; getStatis returns it as is, and it is null until set.
   */
  @Bindable
  protected StatisticsBean.DataBean mStatis;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The remaining
   * parameters are the views, in the order the subclass passes them.
   */
  protected ActivityInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRy, RelativeLayout rlHeaderLeft, RelativeLayout rlRight,
      TextView tvHeaderRight, TextView tvHeaderTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRy = mRy;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTip = tvTip;
  }

  public abstract void setStatis(@Nullable StatisticsBean.DataBean statis);

  @Nullable
  public StatisticsBean.DataBean getStatis() {
    return mStatis;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionBinding>inflateInternal(inflater, R.layout.activity_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityInspectionBinding>inflateInternal(inflater, R.layout.activity_inspection, null, false, component);
  }

  public static ActivityInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the activity_inspection
    // layout.
    return (ActivityInspectionBinding)bind(component, view, R.layout.activity_inspection);
  }
}
