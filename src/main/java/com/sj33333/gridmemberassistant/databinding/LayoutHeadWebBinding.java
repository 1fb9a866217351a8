/*
 * Gives typed access to the views of the layout_head_web header together with its LayoutHeadData.
 * It keeps final references to the more-icon image, the left and right relative layouts and the
 * two text views, and holds the current data in mHeadData. How setHeadData pushes that data into
 * the views is left to a subclass. The static inflate and bind methods create instances. The
 * overloads that take no component fill in DataBindingUtil's default component and call the
 * deprecated overloads, which pass R.layout.layout_head_web to ViewDataBinding.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

@SuppressWarnings("unused")
public abstract class LayoutHeadWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected LayoutHeadData mHeadData;

  protected LayoutHeadWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlHeaderLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvHeaderRight,
      @NonNull TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Implementations take the new data, or null, and are responsible for reflecting it in the
   * header views.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false uses root only for layout parameters; the caller must then add
    // the view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadWebBinding>inflateInternal(inflater, R.layout.layout_head_web, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and lacks parent-supplied layout
    // parameters.
    return ViewDataBinding.<LayoutHeadWebBinding>inflateInternal(inflater, R.layout.layout_head_web, null, false, component);
  }

  public static LayoutHeadWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated layout_head_web view in a binding instead of creating new views.
    return (LayoutHeadWebBinding)bind(component, view, R.layout.layout_head_web);
  }
}
