/*
 * Binds the activity_appinfo layout. The views that carry ids are exposed as final fields, and one
 * bindable head-data variable is passed on to the included header by the implementing class. All
 * static inflate and bind factories without a component argument route through DataBindingUtil's
 * default component, and each call returns a new binding over a new or given view tree.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityAppinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAppInfoAppUp;

  @NonNull
  public final LinearLayout llAppInfoSupport;

  @NonNull
  public final ProgressBar pbCheckupdating;

  @NonNull
  public final TextView tvAppInfoCode;

  /**
   * Written only through setHeadData in the implementation, which also registers for its changes
   * and schedules a rebind.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityAppinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      LinearLayout llAppInfoAppUp,
      LinearLayout llAppInfoSupport,
      ProgressBar pbCheckupdating,
      TextView tvAppInfoCode) {
    // The local field count tells the base class how many observable variables it tracks, so they
    // can be registered by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llAppInfoAppUp = llAppInfoAppUp;
    this.llAppInfoSupport = llAppInfoSupport;
    this.pbCheckupdating = pbCheckupdating;
    this.tvAppInfoCode = tvAppInfoCode;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so custom binding adapters configured app-wide apply
    // to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_appinfo; root and attachToRoot behave as in LayoutInflater, so
    // with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<ActivityAppinfoBinding>inflateInternal(inflater, R.layout.activity_appinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attach means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityAppinfoBinding>inflateInternal(inflater, R.layout.activity_appinfo, null, false, component);
  }

  @NonNull
  public static ActivityAppinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_appinfo tree; binding any other
    // layout's view fails here.
    return (ActivityAppinfoBinding)bind(component, view, R.layout.activity_appinfo);
  }
}
