// Stands in for Baidu Search SDK's BikingRouteResult: a biking route search's answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {}
