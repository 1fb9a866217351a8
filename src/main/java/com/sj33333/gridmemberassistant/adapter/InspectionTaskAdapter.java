/*
 * Shows inspection tasks in a RecyclerView, and each task row holds a nested RecyclerView of that
 * task's items. onCreateViewHolder inflates item_task. onBindViewHolder binds the task bean
 * through data binding. It then creates the nested InspectionTask_ItemAdapter the first time a row
 * view is bound; when a recycled row already has one, it replaces that adapter's list and
 * refreshes it instead.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.InspectionTaskBean;
import com.sj33333.gridmemberassistant.databinding.ItemTaskBinding;

import java.util.List;

public class InspectionTaskAdapter extends RecyclerView.Adapter<InspectionTaskAdapter.ViewHolder> {
    /**
     * Used only to build the nested list's LinearLayoutManager.
     */
    private Context context;
    private List<InspectionTaskBean.DataBean> list;

    public InspectionTaskAdapter(Context context, List<InspectionTaskBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        InspectionTaskBean.DataBean bean = list.get(i);
        // The constructor does not bind, so the binding is taken from the item view on each bind,
        // before setTaskBean can be called.
        viewHolder.setBinding();
        viewHolder.binding.setTaskBean(bean);
        // A recycled row view keeps its nested adapter, so reusing it avoids a new adapter and
        // layout manager on every bind. The cast holds because only this method sets the nested
        // list's adapter.
        InspectionTask_ItemAdapter adapter = (InspectionTask_ItemAdapter) viewHolder.binding.mRy.getAdapter();
        if (adapter == null) {
            adapter = new InspectionTask_ItemAdapter(bean.getItem(), R.layout.item_task_item, 32);
            viewHolder.binding.mRy.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.binding.mRy.setAdapter(adapter);
        } else {
            // Assigning the list does not redraw anything by itself; notifyDataSetChanged makes
            // the nested rows rebind against the new task's items.
            adapter.lists = bean.getItem();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so a null list passed to the constructor fails
        // here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private ItemTaskBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public void setBinding() {
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
