/*
 * Hosts the two-tab main screen: a pager shows MainFragment at index 0 and MyFragment at index 1,
 * and the home and my buttons switch between them. initData takes the binding, schedules bindApp
 * and registers the Bluetooth receiver. initView builds the pager, calls appUpdate and requests a
 * location, and initClick wires the tab buttons. fragmentIndex is the state that the listeners and
 * setBottomStatus share to keep the page and the bottom icons in step. Location results go into
 * static AppUtil fields.
 */
package com.sj33333.gridmemberassistant;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Location;
import android.util.Log;
import android.view.View;

import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.adapter.HomeFragmentAdapter;
import com.sj33333.gridmemberassistant.bluetoothprint.BluetoothConnectActivityReceiver;
import com.sj33333.gridmemberassistant.databinding.ActivityMainBinding;
import com.sj33333.gridmemberassistant.fragment.BaseFragment;
import com.sj33333.gridmemberassistant.fragment.MainFragment;
import com.sj33333.gridmemberassistant.fragment.MyFragment;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GPSUtil;
import com.sj33333.gridmemberassistant.utils.LocationUtil;
import com.sj33333.gridmemberassistant.utils.RxTimer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    /**
     * Built once in init; list order fixes each fragment's pager position, and the click listeners
     * index into it with 0 and 1.
     */
    private List<BaseFragment> fragments;
    private HomeFragmentAdapter fragmentAdapter;

    private int fragmentIndex=0;   // 当前选中的fragment下标
    private BluetoothConnectActivityReceiver bluetoothReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Intent intent) {
        // init, setBottomStatus and the click listeners all read binding, so this cast must run
        // before any of them; view comes from BaseActivity.
        binding = (ActivityMainBinding) view;
        initSendApp();
        initBluetoothReceiver();
    }

    @Override
    protected void initView() {

        init();
        appUpdate(false,true);
        location();
    }

    @Override
    protected void initClick() {

        binding.bntHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the home tab is already showing, so a repeat tap neither
                // resets the page nor calls viewWillAppear again.
                if (fragmentIndex != 0) {
                    binding.homeMvp.setCurrentItem(0, false);
                    fragmentIndex = 0;
                    setBottomStatus();
                    fragments.get(0).viewWillAppear();//刷新状态
                }
            }
        });
        binding.bntMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragmentIndex != 1) {
                    binding.homeMvp.setCurrentItem(1, false);
                    fragmentIndex = 1;
                    setBottomStatus();
                    fragments.get(1).viewWillAppear();//刷新状态
                }
            }
        });
    }

    private LocationUtil.LocationCallBack callBack =  new LocationUtil.LocationCallBack() {
        @Override
        public void onSuccess(Location location) {

            if (location!=null){
                //输出经纬度
                Log.i("setHeaderWeather", "经度: "+location.getLongitude()+" 纬度: "+location.getLatitude()+"\n");

                // Coordinates are stored before the address lookup, so they stay set even if
                // geocoding returns null, an empty list or throws.
                AppUtil.lat = location.getLatitude();
                AppUtil.lng = location.getLongitude();
                List<Address> addressList = GPSUtil.getAddress(context, location);
                if (addressList != null){
                    try {
                        if (addressList.size()>0){
                            AppUtil.address =  addressList.get(0).getAddressLine(0);
                            Log.i("setHeaderWeather", "onSuccess: "+ AppUtil.address);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }

        // A failure is ignored, so AppUtil keeps whatever an earlier success wrote.
        @Override
        public void onFail(String s) {

        }
    };

    private void location(){
        Log.e("location", "start");
        try {
            // Exceptions from starting the request are logged and swallowed, so a location problem
            // never stops initView.
            LocationUtil.getCurrentLocation(context, callBack);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("location", "location: "+e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never registered the receiver; otherwise
        // this pairs with registerReceiver in initBluetoothReceiver.
        if(bluetoothReceiver != null) unregisterReceiver(bluetoothReceiver);
    }

    private void initSendApp(){

        // bindApp is handed to RxTimer.timer with 3000 rather than called inline, so it runs later
        // from the timer's action.
        new RxTimer().timer(3000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                bindApp();
            }
        });

    }

    private void initBluetoothReceiver(){
        IntentFilter connectIntentFilter = new IntentFilter();
        // These two literal actions name the device ACL disconnect-requested and disconnected
        // broadcasts; with adapter state changes they reach BluetoothConnectActivityReceiver until
        // onDestroy unregisters it.
        connectIntentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
        connectIntentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        connectIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothReceiver = new BluetoothConnectActivityReceiver();
        registerReceiver(bluetoothReceiver,connectIntentFilter);
    }


    /**
     * Because of the null checks, a repeat call reuses the existing list and adapter instead of
     * building new ones.
     */
    private void init() {

        setTranslucentStatus(R.color.header_blue);
        // Runs before the pager exists and uses the starting fragmentIndex of 0, so the home tab
        // shows as selected.
        setBottomStatus();

        if (fragments == null) {

            fragments = new ArrayList<>();
            fragments.add(MainFragment.newInstance());
            fragments.add(MyFragment.newInstance());
        }
        if (fragmentAdapter == null) {
            fragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), 1, fragments);
            binding.homeMvp.setAdapter(fragmentAdapter);
            binding.homeMvp.setScanScroll(false);
        }

    }

    private void setBottomStatus() {

        // Index 0 highlights home and dims my; every other value does the reverse.
        if (fragmentIndex == 0) {
            binding.ivMainHome.setImageResource(R.mipmap.icon_home_o);
            binding.tvMainHome.setTextColor(getResources().getColor(R.color.main_color));
            binding.ivMainUser.setImageResource(R.mipmap.icon_user_no);
            binding.tvMainUser.setTextColor(getResources().getColor(R.color.mainTv_color));
        } else {
            binding.ivMainHome.setImageResource(R.mipmap.icon_home_no);
            binding.tvMainHome.setTextColor(getResources().getColor(R.color.mainTv_color));
            binding.ivMainUser.setImageResource(R.mipmap.icon_user_p);
            binding.tvMainUser.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

}
