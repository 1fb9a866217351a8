/*
 * Home tab strip on BaseRecycleViewAdapter that sizes each tab from the screen width when its
 * holder is created and hides the divider after the last tab.
 */
package com.sj33333.gridmemberassistant.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.HomeTabBean;
import com.sj33333.gridmemberassistant.databinding.ItemHomeTabBinding;

import java.util.List;

public class HomeTabAdapter extends BaseRecycleViewAdapter<HomeTabBean, ItemHomeTabBinding> {
    public HomeTabAdapter(List<HomeTabBean> list, int layoutid, int variableId) {
        super(list, layoutid, variableId);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder<ItemHomeTabBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder<ItemHomeTabBinding> holder = super.onCreateViewHolder(parent, viewType);
        RelativeLayout rl_tab_item = holder.itemView.findViewById(R.id.rl_tab_item);
        ViewGroup.LayoutParams layoutParams = rl_tab_item.getLayoutParams();
        // Up to five tabs share the screen width equally; with more, each gets 2/9 of it, so about
        // four and a half are visible. On a 1080 px screen, 4 tabs get 270 px each, and 7 tabs get
        // 1080 / 9 * 2 = 240 px.
        layoutParams.width = lists.size() > 5 ? ScreenUtils.getScreenWidth() / 9 * 2 : ScreenUtils.getScreenWidth() / lists.size();

        rl_tab_item.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<ItemHomeTabBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        View lineRight = holder.itemView.findViewById(R.id.v_line_right);
        // Only the last tab hides its right divider line.
        if (position < lists.size() - 1) {
            lineRight.setVisibility(View.VISIBLE);
        } else {
            lineRight.setVisibility(View.GONE);
        }
    }
}
