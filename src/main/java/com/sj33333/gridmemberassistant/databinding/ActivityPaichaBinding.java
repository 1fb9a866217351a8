/*
 * Holds the TabLayout and CustomViewPager of the activity_paicha layout, plus a bindable
 * LayoutHeadData header value, behind typed fields. The static inflate and bind factories pass
 * R.layout.activity_paicha and a binding component to ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setHeadData and forwards the value into the included header.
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

import com.google.android.material.tabs.TabLayout;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.view.CustomViewPager;

public abstract class ActivityPaichaBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTl;

  @NonNull
  public final CustomViewPager mVp;

  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * _localFieldCount is the number of observed values the base class tracks; the subclass passes 1
   * for the header data.
   */
  protected ActivityPaichaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTl, CustomViewPager mVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTl = mTl;
    this.mVp = mVp;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static ActivityPaichaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaichaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaichaBinding>inflateInternal(inflater, R.layout.activity_paicha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaichaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaichaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaichaBinding>inflateInternal(inflater, R.layout.activity_paicha, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_paicha layout; the result is cast from the
   * general type that ViewDataBinding.bind returns.
   */
  public static ActivityPaichaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaichaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaichaBinding)bind(component, view, R.layout.activity_paicha);
  }
}
