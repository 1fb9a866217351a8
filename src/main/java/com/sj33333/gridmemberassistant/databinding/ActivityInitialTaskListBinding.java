/*
 * Declares the view fields and factory methods for the activity_initial_task_list layout; a
 * concrete subclass supplies the view references and implements setHeadData. Callers get an
 * instance either by inflating the layout through one of the inflate overloads or by wrapping an
 * already inflated view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. After that, the public
 * final fields give direct access to the search box, list, refresh layout, loading views and
 * header texts, and head data is supplied through setHeadData.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;

public abstract class ActivityInitialTaskListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llRoomView;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final TextView tvHeaderSubtitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLoading;

  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Each view argument is assigned once to its matching final field; _localFieldCount tells the
   * base class how many observable slots the subclass uses.
   */
  protected ActivityInitialTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivSerch,
      LinearLayout llLoading,
      LinearLayout llRoomView,
      RelativeLayout llSearch,
      RecyclerView mRy,
      ProgressBar pbLoading,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rl,
      RelativeLayout rlHeaderLeft,
      TextView tvHeaderSubtitle,
      TextView tvHeaderTitle,
      TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSerch = ivSerch;
    this.llLoading = llLoading;
    this.llRoomView = llRoomView;
    this.llSearch = llSearch;
    this.mRy = mRy;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.rlHeaderLeft = rlHeaderLeft;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLoading = tvLoading;
  }

  /**
   * Implemented by the concrete subclass; null is allowed.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @NonNull
  public static ActivityInitialTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitialTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInitialTaskListBinding>inflateInternal(inflater, R.layout.activity_initial_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitialTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitialTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityInitialTaskListBinding>inflateInternal(inflater, R.layout.activity_initial_task_list, null, false, component);
  }

  @NonNull
  public static ActivityInitialTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitialTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_initial_task_list layout; the cast
    // narrows the general ViewDataBinding that the base bind returns.
    return (ActivityInitialTaskListBinding)bind(component, view, R.layout.activity_initial_task_list);
  }
}
