/*
 * Shows a paged, searchable list of initial-inspection tasks, optionally filtered by a region
 * passed in the launch extras. getList posts the page number, keyword and optional region to the
 * server, then appends the parsed InitialBean rows to displayList through initAdapter.
 * Pull-to-refresh, an Enter-key search, and an EventBus "taskListUp" message all go through
 * sreenData, which resets to page 1 and clears the list before loading again. Load-more increments
 * page first and rolls it back when nothing new arrives or the request fails. Tapping a row opens
 * RectificationActvitiy with that row's bean.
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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.InitialAdapter;
import com.sj33333.gridmemberassistant.bean.InitialBean;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.ActivityInitialTaskListBinding;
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

/**
 * @Description 初检-未检任务列表界面
 */
public class InitialTaskListActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "InitialTaskListActivity,";
    private ActivityInitialTaskListBinding binding;

    /**
     * title is shown as the header subtitle only when a region is set; keyword is sent with every
     * request and stays empty until a search is entered.
     */
    private String title = "", keyword = "";
    /**
     * A value of 0 or below means no region filter: region_id is left out of the request and the
     * header shows "任务信息" instead of "未检任务".
     */
    private int region_id = 0;
    /**
     * One-based page index. Load-more increments it, sreenData resets it to 1, and the callbacks
     * in getList step it back when a later page is empty or fails.
     */
    private int page = 1;
    /**
     * Holds the rows from every page loaded since the last reset. It stays null until the first
     * non-empty response, and the empty-state checks treat null the same as empty.
     */
    private List<InitialBean> displayList;
    private InitialAdapter adapter;

    @Override
    protected void initData(Intent intent) {
        // The layout view comes from the base class. binding must be set here before initView and
        // initClick use it.
        binding = (ActivityInitialTaskListBinding) view;
        // This registration is paired with the unregister in onDestroy, so upViewData only
        // receives events while the screen exists.
        EventBus.getDefault().register(this);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            region_id = bundle.getInt("region_id", 0);
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        getList(false);
    }

    @Override
    protected void initClick() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh discards the loaded pages and reloads from page 1 with the
                // current keyword.
                sreenData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. If page 2 comes back empty, onSuccess
                // returns it to 1 so the next load-more asks for page 2 again.
                page++;
                getList(false);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a hardware Enter key-down starts a search. Editor actions that arrive with
                // a null event fall through and return false.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyBoard();
                    keyword = v.getText().toString();
                    // autoRefresh fires the refresh listener, which calls sreenData, so the new
                    // keyword is applied starting from page 1.
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden progress bar means no retry is already running. A retry reloads the
                // current page and shows the progress indicator.
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    getList(true);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_header_left) {
            finish();
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        String str = "任务信息";
        if (region_id > 0) {
            binding.tvHeaderSubtitle.setText(title);
            binding.tvHeaderSubtitle.setVisibility(View.VISIBLE);
            str = "未检任务";
        }
        LayoutHeadData headData = new LayoutHeadData(true, str, "", false);
        binding.setHeadData(headData);
    }

    private void getList(boolean showDialog) {
        PostData data = new PostData();
        // keywords is always sent, even as an empty string, and both values are sent as strings.
        data.add("page", page + "").add("keywords", keyword);
        if (region_id > 0) {
            data.add("region_id", region_id + "");
        }
        if (showDialog) {
            binding.tvLoading.setText("加载中...");
            binding.pbLoading.setVisibility(View.VISIBLE);
        }
        compositeDisposable.add(
                netWork.connect(MyApp.apiService.getInitialTaskList(AppUtil.getHeaderMap(context), data.getMap()), new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i(TAG, "onSuccess: " + s);
                        binding.llRoomView.setVisibility(View.VISIBLE);
                        List<InitialBean> initialBeans = AppUtil.getGson().fromJson(s, new TypeToken<List<InitialBean>>() {
                        }.getType());
                        // An empty reply adds no rows. On page 1 nothing is rolled back; on a
                        // later page the counter is restored and a "no more data" toast is shown.
                        if (initialBeans == null || initialBeans.size() == 0) {
                            if (page > 1) {
                                page--;
                                AppUtil.toast("没有更多数据了", context);
                            }
                        } else {
                            initAdapter(initialBeans);
                        }
                        // The empty-state panel is driven by the accumulated list, not by this
                        // reply. An empty later page therefore leaves the existing rows visible.
                        if (displayList == null || displayList.size() == 0) {
                            binding.tvLoading.setText("暂无数据");
                            binding.pbLoading.setVisibility(View.GONE);
                            binding.llLoading.setVisibility(View.VISIBLE);
                        } else {
                            binding.llLoading.setVisibility(View.GONE);
                        }
                        // Only the animation that is actually running is stopped, because the same
                        // callback serves refresh, load-more and tap-to-retry.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(true);
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.i(TAG, "throwable: " + throwable.getMessage());
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        // A failed load-more undoes its increment, so the next attempt requests
                        // the same page. A failed refresh leaves page at 1.
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(false);
                            if (page > 1) {
                                page--;
                            }
                        }
                        // The failure text is always set, but the panel is only shown when there
                        // are no rows. A failed later page keeps the earlier rows on screen.
                        binding.tvLoading.setText("数据加载失败，点击重新加载");
                        binding.pbLoading.setVisibility(View.GONE);
                        if (displayList == null || displayList.size() == 0) {
                            binding.llLoading.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    private void initAdapter(List<InitialBean> list) {
        // New rows are appended, never replaced. Resetting for a fresh query is left to sreenData.
        if (displayList == null) {
            displayList = new ArrayList<>();
        }
        displayList.addAll(list);

        // The first non-empty page creates the adapter, layout manager and divider decoration
        // once. Later pages only notify the existing adapter.
        if (adapter == null) {
            // 46: data binding variable id for the item layout
            adapter = new InitialAdapter(displayList, R.layout.item_initial_list, 46);
            binding.mRy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            MyDecoration myDecoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#D0D0D0")), DividerItemDecoration.VERTICAL);
            myDecoration.setMargin(20, 0, 20, 0);
            myDecoration.setWidth(1);
            binding.mRy.addItemDecoration(myDecoration);
            binding.mRy.setAdapter(adapter);

            adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding viewDataBinding, int position) {
                    // position indexes displayList, which backs the adapter. The selected bean is
                    // passed to the next screen as a Serializable under "data".
                    InitialBean info = displayList.get(position);
                    Intent intent = new Intent(context, RectificationActvitiy.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", info);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onLongItemClick(ViewDataBinding viewDataBinding, int position) {

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void sreenData() {
        // The list is cleared and the adapter notified before the request, so stale rows disappear
        // even if the reload fails.
        page = 1;
        if (displayList != null) {
            displayList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        getList(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initial_task_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus obj) {
        // Reloads from the first page with the current keyword whenever a "taskListUp" message
        // arrives.
        if (obj.getMessage().equals("taskListUp")) {
            sreenData();
        }
    }
}
