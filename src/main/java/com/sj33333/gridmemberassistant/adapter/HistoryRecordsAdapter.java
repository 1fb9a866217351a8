/*
 * Shows patrol history entries: each row inflates item_historyrecordslist_patrol_ and hands its
 * entry to the row's data binding as the data variable. No clicks are handled.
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

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HistoryBean;
import com.sj33333.gridmemberassistant.databinding.ItemHistoryrecordslistPatrolBinding;

import java.util.List;

public class HistoryRecordsAdapter extends RecyclerView.Adapter<HistoryRecordsAdapter.ViewHolder> {
    private Context context;
    private List<HistoryBean.DataBean> list;

    public HistoryRecordsAdapter(Context context, List<HistoryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historyrecordslist_patrol_, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // list must be non-null; it is the list passed to the constructor, so changes to it show
        // after a notify.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryrecordslistPatrolBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Bound once per holder, so each later bind only swaps the data.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
