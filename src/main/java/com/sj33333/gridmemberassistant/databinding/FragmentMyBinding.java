/*
 * Holds two views of fragment_my and two bindable variables, a header bean and a user bean, whose
 * setters the concrete binding implements. The static inflate and bind methods all use
 * DataBindingUtil's default component with R.layout.fragment_my.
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

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.UserInfo;

/**
 * Binding for R.layout.fragment_my: the header, the user's name and mobile, and the about and log-
 * out rows.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myAppinfo;

  @NonNull
  public final TextView myEsc;

  /**
   * Backing field for setHeadData, which subclasses implement.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Backing field for setMyBean; it may be null, as the setter's parameter allows.
   */
  @Bindable
  protected UserInfo mMyBean;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout myAppinfo, TextView myEsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppinfo = myAppinfo;
    this.myEsc = myEsc;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  public abstract void setMyBean(@Nullable UserInfo myBean);

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters and, with attachToRoot true, also receives the
    // inflated view.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds the root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // The view must be the root of fragment_my, or the cast fails.
    return (FragmentMyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my);
  }
}
