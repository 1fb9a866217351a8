/*
 * Declares the option row that is bound to a PaichaDetailBean.CheckList, exposing its check box
 * and the bound item. The inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.item_xiaofang_option. They take the default binding component when none is passed. The
 * subclass implements setXiaofangOption and the view updates and keeps the layout's other views
 * private.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PaichaDetailBean;

public abstract class ItemXiaofangOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Stays null until setXiaofangOption runs; getXiaofangOption returns it.
   */
  @Bindable
  protected PaichaDetailBean.CheckList mXiaofangOption;

  /**
   * The subclass passes 1 here, which is one observable slot holding the item.
   */
  protected ItemXiaofangOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setXiaofangOption(@Nullable PaichaDetailBean.CheckList xiaofangOption);

  @Nullable
  public PaichaDetailBean.CheckList getXiaofangOption() {
    return mXiaofangOption;
  }

  @NonNull
  public static ItemXiaofangOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXiaofangOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemXiaofangOptionBinding>inflateInternal(inflater, R.layout.item_xiaofang_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXiaofangOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXiaofangOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<ItemXiaofangOptionBinding>inflateInternal(inflater, R.layout.item_xiaofang_option, null, false, component);
  }

  public static ItemXiaofangOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXiaofangOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_xiaofang_option.
    return (ItemXiaofangOptionBinding)bind(component, view, R.layout.item_xiaofang_option);
  }
}
