/*
 * Holds the nine views with ids in R.layout.fragment_tips, the same set as the tenant layout
 * without llRoomView, as public final fields. The protected constructor sets them once from views
 * the generated subclass finds. The static inflate and bind methods go through ViewDataBinding
 * with the default component and return the binding for that layout.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_tips: search, status filter and the refreshable notice list with
 * its loading row.
 */
public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLoading;

  /**
   * The parameters follow name order. The subclass pulls each one from the slot that mapBindings
   * assigned to its id.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSerch, LinearLayout llLoading, LinearLayout llSpinner,
      RecyclerView mRy, ProgressBar pbLoading, SmartRefreshLayout refreshLayout, TextView tvChoose,
      TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSerch = ivSerch;
    this.llLoading = llLoading;
    this.llSpinner = llSpinner;
    this.mRy = mRy;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.tvChoose = tvChoose;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. When it is given, it supplies layout params, and attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTipsBinding bind(@NonNull View view) {
    // The view must be the root of fragment_tips, or the cast fails.
    return (FragmentTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tips);
  }
}
