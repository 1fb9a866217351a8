// Stand-in for the Baidu search service (not served): a place of the stand-in's table.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public String district;
    public LatLng location;
}
