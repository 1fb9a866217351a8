/*
 * Converts a latitude/longitude pair between the GPS, GCJ02 and BD09 systems. WGS84 to GCJ02 adds
 * offsets computed from two polynomial-plus-sine functions of the point's distance from lat 35,
 * lon 105. GCJ02 and BD09 convert into each other by a small polar-coordinate shift. WGS84 to BD09
 * chains the first two conversions. It also looks up addresses for a position, either from text
 * already attached to it or from the system geocoder.
 */
package com.sj33333.gridmemberassistant.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Conversions between the coordinate systems map apps use: WGS84 (GPS), GCJ02 (Amap, Tencent)
 * and BD09 (Baidu). Every method takes and returns {lat, lng}; outside China WGS84 and GCJ02
 * coincide. Also reverse geocoding of a device position.
 */
public class GPSUtil {

    /**
     * X_PI scales a coordinate into the argument of the small sine and cosine corrections used by
     * the BD09 conversions.
     */
    private static final double PI = Math.PI;
    private static final double X_PI = PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * Both arguments are unboxed, so a null Double throws a NullPointerException. Points outside
     * the bounding box come back unchanged.
     */
    public static double[] gps84_To_Gcj02(Double lat, Double lon) {
        if (outOfChina(lat, lon)) return new double[]{lat, lon};
        // The transforms take (lon - 105, lat - 35), in that order. At lat 35, lon 105 both
        // offsets are 0, and transformLat gives -100 while transformLon gives 300.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the raw offsets into degrees by dividing them by a latitude-dependent radius built
        // from A and EE; longitude also divides by cos(lat).
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    /**
     * No bounding-box check here, so any input is shifted by the fixed offsets (+0.006 lat,
     * +0.0065 lon) plus the angular correction.
     */
    public static double[] gcj02_To_Bd09(Double lat, Double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    /**
     * Undoes gcj02_To_Bd09 by removing the same fixed offsets first, then subtracting the radius
     * and angle corrections. The round trip is close but not exact.
     */
    public static double[] bd09_To_Gcj02(Double lat, Double lon) {
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /**
     * Both steps are applied, so inside the box the result carries the GCJ02 offset and the BD09
     * shift.
     */
    public static double[] gps84_To_bd09(Double lat, Double lon) {
        double[] gcj = gps84_To_Gcj02(lat, lon);
        return gcj02_To_Bd09(gcj[0], gcj[1]);
    }

    /**
     * Addresses of a position: the one LocationUtil got with it, otherwise the system geocoder's;
     * null when it cannot answer.
     */
    public static List<Address> getAddress(Context context, Location location) {
        // An "address" extra is taken as is and wrapped in a single Address carrying the
        // location's own coordinates, with no network lookup.
        Bundle extras = location.getExtras();
        if (extras != null && extras.getString("address") != null) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, extras.getString("address"));
            address.setLatitude(location.getLatitude());
            address.setLongitude(location.getLongitude());
            return Collections.singletonList(address);
        }
        // The fallback asks the geocoder for at most one result. An I/O failure or coordinates out
        // of range return null, and the geocoder may also return an empty list.
        try {
            return new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is only a rectangle, so places near China but outside it (and some inside it but
     * outside China) are classified by the box alone.
     */
    private static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
