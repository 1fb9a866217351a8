/*
 * Lists floors, each row showing the floor's data and a nested five-column grid of its rooms built
 * by a new FloorRoomAdapter on every bind. The grid's items are the floor's detail beans plus one
 * trailing FloorEmptyBean, which the inner adapter draws as the add cell. Room and floor actions
 * are forwarded to one outer listener with the floor's bind position or detail list attached.
 * Every forwarded action goes through a static one-second click throttle.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.FloorEmptyBean;
import com.sj33333.gridmemberassistant.bean.FloorInfo;
import com.sj33333.gridmemberassistant.databinding.ItemFloorBinding;
import com.sj33333.gridmemberassistant.manager.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FloorAdapter extends RecyclerView.Adapter<FloorAdapter.ViewHolder> {
    /**
     * Throttle gap in milliseconds used by isNotFastClick.
     */
    public static final int DELAY = 1000;
    /**
     * 最后按下的时间
     */
    private static long lastClickTime;

    private List<FloorInfo> list;
    private Context context;
    private OnItemClickListener listener;

    public FloorAdapter(List<FloorInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FloorInfo floorInfo = list.get(position);
        // The binding is taken from the row view again on each bind rather than once in the
        // holder's constructor.
        holder.setBinding();
        holder.binding.setFloor(floorInfo);
        // The edit controls stay hidden for every floor row.
        holder.binding.llEdit.setVisibility(View.GONE);

        List<FloorInfo.DetailBean> detail = floorInfo.getDetail();
        // enties is a separate list, so adding the trailing FloorEmptyBean leaves the floor's own
        // detail list, the one passed to onSonDel and onSonAdd, unpadded.
        List<MultiItemEntity> enties = new ArrayList<>();
        enties.addAll(detail);
        enties.add(new FloorEmptyBean());

        // A new room adapter and layout manager are built on every bind, so the room grid keeps no
        // state between binds.
        FloorRoomAdapter floorRoomAdapter = new FloorRoomAdapter(enties, context);
        holder.binding.mRy.setLayoutManager(new FullyGridLayoutManager(context, 5));
        holder.binding.mRy.setAdapter(floorRoomAdapter);
        floorRoomAdapter.setListener(new FloorRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FloorInfo.DetailBean detailBean) {
                if (listener != null && isNotFastClick()) {
                    // position is the value captured when this row was bound.
                    listener.onSonItemClick(position, detailBean);
                }
            }

            @Override
            public void onLongItemClick(FloorInfo.DetailBean detailBean) {
                if (listener != null && isNotFastClick()) {
                    // The long-press callback carries neither the room nor the floor.
                    listener.onSonLongItemClick();
                }
            }

            @Override
            public void onDel(FloorInfo.DetailBean detailBean) {
                if (listener != null && isNotFastClick()) {
                    // Passes the list from getDetail, not the padded enties copy.
                    listener.onSonDel(detail, detailBean);
                }
            }

            @Override
            public void onAdd() {
                if (listener != null && isNotFastClick()) {
                    listener.onSonAdd(position, detail);
                }
            }
        });

        holder.binding.ivFloorDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && isNotFastClick()) {
                    listener.onDel(floorInfo);
                }
            }
        });
        holder.binding.ivFloorModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && isNotFastClick()) {
                    listener.onModifyTitle(floorInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // list must be non-null here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private ItemFloorBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Has to run before binding is used; onBindViewHolder calls it first.
         */
        public void setBinding() {
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onDel(FloorInfo floorInfo);

        void onModifyTitle(FloorInfo floorInfo);

        void onSonItemClick(int position, FloorInfo.DetailBean detailBean);

        void onSonLongItemClick();

        void onSonAdd(int position, List<FloorInfo.DetailBean> detailBeanList);

        void onSonDel(List<FloorInfo.DetailBean> detailBeanList, FloorInfo.DetailBean detailBean);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Same rule as BaseRecycleViewAdapter's check with a 1000 ms gap: last accepted at 5000 ms, a
     * tap at 5900 is dropped without moving the timestamp, and one at 6001 passes.
     */
    public static boolean isNotFastClick() {
        long current = System.currentTimeMillis();
        long timeD = current - lastClickTime;
        if (timeD > DELAY) {
            lastClickTime = current;
            return true;
        } else {
            return false;
        }
    }
}
