// Stands in for Baidu Search SDK's DrivingRouteResult: a driving route search's answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {}
