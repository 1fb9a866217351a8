/*
 * Shows a searchable, pull-to-refresh list of landlords fetched from the server, and routes row
 * taps to the scoring screen, the details screen or a phone call. getLandlordList sends the
 * current keyword. On success, setPhoneOnClick attaches per-row handlers to the returned beans,
 * and then initAdapter copies them into displayList, which both the adapter and the item-click
 * listener read. Submitting a search, pulling to refresh, tapping the tip text and an EventBus
 * "landlordListUp" message all lead back to getLandlordList. The activity registers with EventBus
 * in initData and unregisters in onDestroy.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.LandlordListAdapter;
import com.sj33333.gridmemberassistant.bean.LandlordInfo;
import com.sj33333.gridmemberassistant.bean.LandlordListBean;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.databinding.ActivityLandlordListBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.TelCallUtils;
import com.sj33333.gridmemberassistant.view.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class LandlordListActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "LandlordListActivity,";
    private ActivityLandlordListBinding binding;
    private LandlordListAdapter adapter;
    /**
     * The list passed to the adapter constructor and indexed by the item-click listener; later
     * loads refill this same instance rather than replacing it.
     */
    private List<LandlordListBean.ListBean> displayList;
    /**
     * Search text sent with every list request. It starts empty and changes only when Enter is
     * pressed in the search field, so a pull-to-refresh reuses the last submitted search.
     */
    private String keyword = "";
    /**
     * -1 means no count was supplied. Any other value is appended to the header title, e.g. 12
     * adds "(12)".
     */
    private int landlordCount = -1;

    @Override
    protected void initData(Intent intent) {
        // Casts the inherited view to this layout's binding type; initView and initClick both use
        // binding, so this cast must come first.
        binding = (ActivityLandlordListBinding) view;
        // Needed for upViewData to receive reload messages; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        Bundle extras = intent.getExtras();
        if (extras!=null){
            // A missing "count" extra falls back to -1, which leaves the default title in place.
            landlordCount = extras.getInt("count",-1);
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        getLandlordList();
    }

    @Override
    protected void initClick() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and autoRefresh both end up here, so both reload with the
                // current keyword.
                getLandlordList();
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Enter key's down event submits. A null event or any other key or action
                // returns false, so the editor handles it normally.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyBoard();
                    keyword = v.getText().toString();
                    // autoRefresh shows the refresh header and fires the refresh listener, which
                    // loads with the new keyword. This means isRefreshing is true later, and
                    // finishRefresh gets called.
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip is only visible after a load ended with an empty list, so a tap on it
                // retries the request.
                if (binding.tvTip.getVisibility() == View.VISIBLE){
                    getLandlordList();
                }
            }
        });

        binding.ivSerch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon only focuses the field and opens the soft keyboard; the actual
                // search runs on Enter.
                binding.etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSearch,0);

            }
        });


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the header's left button is handled, and it closes the screen.
        if (id == R.id.rl_header_left){
            finish();
        }
    }

    private void initHeadView(){
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true,"评分房东","",false);
        binding.setHeadData(headData);
        // The plain title set through headData above is overwritten only when a count was passed
        // in.
        if (landlordCount != -1){
            binding.tvHeaderTitle.setText("评分房东(" + landlordCount + ")");
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter(List<LandlordListBean.ListBean> list) {
        // Reuses the same list instance across loads, so positions in the click listener match the
        // rows the adapter shows.
        if (displayList == null) {
            displayList = new ArrayList<>();
        } else {
            displayList.clear();
        }
        displayList.addAll(list);

        // The layout manager, divider and click listener are attached once, on the first load;
        // later loads only notify the adapter, so dividers do not stack up.
        if (adapter == null) {
            adapter = new LandlordListAdapter(displayList, R.layout.item_grid_landlord,33);
            binding.mRy.setLayoutManager(new LinearLayoutManager(this));
            MyDecoration decoration = new MyDecoration(context,new ColorDrawable(Color.parseColor("#D0D0D0")),1);
            decoration.setMargin(40,0,40,0);
            decoration.setWidth(1);
            binding.mRy.addItemDecoration(decoration);
            binding.mRy.setAdapter(adapter);

            adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener(){
                @Override
                public void onItemClick(ViewDataBinding binding, int position) {
                    // The id, name and evaluate_status extras are the keys LandlordScoreActivity
                    // reads in its initData.
                    LandlordListBean.ListBean item = displayList.get(position);
                    int id = item.getId();
                    int evaluate_status = item.getEvaluate_status();
                    String name = item.getName();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id);
                    bundle.putString("name",name);
                    bundle.putInt("evaluate_status",evaluate_status);

                    goActivity(context,LandlordScoreActivity.class,bundle);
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
     * 获取房东列表
     */
    private void getLandlordList() {
        // The tip is hidden before each request and shown again only if the list is still empty
        // when the request ends.
        loadingDialog.show();
        binding.tvTip.setVisibility(View.GONE);

        compositeDisposable.add(netWork.connect(MyApp.apiService.getLandords(AppUtil.getHeaderMap(context),keyword), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: "+s);
                loadingDialog.dismiss();
                binding.llRoomView.setVisibility(View.VISIBLE);

                LandlordListBean bean = AppUtil.getGson().fromJson(s,LandlordListBean.class);
                List<LandlordListBean.ListBean> list = bean.getList();
                // A null list leaves displayList unchanged, so earlier rows stay on screen and the
                // empty tip appears only if there were none.
                if (list!=null){
                    // Listeners are attached to the beans before they reach the adapter, so every
                    // bound row already carries its phone and details handlers.
                    setPhoneOnClick(list);
                    initAdapter(list);
                }

                // Loads started from initView, the tip or EventBus do not start the refresh
                // header, so finishRefresh is called only when a refresh is running.
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh(true);
                }
                if (displayList == null || displayList.size() == 0){
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setText("暂无数据");
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i(TAG, "throwable: "+throwable.getMessage());
                loadingDialog.dismiss();
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh(false);
                }
                // A failed load keeps any rows already shown; the retry text appears only when
                // nothing is displayed, and tapping it calls getLandlordList again.
                if (displayList == null || displayList.size() == 0){
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setText("数据加载失败，点击重新加载");
                }
            }
        }));
    }

    /**
     * 设置列表拨打电话按钮设置点击事件
     */
    private void setPhoneOnClick(List<LandlordListBean.ListBean> list){
        // Each bean gets two listeners that capture that bean, so a tap acts on its own row's data
        // regardless of position.
        for (int i=0;i<list.size();i++){
            LandlordListBean.ListBean listBean = list.get(i);
            listBean.setOnTelephoneOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TelCallUtils.telCall(context,listBean.getMobile());
                }
            });

            listBean.setOnLandlordDetailsOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    String name = listBean.getName();
                    int id = listBean.getId();
                    String address = listBean.getAddress();
                    String identity_card_number = listBean.getIdentity_card_number();
                    String home_mobile = listBean.getHome_mobile();
                    String mobile = listBean.getMobile();
                    // Copies the bean's contact fields into a Serializable LandlordInfo, passed as
                    // "data"; the int id becomes a string, e.g. 17 becomes "17".
                    LandlordInfo landlordInfo = new LandlordInfo();
                    landlordInfo.setAddress(address);
                    landlordInfo.setHome_mobile(home_mobile);
                    landlordInfo.setName(name);
                    landlordInfo.setId(id+"");
                    landlordInfo.setIdentity_card_number(identity_card_number);
                    landlordInfo.setMobile(mobile);
                    bundle.putSerializable("data",landlordInfo);

                    goActivity(context,LandlordDetailsActivity.class,bundle);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so a destroyed activity stops receiving reload
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus info){
        // LandlordScoreActivity posts "landlordListUp" after a successful score, and this method
        // reloads the list so the new evaluation state shows.
        if (info.getMessage().equals("landlordListUp")){
            getLandlordList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_landlord_list;
    }
}
