/*
 * Gives typed access to the views of the layout_head header layout and to the LayoutHeadData shown
 * in it. It holds final references to one image, two relative layouts and two text views, and
 * keeps the current data in mHeadData. It leaves setHeadData abstract, so a subclass decides how
 * the data reaches the views. Callers create instances through the static inflate and bind
 * methods. Each shorter overload supplies DataBindingUtil's default component and forwards to the
 * deprecated overload that takes a component explicitly.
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
public abstract class LayoutHeadBinding extends ViewDataBinding {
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

  protected LayoutHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * LayoutHeadBindingImpl stores the value, observes it for property changes and schedules a
   * rebind. Null is accepted; the next pass then passes null strings and false flags to the views.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller must add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadBinding>inflateInternal(inflater, R.layout.layout_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and receives no layout
    // parameters from a container.
    return ViewDataBinding.<LayoutHeadBinding>inflateInternal(inflater, R.layout.layout_head, null, false, component);
  }

  public static LayoutHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_head instead of inflating a new one.
    return (LayoutHeadBinding)bind(component, view, R.layout.layout_head);
  }
}
