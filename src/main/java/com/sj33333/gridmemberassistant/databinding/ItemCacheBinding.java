/*
 * Exposes the cached-record row's check button and its two text views, and holds the
 * PaichaDataBean shown in the row. setInfo is abstract, so how the bean reaches the views is left
 * to the subclass built for the layout. inflate and bind create or wrap a row by its layout id.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PaichaDataBean;

/**
 * Binding for R.layout.item_cache: a cached inspection record with its check box, address and
 * time.
 */
public abstract class ItemCacheBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected PaichaDataBean mInfo;

  protected ItemCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb, TextView tvAddress, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses store the bean here and schedule a rebind; passing null is allowed.
   */
  public abstract void setInfo(@Nullable PaichaDataBean info);

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the row is also
    // added to it.
    return ViewDataBinding.<ItemCacheBinding>inflateInternal(inflater, R.layout.item_cache, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCacheBinding>inflateInternal(inflater, R.layout.item_cache, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCacheBinding bind(@NonNull View view) {
    // The view must be the root of item_cache, or the cast fails.
    return (ItemCacheBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cache);
  }
}
