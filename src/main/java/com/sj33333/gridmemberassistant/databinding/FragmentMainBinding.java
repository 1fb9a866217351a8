/*
 * Holds typed references to the views of the fragment_main layout, plus one bindable value,
 * mHeadData. The views are the header views ivHeaderMsg, tvHeaderTitle, tvLeft and tvLeftBadge,
 * the tab RecyclerView, a CustomViewPager and a tip row. Instances come from the static inflate
 * and bind methods, which resolve R.layout.fragment_main through ViewDataBinding and
 * DataBindingUtil. setHeadData is left abstract for a subclass to implement, while getHeadData
 * only reads the field.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FragmentMainLayoutHeadData;
import com.sj33333.gridmemberassistant.view.CustomViewPager;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderMsg;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final CustomViewPager mVp;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView tabRy;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftBadge;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected FragmentMainLayoutHeadData mHeadData;

  /**
   * Parameters follow field-name order, and _localFieldCount tells ViewDataBinding how many
   * observable sources the subclass will register.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderMsg, LinearLayout llTip, CustomViewPager mVp, RelativeLayout rlHeaderLeft,
      RelativeLayout rlRight, RecyclerView tabRy, TextView tvHeaderTitle, TextView tvLeft,
      TextView tvLeftBadge, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderMsg = ivHeaderMsg;
    this.llTip = llTip;
    this.mVp = mVp;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tabRy = tabRy;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLeft = tvLeft;
    this.tvLeftBadge = tvLeftBadge;
    this.tvTip = tvTip;
  }

  /**
   * Abstract here, so a call always runs the concrete subclass's version; the annotation allows
   * null.
   */
  public abstract void setHeadData(@Nullable FragmentMainLayoutHeadData headData);

  /**
   * Returns the field itself, so a caller that changes the returned object changes the same
   * instance the binding holds.
   */
  @Nullable
  public FragmentMainLayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Wraps an existing fragment_main root view using the default component, which may be null when
   * none has been set.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
