/*
 * Shows the icon grid for one home tab's category and caches the server reply in shared
 * preferences under a key built from the category id and the user id. The parent calls setTabBean
 * and setLoadData. reloadData first fills the grid from the cached JSON, then either
 * auto-refreshes, which goes through the pull-to-refresh listener to a network fetch, or fetches
 * without showing the header. initAdapter puts a type-99 header entry at the front of function_arr
 * and attaches click listeners that route through setItemOnClick to local screens, a web page or a
 * toast. The loading flag keeps a second fetch from starting while one is outstanding.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.GridRendActivity;
import com.sj33333.gridmemberassistant.activity.InformationTipsActivity;
import com.sj33333.gridmemberassistant.activity.InitialTaskListActivity;
import com.sj33333.gridmemberassistant.activity.InspectionTaskActivity;
import com.sj33333.gridmemberassistant.activity.LandlordListActivity;
import com.sj33333.gridmemberassistant.activity.ReCheckTaskListActivity;
import com.sj33333.gridmemberassistant.activity.TenantActivity;
import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.adapter.ItemHouseUIAdapter;
import com.sj33333.gridmemberassistant.bean.HomeContentBean;
import com.sj33333.gridmemberassistant.bean.HomeTabBean;
import com.sj33333.gridmemberassistant.databinding.FragmentHomeContentBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.ViewUtils;
import com.sj33333.gridmemberassistant.view.HomeRecyclerViewRadius;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HomeContentFragment extends BaseFragment {

    private String TAG = "HomeContentFragment,";
    private FragmentHomeContentBinding binding;
    private ItemHouseUIAdapter ryAdapter;
    /**
     * Built in initView from the category id and user id. It is null until then, which makes
     * reloadData return early.
     */
    private String key;

    /**
     * Set by setLoadData. Together with endInitView it lets a load request arrive before or after
     * initView, and whichever side runs second calls reloadData.
     */
    private boolean isLoadData = false;
    private boolean endInitView = false;
    private String cid = "";
    /**
     * True while a fetch from reloadData(boolean) is outstanding. Both callbacks clear it, so a
     * failed fetch does not block later ones.
     */
    private boolean loading = false;

    /**
     * Last parsed reply, from the cache or the network; null until one parses.
     */
    private HomeContentBean contentBean;

    /**
     * Tab object shared with the parent's tab list; its count is overwritten with the unread value
     * after each successful fetch.
     */
    private HomeTabBean tabBean;


    /**
     * Stores the category id in the arguments under category_id, which initView reads back into
     * cid.
     */
    public static HomeContentFragment newInstance(String cid) {
        HomeContentFragment fragment = new HomeContentFragment();
        Bundle args = new Bundle();
        args.putString("category_id",cid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        binding = (FragmentHomeContentBinding) view;
        Bundle args = getArguments();
        if(args != null){
            cid = args.getString("category_id","");
        }
        // Example: cid "5" and user id 12 give home_tabs_5_u12, so each category and user keeps
        // its own cached JSON.
        key = "home_tabs_" + cid + "_u"
                + AppUtil.getUserInfo(context).getId();
        // If setLoadData(true) ran before the view existed, the deferred load happens here.
        if(isLoadData){
            reloadData();
        }
        endInitView = true;
        initOnClick();
    }

    public String getCategoryID(){
      return cid;
    };


    public void setTabBean(HomeTabBean tabBean) {
        this.tabBean = tabBean;
    }

    /**
     * Loads at once only if initView has finished; otherwise initView picks up the flag and loads
     * then.
     */
    public void setLoadData(boolean loadData){
        isLoadData = loadData;
        if(endInitView){
            reloadData();
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // key is null before initView, so calls that arrive earlier do nothing.
        if(key == null) return;
        // The cache is read only while nothing has parsed yet: the stored string for key (empty by
        // default) is parsed and shown before any network reply.
        if(contentBean == null){
            try{
                String json = AppUtil.accord(context, key, "");
                contentBean =  AppUtil.getGson().fromJson(json,HomeContentBean.class);
                initAdapter();
            }
            catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        //重新加载数据
        if(contentBean == null || (contentBean.getMiddle_count().size() == 0 && contentBean.getFunction_arr().size() == 0)){
            binding.refreshLayout.autoRefresh();//请求
        }
        else{
            reloadData(false);
        }
    }


    private void reloadData(boolean isShow){
        // Returns without a request when a fetch is already in flight or when cid is empty.
        if(loading) return;
        if(cid == null || cid.length() == 0) return;
        loading = true;
        compositeDisposable.add(netWork.connect(
                                    MyApp.apiService.getHomeLandlordGridAuth(
                                            AppUtil.getHeaderMap(context),cid),
                                        new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                loading = false;
                // Closes the refresh header only if it was opened, either by autoRefresh or by a
                // user pull.
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh(true);
                }
                // The reply replaces contentBean even if a cached copy is on screen.
                contentBean = AppUtil.getGson().fromJson(data,HomeContentBean.class);
                initAdapter();
                // Pushes the unread count into the shared tab object so the parent's tab bar can
                // show it.
                if(contentBean != null) tabBean.setCount(contentBean.getUnread());//更新红点数据
                // Empty means neither middle_count nor function_arr has items; the grid is then
                // hidden and the tip is shown.
                if(contentBean == null
                        || (contentBean.getMiddle_count().size() == 0
                        && contentBean.getFunction_arr().size() == 0)){
                    binding.mRy.setVisibility(View.GONE);
                    binding.tvTip.setVisibility(View.VISIBLE);
                }
                else{
                    binding.mRy.setVisibility(View.VISIBLE);
                    binding.tvTip.setVisibility(View.GONE);
                }

                // The raw reply string is cached rather than the modified bean, so the next cache
                // read starts from the server's lists.
                if(key != null){
                    if(data != null) AppUtil.putSP(context,key,data);
                    else AppUtil.deleteSP(context,key);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                loading = false;
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        }));
    }

    private void initOnClick(){
        // Installs the header and routes every pull, including autoRefresh, to a network fetch.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData(true);
            }
        });
    }


    /**
     * Builds the list the grid shows: function_arr with one type-99 entry inserted at index 0,
     * whose list is middle_count when that has items and empty otherwise. Example: 2 middle items
     * and 4 functions give 5 rows, with the first spanning all 3 columns.
     */
    private void initAdapter() {
        if(contentBean == null) return;
            List<HomeContentBean.HomeIcon> middles = contentBean.getMiddle_count();
            if(middles != null && contentBean.getMiddle_count().size() > 0){
                HomeContentBean.HomeIcon data = new HomeContentBean.HomeIcon();
                data.setTitle("占位");
                data.setType(99);
                data.setList(contentBean.getMiddle_count());
                contentBean.getFunction_arr().add(0,data);
                // Middle items sit inside the header entry rather than in function_arr, so they
                // get their own click listeners here.
                for (int j = 0; j < contentBean.getMiddle_count().size(); j++) {
                    HomeContentBean.HomeIcon m = contentBean.getMiddle_count().get(j);
                    m.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                    setItemOnClick(m);
                        }
                    });
                }
            }
            else{
                if(contentBean.getFunction_arr() != null && contentBean.getFunction_arr().size() > 0){
                    HomeContentBean.HomeIcon data = new HomeContentBean.HomeIcon();
                    data.setTitle("占位");
                    data.setType(99);
                    data.setList(new ArrayList<>());
                    contentBean.getFunction_arr().add(0,data);
                }
            }

            if(contentBean.getFunction_arr() != null && contentBean.getFunction_arr().size() > 0){
                for (int i = 0; i < contentBean.getFunction_arr().size(); i++) {
                    HomeContentBean.HomeIcon m = contentBean.getFunction_arr().get(i);
                    // The type-99 header is skipped; only the real icons open something.
                    if(m.getType() != 99){
                        m.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setItemOnClick(m);
                            }
                        });
                    }
                }
            }

        // The adapter and layout manager are set up once; later calls hand the new list to the
        // same adapter.
        if (ryAdapter == null) {
            ryAdapter = new ItemHouseUIAdapter(
                    context, contentBean.getFunction_arr(), R.layout.item_main_house, 53);
            GridLayoutManager lm = new GridLayoutManager(context,3);
            //检测是否是占位数据
            lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Position 0 is the header and takes all 3 columns; every other icon takes 1,
                    // which puts 3 icons in each row.
                    if( position >= binding.mRy.getAdapter().getItemCount()){
                        return -1;
                    }
                    else if(position == 0){
                        return 3;
                    }
                    else{
                        return 1;
                    }

                }
            });
            binding.mRy.setLayoutManager(lm);
            binding.mRy.addItemDecoration(new HomeRecyclerViewRadius(context));

            binding.mRy.setAdapter(ryAdapter);
        }
        else{
            ryAdapter.reloadData(contentBean.getFunction_arr());
            ryAdapter.notifyDataSetChanged();
        }
    }

    private void setItemOnClick(HomeContentBean.HomeIcon data){
        // Repeated taps in quick succession are dropped.
        if (ViewUtils.isFastDoubleClick()) return;
        // Type 0 opens an activity chosen by id, type 1 opens the url in WebActivity, and type 2
        // shows an in-progress toast. Other types do nothing.
        if(data.getType() == 0){
            //本地
            int id = data.getId();
            if(id == 16){
                Bundle b = new Bundle();
                // For ids 16 and 4 the url field is not a link: the value is_my sets the isMy flag
                // passed to the opened screen.
                if(data.getUrl().equals("is_my")){
                    b.putBoolean("isMy",true);
                }else{
                    b.putBoolean("isMy",false);
                }
                goActivity(context, TenantActivity.class,b);
            }
            else if(id == 4){
                Bundle b = new Bundle();
                if(data.getUrl().equals("is_my")){
                    b.putBoolean("isMy",true);
                }else{
                    b.putBoolean("isMy",false);
                }
                goActivity(context, GridRendActivity.class,b);
            }else if(id == 17){
                //房东列表
                goActivity(context, LandlordListActivity.class);
            }else if(id == 6){
                //信息提示
                goActivity(context,InformationTipsActivity.class);
            }else if(id == 7){
                //核查任务
                goActivity(context,InspectionTaskActivity.class);
            }else if(id == 13){
                //初核
                goActivity(context,InitialTaskListActivity.class);
            }
            else if(id == 14){
                //复核
                goActivity(context,ReCheckTaskListActivity.class);
            }
        }else if(data.getType() == 1){
            //url
            Bundle b = new Bundle();
            b.putString("url",data.getUrl());
            b.putString("title","");
            goActivity(context, WebActivity.class,b);
        }
        else if(data.getType() == 2){
            //暂未开发
            AppUtil.toast("功能开发中...",context);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_content;
    }
}
