/*
 * Lists cached inspection records as rows the user can select. Each bind puts the record's
 * inspection data on the item_cache binding and writes the rental address and a check time
 * labelled as an initial check or a re-check. It also installs a click handler on the row. The
 * handler flips the row's radio button, copies the new state into the record's selected flag, and
 * reports the position and state to the optional listener set through setListener.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PaichaUploadDataBean;
import com.sj33333.gridmemberassistant.databinding.ItemCacheBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.util.Date;
import java.util.List;

public class PaichaCacheAdapter extends RecyclerView.Adapter<PaichaCacheAdapter.ViewHolder> {

    private static final String TAG = "UpdataAdapter,";
    private Context context;
    private List<PaichaUploadDataBean> list;
    /**
     * Optional; it stays null until setListener is called, and clicks still update the record
     * without it.
     */
    protected OnItemClickListener listener;

    public PaichaCacheAdapter(Context context, List<PaichaUploadDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cache, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PaichaUploadDataBean info = list.get(position);
        holder.binding.setInfo(info.getPaichaDataBean());
        holder.binding.tvAddress.setText("出租屋地址：" + info.getPaichaDataBean().getAddress());
        // check_time is a string of seconds, multiplied by 1000 for Date's milliseconds; for
        // example, "1600000000" becomes 1600000000000 ms. Long.valueOf throws
        // NumberFormatException on null or non-numeric text.
        Date time = new Date(Long.valueOf(info.getPaichaDataBean().getCheck_time()) * 1000L);
        // type_id 1 gets the initial-check suffix; any other value gets the re-check suffix.
        if (info.getPaichaDataBean().getType_id() == 1) {
            holder.binding.tvTime.setText("排查时间：" + AppUtil.toDataYDH(time)+"（初检）");
        } else {
            holder.binding.tvTime.setText("排查时间：" + AppUtil.toDataYDH(time)+"（复检）");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row acts as the toggle, and the record's selected flag is read back
                // from the button so the two always agree after a click.
                holder.binding.rb.setChecked(!holder.binding.rb.isChecked());
                info.setSelected(holder.binding.rb.isChecked());
                if (null != listener){
                    // The position passed is the one captured when the row was bound.
                    listener.onItemClick(position,holder.binding.rb.isChecked());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCacheBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The binding is created once per holder here, so onBindViewHolder can use it
            // directly.
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position,boolean check);
    }

}
