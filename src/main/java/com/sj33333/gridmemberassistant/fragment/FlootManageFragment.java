/*
 * Floor editor for one house, taken from the RentInfo argument. initView registers with EventBus
 * and wires FloorAdapter to the shared floors list. It also sets up the edit toggle and
 * pull-to-refresh, then loads. getFloorData replaces floors with the server's "floor" array and
 * reapplies the edit flag. Each edit callback changes floors in place and calls postFloor, which
 * serializes the whole list, posts it, and reloads on success or failure. An EventBus message also
 * reloads; onDestroy unregisters.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.FloorTenantActivity;
import com.sj33333.gridmemberassistant.adapter.FloorAdapter;
import com.sj33333.gridmemberassistant.bean.FloorInfo;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.RentInfo;
import com.sj33333.gridmemberassistant.databinding.FragmentManageFloorBinding;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.FloorModifyAlertDialog;
import com.sj33333.gridmemberassistant.view.ModifyRoomAlertDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * "楼层管理" tab of a house: its floors, each with a grid of rooms and their head counts. Floors can
 * be renamed or deleted and rooms added or deleted while "编辑楼层" is on; every change sends the whole floor list back to the
 * server. A room opens its tenant list.
 */
public class FlootManageFragment extends BaseFragment {
    private static final String TAG = "FlootManageFragment,";

    private FragmentManageFloorBinding binding;
    private RentInfo rentInfo;
    /**
     * The adapter holds this same list; it is only cleared, filled and edited in place, never
     * replaced.
     */
    private final List<FloorInfo> floors = new ArrayList<>();
    private FloorAdapter adapter;
    /** The edit controls (floor rename/delete, room delete) show while this is on. */
    private boolean setting;

