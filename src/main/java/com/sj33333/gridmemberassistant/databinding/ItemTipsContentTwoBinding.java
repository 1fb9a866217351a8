/*
 * Declares the data-binding class for the R.layout.item_tips_content_two layout. It holds the
 * bound TipsContentBean.ListBean in the @Bindable field mTipContent, and leaves setTipContent to
 * the generated subclass. Every inflate and bind factory passes R.layout.item_tips_content_two to
 * ViewDataBinding's internal helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then call setTipContent so
 * the subclass can schedule a rebind.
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
import com.sj33333.gridmemberassistant.bean.TipsContentBean;

/**
 * Binding for R.layout.item_tips_content_two: a notice without a phone number.
 */
public abstract class ItemTipsContentTwoBinding extends ViewDataBinding {
  @Bindable
  protected TipsContentBean.ListBean mTipContent;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ItemTipsContentTwoBindingImpl passes 1, for the notice object.
   */
  protected ItemTipsContentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTipContent(@Nullable TipsContentBean.ListBean tipContent);

  @NonNull
  public static ItemTipsContentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipsContentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result as this class, so no cast is needed.
    return ViewDataBinding.<ItemTipsContentTwoBinding>inflateInternal(inflater, R.layout.item_tips_content_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipsContentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipsContentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from any container.
    return ViewDataBinding.<ItemTipsContentTwoBinding>inflateInternal(inflater, R.layout.item_tips_content_two, null, false, component);
  }

  public static ItemTipsContentTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipsContentTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_tips_content_two layout.
    return (ItemTipsContentTwoBinding)bind(component, view, R.layout.item_tips_content_two);
  }
}
