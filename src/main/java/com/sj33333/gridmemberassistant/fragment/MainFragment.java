/*
 * Hosts the home screen: a horizontal tab bar of categories above a ViewPager with one
 * HomeContentFragment per tab. getTabData shows the tab list cached for the user, then loadData
 * fetches it. processingData rebuilds the tabs and fragments and keeps the selected tab by id, and
 * initAdapter then syncs both adapters and the pager. Tab taps go through setPage, and page
 * changes reload the selected fragment. The isLeave flags are set by viewWillAppear and by each
 * goActivity, so on return onResume reloads the current page and refreshes the tab counts.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.CacheActivity;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.HomeFragmentAdapter;
import com.sj33333.gridmemberassistant.adapter.HomeTabAdapter;
import com.sj33333.gridmemberassistant.bean.FragmentMainLayoutHeadData;
import com.sj33333.gridmemberassistant.bean.HomeTabBean;
import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.databinding.FragmentMainBinding;
import com.sj33333.gridmemberassistant.db.UtilsDao;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment implements View.OnClickListener {

    private static String TAG = "MainFragment,";

    private FragmentMainBinding binding;

    private FragmentMainLayoutHeadData layoutHeadData;

    //是否离开，默认离开后再进入回到这个activity执行
    private boolean isLeave = true;
    /**
     * Also set on leaving. onResume clears it after reloading the current page and the tab counts.
     */
    private boolean isLeave2 = false;

    /**
     * Cache key for the tab list, home_tabs_u followed by the user id; set only when user info
     * exists.
     */
    private String key;

    //顶部菜单数据
    private List<HomeTabBean> tabs;

    //fragment数据和适配器
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private HomeFragmentAdapter fragmentAdapter;
    /**
     * Index of the selected tab, used in both tabs and fragmentList. processingData and setPage
     * keep it in step.
     */
    private int currentIdx = 0;

    private HomeTabAdapter tabAdapter;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // initUI attaches the page-change listener before getTabData builds any pages.
        binding = (FragmentMainBinding) view;
        initUI();
        getTabData();
    }

    @Override
    public void viewWillAppear() {
        // Marks a return so the next onResume refreshes.
        isLeave = true;
        isLeave2 = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");

        if(isLeave){
            isLeave = false;
            getNoticeData();
        }
        if(isLeave2){
            isLeave2 = false;
            // Reloads only the visible page; the other pages reload when they are selected.
            if(fragmentList != null && fragmentList.size() > 0) fragmentList.get(currentIdx).reloadData();
            if(tabs != null && tabs.size() > 0){
                    //重新刷新红点数据
                compositeDisposable.add(netWork.connect(
                        MyApp.apiService.getHomeMenus(AppUtil.getHeaderMap(context))
                        , new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String data) throws JSONException {
                                JSONObject o = new JSONObject(data);
                                String grid_auth_list = o.getString("grid_auth_list");
                                List<HomeTabBean> tab = AppUtil.getGson().fromJson(
                                        grid_auth_list,new TypeToken<List<HomeTabBean>>() {}.getType());
                                // Counts are copied onto the existing tab objects by matching id,
                                // so the fragments holding those objects see the new values. Tabs
                                // missing from the reply keep their old count.
                                if(tab != null && tab.size() > 0){
                                    for (HomeTabBean item : tabs) {
                                        for (HomeTabBean m : tab) {
                                            if(item.getId().equals(m.getId())){
                                                item.setCount(m.getCount());
                                                break;
                                            }
                                        }
                                    }
                                }
                    }

                    @Override
                    public void onFailed(Throwable e) { }
                }));
            }
        }
        // Runs on every resume, not just after leaving, so the local record count badge stays
        // current.
        setCacheBadge(UtilsDao.getCheckRecordCount(context));
    }

    private void initUI() {
        Log.i(TAG, "initUI: ");
        //*********************TOP*********************
        layoutHeadData = new FragmentMainLayoutHeadData();
        layoutHeadData.setLeftView(false);
        UserInfo data = AppUtil.getUserInfo(context);
        // Without user info the title is left unset.
        if(data != null){
            String name = data.getName();
            layoutHeadData.setTitle("网格员-" + name);
        }
        layoutHeadData.setRightView(false);
        binding.setHeadData(layoutHeadData);
        initOnClick();
    }

    private void initOnClick(){
        binding.rlRight.setOnClickListener(this);


        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llTip.setVisibility(View.GONE);
                // The tip text acts as a retry button: it hides the tip and fetches the tabs
                // again.
                loadData();
            }
        });


        binding.mVp.setScanScroll(false);

        binding.mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                // Each page reloads when selected. HomeContentFragment.reloadData shows its cache
                // and fetches, or auto-refreshes if it has nothing.
                fragmentList.get(position).reloadData();
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        //缓存按钮
        binding.rlHeaderLeft.setOnClickListener(v ->
            goActivity(context, CacheActivity.class));
    }


    private void getTabData(){
        UserInfo userInfo = AppUtil.getUserInfo(context);
        if(userInfo != null){
            key = "home_tabs_u" + userInfo.getId();
            // The cached list is shown first; loadData then fetches the current one in every case.
            String data = AppUtil.accord(context,key,"");
            processingData(data);
        }
        loadData();
    }

    //解析顶部菜单数据
    private void processingData(String data){
        // An empty string clears both adapters but leaves tabs and fragmentList as they were.
        if(data == null || data.length() <= 0){
            //没有数据
            if(tabAdapter != null){
                tabAdapter.removeAll();
                tabAdapter.notifyDataSetChanged();
            }
            if(fragmentAdapter != null){
                fragmentAdapter.removeAll();
                fragmentAdapter.notifyDataSetChanged();
            }
        }
        else{
            List<HomeTabBean> results = AppUtil.getGson().fromJson(
                    data,new TypeToken<List<HomeTabBean>>() {}.getType());
            // Before tabs is replaced, the selected tab's id is looked up in the new list, and the
            // selection falls back to 0 if that id is gone. Example: id B selected at index 2 and
            // a new list [C, B] give currentIdx 1.
            if(tabs != null && results != null && currentIdx < tabs.size()){
                //根据重新刷新的数据从列表中找到原选择的位置
                HomeTabBean t = tabs.get(currentIdx);
                currentIdx = 0;
                for (int i = 0; i < results.size(); i++) {
                    HomeTabBean m = results.get(i);
                    if(t.getId().equals(m.getId())){
                        currentIdx = i;
                        break;
                    }
                }
            }
            //更新菜单数据
            tabs = results;
            //根据菜单数据动态生成fragment
            if(tabs != null){
                // New fragment instances are created for every tab on each parse, and each is
                // given its tab object so it can set its own unread count.
                fragmentList.clear();
                for (int i = 0; i < tabs.size(); i++) {
                    HomeTabBean tab = tabs.get(i);
                    HomeContentFragment contentFragment = HomeContentFragment.newInstance(tab.getId());
                    contentFragment.setTabBean(tab);
                    fragmentList.add(contentFragment);
                }
            }
            initAdapter();
        }
    }


    private void loadData(){
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(
                MyApp.apiService.getHomeMenus(AppUtil.getHeaderMap(context)),
                new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                dismissLoadingDialog();

                // The reply is a JSON object whose grid_auth_list field holds the tab array.
                // getString throws JSONException if that field is absent.
                JSONObject o = new JSONObject(data);
                String grid_auth_list = o.getString("grid_auth_list");
                processingData(grid_auth_list);
                if(tabs == null || tabs.size() == 0){
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setText("暂无内容");
                }
                else{
                    binding.llTip.setVisibility(View.GONE);
                }
                if(grid_auth_list != null){
                    // Stores the raw tab string so the next getTabData can show it before the
                    // network replies.
                    AppUtil.putSP(context,key,grid_auth_list);
                }
                else{
                    AppUtil.deleteSP(context,key);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                dismissLoadingDialog();
                // A failure shows the retry tip only when no tabs are shown yet; any existing tabs
                // stay.
                if(tabs == null || tabs.size() == 0){
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setText("数据加载失败，点击重新加载");
                }
                else{
                    binding.llTip.setVisibility(View.GONE);
                }
            }
        }));
    }


    private void initAdapter() {
        // Created with a horizontal layout on the first call; later calls pass the new list to the
        // same adapter.
        if(tabAdapter == null){
            tabAdapter = new HomeTabAdapter(tabs, R.layout.item_home_tab, 9);
            LinearLayoutManager lm = new LinearLayoutManager(context);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.tabRy.setLayoutManager(lm);
            binding.tabRy.setAdapter(tabAdapter);
            tabAdapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding v, int position) {
                    setPage(position);
                }

                @Override
                public void onLongItemClick(ViewDataBinding v, int position) {
                }
            });
        }else{
            tabAdapter.reloadData(tabs);
            tabAdapter.notifyDataSetChanged();
        }

        if(fragmentAdapter == null){
            fragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager(), 1, fragmentList);
            binding.mVp.setAdapter(fragmentAdapter);
            // The offscreen limit equals the page count, so every content fragment stays attached
            // once it is created.
            binding.mVp.setOffscreenPageLimit(fragmentList.size());
        }
        else{
            binding.mVp.setOffscreenPageLimit(fragmentList.size());
            fragmentAdapter.reloadData(fragmentList);
            fragmentAdapter.notifyDataSetChanged();
        }
        if(tabs == null || tabs.size() == 0) return;
        tabs.get(currentIdx).setSelect(true);

        // setCurrentItem fires onPageSelected, which reloads that page. If the pager is already on
        // currentIdx no event fires, so setLoadData(true) is called directly to load the page.
        if(binding.mVp.getCurrentItem() != currentIdx){
            binding.mVp.setCurrentItem(currentIdx,false);
        }
        else{
            //重新设置
            ((HomeContentFragment)fragmentList.get(currentIdx)).setLoadData(true);
        }
    }


    private void setPage(int position){
        // Ignores taps on the selected tab and positions past the end of the list.
        if(position == currentIdx) return;
        if(position > tabs.size() - 1) return;

        binding.tabRy.scrollToPosition(position);

        int lastIdx = currentIdx;
        tabs.get(lastIdx).setSelect(false);

        currentIdx = position;
        tabs.get(currentIdx).setSelect(true);

        // Switching pages without animation still fires onPageSelected, which reloads the newly
        // shown fragment.
        binding.mVp.setCurrentItem(currentIdx,false);
    }


    private void getNoticeData(){
    }


    private void setCacheBadge(long count){

        // Example: a count of 5 shows 5, 150 shows 99+, and 0 hides the cache button.
        if(count > 0){
            if(count > 99) binding.tvLeftBadge.setText("99+");
            else binding.tvLeftBadge.setText(count + "");
            binding.rlHeaderLeft.setVisibility(View.VISIBLE);
        }else{
            binding.rlHeaderLeft.setVisibility(View.GONE);
        }
    }

    //点击
    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        // Only the right header button is handled, and it shows a toast.
        if(v.getId() == R.id.rl_right){
            //信箱
            AppUtil.toast("信箱",context);
        }
    }

    /**
     * Both goActivity overloads mark the fragment as left so that onResume refreshes on return.
     */
    @Override
    public void goActivity(Context context, Class activity) {
        super.goActivity(context, activity);
        isLeave = true;
        isLeave2 = true;
    }

    @Override
    public void goActivity(Context context, Class activity, Bundle args) {
        super.goActivity(context, activity, args);
        isLeave = true;
        isLeave2 = true;
    }


    public void dismissLoadingDialog(){
        // Dismisses only when the dialog is showing, so both network callbacks can call this
        // whatever the dialog's state.
        if(loadingDialog.isShowing()) loadingDialog.dismiss();
    }

}
