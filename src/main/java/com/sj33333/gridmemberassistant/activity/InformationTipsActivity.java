package com.sj33333.gridmemberassistant.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.adapter.TipFragmentAdapter;
import com.sj33333.gridmemberassistant.adapter.TipTabAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.TipsTabBean;
import com.sj33333.gridmemberassistant.databinding.ActivityInformationTipsBinding;
import com.sj33333.gridmemberassistant.fragment.BaseFragment;
import com.sj33333.gridmemberassistant.fragment.TipContentFragment;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 信息提示
 */
public class InformationTipsActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "InformationTipsActivity,";
    private ActivityInformationTipsBinding binding;
    private List<BaseFragment> fragmentList;
    private List<TipsTabBean.UnreadCountBean> displayList;
    private TipTabAdapter tipTabAdapter;
    private TipFragmentAdapter tipFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_tips;
    }

    @Override
    protected void initData(@Nullable Intent datas) {
        // Must stay paired with the unregister in onDestroy. Otherwise events keep reaching a
        // finished activity.
        binding = (ActivityInformationTipsBinding) view;
        //注册
        EventBus.getDefault().register(InformationTipsActivity.this);
    }

    @Override
    protected void initView() {
        binding.mVp.setScanScroll(false);
        initHeadView();
        getTabData();
    }

    @Override
    protected void initClick() {
        binding.tvErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvErr.setVisibility(View.GONE);
                getTabData();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData = new LayoutHeadData(true,
                "信息提示", "", false);
        binding.setHeadData(headData);
    }

    private void getTabData() {
        // Dismissed in both callbacks, so it closes whether the request succeeds or fails.
        loadingDialog.show();
        PostData data = new PostData().add("type", "unread_count");
        compositeDisposable.add(netWork.connect(MyApp.apiService.getLandordNoticeTips(AppUtil.getHeaderMap(context), data.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loadingDialog.dismiss();
                TipsTabBean bean = AppUtil.getGson().fromJson(s, TipsTabBean.class);
                if (bean != null) {
                    List<TipsTabBean.UnreadCountBean> beanList = bean.getUnread_count();
                    // Fragments are rebuilt for each response, one per tab and in the same order.
                    // This keeps tab position equal to pager position.
                    if (fragmentList == null) {
                        fragmentList = new ArrayList<>();
                    } else {
                        fragmentList.clear();
                    }
                    for (int i = 0; i < beanList.size(); i++) {
                        TipsTabBean.UnreadCountBean countBean = beanList.get(i);
                        // Only the first tab starts selected, matching the pager, which opens on
                        // item 0.
                        if (i == 0) {
                            countBean.setSelect(true);
                        } else {
                            countBean.setSelect(false);
                        }
                        TipContentFragment fragment = TipContentFragment.newInstance(countBean.getMsg_type());
                        fragmentList.add(fragment);
                    }
                    //加载控件
                    initAdapter(beanList);
                } else {
                    binding.tvErr.setText("暂无数据");
                    binding.tvErr.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                // The error text appears only when nothing has loaded yet. A failed reload leaves
                // the existing tabs in place.
                if (fragmentList == null || fragmentList.size() == 0) {//第一次请求失败，把事件内容显示错误
                    binding.tvErr.setText("数据加载失败，点击重新加载");
                    binding.tvErr.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    private void initAdapter(List<TipsTabBean.UnreadCountBean> beanList) {
        // Refilled in place because tipTabAdapter was built with this list object and is only
        // notified later.
        if (displayList == null) {
            displayList = new ArrayList<>();
        } else {
            displayList.clear();
        }
        displayList.addAll(beanList);
        if (tipTabAdapter == null) {
            tipTabAdapter = new TipTabAdapter(displayList, R.layout.item_tips, 5);
            // Four tabs per row.
            binding.tabRy.setLayoutManager(new GridLayoutManager(context, 4));
            binding.tabRy.setAdapter(tipTabAdapter);
            tipTabAdapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, int position) {
                    //选择后点击
                    InformationTipsActivity.this.binding.mVp.setCurrentItem(position, false);
                    // Keeps exactly one tab selected, the one tapped. upViewData uses isSelect to
                    // find the tab whose count to lower.
                    for (int i = 0; i < displayList.size(); i++) {
                        TipsTabBean.UnreadCountBean countBean = displayList.get(i);
                        if (i == position) {
                            countBean.setSelect(true);
                        } else {
                            countBean.setSelect(false);
                        }
                    }
                }

                @Override
                public void onLongItemClick(ViewDataBinding binding, int position) {

                }
            });
        } else {
            tipTabAdapter.notifyDataSetChanged();
        }
        // Created once. Later responses refill fragmentList in place, but no new adapter is set.
        if (tipFragmentAdapter == null) {
            tipFragmentAdapter = new TipFragmentAdapter(getSupportFragmentManager(), 1, fragmentList);
            binding.mVp.setAdapter(tipFragmentAdapter);
            // Keeps up to four pages on each side of the current one alive.
            binding.mVp.setOffscreenPageLimit(4);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(InformationTipsActivity.this);
    }

    /**
     * Runs on the main thread because it changes the tab data. On "tipsInfoDown" the selected
     * tab's count drops by one, for example "3" becomes "2". It never goes below 0, and a null or
     * empty count is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus eventBus) {
        //未读数更新
        if (eventBus.getMessage().equals("tipsInfoDown") && displayList != null) {
            for (int i = 0; i < displayList.size(); i++) {
                TipsTabBean.UnreadCountBean countBean = displayList.get(i);
                if (countBean.isSelect()) {
                    String num = countBean.getCount();
                    if (num != null && !num.equals("")) {
                        int selectCount = Integer.parseInt(num);
                        if (selectCount > 0) {
                            selectCount--;
                            countBean.setCount(selectCount + "");
                        }
                    }
                }
            }
        }
    }

}
