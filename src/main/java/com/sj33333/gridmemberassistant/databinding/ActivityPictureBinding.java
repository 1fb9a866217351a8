/*
 * Holds typed references to the views of the activity_picture layout: a CustomViewPager, a count
 * text, a more icon and a menu with save, share and cancel texts over a background view. The
 * static inflate and bind factories create or attach the binding and resolve the concrete class
 * through ViewDataBinding. Every non-deprecated factory uses the default binding component from
 * DataBindingUtil.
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
import com.sj33333.gridmemberassistant.view.CustomViewPager;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMenuBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSavePhoto;

  @NonNull
  public final TextView tvSharePhoto;

  @NonNull
  public final View vBg;

  @NonNull
  public final CustomViewPager vpPicture;

  /**
   * Subclasses pass views already located by slot; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout llMenu, RelativeLayout rlMain, RelativeLayout rlMenuBg,
      TextView tvCancel, TextView tvCount, TextView tvSavePhoto, TextView tvSharePhoto, View vBg,
      CustomViewPager vpPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.llMenu = llMenu;
    this.rlMain = rlMain;
    this.rlMenuBg = rlMenuBg;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvSavePhoto = tvSavePhoto;
    this.tvSharePhoto = tvSharePhoto;
    this.vBg = vBg;
    this.vpPicture = vpPicture;
  }

  /**
   * Inflates with the default component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_picture and returns the binding class mapped to
    // that layout.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_picture, using the default component.
   */
  public static ActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for that layout and casts it to this type.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
