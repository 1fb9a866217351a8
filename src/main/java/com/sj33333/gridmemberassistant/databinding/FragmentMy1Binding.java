package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_my1, an empty page. It has no views to expose and no variables.
 */
public abstract class FragmentMy1Binding extends ViewDataBinding {
  protected FragmentMy1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMy1Binding>inflateInternal(inflater, R.layout.fragment_my1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMy1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMy1Binding>inflateInternal(inflater, R.layout.fragment_my1, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMy1Binding bind(@NonNull View view) {
    // The view must be the root of fragment_my1, or the cast fails.
    return (FragmentMy1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my1);
  }
}
