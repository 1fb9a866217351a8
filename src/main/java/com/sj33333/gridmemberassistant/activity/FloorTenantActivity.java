/*
 * Shows the paged tenant list for one house, loaded from the tenant-list API and rendered by a
 * FloorTenantAdapter that shares the searchList collection. initData reads the RentInfo and room
 * from the intent, and initView registers on EventBus and loads the first page. Pull-to-refresh,
 * load-more and the error-label retry all end in getTenantsData; pull-to-refresh first resets page
 * and empties the list. Each response goes through init, which appends rows, attaches per-row
 * handlers for editing, moving out and viewing the photo, and fills the summary header. A move-out
 * posts status 0, broadcasts two update events and auto-refreshes; an incoming "floorTenantUpData"
 * event also reloads from page 1.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.FloorTenantAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.ModifyTenantInfo;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.RentInfo;
import com.sj33333.gridmemberassistant.bean.TenantsBean;
import com.sj33333.gridmemberassistant.databinding.ActivityFloorTenantBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

//楼栋住户表格
public class FloorTenantActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "FloorTenantActivity,";
    private ActivityFloorTenantBinding binding;
    private FloorTenantAdapter adapter;
    /**
     * getTenantsData sends the status and room filters only when this is not -1, and exitRent
     * skips the update request when it is 0; 1 requests current residents.
     */
    private int status = 1;//默认查询在住
    private int house_id;
    private String title;
    private String room;
    /**
     * Page number of the most recent request, starting at 1. Load-more increments it before
     * requesting, and an empty or failed load-more steps it back so the next attempt asks for the
     * same page again.
     */
    public int page = 1;
    private RentInfo rentInfo;
    /**
     * Rows accumulated across all loaded pages. The adapter is built on this same list instance,
     * so it is cleared and appended in place rather than replaced, or the adapter would keep
     * showing the old list.
     */
    private List<TenantsBean.ListBean> searchList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        // Casts the inherited view field to this screen's binding; every later binding access
        // depends on it.
        binding = (ActivityFloorTenantBinding) view;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                rentInfo = (RentInfo) bundle.getSerializable("info");
                // A missing room becomes "", which selects the plain title below and is still sent
                // as the room filter.
                room = bundle.getString("room", "");
                // Without RentInfo, house_id keeps its default 0 and is sent as "0" in the list
                // request.
                if (rentInfo != null) {
                    house_id = rentInfo.getHouse_id();
                    binding.tvAddress.setText(rentInfo.getAddress());
                }
                if (room != null && room.length() > 0) {
                    title = room + "-租客记录";
                } else {
                    title = "租客记录";
                }
                binding.tvRoom.setText(room);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil.toast("数据源出现未知错误", context);
            }
        }
    }

    @Override
    protected void initView() {
        // Needed for upViewData to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // initHeadView reads title, so it relies on initData having already set it.
        initHeadView();
        getTenantsData();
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
                // Incremented before the request; the callbacks in getTenantsData undo it when the
                // page comes back empty or fails.
                page++;
                getTenantsData();
            }
        });
        binding.tvErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current page and filters; the label is shown again by the
                // callbacks if the list is still empty.
                binding.tvErr.setVisibility(View.GONE);
                getTenantsData();

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header's right text and the more icon both open AddTenantActivity with the
            // current room and house id.
            case R.id.tv_header_right:
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                bundle.putString("room", room);
                bundle.putInt("houseId", rentInfo.getHouse_id());
                goActivity(context, AddTenantActivity.class, bundle);
                break;
            case R.id.rl_header_left:
                finish();

                break;
        }
    }

    /**
     * Makes noSelf prompt at most once for the life of this activity instance.
     */
    private boolean hideTipNoSelf = false;

    private void noSelf() {
        if (hideTipNoSelf) {
            return;
        }
        hideTipNoSelf = true;
        AlertDialogUtils utils = AlertDialogUtils.getInstance();
        utils.showConfirmDialog(context, "请先填写本人信息！", "确定");
        utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putString("room", room);
                bundle.putInt("houseId", rentInfo.getHouse_id());
                goActivity(context, AddTenantActivity.class, bundle);
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 初始化头布局
     */
    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true, title, "", false);
        headData.setResourceId(R.mipmap.add_tenant_icon);
        headData.setIvMore(true);
        binding.setHeadData(headData);
    }

    /**
     * Sends page and house_id, plus status and room unless status is -1, through netWork.connect;
     * the subscription is kept in compositeDisposable with the other requests.
     */
    private void getTenantsData() {
        loadingDialog.show();
        PostData data = new PostData();
        data.add("page", "" + page);
        data.add("house_id", "" + house_id);
        if (status != -1) {
            data.add("status", "" + status);
            data.add("room", room);
        }
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenantLists(AppUtil.getHeaderMap(context), data.getMap()),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i(TAG, "onSuccess: " + s);
                        loadingDialog.dismiss();
                        Gson mGson = AppUtil.getGson();
                        TenantsBean tenantsBean = mGson.fromJson(s, TenantsBean.class);
                        List<TenantsBean.ListBean> beanList = tenantsBean.getList();
                        // init returns at once on a null list, so the rollback and spinner
                        // handling below still run for a missing list.
                        init(beanList);
                        // An empty page means there is nothing further; for example, if page 3 is
                        // empty, page returns to 2 and the next load-more asks for 3 again.
                        if (beanList == null || beanList.size() == 0) {
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Stops whichever spinner started this load, the refresh header or the
                        // load-more footer.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(true);
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(true);
                        }
                        // The empty-state text appears only when nothing has accumulated; rows
                        // already shown from earlier pages stay in place.
                        if (searchList == null || searchList.size() == 0) {
                            binding.tvErr.setVisibility(View.VISIBLE);
                            binding.tvErr.setText("暂无租客数据");
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Log.e(TAG, "onFailed: " + e.getMessage());
                        loadingDialog.dismiss();
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(false);
                            // Rollback applies only to a failed load-more; a failed refresh
                            // already started from page 1.
                            if (page > 1) {
                                page--;
                            }
                        }
                        if (searchList == null || searchList.size() == 0) {
                            binding.tvErr.setVisibility(View.VISIBLE);
                            binding.tvErr.setText("数据加载失败，点击重新加载");
                        }
                    }
                }));
    }

    /**
     * Appends the batch to searchList, gives each row its click handlers, then fills the header
     * from the batch row whose relationship is 1, or, when none matches, from the first
     * accumulated row or "0". The index found refers to this batch, not to searchList.
     */
    private void init(List<TenantsBean.ListBean> listBeans) {
        if (listBeans == null) {
            return;
        }
        if (searchList == null) {
            searchList = new ArrayList<>();
        }
        searchList.addAll(listBeans);
        int relationship = -1;
        for (int i = 0; i < listBeans.size(); i++) {
            TenantsBean.ListBean listBean = listBeans.get(i);
            // Each handler captures its own row, so taps act on the row that was loaded rather
            // than on a position.
            listBean.setOnclickModify(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = AppUtil.getGson();
                    // The row is copied into a ModifyTenantInfo by a JSON round-trip, which
                    // carries over the fields whose JSON names match.
                    String jsonPwd = gson.toJson(listBean);
                    Log.i(TAG, "onClick: " + jsonPwd);
                    ModifyTenantInfo tenantInfo = gson.fromJson(jsonPwd, ModifyTenantInfo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", tenantInfo);
                    goActivity(context, ModifyTenantActivity.class, bundle);
                }
            });
            listBean.setOnclickExitRent(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitRent(listBean);
                }
            });
            listBean.setOnclickOpenPic(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String pic = listBean.getHead_img_url();
                    // An empty URL opens nothing; otherwise the viewer receives a one-image list
                    // starting at index 0.
                    if (!pic.equals("")) {
                        Bundle bundle = new Bundle();
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(pic);
                        bundle.putStringArrayList("list", arrayList);
                        bundle.putInt("position", 0);
                        goActivity(context, PictureShowActivity.class, bundle);
                    }
                }
            });
            // If several rows in the batch have relationship 1, the last one wins.
            if (listBean.getRelationship() == 1) {
                relationship = i;
            }
        }
        if (relationship != -1) {
            TenantsBean.ListBean listBean = listBeans.get(relationship);
            String liveNum = listBean.getLive_num();
            binding.tvLiveNum.setText(liveNum);
            String room = listBean.getRoom();
            binding.tvRoom.setText(room);
            String checkInTime = listBean.getCheck_in_time();
            // The server may send "", "null" or "0" for a missing time; the value is in seconds,
            // so "86400" becomes 86400000 ms before formatting.
            if (checkInTime != null && !checkInTime.equals("") && !checkInTime.equals("null") && !checkInTime.equals("0")) {
                Long timesM = Long.valueOf(checkInTime) * 1000;//时间戳，单位为秒
                Date d = new Date(timesM);
                binding.tvCheckIn.setText(AppUtil.toDataYD(d));
            }

        } else {
            // No self row in this batch: the live count comes from the first accumulated row,
            // which may belong to an earlier page.
            if (searchList.size() > 0) {
                String liveNum = searchList.get(0).getLive_num();
                binding.tvLiveNum.setText(liveNum);
            } else {
                binding.tvLiveNum.setText("0");
            }
        }
        // The adapter is created once, on the first response, over searchList; later batches only
        // notify it of the in-place change.
        if (adapter == null) {
            adapter = new FloorTenantAdapter(searchList, R.layout.item_floor_tenant2, 14);
            binding.mRy.setLayoutManager(new LinearLayoutManager(this));
            binding.mRy.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation and sends the move-out only on the positive button, and only while
     * status is not 0.
     */
    private void exitRent(TenantsBean.ListBean listBean) {
        AlertDialogUtils utils = AlertDialogUtils.getInstance();
        utils.showConfirmDialog(context, "是否退租？");
        utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                if (status != 0) {
                    if (listBean != null) {
                        postData(listBean);
                    } else {
                        AppUtil.toast("数据源出现未知错误", context);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * On success it broadcasts "manageUpdata" and "manageFloorUpdata" for other screens, then
     * autoRefresh fires onRefresh, which reloads this list from page 1. A failure only dismisses
     * the loading dialog.
     */
    private void postData(TenantsBean.ListBean listBean) {
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.updateTenant(AppUtil.getHeaderMap(context), getBody(listBean)),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i(TAG, "onSuccess: " + s);
                        loadingDialog.dismiss();
                        EventBus.getDefault().post(new MessageEventBus("manageUpdata"));
                        EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Log.e(TAG, "onFailed: " + e.getMessage());
                        loadingDialog.dismiss();
                    }
                }));

    }

    /**
     * Multipart form for updateTenant: the row's id, status "0" and the row's house_id.
     */
    private RequestBody getBody(TenantsBean.ListBean listBean) {
        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
        mBuilder.setType(MultipartBody.FORM);
        mBuilder.addFormDataPart("id", "" + listBean.getId());//设置key值
        mBuilder.addFormDataPart("status", "0");
        mBuilder.addFormDataPart("house_id", "" + listBean.getHouse_id());
        return mBuilder.build();
    }

    /**
     * Resets to page 1 and empties the shared list in place, notifying the adapter so stale rows
     * disappear before the new request returns.
     */
    private void sreenData() {
        page = 1;
        if (searchList != null) {
            searchList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        getTenantsData();
    }

    /**
     * Prompts via noSelf when the loaded list is empty or has no row with relationship 1; before
     * any response searchList is null and nothing happens.
     */
    private void checkOneself() {
        Log.i(TAG, "checkOneself: ");
        if (searchList != null) {
            Log.i(TAG, "checkOneself: ");
            if (searchList.size() == 0) {
                noSelf();
            } else {
                int relationship = -1;
                for (int i = 0; i < searchList.size(); i++) {
                    if (searchList.get(i).getRelationship() == 1) {
                        relationship = i;
                    }
                }
                if (relationship == -1) {
                    noSelf();
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so it can touch views; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus messageEventBus) {
        String message = messageEventBus.getMessage();
        if (message.equals("floorTenantUpData")) {
            sreenData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
