/*
 * Shows and edits a list of safety check items for one house, identified by the house and option
 * ids passed as arguments. initView reads the arguments and wires the buttons. The list is loaded
 * only when getData is called, either by the host or by tapping the loading area after a failure,
 * and a list that loaded non-null is not fetched again. The save button asks for confirmation,
 * turns the first five items into a multipart form and posts it. The loading flag, dataList and
 * the progress bar's visibility together track whether a load is pending, done or failed.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.PaichaQitaListAdapter;
import com.sj33333.gridmemberassistant.bean.PaichaOtherSecurityBean;
import com.sj33333.gridmemberassistant.databinding.FragmentQitaBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.MyLinearLayoutManager;

import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;

public class PaichaQitaFragment extends BaseFragment {

    String TAG = "PaichaQitaFragment-----";

    private FragmentQitaBinding binding;
    private PaichaQitaListAdapter adapter;

    /**
     * Null until a load succeeds with a parseable body. getData treats non-null as already loaded,
     * and the save handler reads its items by position.
     */
    List<PaichaOtherSecurityBean> dataList;
    /**
     * Defaults to -1 when the arguments lack house_id, but stays 0 if there are no arguments at
     * all. It is sent both in the load request and as the house_id form field.
     */
    int houseID;
    private int optionID;
    private String address;
    /**
     * True only while the load request is pending, so repeated getData calls don't stack requests.
     */
    private boolean loading;

    /**
     * Values go through a Bundle so they survive the fragment being recreated by the system.
     */
    public static PaichaQitaFragment newInstance(int houseID, int optionID, String address) {
        PaichaQitaFragment f = new PaichaQitaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("house_id", houseID);
        bundle.putInt("option_id", optionID);
        bundle.putString("address", address);
        f.setArguments(bundle);
        return f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qita;
    }

    @Override
    protected void initView() {
        binding = (FragmentQitaBinding) view;
        initData();
        initOnClick();
    }

    private void initData() {

        Bundle bundle = getArguments();

        if (bundle != null) {
            houseID = bundle.getInt("house_id", -1);
            optionID = bundle.getInt("option_id", 0);
            address = bundle.getString("address", "");
        }

        // With no arguments, address stays null and the label shows the text null after the
        // prefix.
        binding.tvAddress.setText("出租屋地址：" + address);

    }

    public void getData() {

        // Skips if a load is running or the list is already loaded. A parse that yields null
        // leaves dataList null, so a later call loads again.
        if (loading) return;

        if (dataList != null) return;

        loading = true;
        // Resets the loading area to its pending state, which matters on a retry after the failure
        // text was shown.
        binding.tvLoading.setText("加载中...");
        binding.pbLoading.setVisibility(View.VISIBLE);

        compositeDisposable.add(netWork.connect(MyApp.apiService.getHouseOtherSecurity(AppUtil.getHeaderMap(context), houseID, optionID), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loading = false;
                // The content is revealed even when parsing gives null, in which case the list
                // stays empty.
                binding.llLoading.setVisibility(View.GONE);
                binding.svContent.setVisibility(View.VISIBLE);

                dataList = AppUtil.getGson().fromJson(s, new TypeToken<List<PaichaOtherSecurityBean>>() {
                }.getType());

                if (dataList != null) {
                    initAdapter();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                // Hiding the progress bar here is what enables the retry click on llLoading.
                loading = false;
                binding.tvLoading.setText("数据加载失败，点击重新加载");
                binding.pbLoading.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * The first load creates the adapter over dataList and sets up the list; later calls only
     * refresh it. setPadding takes pixels, so the spacing varies with screen density.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new PaichaQitaListAdapter(context, dataList, R.layout.item_paicha_qita, 48);
            binding.rvList.setLayoutManager(new MyLinearLayoutManager(context));
            binding.rvList.setPadding(20, 0, 20, 20);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initOnClick() {

        binding.tvSave.setOnClickListener(v -> {

            AlertDialogUtils instance = AlertDialogUtils.getInstance();
            AlertDialogUtils.showConfirmDialog(context, "确定保存吗?");
            instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog alertDialog) {
                    // Closed before validation, so a failed check below leaves no dialog open.
                    alertDialog.dismiss();

                    if (dataList == null) {
                        return;
                    }

                    // Fields are added in list order. A validation failure returns from the whole
                    // handler, so nothing is sent and the partly built form is dropped.
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("house_id", "" + houseID);

                    // Items are mapped by position: indexes 0 to 4 each fill one status field and
                    // one issues field. Items past index 4 are ignored, and a shorter list simply
                    // omits the later fields.
                    for (int i = 0; i < dataList.size(); i++) {

                        PaichaOtherSecurityBean item = dataList.get(i);

                        if (i == 0) {
                            builder.addFormDataPart("fire_safety", "" + item.getAtus());

                            // For status 2, non-blank issues are trimmed and comma-joined, e.g. ["
                            // a ", "", "b"] gives "a,b"; if none remain the save stops with a
                            // toast. For any other status the issues field is sent as an empty
                            // string.
                            String str = "";
                            if (item.getAtus() == 2) {
                                for (String s : item.getIssues()) {
                                    if (!TextUtils.isEmpty(s.trim())) {
                                        if (str.length() == 0) {
                                            str = s.trim();
                                        } else {
                                            str = str + "," + s.trim();
                                        }
                                    }
                                }
                                if (str.length() == 0) {
                                    AppUtil.toast("请填写消防安全存在的问题", context);
                                    return;
                                }
                            }
                            builder.addFormDataPart("fire_issues", str);

                        } else if (i == 1) {
                            // Indexes 1 to 4 repeat the index 0 rule, each with its own field
                            // names and toast text.
                            builder.addFormDataPart("fires_safety", "" + item.getAtus());
                            String str = "";
                            if (item.getAtus() == 2) {
                                for (String s : item.getIssues()) {
                                    if (!TextUtils.isEmpty(s.trim())) {
                                        if (str.length() == 0) {
                                            str = s.trim();
                                        } else {
                                            str = str + "," + s.trim();
                                        }
                                    }
                                }
                                if (str.length() == 0) {
                                    AppUtil.toast("请填写用火安全存在的问题", context);
                                    return;
                                }
                            }
                            builder.addFormDataPart("fires_issues", str);
                        } else if (i == 2) {
                            builder.addFormDataPart("electricity_safetys", "" + item.getAtus());
                            String str = "";
                            if (item.getAtus() == 2) {
                                for (String s : item.getIssues()) {
                                    if (!TextUtils.isEmpty(s.trim())) {
                                        if (str.length() == 0) {
                                            str = s.trim();
                                        } else {
                                            str = str + "," + s.trim();
                                        }
                                    }
                                }
                                if (str.length() == 0) {
                                    AppUtil.toast("请填写用电安全存在的问题", context);
                                    return;
                                }
                            }
                            builder.addFormDataPart("electrcity_issues", str);
                        } else if (i == 3) {
                            builder.addFormDataPart("gas_safetys", "" + item.getAtus());
                            String str = "";
                            if (item.getAtus() == 2) {
                                for (String s : item.getIssues()) {
                                    if (!TextUtils.isEmpty(s.trim())) {
                                        if (str.length() == 0) {
                                            str = s.trim();
                                        } else {
                                            str = str + "," + s.trim();
                                        }
                                    }
                                }
                                if (str.length() == 0) {
                                    AppUtil.toast("请填写燃气安全存在的问题", context);
                                    return;
                                }
                            }
                            builder.addFormDataPart("gas_issues", str);
                        } else if (i == 4) {
                            builder.addFormDataPart("other_safetys", "" + item.getAtus());
                            String str = "";
                            if (item.getAtus() == 2) {
                                for (String s : item.getIssues()) {
                                    if (!TextUtils.isEmpty(s.trim())) {
                                        if (str.length() == 0) {
                                            str = s.trim();
                                        } else {
                                            str = str + "," + s.trim();
                                        }
                                    }
                                }
                                if (str.length() == 0) {
                                    AppUtil.toast("请填写其他安全存在的问题", context);
                                    return;
                                }
                            }
                            builder.addFormDataPart("other_issues", str);
                        }

                    }

                    // Shown only after every item has passed validation, and dismissed in both
                    // callbacks.
                    loadingDialog.show();
                    loadingDialog.setText("保存中");
                    compositeDisposable.add(netWork.connect(MyApp.apiService.addHouseOtherSecurity(AppUtil.getHeaderMap(context), builder.build()), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String s) throws JSONException {
                            Log.i(TAG, "onSuccess: " + s);
                            loadingDialog.dismiss();
                            AppUtil.toast("保存成功!", context);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            loadingDialog.dismiss();
                            // A failed save leaves dataList untouched, so the user can tap save
                            // again with the same edits.
                            AppUtil.toast("保存失败", context);
                        }
                    }));

                }

                @Override
                public void onNegativeButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }
            });
        });

        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is hidden only after a failed load, so taps while loading do
                // nothing; after a success llLoading itself is gone.
                if (binding.pbLoading.getVisibility() == View.GONE) {
                    getData();
                }
            }
        });

    }

}
