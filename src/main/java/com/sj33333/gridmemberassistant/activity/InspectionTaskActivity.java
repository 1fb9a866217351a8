/*
 * Loads per-region patrol-check statistics and shows each region as a card with its items. When
 * the data arrives, initAdapter gives every item a button label and a click action that depend on
 * its position within the region. The first item opens the initial-task list, the second opens the
 * re-check list, and any further items open the history records. Each target screen receives the
 * region's region_id and title. The header's right-hand "刷新" button repeats the same request.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.InspectionTaskAdapter;
import com.sj33333.gridmemberassistant.bean.InspectionTaskBean;
import com.sj33333.gridmemberassistant.databinding.ActivityInspectionBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InspectionTaskActivity extends BaseActivity {

    private ActivityInspectionBinding binding;
    private InspectionTaskAdapter adapter;
    private static final String TAG = "InspectionTaskActivity1";
    private List<InspectionTaskBean.DataBean> list;

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityInspectionBinding) view;
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        binding.tvHeaderTitle.setText("检查任务");
        initUpdata();
        getcheckStatistics();
    }

    private void initUpdata() {
        binding.tvHeaderRight.setText("刷新");
        // The right header button is reused as a refresh control that re-runs the statistics
        // request.
        binding.rlRight.setVisibility(View.VISIBLE);
        binding.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getcheckStatistics();
            }
        });
    }
    private void getcheckStatistics() {
        // The loading dialog is dismissed in both callbacks, so every request ends with it hidden.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getPatrolCheckStatistic(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                loadingDialog.dismiss();
                Log.i(TAG, "onSuccess(区域): " + s);
                InspectionTaskBean resultBean = AppUtil.getGson().fromJson(s, InspectionTaskBean.class);
                List<InspectionTaskBean.DataBean> list = resultBean.getData();
                // initAdapter returns early on an empty list, so rows from an earlier successful
                // load stay in place while the empty tip is shown.
                initAdapter(list);
                if (list == null || list.size() == 0) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                AppUtil.toast("数据加载失败", context);
                Log.e(TAG, "onFailed(区域): " + throwable.getMessage());
            }
        }));
    }


    private void initAdapter(List<InspectionTaskBean.DataBean> list) {
        if (null == list || list.size() <= 0) {
            return;
        }
        // The same list instance is kept and its contents replaced, so an adapter created on the
        // first load sees new data after notifyDataSetChanged.
        if (this.list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list.clear();
        }
        this.list.addAll(list);
        for (int a = 0; a < this.list.size(); a++) {
            final InspectionTaskBean.DataBean dataBean = this.list.get(a);
            // These are copied into final locals so each click listener captures its own region's
            // id and title.
            final int regionId = dataBean.getRegion_id();
            final String title = dataBean.getTitle();
            List<InspectionTaskBean.DataBean.ItemBean> itemList = dataBean.getItem();
            for (int b = 0; b < itemList.size(); b++) {
                InspectionTaskBean.DataBean.ItemBean itemBean = itemList.get(b);
                // The meaning of an item depends only on its index. For a region with three items,
                // index 0 opens InitialTaskListActivity, index 1 opens ReCheckTaskListActivity,
                // and index 2 opens HistoryRecordsActivity.
                if (b == 0) {
                    itemBean.setTx("立即处理");
                    itemBean.setItemClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("region_id", regionId);
                            bundle.putString("title", title);
                            goActivity(InitialTaskListActivity.class, bundle);
                        }
                    });
                } else if (b == 1) {
                    itemBean.setTx("立即处理");
                    itemBean.setItemClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("region_id", regionId);
                            bundle.putString("title", title);
                            goActivity(ReCheckTaskListActivity.class, bundle);
                        }
                    });
                } else {
                    itemBean.setTx("查看详情");
                    itemBean.setItemClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("region_id", regionId);
                            bundle.putString("title", title);
                            goActivity(HistoryRecordsActivity.class, bundle);
                        }
                    });
                }
            }
        }
        // The adapter and layout manager are created on the first non-empty load only. Later loads
        // just notify the adapter.
        if (adapter == null) {
            adapter = new InspectionTaskAdapter(context, this.list);
            binding.mRy.setLayoutManager(new LinearLayoutManager(context));
            binding.mRy.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initClick() {
        binding.rlHeaderLeft.setOnClickListener(v -> finish());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection;
    }


    private void goActivity(Class c) {
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }

    /**
     * The bundle's entries become the intent extras. The target screens read region_id and title
     * from them.
     */
    private void goActivity(Class c, Bundle bundle) {
        Intent intent = new Intent(context, c);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
