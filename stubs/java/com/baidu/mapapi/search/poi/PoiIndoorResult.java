// Stand-in for the Baidu search service (not served): a result type the app's listener names and never gets.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
