/*
 * Holds typed view references for the activity_paicha_cache layout: a RelativeLayout, a
 * LinearLayout, an ImageView, three TextViews and a RecyclerView. It declares no bindable
 * variable, so there is no setter to call and nothing to observe. The inflate and bind factories
 * pass R.layout.activity_paicha_cache and a binding component to ViewDataBinding, which returns
 * the concrete subclass. Callers then use the public fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;

/**
 * Abstract because the concrete subclass is built by ViewDataBinding through the factories below.
 */
public abstract class ActivityPaichaCacheBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final ImageView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderRight2;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView updataMRy;

  /**
   * The seven views are stored positionally, so swapping two arguments of the same type would wire
   * the wrong view to a field without any error.
   */
  protected ActivityPaichaCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHeaderLeft, LinearLayout rlRight, ImageView tvHeaderRight,
      TextView tvHeaderRight2, TextView tvHeaderTitle, TextView tvTip, RecyclerView updataMRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderRight2 = tvHeaderRight2;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTip = tvTip;
    this.updataMRy = updataMRy;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static ActivityPaichaCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaichaCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaichaCacheBinding>inflateInternal(inflater, R.layout.activity_paicha_cache, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to any container.
   */
  @NonNull
  public static ActivityPaichaCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaichaCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaichaCacheBinding>inflateInternal(inflater, R.layout.activity_paicha_cache, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_paicha_cache layout, because that layout
   * id is passed along with it.
   */
  public static ActivityPaichaCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaichaCacheBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaichaCacheBinding)bind(component, view, R.layout.activity_paicha_cache);
  }
}
