/*
 * Holds typed references to the views of the activity_grid_landlords layout (a score rating bar, a
 * save row and score texts) plus one bindable LayoutHeadData variable. Instances come only from
 * the static inflate and bind factories, which go through ViewDataBinding to a concrete subclass
 * that implements setHeadData. Callers create the binding first and set head data afterwards;
 * getHeadData returns whatever was last stored, which is null until then.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.view.ScoreRatingBar;

public abstract class ActivityGridLandlordsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final ScoreRatingBar gridRatingBar;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTipsTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTipsTitle;

  @NonNull
  public final TextView tvScoreTitle;

  /**
   * Written by the subclass's setHeadData and read by getHeadData; it is marked bindable so change
   * notifications for headData reach observers.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityGridLandlordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScoreRatingBar gridRatingBar, LinearLayout llSave, LinearLayout llTipsTitle,
      TextView tvSave, TextView tvScore, TextView tvScoreTipsTitle, TextView tvScoreTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register, which sizes its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRatingBar = gridRatingBar;
    this.llSave = llSave;
    this.llTipsTitle = llTipsTitle;
    this.tvSave = tvSave;
    this.tvScore = tvScore;
    this.tvScoreTipsTitle = tvScoreTipsTitle;
    this.tvScoreTitle = tvScoreTitle;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGridLandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_landlords, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must attach it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGridLandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_landlords, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the result is cast to
   * this type, so the view should be the root of activity_grid_landlords.
   */
  @NonNull
  public static ActivityGridLandlordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGridLandlordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridLandlordsBinding)bind(component, view, R.layout.activity_grid_landlords);
  }
}
