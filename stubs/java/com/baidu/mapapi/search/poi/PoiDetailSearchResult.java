// Stands in for Baidu Search SDK's PoiDetailSearchResult: details of several places.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {}
