/*
 * Shows a paged, pull-to-refresh list of tenants fetched from the server, filtered by status,
 * search keyword and sort order. It can be limited to one house or to the current user's own
 * tenants. page, keyword, sort and displayList are the shared state. A refresh resets to page 1
 * and clears the list, a load-more moves to the next page, and each response is appended to
 * displayList behind a single adapter. Search, sort changes and a "tenantUpdata" EventBus message
 * all clear the list and call autoRefresh, which leads back into the refresh listener. The
 * fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.TenantDetailsMoreActivity;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.TenantAdapter;
import com.sj33333.gridmemberassistant.bean.GridTenantBean;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.FragmentTenantBinding;
import com.sj33333.gridmemberassistant.manager.WrapContentLinearLayoutManager;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.TelCallUtils;
import com.sj33333.gridmemberassistant.view.MyDecoration;
import com.sj33333.gridmemberassistant.view.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class TenantFragment extends BaseFragment {
    private String TAG = "TenantFragment——";
    private FragmentTenantBinding binding;
    private TenantAdapter adapter;
    private SpinnerPopWindow mSpinnerPopWindow;
    /**
     * Stores the position last picked in the sort popup. sort is what is actually sent to the
     * server.
     */
    private int spinnerType = -1;

    /**
     * Sent as the "status" filter, and it also decides which time field the time sort uses.
     */
    private String status = "";
    private String houseId;//不为空时只显示该房屋下的租客
    private List<String> spinnerList;
    private List<GridTenantBean.ListBean> displayList;
    /**
     * One-based page number of the next request. It is reset by refresh and raised by load-more.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * The default matches spinner entry 0, sorting by room number.
     */
    private String sort = "room1";

    private boolean isMy = false;//是本人显示我的租客时为 true

    /**
     * Stores only "type" and "isMy", so initData falls back to an empty houseId and the list is
     * not limited to one house.
     */
    public static TenantFragment newInstance(String status, boolean isMy) {
        TenantFragment fragment = new TenantFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        bundle.putBoolean("isMy", isMy);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores "type" and "houseId" with no "isMy", so is_my is never sent, and a non-empty houseId
     * also turns on each item's status display.
     */
    public static TenantFragment newInstance(String status, String houseId) {
        TenantFragment fragment = new TenantFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        bundle.putString("houseId", houseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tenant;
    }

    @Override
    protected void initView() {
        // binding must be assigned before initData, because getSpinnerList writes the default
        // label into binding.tvChoose.
        binding = (FragmentTenantBinding) view;
        // Registering before the first request means a "tenantUpdata" event posted while the list
        // is loading is not missed.
        EventBus.getDefault().register(this);
        initData();
        initOnClick();
        // The first load shows no progress bar in the empty-state area.
        getTenantList(false);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("type", "");
            houseId = bundle.getString("houseId", "");
            isMy = bundle.getBoolean("isMy", false);
            Log.i(TAG, "initData(status): " + status);
        }
        setSpinner(getSpinnerList());
    }

    private void initOnClick() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sreenData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. getTenantList lowers it again if the page
                // comes back empty or the request fails.
                page++;
                getTenantList(false);
            }
        });

        binding.llSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built in initData. The guard only covers a click that arrives
                // before it exists.
                if (mSpinnerPopWindow == null) {
                    return;
                }
                // Matching the popup width to the clicked row keeps the dropdown aligned with it.
                mSpinnerPopWindow.setWidth(v.getWidth());
                mSpinnerPopWindow.showAsDropDown(binding.llSpinner);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v1, int actionId, KeyEvent event) {
                // 如果是回车键
                if (event != null && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    hideKeyBoard();
                    // The keyword is only stored when Enter is pressed, so typing alone never
                    // reloads the list. Clearing the list first avoids showing old results under
                    // the new filter.
                    keyword = v1.getText().toString();
                    if (displayList != null) {
                        displayList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });


        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载中时不重复请求
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    getTenantList(true);
                }
            }
        });
        //点击搜索图标
        binding.ivSerch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusing the field before showSoftInput is needed, since the input method only
                // opens for a focused view.
                binding.etSearch.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etSearch, 0);
            }
        });
    }

    private void setSpinner(List<String> list) {
        // The trailing true is passed through to SpinnerPopWindow unchanged.
        mSpinnerPopWindow = new SpinnerPopWindow(context, list, new SpinnerPopWindow.PopupWindowListener() {
            @Override
            public void jude(String data, int position) {
                Log.i(TAG, "jude: " + data + "---position:" + position);
                mSpinnerPopWindow.dismiss();
                binding.tvChoose.setText(data);
                spinnerType = position;
                // Position 1 sorts by time: check_in_time2 when status is "1", otherwise
                // check_out_time2. For example, with status "2" it sends check_out_time2. Every
                // other position sends room1.
                if (position == 1) {
                    if (status.equals("1")) {
                        sort = "check_in_time2";
                    } else {
                        sort = "check_out_time2";
                    }
                } else {
                    sort = "room1";
                }
                if (displayList != null) {
                    displayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // autoRefresh fires onRefresh, which resets page to 1 and refetches with the new
                // sort.
                binding.refreshLayout.autoRefresh();
            }
        }, true);
    }

    /**
     * Besides returning the two labels, this resets the chosen-label text to the first entry so it
     * matches the default sort of room1.
     */
    public List<String> getSpinnerList() {
        spinnerList = Arrays.asList("按房号排序", "按时间排序");
        binding.tvChoose.setText(spinnerList.get(0));
        return spinnerList;
    }

    /**
     * 获取租客列表
     *
     * @param isShowProgress 是否显示加载
     */
    private void getTenantList(boolean isShowProgress) {
        // A request with page 2, status "1" and houseId "12" sends page, keywords, status and
        // sort, plus house_id=12, and adds is_my=1 only in "my tenants" mode.
        PostData postData = new PostData();
        postData.add("page", page + "")
                .add("keywords", keyword)
                .add("status", status)
                .add("sort", sort);
        // houseId is read from the arguments with an "" default, so it is expected to be non-null
        // here.
        if (!houseId.equals("")) {
            postData.add("house_id", houseId);
        }
        //查看我的租客时加上is_my 字段
        if (isMy) {
            postData.add("is_my", "1");
        }
        if (isShowProgress) {
            binding.pbLoading.setVisibility(View.VISIBLE);
            binding.tvLoading.setText("加载中...");
        }
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenantLists(AppUtil.getHeaderMap(context), postData.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                Log.i(TAG, "onSuccess: " + data);
                binding.llRoomView.setVisibility(View.VISIBLE);
                // New items are appended, not replaced. Callers that want a fresh list clear
                // displayList before calling.
                GridTenantBean gridTenantBean = AppUtil.getGson().fromJson(data, GridTenantBean.class);
                if (gridTenantBean != null) {
                    List<GridTenantBean.ListBean> tenantList = gridTenantBean.getList();
                    setPhoneOnClick(tenantList);
                    initAdapter(tenantList);
                }
                // An empty page rolls the counter back so the next load-more asks for the same
                // page again. For example, if page 3 comes back empty, page returns to 2 and the
                // next load-more requests 3.
                if (gridTenantBean == null || gridTenantBean.getList().size() == 0) {
                    if (page > 1) {
                        page--;
                    }
                }
                // The refresh header and load-more footer are closed separately, since the request
                // may have come from either.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(true);
                }
                // The empty state depends on everything shown so far, not just this page, so an
                // empty later page keeps the existing rows visible.
                if (displayList != null && displayList.size() != 0) {
                    binding.llLoading.setVisibility(View.GONE);
                } else {
                    binding.llLoading.setVisibility(View.VISIBLE);
                    binding.pbLoading.setVisibility(View.GONE);
                    binding.tvLoading.setText("暂无数据");
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i(TAG, "throwable: " + throwable.getMessage());
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                }
                // Only a failed load-more rolls the page back. A failed refresh keeps page at 1.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                    if (page > 1) {
                        page--;
                    }
                }
                binding.pbLoading.setVisibility(View.GONE);
                binding.tvLoading.setText("数据加载失败，点击重新加载");
                // The failure text is always set, but the block is only made visible when there
                // are no rows to show.
                if (displayList == null || displayList.size() == 0) {
                    binding.llLoading.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    private void setPhoneOnClick(List<GridTenantBean.ListBean> tenantList) {
        for (int i = 0; i < tenantList.size(); i++) {
            GridTenantBean.ListBean listBean = tenantList.get(i);
            // Each item gets its own listener that dials that item's mobile number from the
            // hosting activity.
            listBean.setOnTelephoneOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TelCallUtils.telCall(getActivity(), listBean.getMobile());
                }
            });
            // When viewing a single house, each item is flagged to show its status.
            if (!houseId.equals("")) {
                listBean.setShowStatus(true);
            }
        }
    }

    private void initAdapter(List<GridTenantBean.ListBean> tenantList) {
        // The adapter is built once over displayList. After that the code only changes displayList
        // and calls notifyDataSetChanged.
        if (displayList == null) {
            displayList = new ArrayList<>();
        }
        displayList.addAll(tenantList);
        if (adapter == null) {
            adapter = new TenantAdapter(displayList, R.layout.item_tenant, 14);
            binding.mRy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            MyDecoration decoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#D0D0D0")), 1);
            decoration.setMargin(40, 0, 40, 0);
            decoration.setWidth(1);
            binding.mRy.addItemDecoration(decoration);
            binding.mRy.setAdapter(adapter);
            adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding p1, int position) {
                    // The position indexes displayList, the same list the adapter was built on, so
                    // the item id matches the clicked row.
                    int id = displayList.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    goActivity(context, TenantDetailsMoreActivity.class, bundle);
                }

                @Override
                public void onLongItemClick(ViewDataBinding p1, int position) {

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from the refresh listener. It resets paging and clears old rows before refetching,
     * without showing the progress bar.
     */
    private void sreenData() {
        page = 1;
        if (displayList != null) {
            displayList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        getTenantList(false);
    }

    /**
     * Runs on the main thread, since it touches views and the adapter. Only the "tenantUpdata"
     * message triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus eventBus) {
        if (eventBus.getMessage().equals("tenantUpdata")) {
            if (displayList != null) {
                displayList.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView so the bus stops delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