    public static FlootManageFragment newInstance(RentInfo rentInfo) {
        FlootManageFragment fragment = new FlootManageFragment();
        Bundle bundle = new Bundle();
        // Read back under "data" in initView.
        bundle.putSerializable("data", rentInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_floor;
    }

    @Override
    protected void initView() {
        // view is the binding that BaseFragment inflated from getLayoutId(), so the cast holds.
        binding = (FragmentManageFloorBinding) view;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments rentInfo stays null and getFloorData only ends the refresh.
            rentInfo = (RentInfo) bundle.getSerializable("data");
        }
        // Tenant changes elsewhere ("manageFloorUpdata") change the room head counts.
        EventBus.getDefault().register(this);

        adapter = new FloorAdapter(floors, context);
        adapter.setListener(floorListener);
        binding.mRy.setLayoutManager(new LinearLayoutManager(context));
        binding.mRy.setAdapter(adapter);

        TextView tvSetting = binding.getRoot().findViewById(R.id.tv_setting);
        tvSetting.setOnClickListener(v -> {
            // Flips the mode, relabels the toggle and copies the flag into every floor and room.
            setting = !setting;
            tvSetting.setText(setting ? "完成" : "编辑楼层");
            showSetting();
        });
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getFloorData ends the refresh animation on every path.
                getFloorData();
            }
        });
        getFloorData();
    }

    private final FloorAdapter.OnItemClickListener floorListener = new FloorAdapter.OnItemClickListener() {
        @Override
        public void onDel(FloorInfo floorInfo) {
            confirm("是否删除楼层“" + floorInfo.getStorey() + "”？", () -> {
                // The floor is dropped locally first, so postFloor sends the list without it; if
                // the post fails, the reload brings it back.
                floors.remove(floorInfo);
                postFloor();
            });
        }

        @Override
        public void onModifyTitle(FloorInfo floorInfo) {
            FloorModifyAlertDialog dialog = FloorModifyAlertDialog.getInstance();
            dialog.setOnButtonClickListener(new FloorModifyAlertDialog.OnButtonClickListener() {
                @Override
                public void onNegativeButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void onPositiveButtonClick(AlertDialog alertDialog, String inputVal) {
                    alertDialog.dismiss();
                    // The shared FloorInfo is renamed in place before the whole list is posted.
                    floorInfo.setStorey(inputVal);
                    postFloor();
                }
            });
            FloorModifyAlertDialog.showDialog(context, "修改楼层名称", "请输入楼层名称", floorInfo.getStorey());
        }

        @Override
        public void onSonItemClick(int position, FloorInfo.DetailBean detailBean) {
            Bundle bundle = new Bundle();
            // The tenant screen gets the house under "info" and the room name under "room".
            bundle.putSerializable("info", rentInfo);
            bundle.putString("room", detailBean.getRoom());
            goActivity(context, FloorTenantActivity.class, bundle);
        }

        @Override
        public void onSonLongItemClick() {
        }

        @Override
        public void onSonAdd(int position, List<FloorInfo.DetailBean> detailBeanList) {
            ModifyRoomAlertDialog dialog = ModifyRoomAlertDialog.getInstance();
            dialog.setOnButtonClickListener(new ModifyRoomAlertDialog.OnButtonClickListener() {
                @Override
                public void onNegativeButtonClick(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void onPositiveButtonClick(AlertDialog alertDialog, String inputVal) {
                    alertDialog.dismiss();
                    FloorInfo.DetailBean room = new FloorInfo.DetailBean();
                    room.setRoom(inputVal);
                    // position indexes floors; the new room carries only its name until the reload
                    // after posting.
                    floors.get(position).getDetail().add(room);
                    postFloor();
                }
            });
            ModifyRoomAlertDialog.showDialog(context, "新增房间号", "请输入房间号", "");
        }

        @Override
        public void onSonDel(List<FloorInfo.DetailBean> detailBeanList, FloorInfo.DetailBean detailBean) {
            confirm("是否删除房间“" + detailBean.getRoom() + "”？", () -> {
                // The removal reaches the server only because postFloor serializes floors, so
                // detailBeanList must be that floor's own room list.
                detailBeanList.remove(detailBean);
                postFloor();
            });
        }
    };

    private void showSetting() {
        for (FloorInfo floor : floors) {
            // Reapplied after every load, because freshly parsed objects arrive with the default
            // flag.
            floor.setSetting(setting);
            for (FloorInfo.DetailBean room : floor.getDetail()) {
                room.setSetting(setting);
            }
        }
    }

    private void confirm(String message, Runnable onYes) {
        AlertDialogUtils utils = AlertDialogUtils.getInstance();
        // The listener is set on the shared AlertDialogUtils instance on each call, replacing the
        // previous one, so onYes is always the latest confirm's action.
        AlertDialogUtils.showConfirmDialog(context, message);
        utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // The dialog is closed before the action, which may open the loading dialog.
                onYes.run();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * GET api/House/{house_id}?box=1: the house with its "floor" list
     * [{storey, detail: [{room, count}]}].
     */
    private void getFloorData() {
        // There is no house to query; finishRefresh(false) still stops the spinner.
        if (rentInfo == null) {
            binding.refreshLayout.finishRefresh(false);
            return;
        }
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHouseInfo(AppUtil.getHeaderMap(context),
                rentInfo.getHouse_id() + "", 1), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                binding.refreshLayout.finishRefresh(true);
                // optJSONArray returns null when "floor" is missing or not an array; list then
                // stays null and the screen empties.
                JSONArray array = new JSONObject(s).optJSONArray("floor");
                List<FloorInfo> list = null;
                if (array != null) {
                    list = AppUtil.getGson().fromJson(array.toString(), new TypeToken<List<FloorInfo>>() {
                    }.getType());
                }
                floors.clear();
                if (list != null) {
                    for (FloorInfo floor : list) {
                        // FloorAdapter needs a room list on every floor.
                        if (floor.getDetail() == null) floor.setDetail(new ArrayList<>());
                    }
                    floors.addAll(list);
                }
                // New floor objects take on the current edit mode before the adapter redraws.
                showSetting();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "getFloorData: " + throwable.getMessage());
                binding.refreshLayout.finishRefresh(false);
                AppUtil.toast("获取楼层数据失败", context);
            }
        }));
    }

    /**
     * POST api/House/updateFloor with the JSON {house_id, floor: [{storey, detail: [{room}]}]}, then
     * reloads the floors, which also undoes a change the server refused.
     */
    private void postFloor() {
        RequestBody body;
        // On a JSONException nothing is sent and no dialog is shown; the local change stays on
        // screen until the next reload.
        try {
            JSONArray floorArray = new JSONArray();
            for (FloorInfo floor : floors) {
                JSONArray rooms = new JSONArray();
                for (FloorInfo.DetailBean room : floor.getDetail()) {
                    // Only room names are sent; head counts are not part of the body.
                    rooms.put(new JSONObject().put("room", room.getRoom()));
                }
                // For example, floor "1F" with rooms "101" and "102" becomes
                // {"storey":"1F","detail":[{"room":"101"},{"room":"102"}]}.
                floorArray.put(new JSONObject().put("storey", floor.getStorey()).put("detail", rooms));
            }
            JSONObject json = new JSONObject().put("house_id", rentInfo.getHouse_id()).put("floor", floorArray);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Shown only after the body is built, so the JSON error path never leaves it open.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.postFloor(AppUtil.getHeaderMap(context), body),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        loadingDialog.dismiss();
                        AppUtil.toast("修改成功", context);
                        getFloorData();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        loadingDialog.dismiss();
                        if (throwable instanceof HttpException) {
                            // The HTTP status message is passed through
                            // URLEncodeingUtil.toURLDecoder before it is shown.
                            AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                        } else {
                            AppUtil.toast("修改失败", context);
                        }
                        // Reloads on failure too, so the list returns to what the server holds.
                        getFloorData();
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upViewData(MessageEventBus eventBus) {
        // Any other message is ignored.
        if (eventBus.getMessage().equals("manageFloorUpdata")) {
            getFloorData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class has cleared the pending requests.
        EventBus.getDefault().unregister(this);
    }
}
