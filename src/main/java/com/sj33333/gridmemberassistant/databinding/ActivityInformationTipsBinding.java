/*
 * Declares the abstract binding for the information tips layout. It exposes three id-bearing views
 * as public final fields, a CustomViewPager, a RecyclerView and a TextView, plus one bindable
 * variable, headData. setHeadData is left abstract for the concrete class; the protected mHeadData
 * field holds the value. The static factories inflate or bind R.layout.activity_information_tips
 * through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.view.CustomViewPager;

public abstract class ActivityInformationTipsBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager mVp;

  @NonNull
  public final RecyclerView tabRy;

  @NonNull
  public final TextView tvErr;

  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Views arrive already cast, in this declared order; the local field count comes from the
   * concrete class.
   */
  protected ActivityInformationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager mVp,
      RecyclerView tabRy,
      TextView tvErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mVp = mVp;
    this.tabRy = tabRy;
    this.tvErr = tvErr;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityInformationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationTipsBinding>inflateInternal(inflater, R.layout.activity_information_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityInformationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationTipsBinding>inflateInternal(inflater, R.layout.activity_information_tips, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityInformationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformationTipsBinding)bind(component, view, R.layout.activity_information_tips);
  }
}
