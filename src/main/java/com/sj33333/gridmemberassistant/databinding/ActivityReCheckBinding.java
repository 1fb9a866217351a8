/*
 * Typed view holder for the activity_re_check layout. It exposes the header views, a TabLayout and
 * a ViewPager as final fields. It declares no bindable variable, so it carries only view
 * references. The static inflate and bind factories all hand the layout id to the ViewDataBinding
 * machinery, which returns the matching concrete subclass.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sj33333.gridmemberassistant.R;

public abstract class ActivityReCheckBinding extends ViewDataBinding {
  /**
   * Each public view field is set once by the subclass constructor from its mapped view array, and
   * none can be reassigned afterwards.
   */
  @NonNull
  public final ViewPager mvp;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TabLayout tabActivityHistory;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  protected ActivityReCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mvp, RelativeLayout rlHeaderLeft, RelativeLayout rlRight,
      TabLayout tabActivityHistory, TextView tvHeaderRight, TextView tvHeaderTitle) {
    // The local field count tells the base class how many observed objects to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mvp = mvp;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tabActivityHistory = tabActivityHistory;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ActivityReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<ActivityReCheckBinding>inflateInternal(inflater, R.layout.activity_re_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root gets no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityReCheckBinding>inflateInternal(inflater, R.layout.activity_re_check, null, false, component);
  }

  public static ActivityReCheckBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_re_check layout, since the layout id decides which
    // binding class is built.
    return (ActivityReCheckBinding)bind(component, view, R.layout.activity_re_check);
  }
}
