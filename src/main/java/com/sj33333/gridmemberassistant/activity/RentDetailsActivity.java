/*
 * Shows one rental house loaded by houseId: a lend-status badge in the header, landlord name and
 * phone, address, a photo banner and a RentDetailsFragment below. getRentDetailsData fetches
 * RentInfo and fills these views, and a failed load offers a retry view. Clicks call the landlord,
 * open a map, open the web editor, add a tenant, upload photos or pick a new location. A location
 * picked in BaiduMapActivity comes back through onActivityResult, is written into lat, lng and
 * address with the old values saved in the prev fields, and is then sent by postLocation, which
 * restores those values if the request fails. A successful photo upload reloads the whole detail.
 */
package com.sj33333.gridmemberassistant.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.adapter.BannerImageAdapter;
import com.sj33333.gridmemberassistant.baidu.activity.BaiduMapActivity;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.bean.RentInfo;
import com.sj33333.gridmemberassistant.databinding.ActivityRentDetailsBinding;
import com.sj33333.gridmemberassistant.fragment.RentDetailsFragment;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.TelCallUtils;
import com.sj33333.gridmemberassistant.utils.URLEncodeingUtil;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.json.JSONException;

import retrofit2.HttpException;

public class RentDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRentDetailsBinding binding;
    private String TAG = "RentDetailsActivity1";
    private RentInfo rentInfo;
    private LayoutHeadData headData;
    private int houseId;
    /**
     * Request codes that let onActivityResult tell the map picker and photo upload results apart.
     */
    private int UpAddressRequestCode = 504, UpPicRequestCode = 505;
    /**
     * lat and lng both 0 mean no known location; the navigation row is then dimmed and ignores
     * taps.
     */
    private double lat = 0, lng = 0;
    private String address = "";
    /**
     * Snapshot of the location before a map pick, used to roll back when postLocation fails.
     */
    private double prevLat = 0, prevLng = 0;
    private String prevAddress = "";
    /**
     * Set once the fragment has been placed; onFailed uses it to decide whether the retry view is
     * needed.
     */
    private boolean isEndInitFragment = false;//初始化显示Fragment结束

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_details;
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.isForeground) MyApp.isForeground = false;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityRentDetailsBinding) view;
        // Falls back to -1 when the extra is absent, and that value is then sent to the server as
        // "-1".
        houseId = intent.getIntExtra("houseId", -1);
    }

    @Override
    protected void initView() {
        initHeadView();
        getRentDetailsData();
    }

    @Override
    protected void initClick() {
        binding.tvRentLandlordMobile.setOnClickListener(this);
        binding.llGoAddress.setOnClickListener(this);
        binding.tvAddPic.setOnClickListener(this);
        binding.tvErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the retry view before reloading; onFailed shows it again if the load
                // fails.
                binding.tvErr.setVisibility(View.GONE);
                getRentDetailsData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            case R.id.tv_addPic:
                bundle = new Bundle();
                bundle.putSerializable("data", rentInfo);
                Intent intent = new Intent(context, PostPicActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, UpPicRequestCode);
                break;
            case R.id.tv_rent_landlordMobile:
                // rentInfo is null until the first load succeeds, so the phone number tap does
                // nothing before then.
                if (rentInfo != null) TelCallUtils.telCall(context, rentInfo.getMobile());
                break;
            case R.id.ll_goAddress:
                // Guards against opening the map without coordinates, in case the row receives a
                // tap while dimmed.
                if (lat == 0 && lng == 0) return;
                toMap(1, "", rentInfo.getAddress(), lat + "", lng + "");
                break;
            case R.id.ll_edit:
                bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", "https://renthouse.example/app/HouseLetout/detail/" + rentInfo.getHouse_id());
                goActivity(context, WebActivity.class, bundle);

                break;

            case R.id.ll_addTenant:

                bundle = new Bundle();
                bundle.putInt("houseId", rentInfo.getHouse_id());
                goActivity(context, AddTenantActivity.class, bundle);

                break;
            case R.id.ll_upDataAddress:

                if (rentInfo != null) {
                    // The location permission callback opens the picker only on result 0 and shows
                    // a settings prompt on result 2; other results do nothing.
                    requestPermissons(new BaseActivity.OpenPermissonDone() {
                        @Override
                        public void doneAfterAll(boolean granted) {
                        }

                        @Override
                        public void doneAfterPermisson(int result) {
                            if (result == 0) {
                                Intent intent = new Intent(context, BaiduMapActivity.class);
                                // The current position is passed to the picker only when both
                                // coordinates are positive; otherwise the picker opens with no
                                // extras.
                                if (lat > 0 && lng > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putDouble("lat", lat);
                                    bundle.putDouble("lng", lng);
                                    bundle.putString("address", address);
                                    intent.putExtras(bundle);
                                }
                                startActivityForResult(intent, UpAddressRequestCode);

                            } else if (result == 2) {
                                showPermissionSettingTip("权限申请", "需要开启定位权限，请去设置中开启定位权限");
                            }
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
                break;

        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        headData = new LayoutHeadData(true, "房屋详情", "", true);
        binding.setHeadData(headData);
    }

    private void getRentDetailsData() {
        // The dialog is dismissed in both callbacks, so every request ends with it closed.
        loadingDialog.show();
        Log.i(TAG, "getRentDetailsData: " + houseId);
        compositeDisposable.add(netWork.connect(MyApp.apiService.getHouseInfo(AppUtil.getHeaderMap(context), houseId + ""), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loadingDialog.dismiss();
                rentInfo = AppUtil.getGson().fromJson(s, RentInfo.class);
                // Status 1 and 2 get their own label and badge; every other value, including
                // unknown ones, falls to the third badge.
                int status = rentInfo.getLend_status();
                if (status == 1) {
                    headData.setTv_right("放租中");
                    binding.head.tvHeaderRight.setBackground(context.getResources().getDrawable(R.drawable.rent_status_1));
                } else if (status == 2) {
                    headData.setTv_right("审核中");
                    binding.head.tvHeaderRight.setBackground(context.getResources().getDrawable(R.drawable.rent_status_2));
                } else {
                    headData.setTv_right("未放租");
                    binding.head.tvHeaderRight.setBackground(context.getResources().getDrawable(R.drawable.rent_status_3));
                }
                binding.tvRentLandlordName.setText("房东：" + rentInfo.getName());
                binding.tvRentLandlordMobile.setText(rentInfo.getMobile());
                binding.tvAddress.setText(rentInfo.getAddress());
                address = rentInfo.getAddress();
                // Coordinates are parsed only from non-blank strings; a blank value leaves the
                // previous lat or lng in place, which is 0 on a first load.
                if (rentInfo.getLat() != null && rentInfo.getLat().trim().length() > 0)
                    lat = Double.valueOf(rentInfo.getLat());
                if (rentInfo.getLng() != null && rentInfo.getLng().trim().length() > 0)
                    lng = Double.valueOf(rentInfo.getLng());
                // Re-evaluated on every load, so a house that gains coordinates after a reload
                // re-enables navigation.
                if (lat == 0 && lng == 0) {
                    binding.llGoAddress.setAlpha(0.5f);
                    binding.llGoAddress.setClickable(false);
                } else {
                    binding.llGoAddress.setAlpha(1f);
                    binding.llGoAddress.setClickable(true);
                }
                // Runs on every successful load, including the reload after a photo upload, so the
                // banner and fragment are rebuilt from the new RentInfo.
                initPicFrame();
                initRentTenantFragment();
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                loadingDialog.dismiss();
                // Only HTTP errors are shown to the user, with their message URL-decoded first;
                // other failures are only logged.
                if (throwable != null && throwable.getMessage() != null && throwable instanceof HttpException) {
                    AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                }
                // After one complete successful load, a failed reload keeps the old content on
                // screen instead of showing the retry view.
                if (rentInfo == null || !isEndInitFragment) binding.tvErr.setVisibility(View.VISIBLE);

            }
        }));
    }

    private void initPicFrame() {
        if (rentInfo != null) {
            List<String> photo = rentInfo.getPhoto();
            // With photos the banner is shown and does not auto-loop; with a null or empty list
            // the placeholder area is shown instead.
            if (photo != null && photo.size() > 0) {
                binding.mBanner.setVisibility(View.VISIBLE);
                binding.llPicRoom.setVisibility(View.GONE);
                binding.mBanner.setAdapter(new BannerImageAdapter(context, photo)).isAutoLoop(false).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        Log.i("AAAAA", "position:" + i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

            } else {
                binding.mBanner.setVisibility(View.GONE);
                binding.llPicRoom.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRentTenantFragment() {
        // replace, not add, so reloads swap the fragment rather than stacking another copy in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_roomView, RentDetailsFragment.newInstance(rentInfo)).commit();
        isEndInitFragment = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK pick that carries extras changes the location; missing lat or lng
        // default to 0.
        if (requestCode == UpAddressRequestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The old values are saved before they are overwritten, so postLocation's failure
                // path can restore them.
                prevLat = lat;
                prevLng = lng;
                prevAddress = address;
                lat = bundle.getDouble("lat", 0);
                lng = bundle.getDouble("lng", 0);
                address = bundle.getString("address", "");
                Log.i(TAG, "onActivityResult: lat:" + lat + "---lng:" + lng + "---address:" + address);
                postLocation();
            }
        } else if (requestCode == UpPicRequestCode && resultCode == RESULT_OK) {
            getRentDetailsData();
        }
    }

    private void postLocation() {
        loadingDialog.show();
        PostData postData = new PostData();
        // house_id comes from the intent's houseId, not from rentInfo, so this works even if the
        // detail load never succeeded.
        postData.add("lat", lat + "").add("lng", lng + "").add("address", address).add("house_id", houseId + "");
        compositeDisposable.add(netWork.connect(MyApp.apiService.updataRentLocation(
                AppUtil.getHeaderMap(context), postData.getMap()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess(postLocation): " + s);
                loadingDialog.dismiss();
                // Only the coordinates are copied into rentInfo; the address stays in the activity
                // field.
                if (rentInfo != null) {
                    rentInfo.setLat(lat + "");
                    rentInfo.setLng(lng + "");
                }
                AppUtil.toast("修改成功", context);
                if (lat == 0 && lng == 0) {
                    binding.llGoAddress.setAlpha(0.5f);
                    binding.llGoAddress.setClickable(false);
                } else {
                    binding.llGoAddress.setAlpha(1f);
                    binding.llGoAddress.setClickable(true);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                loadingDialog.dismiss();
                // Restores the location saved in onActivityResult, so the screen keeps the last
                // values the server accepted.
                lat = prevLat;
                lng = prevLng;
                address = prevAddress;
                AppUtil.toast("修改失败", context);
            }
        }));

    }
}
