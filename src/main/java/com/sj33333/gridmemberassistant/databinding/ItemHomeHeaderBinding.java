/*
 * Abstract base for the item_home_header layout binding: it holds public references to four views,
 * the bindable HomeContentBean.HomeIcon variable, and static factories that inflate the layout or
 * attach to an existing view. Each factory without a component argument delegates to its
 * counterpart with DataBindingUtil.getDefaultComponent(), and the subclass supplies setHomeIcon
 * and the view updates.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.highlightviewlib.HighlightTextView;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeContentBean;

public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The count view is a HighlightTextView from highlightviewlib rather than a plain TextView.
   */
  @NonNull
  public final HighlightTextView tvCount;

  /**
   * Written by the subclass's setHomeIcon; getHomeIcon only reads it back and returns null before
   * a bean is set.
   */
  @Bindable
  protected HomeContentBean.HomeIcon mHomeIcon;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view references
   * are final and assigned only here.
   */
  protected ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivIcon, LinearLayout llContent, HighlightTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvCount = tvCount;
  }

  public abstract void setHomeIcon(@Nullable HomeContentBean.HomeIcon homeIcon);

  @Nullable
  public HomeContentBean.HomeIcon getHomeIcon() {
    return mHomeIcon;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: when true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, null, false, component);
  }

  public static ItemHomeHeaderBinding bind(@NonNull View view) {
    // Wraps views already inflated from item_home_header instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeHeaderBinding)bind(component, view, R.layout.item_home_header);
  }
}
