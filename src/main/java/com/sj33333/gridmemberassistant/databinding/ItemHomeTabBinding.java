/*
 * Abstract base for the item_home_tab layout binding, exposing the tab container, the name text
 * and the right-hand divider view plus the bindable HomeTabBean tab variable. The inflate and bind
 * factories all resolve to item_home_tab; overloads without a component use the default component,
 * and the subclass implements setTab and the view updates.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeTabBean;

public abstract class ItemHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTabItem;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLineRight;

  /**
   * Current tab bean, set by the subclass in setTab; null until then.
   */
  @Bindable
  protected HomeTabBean mTab;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks.
   */
  protected ItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTabItem, TextView tvName, View vLineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTabItem = rlTabItem;
    this.tvName = tvName;
    this.vLineRight = vLineRight;
  }

  public abstract void setTab(@Nullable HomeTabBean tab);

  @Nullable
  public HomeTabBean getTab() {
    return mTab;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, R.layout.item_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, R.layout.item_home_tab, null, false, component);
  }

  public static ItemHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_tab.
    return (ItemHomeTabBinding)bind(component, view, R.layout.item_home_tab);
  }
}
