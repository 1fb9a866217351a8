/*
 * Holds one search suggestion: city, district, key, coordinates and address, taken from the
 * suggestion callback.
 */
package com.sj33333.gridmemberassistant.baidu.bean;

import com.baidu.mapapi.model.LatLng;

public class PoiSearchBean {
    private String tvName;
    private String city;
    private String district;
    private String key;
    private LatLng latLng;
    private String address;

    public PoiSearchBean(String city, String district, String key, LatLng latLng,String address) {
        this.city = city;
        this.district = district;
        this.key = key;
        this.latLng=latLng;
        this.address=address;
    }
    /**
     * The tvName field is ignored here. The result is city+district+key joined with no separator,
     * and a null part would appear as the text "null".
     */
    public String getTvName() {
        return city+district+key;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
