/*
 * Shows a paged, searchable list of recheck tasks from the server, optionally limited to a region
 * passed in the intent extras. initData reads the extras and registers with EventBus, initView
 * sets the header and loads page 1, and initClick wires pull-to-refresh, load-more, keyword search
 * and tap-to-retry. getList posts the current page and keyword, and initAdapter appends each
 * non-empty result to displayList, which is the same list the adapter draws. page is rolled back
 * when a later page comes back empty or fails. Tapping a row opens ReCheckActivity and remembers
 * that row, so a later EventBus message can remove it from the list.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.RecheckAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.RecheckBean;
import com.sj33333.gridmemberassistant.databinding.ActivityReCheckTaskListBinding;
import com.sj33333.gridmemberassistant.manager.WrapContentLinearLayoutManager;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ReCheckTaskListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReCheckTaskListBinding binding;
    private String title = "", TAG = "ReCheckTaskListActivity,";
    /**
     * 0 means no region filter; a positive id is sent as region_id and also selects the subtitle
     * and header title.
     */
    private int regionId = 0;
    private RecheckAdapter adapter;
    /**
     * The same instance is handed to the adapter, so changing it and calling notifyDataSetChanged
     * updates the screen; it stays null until the first non-empty page arrives.
     */
    private List<RecheckBean> displayList;
    private String keyword = "";
    /**
     * 1-based page number; getList sends whatever value it holds when called.
     */
    private int page = 1;
    /**
     * Row last opened, kept so upViewData knows which entry to drop.
     */
    private RecheckBean didSelectedBean;

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityReCheckTaskListBinding) view;
        // Paired with unregister in onDestroy; without it upViewData never receives list-update
        // messages.
        EventBus.getDefault().register(this);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            regionId = bundle.getInt("region_id", 0);
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        getList();
    }

    @Override
    protected void initClick() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with an empty list instead of appending.
                sreenData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; getList's callbacks undo it when the page is
                // empty or the load fails, e.g. an empty page 3 sets page back to 2.
                page++;
                getList();
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only reacts to an Enter key-down event; editor actions delivered with a null
                // event fall through and return false.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyBoard();
                    keyword = textView.getText().toString();
                    // autoRefresh fires onRefresh, so a new keyword goes through sreenData and
                    // starts again at page 1 with the old rows cleared.
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner is visible while a request is running, so tapping only retries once
                // it is GONE, avoiding a second request in flight.
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    getList();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_header_left) {
            finish();
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData layoutHeadData;
        String title1;
        if (regionId > 0) {
            binding.tvHeaderSubtitle.setText(title);
            binding.tvHeaderSubtitle.setVisibility(View.VISIBLE);
            title1 = "复检任务";
        } else {
            title1 = "安全复检";
        }
        layoutHeadData = new LayoutHeadData(true, title1, "", false);
        binding.setHeadData(layoutHeadData);
    }

    private void getList() {
        PostData postData = new PostData();
        // keywords is always sent, as an empty string when nothing has been searched.
        postData.add("page", page + "").add("keywords", keyword);
        if (regionId > 0) postData.add("region_id", regionId + "");
        binding.tvLoading.setText("加载中...");
        binding.pbLoading.setVisibility(View.VISIBLE);
        compositeDisposable.add(netWork.connect(
                MyApp.apiService.getRecheckTaskList(AppUtil.getHeaderMap(context), postData.getMap()),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i(TAG, "onSuccess: " + s);
                        binding.llRoomView.setVisibility(View.VISIBLE);
                        List<RecheckBean> tempList = AppUtil.getGson().fromJson(s, new TypeToken<List<RecheckBean>>() {
                        }.getType());
                        // An empty result on page 1 leaves page at 1; on a later page it steps
                        // back and reports that there is nothing more.
                        if (tempList != null && tempList.size() != 0) {
                            initAdapter(tempList);
                        } else {
                            if (page > 1) {
                                page--;
                                AppUtil.toast("没有更多数据了", context);
                            }
                        }
                        // Tests the accumulated list, not this response, so an empty later page
                        // keeps the rows already shown and only a fully empty list shows the
                        // empty-state panel.
                        if (displayList == null || displayList.size() == 0) {
                            binding.tvLoading.setText("暂无数据");
                            binding.llLoading.setVisibility(View.VISIBLE);
                            binding.pbLoading.setVisibility(View.GONE);

                        } else {
                            binding.llLoading.setVisibility(View.GONE);
                        }
                        // Ends whichever gesture started the request; both checks are needed
                        // because getList is also called directly from initView and the retry
                        // panel.
                        if (binding.refreshLayout.isRefreshing())
                            binding.refreshLayout.finishRefresh(true);
                        if (binding.refreshLayout.isLoading())
                            binding.refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.i(TAG, "throwable: " + throwable.getMessage());
                        if (binding.refreshLayout.isRefreshing())
                            binding.refreshLayout.finishRefresh(false);
                        // The page rollback applies only to a failed load-more, since a refresh
                        // always runs at page 1.
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(false);
                            if (page > 1)
                                page--;
                        }
                        binding.tvLoading.setText("数据加载失败，点击重新加载");
                        binding.pbLoading.setVisibility(View.GONE);
                        // The retry panel appears only when nothing is listed; otherwise existing
                        // rows stay visible and only the refresh indicator reports the failure.
                        if (displayList == null || displayList.size() == 0)
                            binding.llLoading.setVisibility(View.VISIBLE);
                    }
                }));
    }


    private void initAdapter(List<RecheckBean> list) {
        if (displayList == null) displayList = new ArrayList<>();
        displayList.addAll(list);
        // The first non-empty page builds the adapter, layout manager, divider and click listener
        // once; later pages only notify the existing adapter.
        if (adapter == null) {
            adapter = new RecheckAdapter(displayList,R.layout.item_recheck_list, 25);
            binding.mRy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            MyDecoration myDecoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#D0D0D0")), 1);
            myDecoration.setMargin(20, 0, 0, 0);
            myDecoration.setWidth(1);
            binding.mRy.addItemDecoration(myDecoration);
            binding.mRy.setAdapter(adapter);
            adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, int position) {
                    // The position indexes displayList directly because the adapter draws that
                    // same list.
                    didSelectedBean=displayList.get(position);
                    Intent intent = new Intent(context, ReCheckActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",didSelectedBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onLongItemClick(ViewDataBinding binding, int position) {

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the shared list in place rather than replacing it, so the adapter stays bound to the
     * instance it was given, and notifies before fetching so stale rows are not shown during the
     * reload.
     */
    private void sreenData() {
        page = 1;
        if (displayList != null) {
            displayList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        getList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_check_task_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus mMessageEventBus) {
        // Only the "recheckTaskListUp" message removes the row remembered by the last tap; other
        // messages are ignored.
        if (mMessageEventBus.getMessage().equals("recheckTaskListUp")) {
            if (displayList != null) {
                displayList.remove(didSelectedBean);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }
}
