/*
 * Shows a bottom-sheet dialog that loads a list of houses from the server, lets the user filter
 * them by address text and tick one, and posts the chosen house ID together with paichaID. getData
 * fills allDataList, the search watcher builds searchDataList, and initAdapter hands whichever
 * list is active to a single HouseAdapter. The selection is kept in two places: the adapter holds
 * one copy to draw the tick, and selectedHouseID/selectedAddress here hold the copy that save
 * sends; the item click listener keeps the two in step. Subclasses receive the saved choice
 * through selectedCompletion, which runs only after the server accepts the change. The loading
 * flag and loadDisposable tie the fetch to the dialog's visibility: onStop drops an unfinished
 * fetch and onStart starts it again.
 */
package com.sj33333.gridmemberassistant.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.databinding.ItemHouseSelectBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaichaHouseSelectPopupWindow extends Dialog implements View.OnClickListener{
    private String TAG = PaichaHouseSelectPopupWindow.class.getSimpleName();

    private TextView tvEsc;
    private TextView tvSave;
    private TextView tvSaveTip;
    private TextView tvTip;
    private Activity activity;

    /**
     * paichaID is sent with the save request; houseID is the house already assigned and is
     * compared with selectedHouseID to decide whether saving needs a request at all.
     */
    private int paichaID;
    private int houseID;
    /**
     * True only while a getData request is in flight; getData, save and onStop all check it, so
     * only one list fetch runs at a time and saving is ignored until the list has arrived or
     * failed.
     */
    private boolean loading;
    /**
     * Holds only the list fetch, so onStop and getData can dispose it without touching any save
     * request.
     */
    private final CompositeDisposable loadDisposable = new CompositeDisposable();

    /**
     * Null until the first successful load; the search watcher and onStart both treat null as "not
     * loaded yet".
     */
    private List<HouseBean> allDataList; // 总数据
    /**
     * Reused across queries: it is cleared and refilled on each non-empty query rather than
     * reallocated.
     */
    private List<HouseBean> searchDataList; // 搜索数据

    private EditText etSearch;
    private RecyclerView rvList;
    private HouseAdapter adapter;

    private String address;
    /**
     * Starts equal to houseID, so pressing save without picking another row just closes the
     * dialog.
     */
    private int selectedHouseID; //选中的
    private String selectedAddress;
    /**
     * Tells initAdapter which of the two lists to show; only the search watcher sets it.
     */
    private boolean isSearch;

    public PaichaHouseSelectPopupWindow(Activity activity, int houseID, int paichaID,String address) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        this.houseID = houseID;
        this.paichaID = paichaID;
        this.address = address;
        this.selectedHouseID = houseID;
        this.selectedAddress = address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paichahouse_select);

        tvSave = findViewById(R.id.tv_save);
        tvSaveTip = findViewById(R.id.tv_save_tip);
        tvEsc = findViewById(R.id.tv_cancel);
        tvTip = findViewById(R.id.tv_tip);
        etSearch = findViewById(R.id.et_search);
        rvList = findViewById(R.id.rv_list);

        tvSave.setOnClickListener(this);
        tvEsc.setOnClickListener(this);
        tvTip.setOnClickListener(this);

        setViewLocation();
        // Outside touches are ignored, so the sheet can only be left through cancel, save or the
        // back key.
        setCanceledOnTouchOutside(false);
        // The first fetch starts here; the onStart that follows sees loading already set, and
        // getData returns without sending a second request.
        getData();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Filters by plain substring match on the address, so typing "12" keeps every house
            // whose address contains "12" anywhere; the match is case-sensitive.
            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing to filter until the data has been loaded
                if (allDataList == null) {
                    return;
                }
                String text = editable.toString();
                // Clearing the box returns to the full list without rebuilding it.
                if (TextUtils.isEmpty(text)) {
                    isSearch = false;
                    initAdapter();
                } else {
                    if (searchDataList == null) {
                        searchDataList = new ArrayList<>();
                    } else {
                        searchDataList.clear();
                    }
                    for (HouseBean tDataX : allDataList) {
                        if (tDataX.getAddress().contains(text)) {
                            searchDataList.add(tDataX);
                        }
                    }
                    isSearch = true;
                    initAdapter();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, so the keyboard's action key does
                // nothing here and filtering happens only as the text changes.
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A load dropped when the dialog was closed starts again when it is shown.
        if (allDataList == null) {
            // allDataList is still null on the first show too, but getData then returns early
            // because onCreate has already set loading.
            getData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing the fetch and clearing loading is what lets onStart fetch again; if loading
        // stayed true, getData would refuse every later call.
        if (loading) {
            loadDisposable.clear();
            loading = false;
        }
    }

    /**
     * 设置窗口显示
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int cHeight = dm.heightPixels;

        // Spans the full screen width with the height fitted to the content, and sets the vertical
        // offset to the screen height in pixels, for example 1920 on a 1080x1920 display.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.x = 0;
        p.y = cHeight;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(p);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.tv_save:
                save();
                break;
            // The tip label doubles as a retry button after a failed load; taps while a load is
            // running are ignored by getData.
            case R.id.tv_tip:
                getData();
                break;
        }
    }

    /**
     * 保存
     */
    private void save() {
        // Save is ignored until the house list has loaded or failed.
        if (loading) {
            return;
        }
        // Only a changed selection is sent to the server; an unchanged one closes the dialog with
        // no request.
        if (houseID != selectedHouseID) {
            AlertDialogUtils dialogUtils = AlertDialogUtils.getInstance();
            dialogUtils.showConfirmDialog(activity, "确定保存吗?", "保存");
            dialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    // Shows a saving indicator while the request runs; failure hides it again, and
                    // success closes the whole dialog.
                    tvSaveTip.setVisibility(View.VISIBLE);

                    PostData postData = new PostData();
                    // The house ID goes as a string form field, so 57 is sent as "57".
                    postData.add("house_id", selectedHouseID + "");

                    CompositeDisposable disposable = new CompositeDisposable();
                    disposable.add(new NetWork(activity).connect(MyApp.apiService.editHousePLog(
                            AppUtil.getHeaderMap(activity), paichaID, postData.getMap())
                            , new NetWork.OnConnectCallBack<String>() {
                                @Override
                                public void onSuccess(String o) throws JSONException {
                                    Log.i(TAG, "onSuccess: " + o);
                                    // The dialog is cancelled before selectedCompletion runs, so
                                    // the subclass gets the new ID and address only after the
                                    // server has accepted them.
                                    cancel();
                                    selectedCompletion(selectedHouseID, selectedAddress);
                                    AppUtil.toast("保存成功", activity);
                                }

                                @Override
                                public void onFailed(Throwable e) {
                                    tvSaveTip.setVisibility(View.GONE);
                                    AppUtil.toast("保存失败", activity);
                                }
                            }));
                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });
        } else {
            cancel();
        }
    }

    /**
     * 监听
     */
    public abstract void selectedCompletion(int houseID, String address);

    /**
     * Adapter setListener
     */
    private interface OnItemClickListener {
        /**
         * Reports the tapped row's bound position and its house; the only use is to copy the
         * choice back into the dialog.
         */
        void onItemClick(int position, HouseBean data);
    }

    /**
     * Gson fills id and address from each object in the response's "list" array, so these field
     * names must match those JSON keys.
     */
    private class HouseBean {
        private int id;

        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * 绑定Adapter
     */
    private void initAdapter() {
        // The adapter keeps a reference to whichever list is chosen here, so refilling
        // searchDataList in place shows up once the adapter is notified.
        List<HouseBean> list;
        if (isSearch) {
            list = searchDataList;
        } else {
            list = allDataList;
        }
        // The adapter and its listener are created only on the first call, seeded with the
        // selection at that moment; later calls only swap the list, so the tick stays on whatever
        // row the user last tapped.
        if (adapter == null) {
            adapter = new HouseAdapter(activity,list,selectedHouseID);
            rvList.setLayoutManager(new LinearLayoutManager(activity));
            rvList.setPadding(20, 0, 0, 0);
            rvList.setAdapter(adapter);
            adapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, HouseBean data) {
                    // Keeps the dialog's copy of the selection, which save reads, in step with the
                    // adapter's copy.
                    selectedHouseID = data.getId();
                    selectedAddress = data.getAddress();
                }
            });
        } else {
            adapter.setList(list);
        }
    }

    /**
     * Adapter
     */
    private class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.ViewHolder> {
        private Context context;
        private List<HouseBean> list;
        /**
         * Separate copy of the selected ID, used only to draw the tick; it changes when a row here
         * is tapped.
         */
        private int selectedHouseID;
        protected OnItemClickListener listener;

        public HouseAdapter(Context context, List<HouseBean> list, int selectedHouseID) {
            this.context = context;
            this.list = list;
            this.selectedHouseID = selectedHouseID;
        }

        /**
         * Swaps the list by reference and redraws every row; there is no diffing, so each filter
         * change refreshes the whole RecyclerView.
         */
        public void setList(List<HouseBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_select, parent, false));
        }

        @SuppressLint("NotifyDataSetChanged")
        @SuppressWarnings("all")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HouseBean data = list.get(position);
            holder.binding.tvTitle.setText(data.getAddress());

            // INVISIBLE rather than GONE keeps the tick's space, so titles stay aligned whether a
            // row is checked or not.
            if (selectedHouseID == data.getId()) {
                holder.binding.ivChecked.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivChecked.setVisibility(View.INVISIBLE);
            }

            // A tap moves the tick by redrawing all rows, which clears the old one, then tells the
            // listener; initAdapter sets the listener right after creating the adapter, before any
            // row can be tapped.
            holder.binding.llMain.setOnClickListener(view -> {
                selectedHouseID = data.getId();
                notifyDataSetChanged();
                listener.onItemClick(position, data);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }
        
        private class ViewHolder extends RecyclerView.ViewHolder {
            private ItemHouseSelectBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Ignores calls while a fetch is running, so onCreate plus onStart, or repeated taps on
        // the tip, start just one request.
        if (loading) {
            return;
        }
        loading = true;
        tvTip.setText("加载中...");

        // Drops any earlier fetch before adding the new one, so this container holds at most one
        // subscription.
        loadDisposable.clear();
        loadDisposable.add(new NetWork(activity).connect(MyApp.apiService.getHouseP(AppUtil.getHeaderMap(activity),
                1, 2000)
                , new NetWork.OnConnectCallBack<String>() {
                    @SuppressWarnings("all")
                    @Override
                    public void onSuccess(String o) throws JSONException {
                        Log.i(TAG, "onSuccess: " + o);
                        // loading is cleared before parsing, so even if the body cannot be parsed,
                        // save is no longer blocked and a tap on the tip can retry.
                        loading = false;
                        JSONObject spaceData = new JSONObject(o);
                        // Expects a JSON object whose "list" key holds an array of house objects;
                        // a missing key throws JSONException out of onSuccess.
                        allDataList = AppUtil.getGson().fromJson(spaceData.getJSONArray("list").toString(), new TypeToken<List<HouseBean>>() { }.getType());
                        // A null or empty list leaves the tip visible with a no-data message
                        // instead of building the adapter.
                        if (allDataList != null && allDataList.size() > 0) {
                            tvTip.setVisibility(View.GONE);
                            initAdapter();
                        } else {
                            tvTip.setText("暂无数据");
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        loading = false;
                        // The failure text invites a tap on the tip, which onClick routes back to
                        // getData.
                        tvTip.setText("数据加载失败，点击重新加载");
                    }
                }));
    }
}
