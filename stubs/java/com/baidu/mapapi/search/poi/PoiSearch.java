// Stand-in for the Baidu search service (not served): the app only creates it and sets its listener.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }
}
