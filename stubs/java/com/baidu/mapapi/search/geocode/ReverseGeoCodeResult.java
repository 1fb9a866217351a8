// Stand-in for the Baidu search service (not served): the places around a point, from the stand-in's table.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, List<PoiInfo> poiList) {
        this.location = location;
        this.poiList = poiList;
        if (poiList.isEmpty()) {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public LatLng getLocation() {
        return location;
    }

    /**
     * Gives the nearest table place's address, or "" when none; the SDK returns an address
     * resolved for the queried point itself.
     */
    public String getAddress() {
        return poiList.isEmpty() ? "" : poiList.get(0).address;
    }

    public String getSematicDescription() {
        return poiList.isEmpty() ? "" : poiList.get(0).name + "附近";
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
