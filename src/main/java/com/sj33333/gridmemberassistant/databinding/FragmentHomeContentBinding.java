/*
 * Holds typed references to the three views of the fragment_home_content layout: a
 * SmartRefreshLayout, a RecyclerView and a TextView. Instances come only from the static inflate
 * and bind methods. These hand the layout id to ViewDataBinding and DataBindingUtil, which
 * construct the concrete subclass, and that subclass fills the final fields once. No variables or
 * layout expressions are declared.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.gridmemberassistant.R;

public abstract class FragmentHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow field-name order (mRy, refreshLayout, tvTip), which differs from their
   * layout slots 2, 1 and 3, so a subclass must reorder them when calling this constructor.
   */
  protected FragmentHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRy, SmartRefreshLayout refreshLayout, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.tvTip = tvTip;
  }

  /**
   * Passes root and attachToRoot to the inflater unchanged. When root is null, attachToRoot has no
   * effect and the root element's layout_* attributes have no parent to resolve against.
   */
  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is built, and the result is returned typed as this class.
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of fragment_home_content; nothing is inflated.
   */
  public static FragmentHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeContentBinding)bind(component, view, R.layout.fragment_home_content);
  }
}
