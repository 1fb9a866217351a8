// Stand-in for the Baidu location SDK (not served; a location device): it reports the position that the system
// property "location" gives as "latitude,longitude" (no property: a failed fix, locType TypeServerError). The address
// and description come from the map stand-in's table of places (the nearest one).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored in this stub; the SDK's client keeps it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(this::report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = fix(option.needAddress);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) {
            handler.postDelayed(this::report, option.scanSpan);
        }
    }

    static BDLocation fix(boolean withAddress) {
        BDLocation location = new BDLocation();
        String setting = System.getProperty("location");
        if (setting == null || !setting.contains(",")) {
            return location;
        }
        String[] parts = setting.split(",");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        // Every fix is a network fix in this stub, even with GPS opened, while the SDK can report
        // a GPS fix.
        location.setLocType(BDLocation.TypeNetWorkLocation);
        List<PoiInfo> near = Places.near(new LatLng(location.getLatitude(), location.getLongitude()), 20000);
        if (withAddress && !near.isEmpty()) {
            location.setAddrStr(near.get(0).address);
            location.setCity(near.get(0).city);
            location.setLocationDescribe("在" + near.get(0).name + "附近");
        }
        return location;
    }
}
