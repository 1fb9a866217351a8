/*
 * Exposes a floor row's delete and modify buttons, the container holding them, and the
 * RecyclerView for the floor's rooms, and holds the FloorInfo shown in the row. setFloor is
 * abstract; the subclass for the layout stores the floor and binds it. inflate and bind create or
 * wrap a row by its layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FloorInfo;

/**
 * Binding for R.layout.item_floor: a floor's name, its edit buttons and the grid of its rooms.
 */
public abstract class ItemFloorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloorDel;

  @NonNull
  public final ImageView ivFloorModify;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * The nested list of the floor's rooms. This binding only exposes it and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView mRy;

  @Bindable
  protected FloorInfo mFloor;

  protected ItemFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloorDel, ImageView ivFloorModify, LinearLayout llEdit, RecyclerView mRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorDel = ivFloorDel;
    this.ivFloorModify = ivFloorModify;
    this.llEdit = llEdit;
    this.mRy = mRy;
  }

  public abstract void setFloor(@Nullable FloorInfo floor);

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is returned unattached, which is the form a RecyclerView
    // adapter needs.
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFloorBinding bind(@NonNull View view) {
    // The view must be the root of item_floor, or the cast fails.
    return (ItemFloorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_floor);
  }
}
