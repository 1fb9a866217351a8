package com.sj33333.gridmemberassistant.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot device position from the Baidu location SDK, in Baidu coordinates (bd09ll), handed
 * over as an android Location whose extras carry the address ("address") when the SDK found one
 * (GPSUtil.getAddress reads it).
 */
public class LocationUtil {

    /** Baidu location types of a good fix: GPS, offline cache, network. */
    private static final int GPS_FIX = 61, OFFLINE_FIX = 66;

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String info);
    }

    /** Answers on the main thread once the SDK has reported. */
    public static void getCurrentLocation(Context context, LocationCallBack callBack) {
        LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                client.stop();
                client.unRegisterLocationListener(this);
                if (!isFix(bdLocation)) {
                    callBack.onFail("获取用户位置信息失败");
                    return;
                }
                Location location = new Location("baidu");
                location.setLatitude(bdLocation.getLatitude());
                location.setLongitude(bdLocation.getLongitude());
                location.setTime(System.currentTimeMillis());
                if (bdLocation.getAddrStr() != null) {
                    Bundle extras = new Bundle();
                    extras.putString("address", bdLocation.getAddrStr());
                    location.setExtras(extras);
                }
                callBack.onSuccess(location);
            }
        });
        client.start();
    }

    private static boolean isFix(BDLocation location) {
        int type = location == null ? 0 : location.getLocType();
        return type == GPS_FIX || type == OFFLINE_FIX || type == BDLocation.TypeNetWorkLocation;
    }
}
