// Stands in for Baidu Search SDK's MassTransitRouteResult: a mass transit route search's answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {}
