/*
 * Exposes a room tile's delete button, its inner container and its two text views, and holds the
 * FloorInfo.DetailBean that the tile shows. setDetail is abstract; the subclass for the layout
 * stores the bean and binds it. inflate and bind create or wrap a tile by its layout id.
 */
package com.sj33333.gridmemberassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FloorInfo;

/**
 * Binding for R.layout.item_floor_room: one room tile with its name, head count and delete button.
 */
public abstract class ItemFloorRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloorDel;

  /**
   * The inner container is exposed, but no value is bound to it here.
   */
  @NonNull
  public final LinearLayout llFloorRoom;

  @NonNull
  public final TextView tvFloorRoomNumber;

  @NonNull
  public final TextView tvFloorRoomTitle;

  @Bindable
  protected FloorInfo.DetailBean mDetail;

  protected ItemFloorRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloorDel, LinearLayout llFloorRoom, TextView tvFloorRoomNumber,
      TextView tvFloorRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorDel = ivFloorDel;
    this.llFloorRoom = llFloorRoom;
    this.tvFloorRoomNumber = tvFloorRoomNumber;
    this.tvFloorRoomTitle = tvFloorRoomTitle;
  }

  public abstract void setDetail(@Nullable FloorInfo.DetailBean detail);

  @NonNull
  public static ItemFloorRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inside a RecyclerView adapter, pass attachToRoot false, because the RecyclerView attaches
    // the tile itself.
    return ViewDataBinding.<ItemFloorRoomBinding>inflateInternal(inflater, R.layout.item_floor_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFloorRoomBinding>inflateInternal(inflater, R.layout.item_floor_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFloorRoomBinding bind(@NonNull View view) {
    // The view must be the root of item_floor_room, or the cast fails.
    return (ItemFloorRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_floor_room);
  }
}
