/*
 * Shows a focusable popup that lists the text of each RelativesBean.PartBean in a vertical
 * RecyclerView and reports a tapped row's text and position to the PopupWindowListener passed to
 * the constructor. The list is held by reference, so a caller that changes it must call updata to
 * redraw the rows.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.RelativesBean;

import java.util.List;

public class RelativesSpinnerPopWindow extends PopupWindow{
    private Context mContext;
    private LayoutInflater inflater;
    private RecyclerView rv;
    private List<RelativesBean.PartBean> mList;
    private PopupWindowListener mListener;
    private StringAdapter adapter;

    public RelativesSpinnerPopWindow(Context mContext, List<RelativesBean.PartBean> mList,
                                     PopupWindowListener mListener){
        super(mContext);
        this.mContext=mContext;
        inflater=LayoutInflater.from(mContext);
        this.mList=mList;
        // init runs before mListener is assigned; this does no harm, because the listener is read
        // only when a row is tapped.
        init();
        this.mListener =mListener;
    }

    private void init(){
        View view = inflater.inflate(R.layout.window_spinner_patrol,null);
        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.window_shape_patrol));
        rv= view.findViewById(R.id.rv);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        adapter=new StringAdapter();
        rv.setAdapter(adapter);
    }

    /**
     * Redraws every row from the current contents of mList; nothing else refreshes the popup after
     * construction.
     */
    public void updata(){
        adapter.notifyDataSetChanged();
    }

    /**
     * Raw adapter type, so onBindViewHolder has to cast each holder; the cast holds because
     * onCreateViewHolder only ever creates StringViewHolder.
     */
    private class StringAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_spinnerpopwindow_patrol,parent,false);
            return new StringViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String title=mList.get(position).getText();
            ((StringViewHolder) holder).textView.setText(title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the title and position captured when the row was bound, which are the
                    // ones the user sees.
                    mListener.jude(title,position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class StringViewHolder extends RecyclerView.ViewHolder{
            TextView textView;
            public StringViewHolder(@NonNull View itemView) {
                super(itemView);
                textView= itemView.findViewById(R.id.tv);
            }
        }
    }

    /**
     * jude receives the chosen entry's text and its index in the list given to the constructor.
     */
    public interface PopupWindowListener{
        void jude(String content,int postion);
    }
}
