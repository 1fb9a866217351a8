/*
 * Declares typed fields for the views of R.layout.fragment_qita that carry ids, and static ways to
 * get a binding for it. Callers either inflate a new view tree or bind a tree that is already
 * inflated. Both paths go through ViewDataBinding with the default component and return the
 * binding for that layout, whose generated subclass hands the found views to the protected
 * constructor.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_qita: the other-safety list under the address, with a loading row
 * in front until it loads.
 */
public abstract class FragmentQitaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located in the inflated tree and are kept for the life of the binding.
   */
  protected FragmentQitaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoading, ProgressBar pbLoading, RecyclerView rvList, ScrollView svContent,
      TextView tvAddress, TextView tvLoading, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.svContent = svContent;
    this.tvAddress = tvAddress;
    this.tvLoading = tvLoading;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentQitaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the new tree is not added to
    // it.
    return ViewDataBinding.<FragmentQitaBinding>inflateInternal(inflater, R.layout.fragment_qita, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQitaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no container to be
    // resolved against.
    return ViewDataBinding.<FragmentQitaBinding>inflateInternal(inflater, R.layout.fragment_qita, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQitaBinding bind(@NonNull View view) {
    // The view must be the root of fragment_qita, or the cast fails.
    return (FragmentQitaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qita);
  }
}
