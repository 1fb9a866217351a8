/*
 * Declares the binding type for one inspection photo. It keeps a PaichaDetailBean.Atlas in a
 * bindable field and offers inflate and bind helpers. Each helper without a component argument
 * passes the default binding component to a deprecated overload, and that overload does the work.
 * Subclasses implement setPhoto to store the photo and schedule a rebind.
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
import com.sj33333.gridmemberassistant.bean.PaichaDetailBean;

/**
 * Binding for R.layout.item_paicha_photo: one photo of an inspection record.
 */
public abstract class ItemPaichaPhotoBinding extends ViewDataBinding {
  @Bindable
  protected PaichaDetailBean.Atlas mPhoto;

  protected ItemPaichaPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhoto(@Nullable PaichaDetailBean.Atlas photo);

  @NonNull
  public static ItemPaichaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so ordinary callers do not need the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaichaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is used as the parent only when attachToRoot is true; otherwise it just supplies layout
    // params.
    return ViewDataBinding.<ItemPaichaPhotoBinding>inflateInternal(inflater, R.layout.item_paicha_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaichaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaichaPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaichaPhotoBinding>inflateInternal(inflater, R.layout.item_paicha_photo, null, false, component);
  }

  public static ItemPaichaPhotoBinding bind(@NonNull View view) {
    // Binds with the default component. The view must be the root of item_paicha_photo for the
    // cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaichaPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaichaPhotoBinding)bind(component, view, R.layout.item_paicha_photo);
  }
}
