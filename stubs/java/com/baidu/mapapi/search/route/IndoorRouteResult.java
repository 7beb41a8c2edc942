// Stands in for Baidu Search SDK's IndoorRouteResult: a indoor route search's answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {}
