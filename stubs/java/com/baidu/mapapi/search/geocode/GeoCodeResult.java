// Stand-in for the Baidu map SDK's GeoCodeResult (never delivered by the stand-in).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
