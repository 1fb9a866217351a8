/*
 * Holds the TabLayout mTl and the ViewPager mVp of R.layout.fragment_rent_details. It offers
 * inflate and bind entry points that get the binding through ViewDataBinding with the default
 * component.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.fragment_rent_details: a tab row over the pager it follows.
 */
public abstract class FragmentRentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTl;

  @NonNull
  public final ViewPager mVp;

  /**
   * Both views arrive already found in the inflated tree and stay fixed for the life of the
   * binding.
   */
  protected FragmentRentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTl, ViewPager mVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTl = mTl;
    this.mVp = mVp;
  }

  @NonNull
  public static FragmentRentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. When root is given, it still
    // supplies layout params.
    return ViewDataBinding.<FragmentRentDetailsBinding>inflateInternal(inflater, R.layout.fragment_rent_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentRentDetailsBinding>inflateInternal(inflater, R.layout.fragment_rent_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRentDetailsBinding bind(@NonNull View view) {
    // The view must be the root of fragment_rent_details, or the cast fails.
    return (FragmentRentDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rent_details);
  }
}
