// Stand-in for the Baidu location SDK (not served; a location device): one position fix.
package com.baidu.location;

public class BDLocation {
    /** getLocType() of a fix, and of a failure. */
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private int locType = TypeServerError;
    private String addrStr;
    private String city;
    private String locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    /**
     * Package-private here, so only this package can set it; the Baidu SDK's BDLocation has a
     * public setLocType.
     */
    void setLocType(int locType) {
        this.locType = locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
