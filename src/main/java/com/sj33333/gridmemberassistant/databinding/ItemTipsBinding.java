/*
 * Declares the typed binding for the item_tips tab layout. Static inflate and bind methods obtain
 * it from the data-binding runtime by the item_tips layout id, and setTips supplies the
 * UnreadCountBean behind the tab. The bean is kept in the protected mTips field for the concrete
 * subclass. That subclass also listens to the bean, so later property changes refresh the tab.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.TipsTabBean;

/**
 * Binding for R.layout.item_tips: one notice-type tab with its unread count.
 */
public abstract class ItemTipsBinding extends ViewDataBinding {
  @Bindable
  protected TipsTabBean.UnreadCountBean mTips;

  protected ItemTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTips(@Nullable TipsTabBean.UnreadCountBean tips);

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument form.
   */
  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipsBinding>inflateInternal(inflater, R.layout.item_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tab is not attached to any container.
    return ViewDataBinding.<ItemTipsBinding>inflateInternal(inflater, R.layout.item_tips, null, false, component);
  }

  public static ItemTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view is the root of an item_tips layout, since bind resolves the
   * binding by that layout id.
   */
  @Deprecated
  public static ItemTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTipsBinding)bind(component, view, R.layout.item_tips);
  }
}
