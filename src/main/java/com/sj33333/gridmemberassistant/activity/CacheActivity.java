/*
 * Lists the kinds of data held in offline storage, each with a count. The list is rebuilt in every
 * onResume from UtilsDao, so the counts stay current after returning from a detail screen. At
 * present the only kind is the rental-housing safety check records, shown as type 1, and tapping
 * that row opens PaichaCacheActivity. The empty-state tip and the list swap visibility according
 * to whether any rows exist.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityCacheBinding;
import com.sj33333.gridmemberassistant.databinding.ItemCacheMainBinding;
import com.sj33333.gridmemberassistant.db.UtilsDao;

import java.util.ArrayList;
import java.util.List;

public class CacheActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG = "CacheActivity——";

    private ActivityCacheBinding binding;
    private CacheListAdapter adapter;
    private List<CacheBean> dataArr;//列表数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cache;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityCacheBinding) view;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is cleared and rebuilt on every resume. Rows whose count has dropped to 0
        // therefore disappear instead of showing stale numbers.
        if (dataArr != null) dataArr.clear();

        //安全排查
        long checkRecordCount = UtilsDao.getCheckRecordCount(context);
        // A row is added only when the count is above 0. With no cached records the list stays
        // empty and the tip is shown instead.
        if (checkRecordCount > 0) {
            //如果有缓存的数据
            CacheBean cacheBean = new CacheBean();
            cacheBean.setType(1);
            cacheBean.setCount(checkRecordCount);
            cacheBean.setTitle("出租屋安全排查");
            dataArr.add(cacheBean);
        }

        initAdapter();

    }

    @Override
    protected void initView() {
        initHeadView();

        // The list is created once here and shared with the adapter. onResume fills this same
        // list, so it relies on initView having run first.
        dataArr = new ArrayList<>();


    }

    @Override
    protected void initClick() {

    }

    private void initAdapter() {
        if (dataArr != null && dataArr.size() > 0) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.VISIBLE);
        }

        // The adapter is built once, on the first resume. Later resumes only notify it, which
        // works because it holds a reference to dataArr rather than a copy.
        if (adapter == null) {
            adapter = new CacheListAdapter(context, dataArr);
            binding.rvList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvList.setAdapter(adapter);
            adapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    CacheBean bean = dataArr.get(pos);
                    // The row type decides where a tap goes; only type 1 has a target.
                    if (bean.getType() == 1) {
                        goActivity(context, PaichaCacheActivity.class);
                    }

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);

        LayoutHeadData data = new LayoutHeadData(true, "离线缓存", "", false);
        binding.setHeadData(data);
    }


    /**
     * Binds each CacheBean to an item row, showing its title and count, and reports taps by
     * position to the listener.
     */
    private class CacheListAdapter extends RecyclerView.Adapter<CacheListAdapter.ViewHolder> {
        private static final String TAG = "CacheListAdapter,";
        private Context context;
        private List<CacheBean> list;
        protected OnItemClickListener listener;

        public CacheListAdapter(Context context, List<CacheBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_cache_main, viewGroup, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
            final CacheBean bean = list.get(pos);

            viewHolder.binding.tvTitle.setText(bean.title);
            viewHolder.binding.tvCount.setText(bean.getCount()+"");
            // The tap calls listener directly, so setListener must be called before any row is
            // clicked. initAdapter sets it right after creating the adapter.
            viewHolder.binding.llMain.setOnClickListener(view -> listener.onItemClick(pos));

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            private ItemCacheMainBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                // The item layout is bound through data binding, and that binding gives the row's
                // title and count views.
                binding = DataBindingUtil.bind(itemView);
            }
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }

    private interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * One row of the list. type selects the screen a tap opens, and count is the number of cached
     * records of that kind.
     */
    private class CacheBean {
        private int type;
        private String title;//标题
        private long count;//数量

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
