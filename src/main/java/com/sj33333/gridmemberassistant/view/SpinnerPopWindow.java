/*
 * Shows a list of strings in a RecyclerView inside a focusable popup, and passes the tapped row's
 * text and index to the listener. The constructor builds the view and adapter in init before it
 * stores the listener and the layout flag. The flag is read only when row views are created. The
 * adapter reads the shared mList directly, so updata changes that same list object in place and
 * then refreshes the rows.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;

import java.util.List;

public class SpinnerPopWindow extends PopupWindow {

    private Context mContext;
    private List<String> mList;

    private StringAdapter adapter;
    private LayoutInflater inflater;
    private PopupWindowListener mListener;
    private RecyclerView rv;
    /**
     * When true, rows use the centred item layout. It is checked on each call to
     * onCreateViewHolder.
     */
    private boolean isCenterLayout = false;

    /**
     * Receives the tapped row's text, read from the list at click time, and the row's index.
     */
    public interface PopupWindowListener {
        void jude(String type,int position);
    }

    public SpinnerPopWindow(Context context, List<String> list, PopupWindowListener listener,boolean isCenter) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mList = list;
        init();
        mListener = listener;
        isCenterLayout = isCenter;
    }

    private void init() {
        View view = inflater.inflate(R.layout.window_spinner_patrol, null);
        setContentView(view);

        // A focusable popup takes key and touch focus away from the window beneath it while it is
        // showing.
        setFocusable(true);

        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.window_shape_patrol));

        rv = (RecyclerView) view.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        adapter = new StringAdapter();
        rv.setAdapter(adapter);
    }

    /**
     * Copies the new contents into the existing list, because the adapter holds no list of its
     * own.
     */
    public void updata(List<String> list) {
        // When the caller passes the same list object, clearing it first would empty the source
        // before addAll, so only the refresh runs.
        if (mList != null && mList != list) {
            mList.clear();
            mList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public List<String> getmList() {
        if (mList != null){
            return mList;
        }
        return null;
    }

    private class StringAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //判断布局样式
            int layout = R.layout.item_spinnerpopwindow_patrol;
            if (isCenterLayout){
                layout = R.layout.item_spinnerpopwindow_patrol_center;
            }
            View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
            return new StringViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((StringViewHolder) holder).textView.setText(mList.get(position));
            // The listener captures the position that was bound. The text is looked up again only
            // when the row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.jude(mList.get(position),position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class StringViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public StringViewHolder(View v) {
                super(v);
                textView = (TextView) v.findViewById(R.id.tv);
            }
        }
    }

}
