/*
 * Declares the binding for the activity_filepicker layout, which exposes the included header
 * binding and a RecyclerView along with a headData variable for the header. The static inflate and
 * bind factories all resolve to R.layout.activity_filepicker through
 * ViewDataBinding.inflateInternal or bind. The two-argument inflate and the one-argument bind
 * supply DataBindingUtil.getDefaultComponent() themselves. The concrete subclass fills the two
 * view fields and forwards headData into layoutHead.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityFilepickerBinding extends ViewDataBinding {
  /**
   * Included header binding, which receives headData from the subclass on each binding pass.
   */
  @NonNull
  public final LayoutHeadBinding layoutHead;

  /**
   * List view looked up by id. Data binding only stores it, and callers attach an adapter
   * themselves.
   */
  @NonNull
  public final RecyclerView mRy;

  /**
   * Most recent setHeadData argument, null until one is set.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityFilepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeadBinding layoutHead,
      RecyclerView mRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHead = layoutHead;
    this.mRy = mRy;
  }

  /**
   * The implementation flags the change and requests a rebind, so layoutHead sees the value on the
   * next pass rather than immediately.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_filepicker under root. With attachToRoot false the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<ActivityFilepickerBinding>inflateInternal(inflater, R.layout.activity_filepicker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply to the root.
    return ViewDataBinding.<ActivityFilepickerBinding>inflateInternal(inflater, R.layout.activity_filepicker, null, false, component);
  }

  @NonNull
  public static ActivityFilepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilepickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_filepicker layout, since the
    // result is cast to this type.
    return (ActivityFilepickerBinding)bind(component, view, R.layout.activity_filepicker);
  }
}
