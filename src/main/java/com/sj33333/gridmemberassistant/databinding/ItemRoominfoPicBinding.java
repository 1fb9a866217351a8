/*
 * Exposes the two ImageViews of the item_roominfo_pic layout and offers static factories to
 * inflate or bind it. The layout declares no variables, so there is no setter and callers fill the
 * images themselves. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent and forward to the overloads that pass
 * R.layout.item_roominfo_pic to ViewDataBinding.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;

/**
 * Binding for R.layout.item_roominfo_pic: a picture cell with its delete button. No variables.
 */
public abstract class ItemRoominfoPicBinding extends ViewDataBinding {
  /**
   * Located by id in the subclass from slot 2 of its bindings array.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Located by id in the subclass from slot 1.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected ItemRoominfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivDelete,
      @NonNull ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has the same meaning as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if non-null,
    // only supplies layout params.
    return ViewDataBinding.<ItemRoominfoPicBinding>inflateInternal(inflater, R.layout.item_roominfo_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the picture cell carries no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemRoominfoPicBinding>inflateInternal(inflater, R.layout.item_roominfo_pic, null, false, component);
  }

  public static ItemRoominfoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoominfoPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for an existing view. The cast expects the view to
    // have been inflated from item_roominfo_pic.
    return (ItemRoominfoPicBinding)bind(component, view, R.layout.item_roominfo_pic);
  }
}
