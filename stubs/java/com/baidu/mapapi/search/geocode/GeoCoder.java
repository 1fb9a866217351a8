// Stand-in for the Baidu search service (not served): reverse geocoding from the stand-in's table of places.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.Places;

public class GeoCoder {
    /** Places this near a point (metres) are "around" it. */
    static final double RADIUS = 3000;
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, Places.near(option.location, RADIUS));
        Places.answer(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
