/*
 * Declares the header bar that is bound to a LayoutHeadData, exposing the more icon, the left
 * area, the right area and its text, and the title. It also holds the bound data and factory
 * methods for R.layout.layout_head3. Every inflate and bind overload ends in a ViewDataBinding
 * call with that layout id, using the default binding component when none is passed. The subclass
 * implements setHeadData and the view updates.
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

public abstract class LayoutHead3Binding extends ViewDataBinding {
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

  /**
   * Stays null until setHeadData runs; getHeadData reads it back.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The views arrive in the order the subclass pulls them from its binding slots; _localFieldCount
   * is 1 there, one observable slot for the header data.
   */
  protected LayoutHead3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, RelativeLayout rlHeaderLeft, RelativeLayout rlRight, TextView tvHeaderRight,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true attaches the header to root; false only borrows root's layout parameters.
    return ViewDataBinding.<LayoutHead3Binding>inflateInternal(inflater, R.layout.layout_head3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header view is returned detached.
    return ViewDataBinding.<LayoutHead3Binding>inflateInternal(inflater, R.layout.layout_head3, null, false, component);
  }

  public static LayoutHead3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHead3Binding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from layout_head3 pass this cast.
    return (LayoutHead3Binding)bind(component, view, R.layout.layout_head3);
  }
}
