/*
 * Declares the option row that is bound to a PaichaPListBean.XFOptionInfo, exposing its check box,
 * its remark field and the bound option. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.item_xiaofang_option2. When no binding component is given, they use the
 * default one. The concrete subclass supplies setXiaofangOption and the code that writes the
 * views.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PaichaPListBean;

public abstract class ItemXiaofangOption2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds the option last passed to setXiaofangOption and stays null until one is given;
   * getXiaofangOption reads it back.
   */
  @Bindable
  protected PaichaPListBean.XFOptionInfo mXiaofangOption;

  /**
   * _localFieldCount is the number of observable slots this binding keeps; the subclass passes 1,
   * and slot 0 holds the option.
   */
  protected ItemXiaofangOption2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etRemark = etRemark;
  }

  public abstract void setXiaofangOption(@Nullable PaichaPListBean.XFOptionInfo xiaofangOption);

  @Nullable
  public PaichaPListBean.XFOptionInfo getXiaofangOption() {
    return mXiaofangOption;
  }

  @NonNull
  public static ItemXiaofangOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXiaofangOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemXiaofangOption2Binding>inflateInternal(inflater, R.layout.item_xiaofang_option2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXiaofangOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXiaofangOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<ItemXiaofangOption2Binding>inflateInternal(inflater, R.layout.item_xiaofang_option2, null, false, component);
  }

  public static ItemXiaofangOption2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXiaofangOption2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views created from
    // item_xiaofang_option2.
    return (ItemXiaofangOption2Binding)bind(component, view, R.layout.item_xiaofang_option2);
  }
}
