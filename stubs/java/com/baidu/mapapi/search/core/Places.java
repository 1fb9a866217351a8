// Stand-in for the Baidu search service (not served): the small table of places that the searches and the reverse
// geocoder answer from, filtered by what was asked; answers come on the main thread, as the SDK's do.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Places {
    private static final String[][] TABLE = {
            // name, city, district, address, latitude, longitude
            {"祖庙", "佛山", "禅城区", "祖庙路21号", "23.0337", "113.1124"},
            {"岭南天地", "佛山", "禅城区", "福贤路8号", "23.0318", "113.1092"},
            {"禅城区人民政府", "佛山", "禅城区", "季华五路18号", "23.0182", "113.1147"},
            {"佛山火车站", "佛山", "禅城区", "文昌路1号", "23.0497", "113.1094"},
            {"千灯湖公园", "佛山", "南海区", "灯湖东路", "23.0498", "113.1481"},
            {"南海区人民政府", "佛山", "南海区", "南海大道北113号", "23.0286", "113.1435"},
            {"顺德区人民政府", "佛山", "顺德区", "德民路1号", "22.8067", "113.2937"},
            {"清晖园", "佛山", "顺德区", "清晖路23号", "22.8404", "113.2499"},
            {"广州塔", "广州", "海珠区", "阅江西路222号", "23.1066", "113.3245"},
    };

    /** Places whose name or address contains the keyword, in the given city (any city when null). */
    public static List<PoiInfo> find(String keyword, String city) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] row : TABLE) {
            boolean hit = keyword == null || row[0].contains(keyword) || row[3].contains(keyword);
            if (hit && (city == null || city.isEmpty() || row[1].equals(city))) {
                found.add(info(row));
            }
        }
        return found;
    }

    /** Places within the given radius (metres) of a point, nearest first. */
    public static List<PoiInfo> near(LatLng point, double radius) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] row : TABLE) {
            PoiInfo info = info(row);
            if (distance(point, info.location) <= radius) {
                found.add(info);
            }
        }
        found.sort((a, b) -> Double.compare(distance(point, a.location), distance(point, b.location)));
        return found;
    }

    public static double distance(LatLng a, LatLng b) {
        double x = Math.toRadians(b.longitude - a.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double y = Math.toRadians(b.latitude - a.latitude);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    public static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static PoiInfo info(String[] row) {
        PoiInfo info = new PoiInfo();
        info.name = row[0];
        info.city = row[1];
        info.district = row[2];
        info.address = row[1] + "市" + row[2] + row[3];
        info.location = new LatLng(Double.parseDouble(row[4]), Double.parseDouble(row[5]));
        return info;
    }
}
