/*
 * Typed handle for the activity_post_pic layout. It exposes the layout's RecyclerView and a
 * bindable LayoutHeadData. Its static factories either inflate the layout or wrap a view that is
 * already inflated, and all of them pass the layout id to the ViewDataBinding machinery, which
 * builds the matching concrete subclass. setHeadData is left to that subclass, which decides where
 * the header data goes.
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

public abstract class ActivityPostPicBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from its mapped view array. Being final, it keeps
   * pointing at the same RecyclerView for the life of the binding.
   */
  @NonNull
  public final RecyclerView mRyPic;

  /**
   * Holds the last value given to setHeadData and may be null. The subclass writes it, and
   * getHeadData reads it back.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityPostPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRyPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRyPic = mRyPic;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityPostPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityPostPicBinding>inflateInternal(inflater, R.layout.activity_post_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<ActivityPostPicBinding>inflateInternal(inflater, R.layout.activity_post_pic, null, false, component);
  }

  public static ActivityPostPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_post_pic layout; the layout id tells the binder
    // which binding class to build for it.
    return (ActivityPostPicBinding)bind(component, view, R.layout.activity_post_pic);
  }
}
