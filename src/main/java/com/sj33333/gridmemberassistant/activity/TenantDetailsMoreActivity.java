/*
 * Shows one tenant's record, fetched from the server by the integer id in the launching intent,
 * and lets the user phone the tenant or landlord, open the head photo, edit the record or mark the
 * tenant as moved out. initView relies on the id that initData reads, and a successful fetch
 * stores the parsed TenantInfoBean and hands it to init(). init() binds the bean, sets the header
 * status label and refills two address lists whose adapters are created on the first load and
 * reused on later ones. Moving out posts a form and then broadcasts "tenantUpdata" on EventBus,
 * while a received "tenantDetailsUpdata" event triggers a fresh fetch.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.LivedAddressAdapter;
import com.sj33333.gridmemberassistant.adapter.RentingAddressAdapter;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.ModifyTenantInfo;
import com.sj33333.gridmemberassistant.bean.TenantDetailsUIBean;
import com.sj33333.gridmemberassistant.bean.TenantInfoBean;
import com.sj33333.gridmemberassistant.databinding.ActivityGridDetailsBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.TelCallUtils;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 租户详情查看的界面
 */
public class TenantDetailsMoreActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GridDetailsActivity1";
    private ActivityGridDetailsBinding binding;
    /**
     * Set from the intent extra; -1 means none was supplied, and initView then shows a toast
     * instead of fetching.
     */
    private int id;
    /**
     * Optional header title from the intent; when empty the header falls back to the default
     * tenant-details text.
     */
    private String title;
    /**
     * Null until the first successful fetch; the click handlers and exitRent test it before use,
     * and onFailed offers a retry only while it is still null.
     */
    private TenantInfoBean tenantInfoBean;
    /**
     * Backing lists handed to the adapters; init() clears and refills them in place so each
     * adapter keeps the same list reference across reloads.
     */
    private List<TenantInfoBean.LivedAddressBean> livedAddressBeans;
    private List<TenantInfoBean.RentingAddressBean> rentingAddressBeans;
    private LivedAddressAdapter livedAddressAdapter;
    private RentingAddressAdapter rentingAddressAdapter;
    /**
     * One decoration instance, created lazily by getDecoration and added to both address lists.
     */
    private MyDecoration myDecoration;
    /**
     * Created in initHeadView; init() changes its right-hand text, so it has to exist before the
     * first fetch result is bound.
     */
    private LayoutHeadData headData;

    @Override
    protected void initData(Intent intent) {
        // The inflated layout is the one named by getLayoutId, so the cast to its binding class
        // matches.
        binding = (ActivityGridDetailsBinding) view;
        // Paired with the unregister in onDestroy so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        id = intent.getIntExtra("id", -1);
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initView() {
        if (id != -1) {
            getTenantInfo();
        } else {
            AppUtil.toast("获取租客信息失败！", context);
        }
    }

    @Override
    protected void initClick() {
        initHeadView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grid_details;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_header_left:
                //返回键
                finish();
                break;
            case R.id.tv_upDataRent:
                //修改信息
                if (tenantInfoBean != null) {
                    // Converts the tenant bean into the edit screen's bean through a JSON round
                    // trip, so fields carry over by matching JSON names and fields the target
                    // class lacks are dropped.
                    Gson gson = AppUtil.getGson();
                    String s = gson.toJson(tenantInfoBean);
                    Log.i(TAG, "onClick(Modify): " + s);
                    ModifyTenantInfo modifyTenantInfo = gson.fromJson(s, ModifyTenantInfo.class);
                    bundle = new Bundle();
                    bundle.putSerializable("data", modifyTenantInfo);
                    goActivity(context, ModifyTenantActivity.class, bundle);
                }
                break;
            case R.id.tv_escRent:
                //退租
                exitRent();
                break;
            case R.id.iv_head:
                //头像点击
                if (tenantInfoBean != null) {
                    String head_img_url = tenantInfoBean.getHead_img_url();
                    // The photo viewer opens only for a non-empty URL, and receives a one-item
                    // list with position 0 selected.
                    if (!head_img_url.equals("")) {
                        bundle = new Bundle();
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(head_img_url);
                        bundle.putStringArrayList("list", strings);
                        bundle.putInt("position", 0);
                        goActivity(context, PictureShowActivity.class, bundle);
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                }
                break;
            case R.id.ll_phone:
                //租客号码点击
                if (tenantInfoBean != null) {
                    String mobile = tenantInfoBean.getMobile();
                    // Dials only when a tenant number is present; the landlord case below follows
                    // the same rule.
                    if (!mobile.equals("")) {
                        TelCallUtils.telCall(context, mobile);
                    }
                }
                break;
            case R.id.ll_landlord_phone:
                //房东号码点击
                if (tenantInfoBean != null) {
                    String landlord_mobile = tenantInfoBean.getLandlord_mobile();
                    if (!landlord_mobile.equals("")) {
                        TelCallUtils.telCall(context, landlord_mobile);
                    }
                }
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        String title;
        // A caller-supplied title is drawn at size 15; the default title keeps the layout's text
        // size.
        if (TextUtils.isEmpty(this.title)) {
            title = "租客详情";
        } else {
            title = this.title;
            binding.layoutHead.tvHeaderTitle.setTextSize(15);
        }
        // The right-hand text starts empty and is filled with the rental status label by init()
        // once the data has loaded.
        headData = new LayoutHeadData(true, title, "", true);
        binding.setHeadData(headData);
        binding.layoutHead.tvHeaderRight.setTextSize(13);
    }

    //获取租客信息
    private void getTenantInfo() {
        // Dismissed in both callbacks, so the dialog closes whether the request succeeds or fails.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getTenant(AppUtil.getHeaderMap(context), id + ""), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loadingDialog.dismiss();
                // Each successful fetch replaces the previous bean, so a reload after an edit
                // rebinds fresh data.
                tenantInfoBean = AppUtil.getGson().fromJson(s, TenantInfoBean.class);
                init();
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                loadingDialog.dismiss();
                // Only a failure on the first load offers a dialog: the positive button retries
                // the fetch and the negative one closes the screen. A failed refresh while older
                // data is already shown only logs.
                if (tenantInfoBean == null) {
                    AlertDialogUtils dialogUtils = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, "数据加载失败", "重新加载", true);
                    dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            getTenantInfo();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            }
        }));
    }

    private void init() {
        binding.setTenant(tenantInfoBean);
        // Status maps to the header label: 0 gives "退租", 1 gives "在租", and any other value leaves
        // it blank, matching the 1/0 meaning noted in getBody.
        if (tenantInfoBean != null) {
            int status = tenantInfoBean.getStatus();
            if (status == 0) {
                headData.setTv_right("退租");
            } else if (status == 1) {
                headData.setTv_right("在租");
            } else {
                headData.setTv_right("");
            }
        }
        //处理列表数据
        List<TenantInfoBean.LivedAddressBean> lived_address = tenantInfoBean.getLived_address();
        // A non-empty list is shown; a null or empty one hides the whole section.
        if (lived_address != null && lived_address.size() > 0) {
            if (livedAddressBeans == null) {
                livedAddressBeans = new ArrayList<>();
            } else {
                livedAddressBeans.clear();
            }
            for (int i = 0; i < lived_address.size(); i++) {
                final TenantInfoBean.LivedAddressBean livedAddressBean = lived_address.get(i);
                // Each bean carries its own click listener, which opens TenantDetailsActivity with
                // that address, the landlord's name and phone, and the title "曾住地址".
                livedAddressBean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String address = livedAddressBean.getAddress();
                        String landlord_name = livedAddressBean.getLandlord_name();
                        String landlord_mobile = livedAddressBean.getLandlord_mobile();

                        TenantDetailsUIBean uiBean = new TenantDetailsUIBean();
                        uiBean.setAddress(address);
                        uiBean.setPhone(landlord_mobile);
                        uiBean.setName(landlord_name);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", uiBean);
                        bundle.putString("title", "曾住地址");
                        goActivity(context, TenantDetailsActivity.class, bundle);
                    }
                });
            }
            // Added after the listeners are set, so the displayed list holds the same bean objects
            // that carry them.
            livedAddressBeans.addAll(lived_address);
            // The first load builds the adapter, layout manager and divider; later loads only
            // notify, which avoids adding the divider to the list a second time.
            if (livedAddressAdapter == null) {
                livedAddressAdapter = new LivedAddressAdapter(livedAddressBeans, R.layout.item_details_lived_address, 41);
                binding.mRyLived.setLayoutManager(new LinearLayoutManager(context));
                binding.mRyLived.addItemDecoration(getDecoration());
                binding.mRyLived.setAdapter(livedAddressAdapter);
            } else {
                livedAddressAdapter.notifyDataSetChanged();
            }
            Log.i(TAG, "init: " + lived_address.toString());
            binding.llLived.setVisibility(View.VISIBLE);
        } else {
            // When a reload returns no entries, rows left from an earlier load are cleared before
            // the section is hidden.
            if (livedAddressAdapter != null) {
                livedAddressBeans.clear();
                livedAddressAdapter.notifyDataSetChanged();
            }
            binding.llLived.setVisibility(View.GONE);
        }
        List<TenantInfoBean.RentingAddressBean> renting_address = tenantInfoBean.getRenting_address();
        // Same handling as the lived-address list, but the detail screen is titled "多处住址".
        if (renting_address != null && renting_address.size() > 0) {
            if (rentingAddressBeans == null) {
                rentingAddressBeans = new ArrayList<>();
            } else {
                rentingAddressBeans.clear();
            }
            for (int i = 0; i < renting_address.size(); i++) {
                final TenantInfoBean.RentingAddressBean rentingAddressBean = renting_address.get(i);
                rentingAddressBean.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String address = rentingAddressBean.getAddress();
                        String landlord_name = rentingAddressBean.getLandlord_name();
                        String landlord_mobile = rentingAddressBean.getLandlord_mobile();

                        TenantDetailsUIBean uiBean = new TenantDetailsUIBean();
                        uiBean.setAddress(address);
                        uiBean.setPhone(landlord_mobile);
                        uiBean.setName(landlord_name);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", uiBean);
                        bundle.putString("title", "多处住址");
                        goActivity(context, TenantDetailsActivity.class, bundle);
                    }
                });
            }
            rentingAddressBeans.addAll(renting_address);
            if (rentingAddressAdapter == null) {
                rentingAddressAdapter = new RentingAddressAdapter(rentingAddressBeans, R.layout.item_details_renting_address, 22);
                binding.mRyRenting.setLayoutManager(new LinearLayoutManager(context));
                binding.mRyRenting.addItemDecoration(getDecoration());
                binding.mRyRenting.setAdapter(rentingAddressAdapter);
            } else {
                rentingAddressAdapter.notifyDataSetChanged();
            }
            binding.llRenting.setVisibility(View.VISIBLE);
        } else {
            if (rentingAddressAdapter != null) {
                rentingAddressBeans.clear();
                rentingAddressAdapter.notifyDataSetChanged();
            }
            binding.llRenting.setVisibility(View.GONE);
        }

        // The edit button is revealed only after a record has been bound.
        binding.tvUpDataRent.setVisibility(View.VISIBLE);
    }

    /**
     * Lazily builds a 1-pixel divider in #D0D0D0 with 40-pixel left and right margins; both lists
     * share the single instance.
     */
    private RecyclerView.ItemDecoration getDecoration() {
        if (myDecoration == null) {
            myDecoration = new MyDecoration(context, new ColorDrawable(Color.parseColor("#D0D0D0")), 1);
            myDecoration.setMargin(40, 0, 40, 0);
            myDecoration.setWidth(1);
        }
        return myDecoration;
    }

    /**
     * Needs a loaded record because getBody reads its id and house id; without one, only a toast
     * is shown.
     */
    private void exitRent() {
        if (tenantInfoBean == null) {
            AppUtil.toast("数据源出现未知错误", context);
            return;
        }
        // Status is read when the dialog opens; confirming sends the request only when the tenant
        // is not already at status 0 (moved out), otherwise the dialog just closes.
        int status = tenantInfoBean.getStatus();
        AlertDialogUtils dialogUtils = AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context, "是否退租？");
        dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                if (status != 0) {
                    postData();
                }
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });

    }

    private void postData() {
        loadingDialog.show();
        // Sends the move-out form built by getBody; a failure only logs and closes the loading
        // dialog, with no retry and no local state change.
        compositeDisposable.add(netWork.connect(MyApp.apiService.updateTenant(AppUtil.getHeaderMap(context), getBody()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loadingDialog.dismiss();
                //退租成功后再通知页面刷新
                EventBus.getDefault().post(new MessageEventBus("tenantUpdata"));
                successDialog("已成功退租");
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Builds a multipart form with the tenant id, a fixed status of "0" (moved out) and the house
     * id, both ids sent as decimal strings.
     */
    private RequestBody getBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //租客Id
        builder.addFormDataPart("id", tenantInfoBean.getId() + "");
        //租房状态  1-在租 0-退租
        builder.addFormDataPart("status", "0");
        //房屋Id
        builder.addFormDataPart("house_id", tenantInfoBean.getHouse_id() + "");
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the fetch it starts can show the loading dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus event) {
        // Any other message text is ignored; only this one reloads the tenant record.
        if (event.getMessage().equals("tenantDetailsUpdata")) {
            getTenantInfo();
        }
    }
}
