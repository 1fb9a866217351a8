// Stand-in for the Baidu search service (not served): the app only creates it, sets its listener and destroys it.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
