/*
 * Holds a row's data binding, set once by the adapter that inflated it in onCreateViewHolder and
 * read back on every bind.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder<K extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private K dataBing;

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public K getDataBing() {
        return dataBing;
    }

    public void setDataBing(K dataBing) {
        this.dataBing = dataBing;
    }
}
