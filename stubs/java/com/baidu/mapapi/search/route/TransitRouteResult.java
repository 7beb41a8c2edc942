// Stands in for Baidu Search SDK's TransitRouteResult: a transit route search's answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {}
