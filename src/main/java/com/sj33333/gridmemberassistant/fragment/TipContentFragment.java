/*
 * Shows a paged list of notice tips for one message type, with a read-status filter and a keyword
 * search. initView reads the type from the fragment arguments, builds the filter dropdown and
 * loads page one. After that, refresh, load-more, the dropdown, the search box and the retry strip
 * all lead into getTipContentData, which posts the filter, keywords, type and page, then appends
 * the parsed items to displayList. The adapter is created on the first response and afterwards
 * only notified, so displayList is the one list it ever shows. Tapping an item opens a screen
 * chosen by that item's own type and, if it is unread, marks it read on the server.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.ChangeRoomActivity;
import com.sj33333.gridmemberassistant.activity.RentDetailsActivity;
import com.sj33333.gridmemberassistant.activity.TenantDetailsMoreActivity;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.TipsContentBean;
import com.sj33333.gridmemberassistant.databinding.FragmentTipsBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.TelCallUtils;
import com.sj33333.gridmemberassistant.view.MyDecoration;
import com.sj33333.gridmemberassistant.view.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class TipContentFragment extends BaseFragment {
    private String TAG = "TipContentFragment,";
    private FragmentTipsBinding binding;
    /**
     * Backing list shared with the adapter: created lazily in OrAdapter and cleared in place by
     * cleanList, never reassigned, so the adapter keeps pointing at it.
     */
    private List<TipsContentBean.ListBean> displayList;
    private BaseRecycleViewAdapter tipContentAdapter;
    /**
     * Stays empty until initView reads the argument; while it is empty, getTipContentData refuses
     * to send any request.
     */
    private String msg_type = "";
    /**
     * One-based page number: raised before a load-more request and lowered again when that page
     * comes back empty or fails.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Position of the chosen dropdown entry in spinnerList; 0, the first entry, means no status
     * filter is sent.
     */
    private int status = 0;
    private List<String> spinnerList;
    private SpinnerPopWindow mSpinnerPopWindow;

    /**
     * Stores the type under the "msg_type" argument key, which initView reads back, so the value
     * survives the fragment being re-created.
     */
    public static TipContentFragment newInstance(String param) {
        TipContentFragment fragment = new TipContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg_type", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The inherited view field serves as this fragment's binding; the cast needs it to be a
        // FragmentTipsBinding.
        binding = (FragmentTipsBinding) view;
        Bundle bundle = getArguments();
        if (bundle != null) {
            msg_type = bundle.getString("msg_type", "");
        }
        // Binding must be set before getSpinnerList writes tvChoose; the first load is called
        // directly because the refresh listener is only attached afterwards in initOnClick.
        setRl_spinner(getSpinnerList());
        getTipContentData(false);
        initOnClick();
    }

    /**
     * Builds the fixed three-entry list on each call and resets the label to its first entry,
     * matching the initial status of 0.
     */
    public List<String> getSpinnerList() {
        spinnerList = Arrays.asList("全部", "已读", "未读");
        binding.tvChoose.setText(spinnerList.get(0));
        return spinnerList;
    }

    public void setRl_spinner(List<String> spinnerList) {
        // On a pick, the position becomes the status filter, the old rows are cleared at once, and
        // autoRefresh runs onRefresh, which resets page to 1 and reloads.
        mSpinnerPopWindow = new SpinnerPopWindow(context, spinnerList, new SpinnerPopWindow.PopupWindowListener() {
            @Override
            public void jude(String city, final int pos) {
                status = pos;
                if (mSpinnerPopWindow != null) {
                    mSpinnerPopWindow.dismiss();
                }
                binding.tvChoose.setText(city);
                cleanList();
                binding.refreshLayout.autoRefresh();
            }
        }, true);
        binding.llSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sizes the popup to the width of the tapped strip so the dropdown lines up under
                // it.
                mSpinnerPopWindow.setWidth(v.getWidth());
                mSpinnerPopWindow.showAsDropDown(binding.llSpinner);
            }
        });
        mSpinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void initOnClick() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // OrAdapter only appends, so a refresh must reset the page and empty the list
                // before requesting, or page one would be added after the old rows.
                page = 1;
                cleanList();
                getTipContentData(false);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request; the callbacks undo this if nothing new
                // arrives, so a later load-more asks for the same page again.
                page = page + 1;
                getTipContentData(false);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Editor actions that arrive without a KeyEvent are ignored; only an Enter
                // key-down starts a search.
                if (event == null) {
                    return false;
                }
                if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyBoard();
                    // Keyword is saved before the refresh so onRefresh sends it together with a
                    // reset page of 1.
                    keyword = v.getText().toString();
                    cleanList();
                    binding.refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A gone progress bar means no retry is running, so repeated taps don't stack
                // requests; the retry asks for the current page again.
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    getTipContentData(true);
                }
            }
        });

        binding.ivSerch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSearch, 0);
            }
        });

    }

    /**
     * Clears in place and notifies, because the adapter holds this same list object.
     */
    private void cleanList() {
        if (displayList != null) {
            displayList.clear();
        }
        if (tipContentAdapter != null) {
            tipContentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isLoadMore only switches the retry strip into its loading look; the page sent is always the
     * current field value.
     */
    private void getTipContentData(boolean isLoadMore) {
        Log.i(TAG, "getTipContentData(msg_type): " + msg_type);
        // Without a type no request is made, and only a toast is shown.
        if (msg_type.equals("")) {
            AppUtil.toast("标签类型出现未知错误...", context);
            return;
        }
        if (isLoadMore) {
            binding.tvLoading.setText("加载中...");
            binding.pbLoading.setVisibility(View.VISIBLE);
        }
        PostData postData = new PostData();
        // Example: status 2, empty keyword, type "1", page 3 posts status=2, keywords=,
        // msg_type=1, page=3; with status 0 the status entry is left out.
        if (status != 0) {
            postData.add("status", status + "");
        }
        postData.add("keywords", keyword);
        postData.add("msg_type", msg_type).add("page", page + "");
        compositeDisposable.add(netWork.connect(MyApp.apiService.getLandordNoticeTips(AppUtil.getHeaderMap(context), postData.getMap()), new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                        Log.i(TAG, "onSuccess: " + json);
                        TipsContentBean tipsContentBean = AppUtil.getGson().fromJson(json, TipsContentBean.class);
                        if (tipsContentBean != null) {
                            List<TipsContentBean.ListBean> dataList = tipsContentBean.getList();
                            // Click listeners are attached to the new items before they are
                            // appended, so every displayed row already carries its handlers.
                            setPhoneOnClick(dataList);
                            initAdapter(dataList);
                        }
                        // Example: page 3 returns no items, so page drops to 2 and the next
                        // load-more requests page 3 again; page 1 is never lowered.
                        if (tipsContentBean == null || tipsContentBean.getList().size() == 0) {
                            if (page > 1) {
                                page = page - 1;
                            }
                        }
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(true);
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(true);
                        }
                        // Empty-state check runs against the whole accumulated list, so an empty
                        // later page still leaves earlier rows visible.
                        if (displayList == null || displayList.size() == 0) {
                            binding.llLoading.setVisibility(View.VISIBLE);
                            binding.pbLoading.setVisibility(View.GONE);
                            binding.tvLoading.setText("暂无数据");
                        } else {
                            binding.llLoading.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Log.e(TAG, "onFailed: " + e.getMessage());
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        // Page is rolled back only for a failed load-more; a failed refresh stays
                        // on page 1.
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore(false);
                            if (page > 1) {
                                page = page - 1;
                            }
                        }
                        // The strip is shown only when there is nothing to display, but its text
                        // and progress bar are reset either way, ready for a tap to retry.
                        if (displayList == null || displayList.size() == 0) {
                            binding.llLoading.setVisibility(View.VISIBLE);
                        }
                        binding.tvLoading.setText("数据加载失败，点击重新加载");
                        binding.pbLoading.setVisibility(View.GONE);
                    }
                })
        );
    }

    /**
     * Types "2" and "3" use the second item layout, and "1" or any other type uses the first; the
     * choice only matters on the first call, when the adapter is created.
     */
    private void initAdapter(List<TipsContentBean.ListBean> dataList) {
        if (msg_type.equals("1")) {
            OrAdapter(dataList, R.layout.item_tips_content_one);
        } else if (msg_type.equals("2")) {
            OrAdapter(dataList, R.layout.item_tips_content_two);
        } else if (msg_type.equals("3")) {
            OrAdapter(dataList, R.layout.item_tips_content_two);
        } else {
            OrAdapter(dataList, R.layout.item_tips_content_one);
        }
    }

    /**
     * Items are always appended. The layout manager, divider and adapter are set up only on the
     * first call, so later pages don't stack extra decorations.
     */
    private void OrAdapter(List<TipsContentBean.ListBean> dataList, int layoutId) {
        if (displayList == null) {
            displayList = new ArrayList<>();
        }
        displayList.addAll(dataList);
        if (tipContentAdapter == null) {
            tipContentAdapter = new BaseRecycleViewAdapter<>(displayList, layoutId, 7);
            binding.mRy.setLayoutManager(new LinearLayoutManager(context));
            MyDecoration myDecoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#D0D0D0")), OrientationHelper.VERTICAL);
            myDecoration.setMargin(40, 0, 40, 0);
            myDecoration.setWidth(1);
            binding.mRy.addItemDecoration(myDecoration);
            binding.mRy.setAdapter(tipContentAdapter);
        } else {
            tipContentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores two listeners on each item bean; each captures its own final listBean, so a tap
     * always acts on the row it belongs to.
     */
    private void setPhoneOnClick(List<TipsContentBean.ListBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            final TipsContentBean.ListBean listBean = dataList.get(i);
            listBean.setOnTelephoneOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials the mobile number held in the item's content.
                    TelCallUtils.telCall(context, listBean.getContent().getMobile());
                }
            });

            listBean.setOnNextOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dispatch uses the item's own type: "1" and "3" open tenant details with a
                    // numeric id and title plus creation time, "2" opens the room screen with a
                    // title, "0" opens rent details with houseId, and any other type opens
                    // nothing.
                    String msgType = listBean.getMsg_type();
                    if (msgType.equals("1") || msgType.equals("3")) {
                        String id = listBean.getContent().getDetail_id();
                        int i = Integer.parseInt(id);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", i);
                        bundle.putString("title", listBean.getTitle() + listBean.getTvCreate_time());
                        goActivity(context, TenantDetailsMoreActivity.class, bundle);
                    } else if (msgType.equals("2")) {
                        String title = listBean.getContent().getTitle();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        goActivity(context, ChangeRoomActivity.class, bundle);
                    } else if (msgType.equals("0")) {
                        String id = listBean.getContent().getDetail_id();
                        int i = Integer.parseInt(id);
                        Bundle bundle = new Bundle();
                        bundle.putInt("houseId", i);
                        goActivity(context, RentDetailsActivity.class, bundle);
                    }
                    // Unread notices are marked as read on the server
                    int status = listBean.getStatus();
                    // This local status is the item's read state, not the list filter; 0 means
                    // unread, and the request sets it to 1.
                    if (status == 0) {
                        int id = listBean.getId();
                        compositeDisposable.add(netWork.connect(MyApp.apiService.getLandordNoticeStatus(AppUtil.getHeaderMap(context), id + "", 1), new NetWork.OnConnectCallBack<String>() {
                                    @Override
                                    public void onSuccess(String json) throws JSONException {
                                        Log.i(TAG, "onSuccess: " + json);
                                        // The local bean is updated only after the server accepts,
                                        // so a second tap before success sends the request again;
                                        // the posted event informs subscribers elsewhere.
                                        listBean.setStatus(1);
                                        EventBus.getDefault().post(new MessageEventBus("tipsInfoDown"));
                                    }

                                    @Override
                                    public void onFailed(Throwable e) {
                                        Log.e(TAG, "onFailed: " + e.getMessage());
                                    }
                                })
                        );
                    }

                }
            });
        }
    }


    /**
     * Supplies fragment_tips as this fragment's layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tips;
    }
}
