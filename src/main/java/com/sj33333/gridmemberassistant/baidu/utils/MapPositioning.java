package com.sj33333.gridmemberassistant.baidu.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot device position for the Baidu map (bd09ll, with address and location description)
 * from the Baidu location SDK.
 */
public class MapPositioning {

    /** Baidu location types of a good fix: GPS, offline cache (network is TypeNetWorkLocation). */
    private static final int GPS_FIX = 61, OFFLINE_FIX = 66;

    public interface XbdLocation {
        void locSuccess(BDLocation bdLocation);

        void locFailure(int code, String message);
    }

    private final LocationClient client;
    private XbdLocation mLocation;

    public MapPositioning(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        client.setLocOption(option);
    }

    public void setmLocation(XbdLocation location) {
        this.mLocation = location;
    }

    /** Reports once to the XbdLocation (code = the SDK's location type on failure). */
    public void start() {
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                client.unRegisterLocationListener(this);
                int type = location == null ? 0 : location.getLocType();
                if (type == GPS_FIX || type == OFFLINE_FIX || type == BDLocation.TypeNetWorkLocation) {
                    mLocation.locSuccess(location);
                } else {
                    mLocation.locFailure(type, "定位失败，请检查定位权限和网络");
                }
            }
        });
        client.start();
    }
}
