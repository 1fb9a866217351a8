/*
 * Gives typed access to the views of the layout_head_rent header and to the LayoutHeadData it
 * displays. It keeps final references to the image, the left and right relative layouts and the
 * right and title text views, plus the current data in mHeadData. A subclass must implement
 * setHeadData to move that data into the views. Instances come from the static inflate and bind
 * methods. Each overload without a component argument substitutes DataBindingUtil's default
 * component and calls the deprecated overload, which passes R.layout.layout_head_rent to
 * ViewDataBinding.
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
public abstract class LayoutHeadRentBinding extends ViewDataBinding {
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

  protected LayoutHeadRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * LayoutHeadRentBindingImpl records the object, listens for its property changes and requests a
   * rebind. Passing null is allowed; views then receive null text and false flags.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static LayoutHeadRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters, and the caller adds
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadRentBinding>inflateInternal(inflater, R.layout.layout_head_rent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutHeadRentBinding>inflateInternal(inflater, R.layout.layout_head_rent, null, false, component);
  }

  public static LayoutHeadRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadRentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from layout_head_rent, rather than
    // inflating one.
    return (LayoutHeadRentBinding)bind(component, view, R.layout.layout_head_rent);
  }
}
