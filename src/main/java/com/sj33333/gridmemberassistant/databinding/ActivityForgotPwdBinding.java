/*
 * Declares the binding for the activity_forgot_pwd layout, which exposes four edit fields
 * (account, code, password and password repeat) and two text views (tv_code and tv_save), plus a
 * headData variable for the page header. The concrete subclass forwards headData only into an
 * included header. The caller reads the fields and attaches listeners to the views through the
 * public references. All static inflate and bind factories resolve to R.layout.activity_forgot_pwd
 * through ViewDataBinding.inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
  /**
   * The edit fields from here down are found by id. No binding expression reads or writes them, so
   * their text is only available by querying these views.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordTwo;

  /**
   * tv_code and tv_save are also id lookups. Data binding sets neither their text nor their click
   * handling.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSave;

  /**
   * Last setHeadData argument, passed on only to the included header.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Parameters follow field-name order. The subclass picks each one from its slot array by index.
   */
  protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      EditText etCode,
      EditText etPassword,
      EditText etPasswordTwo,
      TextView tvCode,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordTwo = etPasswordTwo;
    this.tvCode = tvCode;
    this.tvSave = tvSave;
  }

  /**
   * The subclass marks the value dirty and schedules a rebind, so the header changes on the next
   * pass.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forgot_pwd under root. With attachToRoot false the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }

  @NonNull
  public static ActivityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_forgot_pwd layout, since the
    // result is cast to this type.
    return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
  }
}
