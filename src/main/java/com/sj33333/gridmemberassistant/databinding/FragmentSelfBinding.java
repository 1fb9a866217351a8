/*
 * Exposes the six views with ids in R.layout.fragment_self as final fields, set once by the
 * protected constructor that the generated subclass calls. The static inflate and bind methods go
 * through ViewDataBinding with the default component and return the binding for that layout.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_self: the self-registration QR card (rlTitle, saved as a picture)
 * or the notice that it is off.
 */
public abstract class FragmentSelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelfQrCode;

  @NonNull
  public final ImageView ivSelfSave;

  @NonNull
  public final LinearLayout llViewRoom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNoQrCode;

  /**
   * The parameters are in name order, not layout order, and the subclass matches each one to its
   * slot. _localFieldCount tells the base class how many observable slots to keep.
   */
  protected FragmentSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelfQrCode, ImageView ivSelfSave, LinearLayout llViewRoom, RelativeLayout rlTitle,
      TextView tvAddress, TextView tvNoQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelfQrCode = ivSelfQrCode;
    this.ivSelfSave = ivSelfSave;
    this.llViewRoom = llViewRoom;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvNoQrCode = tvNoQrCode;
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. When given, it supplies layout params, and attachToRoot decides whether
    // the tree is added to it.
    return ViewDataBinding.<FragmentSelfBinding>inflateInternal(inflater, R.layout.fragment_self, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent whose layout params could apply.
    return ViewDataBinding.<FragmentSelfBinding>inflateInternal(inflater, R.layout.fragment_self, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelfBinding bind(@NonNull View view) {
    // The view must be the root of fragment_self, or the cast fails.
    return (FragmentSelfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_self);
  }
}
