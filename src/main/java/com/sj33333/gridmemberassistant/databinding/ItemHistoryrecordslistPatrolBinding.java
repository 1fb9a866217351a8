/*
 * Declares the binding type for one history record row. Unlike the other row bindings here, it
 * exposes twelve views by id (two images, two layouts and eight text views), which the subclass
 * passes to the protected constructor. Callers set the HistoryBean.DataBean through setData, and
 * can also reach the views directly through the public fields.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HistoryBean;

/**
 * Binding for R.layout.item_historyrecordslist_patrol_: one history record with its enterprise,
 * check time, check type and problem count.
 */
public abstract class ItemHistoryrecordslistPatrolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCt;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvChecktime;

  @NonNull
  public final TextView tvFactoryname;

  @NonNull
  public final TextView tvProblemscount;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected HistoryBean.DataBean mData;

  protected ItemHistoryrecordslistPatrolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, LinearLayout ll, LinearLayout llCt,
      TextView textView7, TextView textView8, TextView tv3, TextView tv4, TextView tvChecktime,
      TextView tvFactoryname, TextView tvProblemscount, TextView tvStatus) {
    // The local field count goes to the base class, which uses it to size its observer slots. The
    // view arguments that follow are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll = ll;
    this.llCt = llCt;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvChecktime = tvChecktime;
    this.tvFactoryname = tvFactoryname;
    this.tvProblemscount = tvProblemscount;
    this.tvStatus = tvStatus;
  }

  /**
   * A subclass stores the record in mData and schedules a rebind. Passing null is allowed by the
   * annotation.
   */
  public abstract void setData(@Nullable HistoryBean.DataBean data);

  @NonNull
  public static ItemHistoryrecordslistPatrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemHistoryrecordslistPatrolBinding>inflateInternal(inflater, R.layout.item_historyrecordslist_patrol_, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryrecordslistPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view has no container layout params until the caller adds
    // it.
    return ViewDataBinding.<ItemHistoryrecordslistPatrolBinding>inflateInternal(inflater, R.layout.item_historyrecordslist_patrol_, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryrecordslistPatrolBinding bind(@NonNull View view) {
    // The view must be the root of item_historyrecordslist_patrol_, or the cast fails.
    return (ItemHistoryrecordslistPatrolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_historyrecordslist_patrol_);
  }
}
