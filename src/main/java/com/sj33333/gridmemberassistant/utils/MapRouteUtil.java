package com.sj33333.gridmemberassistant.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts turn-by-turn navigation in an installed map app through its URI scheme.
 */
public class MapRouteUtil {

    /** Baidu Maps, driving to a BD09 point. */
    public static void toBaiDuDirection(Context context, String lat, String lng, String address) {
        start(context, "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(address) + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    /**
     * Amap route planning (GCJ02). Empty start fields mean "from my position"; dev 0 = the given
     * coordinates are already GCJ02; t = travel mode (empty: driving).
     */
    public static void toGaoDeRoute(Context context, String sourceApplication, String sid, String slat, String slon,
                                    String sname, String did, String dlat, String dlon, String dname, String dev, String t) {
        start(context, "amapuri://route/plan/?sourceApplication=" + Uri.encode(sourceApplication)
                + "&sid=" + sid + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&did=" + did + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=" + dev + "&t=" + (t.isEmpty() ? "0" : t));
    }

    /**
     * Tencent Maps route planning (GCJ02). Coordinates are "lat,lng"; an empty start means "from my
     * position"; type defaults to driving.
     */
    public static void toTenCent(Context context, String type, String from, String fromcoord, String to, String tocoord) {
        start(context, "qqmap://map/routeplan?type=" + (type.isEmpty() ? "drive" : type)
                + "&from=" + Uri.encode(from) + "&fromcoord=" + fromcoord
                + "&to=" + Uri.encode(to) + "&tocoord=" + tocoord + "&referer=" + context.getPackageName());
    }

    private static void start(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            AppUtil.toast("无法打开地图应用", context);
        }
    }
}
