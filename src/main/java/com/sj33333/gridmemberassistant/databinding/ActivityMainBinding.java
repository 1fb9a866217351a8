/*
 * Declares the view fields and factory methods for the activity_main layout: a CustomViewPager
 * plus two button rows, each with an icon and a label. No variable is declared, so callers only
 * use the fields after inflate or bind. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or the base bind with R.layout.activity_main.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.view.CustomViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bntHome;

  @NonNull
  public final LinearLayout bntMy;

  @NonNull
  public final CustomViewPager homeMvp;

  @NonNull
  public final ImageView ivMainHome;

  @NonNull
  public final ImageView ivMainUser;

  @NonNull
  public final TextView tvMainHome;

  @NonNull
  public final TextView tvMainUser;

  /**
   * Stores each view in its final field; the subclass decides which mapped view goes to which
   * parameter.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bntHome,
      LinearLayout bntMy,
      CustomViewPager homeMvp,
      ImageView ivMainHome,
      ImageView ivMainUser,
      TextView tvMainHome,
      TextView tvMainUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntHome = bntHome;
    this.bntMy = bntMy;
    this.homeMvp = homeMvp;
    this.ivMainHome = ivMainHome;
    this.ivMainUser = ivMainUser;
    this.tvMainHome = tvMainHome;
    this.tvMainUser = tvMainUser;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout neither attaches to a parent nor takes layout parameters from one.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
