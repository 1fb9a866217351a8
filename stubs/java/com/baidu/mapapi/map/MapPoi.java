// Stand-in for the Baidu map SDK (not served): a tapped map label (the stand-in draws none).
package com.baidu.mapapi.map;

public class MapPoi {
}
