/*
 * Shows a paged, filterable list of houses loaded from the server, with pull-to-refresh,
 * load-more, keyword search and three drop-down filters for letting status, change-time sort order
 * and update-time window. The keyword, page number and filter fields are shared state that
 * getRentLists reads to build each request. A search or filter change clears displayList and calls
 * autoRefresh, whose refresh listener runs sreenData to reset to page 1 and fetch again. Each
 * response is appended to displayList through initAdapter, which creates the RecyclerView adapter
 * on the first data and afterwards only notifies it. The update-time drop-down is built from the
 * day list in a server response, so it does not exist before a successful load.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.GridRendAdapter;
import com.sj33333.gridmemberassistant.bean.GridRendBean;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.ActivityGridRentBinding;
import com.sj33333.gridmemberassistant.manager.WrapContentLinearLayoutManager;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.TelCallUtils;
import com.sj33333.gridmemberassistant.view.MyDecoration;
import com.sj33333.gridmemberassistant.view.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class GridRendActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "GridRendActivity1";
    private ActivityGridRentBinding binding;
    private GridRendAdapter adapter;
    private List<GridRendBean.ListBean> displayList;
    private SpinnerPopWindow mSpinnerPopWindow, mSortSpinnerPopWindow, mTimeSpinnerPopWindow;
    private List<String> spinnerList, sortSpinnerList;
    private List<GridRendBean.DayBean> timeSpinnerList;
    private int spinner_type = 0;
    /**
     * One-based page sent with each request; load-more raises it first, and getRentLists lowers it
     * again when that page comes back empty or fails.
     */
    public int page = 1;
    /**
     * -1 means no letting-status filter and the key is left out of the request; the status
     * drop-down sets it to 1 or 100.
     */
    public int lend_status = -1;
    private String keyword = "";
    /**
     * Read only from the launching intent; when true every request carries is_my=1.
     */
    private boolean isMy = false;
    private int sort = 0; //0默认1降序2升序
    /**
     * Day count from the chosen update-time option; a value of 0 or less sends no day key.
     */
    private int day = 0; //默认不限制
    /**
     * Count passed by the caller for the title; -1 means none was given and the title shows no
     * number.
     */
    private int rendCount = -1;

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityGridRentBinding) view;
        // Both extras are optional; with no bundle the field defaults of -1 and false remain.
        Bundle bundle = intent.getExtras();
        if (bundle != null){
            rendCount = bundle.getInt("count",-1);
            isMy = bundle.getBoolean("isMy",false);
        }
    }

    @Override
    protected void initView() {
        // initHeadView reads rendCount, so it depends on initData having already run.
        initHeadView();
        setRl_spinner(getSpinnerList());
        setSortSpinner(getSortList());
        // The first load runs without the refresh animation and without the loading indicator,
        // since isClick is false.
        getRentLists(false);
    }

    @Override
    protected void initClick() {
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
                // The page is raised before the fetch; if the new page is empty or the request
                // fails it is stepped back, so the next pull asks for the same page again.
                page++;
                getRentLists(false);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only an Enter key-down starts a search; other events and actions without a
                // KeyEvent return false and are left to default handling.
                if (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    hideKeyBoard();
                    // The keyword is stored before autoRefresh so the refreshed request sends it,
                    // and the old rows are cleared so they do not stay on screen while loading.
                    keyword = textView.getText().toString();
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
                // A tap only retries while the progress bar is hidden, so tapping during a manual
                // reload does not send a second request.
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    getRentLists(true);
                }
            }
        });
        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.requestFocus();
                // Tapping the search row moves focus to the field and asks for the soft keyboard
                // explicitly.
                InputMethodManager inputMethodManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(binding.etSearch,0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the header back button is handled here; it closes the screen.
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;

        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData;
        // Example: a count of 12 gives the title 房屋情况(12).
        if (rendCount != -1){
            headData = new LayoutHeadData(true, "房屋情况"+"("+rendCount+")", "", false);

        }else{
            headData = new LayoutHeadData(true, "房屋情况", "", false);
        }
        binding.setHeadData(headData);
    }

    /**
     * page and keywords are always sent; lend_status, is_my, sort with sortField, and day are
     * added only when their fields are set. isClick is true only for a retry tap and shows the
     * loading text and progress bar.
     */
    private void getRentLists(boolean isClick) {
        PostData postData = new PostData();
        postData.add("page", page + "")
                .add("keywords", keyword);
        if (lend_status != -1){
            postData.add("lend_status",lend_status + "");
        }
        if (isMy){
            postData.add("is_my","1");
        }
        // sort 0 adds no sort keys; 1 and 2 both sort on change_time, descending and ascending.
        switch (sort){
            case 1:
                postData.add("sort","desc");
                postData.add("sortField","change_time");
                break;
            case 2:
                postData.add("sort","asc");
                postData.add("sortField","change_time");
                break;
        }
        if (day > 0){
            postData.add("day",day + "");
        }
        if (isClick) {
            binding.tvLoading.setText("加载中...");
            binding.pbLoading.setVisibility(View.VISIBLE);
        }
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHouseLists(AppUtil.getHeaderMap(context), postData.getMap())
                , new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        Log.i(TAG, "onSuccess: " + response);
                        binding.llRoomView.setVisibility(View.VISIBLE);
                        GridRendBean bean = AppUtil.getGson().fromJson(response, GridRendBean.class);
                        if (bean != null) {
                            List<GridRendBean.ListBean> list = bean.getList();
                            // Phone handlers are attached before the rows reach the adapter, so
                            // each bound row dials its own number.
                            setPhoneOnClick(list);
                            // Rows are appended rather than replacing the list; callers that want
                            // a fresh first page clear displayList beforehand.
                            initAdapter(list);
                            //初始化更新时间选项
                            if (timeSpinnerList == null || timeSpinnerList.size() == 0){
                                setTimeSpinner(getTimeList(bean.getDay_list()));
                            }
                        }
                        // An empty page undoes the load-more increment, and page never drops below
                        // 1. Example: page 3 returns no rows, page goes back to 2, and the next
                        // load-more asks for 3 again.
                        if (bean == null || bean.getList().size() == 0){
                            if (page > 1)
                                page--;
                        }
                        // Both finish calls are guarded because a direct load, such as the first
                        // one, has no running animation to stop.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(true);
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(true);
                        }
                        // The empty notice looks at the whole displayList, not this page, so an
                        // empty later page keeps the earlier rows visible.
                        if (displayList == null || displayList.size() == 0) {
                            binding.llLoading.setVisibility(View.VISIBLE);
                            binding.pbLoading.setVisibility(View.GONE);
                            binding.tvLoading.setText("暂无内容");
                        } else {
                            binding.llLoading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Log.i(TAG, "throwable: " + e.getMessage());
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        // Only a failed load-more steps the page back; a failed refresh is already
                        // on page 1, because sreenData resets it.
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(false);
                            if (page > 1)
                                page--;
                        }
                        binding.pbLoading.setVisibility(View.GONE);
                        // The failure text is always set, but the panel is shown only when no rows
                        // are displayed; tapping it then retries with isClick true.
                        binding.tvLoading.setText("数据加载失败，点击重新加载");
                        if (displayList == null || displayList.size() == 0) {
                            binding.llLoading.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * The adapter is created once around displayList; later calls only append and notify, and
     * other methods clear this same list object instead of replacing it.
     */
    private void initAdapter(List<GridRendBean.ListBean> data) {
        if (displayList == null) {
            displayList = new ArrayList<>();
        }
        displayList.addAll(data);
        if (adapter == null) {
            // 54: data binding variable id for the item layout
            adapter = new GridRendAdapter(displayList, R.layout.item_grid_houseinfo, 54);
            binding.mRy.setLayoutManager(new WrapContentLinearLayoutManager(this));
            // Thin grey dividers with 40 margin on the left and right separate the vertical rows.
            MyDecoration itemDecoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#D0D0D0")), LinearLayoutManager.VERTICAL);
            itemDecoration.setMargin(40, 0, 40, 0);
            itemDecoration.setWidth(1);
            binding.mRy.addItemDecoration(itemDecoration);
            binding.mRy.setAdapter(adapter);
            adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, int position) {
                    // position indexes displayList, the list the adapter was created with.
                    GridRendBean.ListBean listBean = displayList.get(position);
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the house id.
                    bundle.putInt("houseId",listBean.getId());
                    goActivity(context,RentDetailsActivity.class,bundle);
                }

                @Override
                public void onLongItemClick(ViewDataBinding binding, int position) {


                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public List<String> getSpinnerList() {
        // Positions 0, 1 and 2 map to lend_status -1, 1 and 100 in setRl_spinner; the first entry
        // is shown as the default label.
        spinnerList = Arrays.asList("全部房屋", "在租房屋", "空闲房屋");
        binding.tvChoose.setText(spinnerList.get(0));
        return spinnerList;
    }
    /**
     * 不限 is put first, so drop-down position p corresponds to list item p-1. The raw list is kept
     * in timeSpinnerList, which the time listener later reads day values from.
     */
    public List<String> getTimeList(List<GridRendBean.DayBean> list) {
        timeSpinnerList = list;
        List<String> data = new ArrayList<>();
        data.add("不限");
        for (GridRendBean.DayBean dayBean : list){
            data.add(dayBean.getTitle());
        }
        binding.tvTimeChoose.setText("更新时间");
        return data;
    }

    public List<String> getSortList() {
        // Positions 0, 1 and 2 map to sort 0, 1 and 2 in setSortSpinner.
        sortSpinnerList = Arrays.asList("不限", "降序", "升序");
        binding.tvSortChoose.setText("排序");
        return sortSpinnerList;
    }

    public void setRl_spinner(List<String> list2) {
        mSpinnerPopWindow = new SpinnerPopWindow(context,
                list2, new SpinnerPopWindow.PopupWindowListener() {

            @Override
            public void jude(String str, int position) {
                spinner_type = position;
                if (mSpinnerPopWindow != null) {
                    mSpinnerPopWindow.dismiss();
                }
                binding.tvChoose.setText(str);
                // Every status choice goes back to page 1, clears the shown rows, and reloads
                // through autoRefresh with the new lend_status.
                page = 1;
                if (position == 2) {
                    lend_status = 100;  //空闲
                } else if (position == 1) {
                    lend_status = 1;    //在租
                } else {
                    lend_status = -1;   //全部
                }
                if (displayList != null) {
                    displayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                binding.refreshLayout.autoRefresh();
            }
        }, true);


        binding.llSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup takes the width of the tapped row each time before dropping down below
                // it.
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

    public void setSortSpinner(List<String> list2) {
        mSortSpinnerPopWindow = new SpinnerPopWindow(context,
                list2, new SpinnerPopWindow.PopupWindowListener() {

            @Override
            public void jude(String str, int position) {
                if (mSortSpinnerPopWindow != null) {
                    mSortSpinnerPopWindow.dismiss();
                }
                // Example: choosing 降序 at position 1 shows 排序：降序 and sets sort to 1; position 0
                // resets the label to 排序.
                if (position > 0){
                    binding.tvSortChoose.setText("排序："+str);
                }else
                    binding.tvSortChoose.setText("排序");
                if (position == 2) { //升序
                    sort = 2;
                } else if (position == 1){ //降序
                    sort = 1;
                } else {
                    sort = 0;
                }
                // A sort change reloads from page 1 in the same way as the status filter.
                page = 1;
                if (displayList != null) {
                    displayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                binding.refreshLayout.autoRefresh();
            }
        }, true);


        binding.llSortSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortSpinnerPopWindow.setWidth(view.getWidth());
                mSortSpinnerPopWindow.showAsDropDown(binding.llSortSpinner);
            }
        });
        mSortSpinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    public void setTimeSpinner(List<String> list2) {
        mTimeSpinnerPopWindow = new SpinnerPopWindow(context,
                list2, new SpinnerPopWindow.PopupWindowListener() {

            @Override
            public void jude(String str, int position) {
                if (mTimeSpinnerPopWindow != null) {
                    mTimeSpinnerPopWindow.dismiss();
                }
                if (position > 0){
                    binding.tvTimeChoose.setText("更新时间："+str);
                    // position - 1 skips the 不限 entry added by getTimeList; for example, position
                    // 2 takes the day of the second DayBean.
                    day = timeSpinnerList.get(position - 1).getDay();
                }else{
                    binding.tvTimeChoose.setText("更新时间");
                    // 不限 sets day to 0, so getRentLists sends no day key.
                    day = 0;
                }
                page = 1;
                if (displayList != null) {
                    displayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                binding.refreshLayout.autoRefresh();
            }
        }, true);


        binding.llTimeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimeSpinnerPopWindow.setWidth(view.getWidth());
                mTimeSpinnerPopWindow.showAsDropDown(binding.llTimeSpinner);
            }
        });
        mTimeSpinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * The refresh path that every search and filter change ends in: it resets to page 1, clears
     * the shown rows, and fetches without the manual loading indicator.
     */
    private void sreenData() {
        page = 1;
        if (displayList != null) {
            displayList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
        getRentLists(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_grid_rent;
    }
    /**
     * Each listener keeps its own listBean, so tapping a row's phone dials that row's mobile
     * number through TelCallUtils.
     */
    private void setPhoneOnClick(List<GridRendBean.ListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            GridRendBean.ListBean listBean = data.get(i);
            listBean.setOnTelephoneOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TelCallUtils.telCall(context, listBean.getMobile());
                }
            });
        }
    }
}
