// Stands in for Baidu Search SDK's GeoCodeResult: an address's point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {}
