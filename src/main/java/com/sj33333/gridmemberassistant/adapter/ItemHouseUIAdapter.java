/*
 * Renders home-screen icon entries as two kinds of row: an entry of type 99 becomes a header row
 * holding a nested grid, and every other entry becomes an item_main_house row. getItemViewType
 * maps the type to view type 1 or 2, and onCreateViewHolder inflates the matching layout and
 * stores its binding in the holder. onBindViewHolder lets the base class bind the bean first. For
 * a header row it then switches between the grid and a no-data line, creates or reuses a
 * HomeHeaderAdapter, and sets the grid's column count from the number of header entries.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeContentBean;
import com.sj33333.gridmemberassistant.view.HomeItemDecoration;

import java.util.List;

public class ItemHouseUIAdapter extends BaseRecycleViewAdapter<HomeContentBean.HomeIcon, ViewDataBinding> {
    /**
     * Kept for the nested HomeHeaderAdapter and its GridLayoutManager.
     */
    protected Context context;

    public ItemHouseUIAdapter(Context context, List<HomeContentBean.HomeIcon> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 99 maps to view type 1 (header layout), and every other type maps to 2.
        HomeContentBean.HomeIcon bean = lists.get(position);
        if (bean.getType() == 99){
            return  1;
        }else {
            return  2;
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding;
        // Both branches wrap the inflated root in a holder and attach the binding through
        // setDataBing, so the base class's bind can reach it.
        if(viewType == 1){
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_list_item_header, parent, false);
            BaseRecyclerViewHolder baseViewHolder = new BaseRecyclerViewHolder(dataBinding.getRoot());
            baseViewHolder.setDataBing(dataBinding);
            return baseViewHolder;
        }else {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_house, parent, false);
            BaseRecyclerViewHolder baseViewHolder = new BaseRecyclerViewHolder(dataBinding.getRoot());
            baseViewHolder.setDataBing(dataBinding);
            return baseViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder baseRecycleviewHolder, int i) {
        // The base bind runs for both row kinds before the header-specific work below.
        super.onBindViewHolder(baseRecycleviewHolder, i);
        HomeContentBean.HomeIcon bean = lists.get(i);
        if (bean.getType() == 99){
            RecyclerView recyclerView = baseRecycleviewHolder.itemView.findViewById(R.id.headerRy);
            View contentview = baseRecycleviewHolder.itemView.findViewById(R.id.v_line);
            View nodata_view = baseRecycleviewHolder.itemView.findViewById(R.id.v_nodata_line);
            ImageView iv_bg = baseRecycleviewHolder.itemView.findViewById(R.id.iv_bg);
            // A null or empty entry list hides the grid and the v_line view and shows only the
            // no-data line.
            if (bean.getList() == null || bean.getList().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                contentview.setVisibility(View.GONE);
                nodata_view.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                contentview.setVisibility(View.VISIBLE);
                nodata_view.setVisibility(View.GONE);
            }
            // A recycled header row already carries its adapter. The branch below therefore adds
            // HomeItemDecoration only once per row view; each addItemDecoration call appends
            // another decoration, so calling it on every bind would stack them.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int colum;
            if (null == adapter) {
                recyclerView.addItemDecoration(new HomeItemDecoration());
                HomeHeaderAdapter adapter1 = new HomeHeaderAdapter(context, bean.getList(), R.layout.item_home_header, 53);
                // Up to 4 items get one column per item (at least one) and show the background image. 5, 6 or 9
                // items get 3 columns, so 6 fills two rows of 3 and 9 fills three. Any other count
                // above 4 gets 4 columns, so 7 gives a row of 4 and a row of 3.
                if (bean.getList().size() > 4) {
                    iv_bg.setVisibility(View.INVISIBLE);
                    if (bean.getList().size() == 5 || bean.getList().size() == 6 || bean.getList().size() == 9) {
                        colum = 3;
                    } else {
                        colum = 4;
                    }
                } else {
                    iv_bg.setVisibility(View.VISIBLE);
                    // GridLayoutManager rejects a span count below 1, so an empty list still gets
                    // 1 column; for example, 3 entries give 3 columns.
                    colum = Math.max(1, bean.getList().size());
                }
                // The grid is given a new layout manager so its span count matches the list just
                // measured.
                recyclerView.setLayoutManager(new GridLayoutManager(context, colum));
                recyclerView.setAdapter(adapter1);
            } else {
                // The cast holds because only the branch above sets this grid's adapter.
                HomeHeaderAdapter adapter1 = (HomeHeaderAdapter) recyclerView.getAdapter();
                if (bean.getList().size() > 4) {
                    iv_bg.setVisibility(View.INVISIBLE);
                    if (bean.getList().size() == 5 || bean.getList().size() == 6 || bean.getList().size() == 9) {
                        colum = 3;
                    } else {
                        colum = 4;
                    }
                } else {
                    iv_bg.setVisibility(View.VISIBLE);
                    colum = Math.max(1, bean.getList().size());
                }
                // The layout manager is replaced on reuse too, because the newly bound bean's list
                // size can differ. For example, a row that showed 3 entries and is now bound to 7
                // switches from 3 to 4 columns and hides the background image.
                recyclerView.setLayoutManager(new GridLayoutManager(context, colum));
                // reloadData passes the new list to the existing adapter, and notifyDataSetChanged
                // makes the grid redraw with it.
                adapter1.reloadData(bean.getList());
                adapter1.notifyDataSetChanged();
            }
        }

    }
}
