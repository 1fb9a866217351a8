package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.HistoryRecordsAdapter;
import com.sj33333.gridmemberassistant.bean.HistoryBean;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.ActivityHistoryrecordsPatrolBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.SpinnerPopWindow;
import com.sj33333.gridmemberassistant.view.TimeChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * 检查记录页面
 */
public class HistoryRecordsActivity extends BaseActivity {
    private ActivityHistoryrecordsPatrolBinding binding;
    public int page = 1;
    private SpinnerPopWindow mSpinnerPopWindow;
    private List<String> spinnerList;
    /**
     * Sent as 0 until a range is picked. The spinner sets it to position + 1, so the order of
     * getSpinnerList() must match the numbering in the note below.
     */
    private int time_type = 0;//时间类型，1=今天，2=近7天，3=近15天，4=近一个月，5=近一年，6=自定义
    private Long startTimeData = 0L;
    private Long endTimeData = 0L;
    private TimeChooseDialog mChooseDialog;
    private List<HistoryBean.DataBean> list;
    private HistoryRecordsAdapter adapter;
    /**
     * -1 means no region filter. region_id is only added to the request when this differs from -1.
     */
    private int screenId = -1;
    private String title = "";
    /**
     * The server's total from the latest response. Load-more stops once the list holds this many
     * rows.
     */
    private int total = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_historyrecords_patrol;
    }

    @Override
    protected void initData(@Nullable Intent datas) {
        binding = (ActivityHistoryrecordsPatrolBinding) view;
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //标题
            title = bundle.getString("title", "");
            //筛选
            screenId = bundle.getInt("region_id", -1);
        }
        if (title.equals("")) {
            binding.tvHeaderTitle.setText("检查记录");
        } else {
            binding.tvHeaderTitle.setText(title);
        }
        setRl_spinner(getSpinnerList());
        setTimeChooseDialog();
        initAdapter();
        initRefresh();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 and clearing the list makes the first page replace the old
                // rows instead of being appended to them.
                page = 1;
                initAdapter();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only fetch another page when rows exist and fewer than total are loaded. For
                // example, with total 23 and 20 rows loaded, page 3 is requested. Otherwise the
                // footer is closed so it does not keep spinning.
                if (!(null == list || list.size() <= 0 || (list.size() >= total))) {
                    page++;
                    updataList();
                } else {
                    AppUtil.toast("没有更多数据了", context);
                    if (binding.refreshLayout.getState().isFooter) {
                        binding.refreshLayout.finishLoadMore(true);
                    }
                }
            }
        });
    }

    /**
     * Clears the existing list in place rather than making a new one, because the adapter was
     * built with this same list object and is notified of the clear right away.
     */
    private void initAdapter() {
        if (null == list) {
            list = new ArrayList<>();
        } else {
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        updataList();
    }

    /**
     * 获取数据
     */
    private void updataList() {
        // Pages hold 10 rows. start_time and end_time stay 0 unless a custom range was chosen.
        PostData data = new PostData();
        data.add("page", page + "").
                add("time_type", time_type + "").
                add("start_time", startTimeData + "").
                add("end_time", endTimeData + "").
                add("length", "10");
        if (screenId != -1) {
            data.add("region_id", screenId + "");
        }

        Log.i("AAAAAA", "userid:" + AppUtil.getUserInfo(context).getId());
        Log.i("AAAAAA", "page:" + page + "|time_type:" + time_type);
        Log.i("AAAAAA", "startTimeData:" + startTimeData + "|end_time:" + endTimeData);
        Log.i("AAAAAA", "region_id:" + screenId);
        compositeDisposable.add(netWork.connect(MyApp.apiService.getCheckStatistics(AppUtil.getHeaderMap(context), data.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String callback) throws JSONException {
                Log.i("AAAAAAAAAAA", "callback:" + callback);
                HistoryBean historyBean = AppUtil.getGson().fromJson(callback, HistoryBean.class);
                // Replaced on every response, so the load-more check always uses the latest count.
                total = historyBean.getTotal();
                List<HistoryBean.DataBean> newDataList = historyBean.getData();
                if (newDataList != null) {
                    if (newDataList.size() > 0) {
                        for (int i = 0; i < newDataList.size(); i++) {
                            HistoryBean.DataBean dataBean = newDataList.get(i);
                            // Each row gets its own listener that captures that row's id.
                            dataBean.setItemOlick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //需要跳转到h5
                                    String url = "https://records.example/app/check/detail/" + dataBean.getId();
                                    Intent intent = new Intent(context, WebActivity.class);
                                    intent.putExtra("title", "");
                                    intent.putExtra("url", url);
                                    startActivity(intent);

                                }
                            });
                        }
                        // Appended. For page 1 the list was cleared just before the request.
                        list.addAll(newDataList);
                    } else {
                        // An empty page rolls page back, so the next load-more asks for the same
                        // number again. It never goes below 1.
                        if (page > 1) page--;
                    }
                } else {
                    if (page > 1) page--;
                }
                // The adapter and layout manager are set up on the first response only. Later
                // responses just notify.
                if (adapter == null) {
                    adapter = new HistoryRecordsAdapter(context, list);
                    binding.mRy.setLayoutManager(new LinearLayoutManager(context));
                    binding.mRy.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                binding.tv1.setText("检查次数：" + historyBean.getTotal() + "次");
                // Each finish call applies only to the gesture that is in progress, refresh or
                // load-more.
                if (binding.refreshLayout.getState().isOpening) {
                    binding.refreshLayout.finishRefresh(true);
                }
                if (binding.refreshLayout.getState().isFooter) {
                    binding.refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAAAAAAAA", "throwable:" + throwable.getMessage());
                // Only a failed load-more rolls page back. For example, a failure on page 3
                // returns page to 2, so the retry asks for 3 again.
                if (binding.refreshLayout.getState().isFooter) {
                    if (page > 1) {
                        page--;
                    }
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (binding.refreshLayout.getState().isOpening) {
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        }));
    }


    private void setTimeChooseDialog() {
        // Built once. A chosen range stores both times and reloads from a cleared list. page was
        // already set to 1 when 自定义 was picked.
        if (mChooseDialog == null) {
            mChooseDialog = new TimeChooseDialog(context, new TimeChooseDialog.TimeChooseListener() {
                @Override
                public void dataValue(Long startTime, Long endTime) {
                    startTimeData = startTime;
                    endTimeData = endTime;
                    initAdapter();
                }

                @Override
                public void stringValue(String s1, String s2) {
                    binding.tvChoose.setText(s1 + "~" + s2);
                    // Closes the spinner only after the custom range text is shown.
                    if (mSpinnerPopWindow != null) {
                        mSpinnerPopWindow.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void initClick() {
        binding.rlHeaderLeft.setOnClickListener(view -> finish());
    }

    public List<String> getSpinnerList() {
        spinnerList = Arrays.asList(
                "今天",
                "近7天",
                "近15天",
                "近一个月",
                "近一年",
                "自定义");
        return spinnerList;
    }

    public void setRl_spinner(List<String> mList) {
        mSpinnerPopWindow = new SpinnerPopWindow(context, mList,
                new SpinnerPopWindow.PopupWindowListener() {
                    @Override
                    public void jude(String text, int pos) {
                        // Position 0 ("今天") gives 1 and position 5 ("自定义") gives 6. For 自定义
                        // nothing is reloaded here; the reload waits for the dialog's dataValue.
                        time_type = pos + 1;
                        page = 1;
                        if (text.equals("自定义")) {
                            mChooseDialog.setCancelable(false);
                            mChooseDialog.show();
                        } else {
                            if (mSpinnerPopWindow != null) {
                                mSpinnerPopWindow.dismiss();
                            }
                            binding.tvChoose.setText(text);
                            initAdapter();
                        }
                    }
                }, false);

        binding.llSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the popup the same width as the row that opened it.
                mSpinnerPopWindow.setWidth(view.getWidth());
                mSpinnerPopWindow.showAsDropDown(binding.llSpinner);
            }
        });
        mSpinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
}
