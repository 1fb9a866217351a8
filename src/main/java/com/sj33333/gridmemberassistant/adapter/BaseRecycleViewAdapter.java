/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row and assigns
 * each item to one binding variable; subclasses call super and then do row-specific work.
 * onCreateViewHolder stores the binding in BaseRecyclerViewHolder, and onBindViewHolder reads it
 * back, sets the item, wires click and long-click to the listener and flushes the binding. The add
 * and remove methods change the shared lists field and notify the matching inserted or removed
 * range, while reloadData and removeAll change the list without any notification. A static
 * timestamp throttles clicks across all instances.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseRecycleViewAdapter<T, K extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerViewHolder<K>> {
    /**
     * Minimum gap, in milliseconds, that isNotFastClick requires between accepted clicks.
     */
    public static final int DELAY = 300;
    /**
     * 最后按下的时间
     */
    private static long lastClickTime;

    protected List<T> lists;
    /**
     * Data-binding variable id that each row's item is assigned to through setVariable.
     */
    protected int variableId;
    /**
     * Layout resource inflated for every row.
     */
    protected int resouceId;
    protected OnItemClickListener listener;

    public BaseRecycleViewAdapter(List<T> list, int layoutid, int variableId) {
        this.lists = list;
        this.resouceId = layoutid;
        this.variableId = variableId;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder<K> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        K viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resouceId, parent, false);
        BaseRecyclerViewHolder<K> mViewHolder = new BaseRecyclerViewHolder<>(viewDataBinding.getRoot());
        // Keeping the binding on the holder lets onBindViewHolder and subclasses reach the
        // generated views without inflating again.
        mViewHolder.setDataBing(viewDataBinding);

        return mViewHolder;
    }

    /**
     * Returns true and records the time only when more than DELAY ms have passed since the last
     * accepted click. Example: last accepted at 1000 ms, a tap at 1250 is rejected (250 ≤ 300)
     * without resetting the time, and a tap at 1301 is accepted.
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

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<K> holder, int position) {
        T bean = lists.get(position);
        holder.getDataBing().setVariable(variableId, bean);
        // Click handlers are only wired if a listener is registered when the row is bound; calling
        // setListener later affects only rows bound after that.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's position now, not the one it was bound at: rows inserted or removed
                    // above it move it without a rebind. A row on its way out has none.
                    if (isNotFastClick() && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(holder.getDataBing(), holder.getAdapterPosition());
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isNotFastClick() && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onLongItemClick(holder.getDataBing(), holder.getAdapterPosition());
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
        // Pushes the new variable into the views now instead of on the next frame, so the row
        // shows the right data before it is measured.
        holder.getDataBing().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    /**
     * 添加单个item
     *
     * @param t     对象
     * @param index 位置
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addItem(T t, int index) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        // -1 means append: with 4 items, addItem(t) inserts at 4 and notifies position 4.
        if (index == -1) {
            index = lists.size();
        }
        lists.add(index, t);
        notifyItemInserted(index);
    }

    /**
     * 添加单个item
     *
     * @param t 对象
     */
    public void addItem(T t) {
        addItem(t, -1);
    }

    /**
     * 添加多个数据
     *
     * @param origin 列表
     * @param index  位置
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addItems(List<T> origin, int index) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (index == -1) {
            index = lists.size();
        }
        lists.addAll(index, origin);
        // Notifies origin.size() positions starting at index; appending 3 items to 5 reports
        // positions 5 to 7 as inserted.
        notifyItemRangeInserted(index, origin.size());
    }

    /**
     * 添加多个数据
     *
     * @param origin 列表
     */
    public void addItems(List<T> origin) {
        addItems(origin, -1);
    }

    /**
     * 重新加载
     *
     * @param list 列表
     */
    public void reloadData(List<T> list) {
        // Clears and refills the same list object instead of replacing it, and sends no
        // notification, so the caller has to refresh the view.
        removeAll();
        lists.addAll(list);
    }

    public void removeAll() {
        lists.clear();
    }

    /**
     * 删除某个对象
     *
     * @param t 删除对象
     */
    public void removeItem(T t) {
        if (lists == null) {
            notifyDataSetChanged();
            return;
        }
        // indexOf and remove(Object) both match by equals, so only the first equal item is removed
        // and the index notified is that item's position.
        int index = lists.indexOf(t);
        if (index != -1) {
            lists.remove(t);
            notifyItemRemoved(index);
        }
    }

    /**
     * 移除一个数据
     *
     * @param index 位置
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeItem(int index) {
        if (lists == null) {
            notifyDataSetChanged();
            return;
        }
        // Indexes outside 0 to size-1 are ignored without notification.
        if (index >= 0 && index < lists.size()) {
            lists.remove(index);
            notifyItemRemoved(index);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewDataBinding viewDataBinding, int position);

        void onLongItemClick(ViewDataBinding viewDataBinding, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
