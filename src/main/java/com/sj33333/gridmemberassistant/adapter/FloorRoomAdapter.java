/*
 * Room grid for one floor, mixing room entries (FloorInfo.DetailBean) drawn with item_floor_room
 * and a final add cell (FloorEmptyBean) drawn with item_floor_add. convert picks the branch by
 * getItemType, and any type other than ITMECONTENT is handled as the add cell. Room cells are grey
 * when their count is empty and filled with white text otherwise, and their taps, long presses and
 * delete taps go to the listener. addItem keeps the add cell last by removing the final entry,
 * appending the room and then a new FloorEmptyBean.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FloorEmptyBean;
import com.sj33333.gridmemberassistant.bean.FloorInfo;
import com.sj33333.gridmemberassistant.databinding.ItemFloorAddBinding;
import com.sj33333.gridmemberassistant.databinding.ItemFloorRoomBinding;

import java.util.List;

public class FloorRoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, FloorRoomAdapter.ViewHolder> {
    /**
     * Item type ids, each tied to a layout in the constructor; an entity's getItemType value
     * selects the layout used for it.
     */
    public static final int ITEMADD = 0;
    public static final int ITMECONTENT = 1;

    private Context context;

    private OnItemClickListener listener;

    public FloorRoomAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(ITEMADD, R.layout.item_floor_add);
        addItemType(ITMECONTENT, R.layout.item_floor_room);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, MultiItemEntity itemEntity) {
        if (itemEntity.getItemType() == ITMECONTENT) {
            // roomBinding is only meaningful for room cells and addBinding only for the add cell,
            // so each branch binds its own.
            helper.setRoomBinding();
            // Relies on every ITMECONTENT entity being a DetailBean.
            FloorInfo.DetailBean detailBean = (FloorInfo.DetailBean) itemEntity;
            helper.roomBinding.setDetail(detailBean);
            // The delete icon is hidden on every room, although its click listener is still set
            // below.
            helper.roomBinding.ivFloorDel.setVisibility(View.GONE);
            String count = detailBean.getCount();
            // Only null, "" and "0" count as empty: "0" gives the grey bg1 with #D0D0D0 text,
            // while "3" (or "00") gives bg2 with white text.
            if (count == null || count.equals("0") || count.equals("")) {
                helper.roomBinding.llFloorRoom.setBackgroundResource(R.drawable.shape_floor_room_bg1);
                helper.roomBinding.tvFloorRoomNumber.setTextColor(Color.parseColor("#D0D0D0"));
                helper.roomBinding.tvFloorRoomTitle.setTextColor(Color.parseColor("#D0D0D0"));
            } else {
                helper.roomBinding.llFloorRoom.setBackgroundResource(R.drawable.shape_floor_room_bg2);
                helper.roomBinding.tvFloorRoomNumber.setTextColor(Color.WHITE);
                helper.roomBinding.tvFloorRoomTitle.setTextColor(Color.WHITE);
            }

            // Handlers are wired only if a listener exists when the cell is converted.
            if (listener != null) {
                helper.roomBinding.ivFloorDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDel(detailBean);
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(detailBean);
                    }
                });

                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        listener.onLongItemClick(detailBean);
                        // Returning true consumes the long press, so the click listener does not
                        // fire after it.
                        return true;
                    }
                });
            }
        } else {
            helper.setAddBinding();
            if (listener != null) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAdd();
                    }
                });
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {
        View itemView;
        ItemFloorAddBinding addBinding;
        ItemFloorRoomBinding roomBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public void setAddBinding() {
            addBinding = DataBindingUtil.bind(itemView);
        }

        public void setRoomBinding() {
            roomBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FloorInfo.DetailBean detailBean);

        void onLongItemClick(FloorInfo.DetailBean detailBean);

        void onDel(FloorInfo.DetailBean detailBean);

        void onAdd();
    }

    /**
     * Example: [roomA, roomB, empty] becomes [roomA, roomB, roomC, empty], and
     * notifyDataSetChanged redraws every cell.
     */
    public void addItem(MultiItemEntity detailBean) {
        List<MultiItemEntity> data = getData();
        if (data != null) {
            // Removes whatever is last, which the layout of this list expects to be the add cell.
            data.remove(data.size() - 1);
            data.add(detailBean);
            data.add(new FloorEmptyBean());
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
