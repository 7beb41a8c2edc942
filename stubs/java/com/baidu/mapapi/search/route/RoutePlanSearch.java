// Stands in for Baidu Search SDK's RoutePlanSearch, a web service that can't be had here: it keeps its listener and
// the last request, and answers nothing.
package com.baidu.mapapi.search.route;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    private WalkingRoutePlanOption lastRequest;

    private RoutePlanSearch() {}

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        lastRequest = option;
        return true;
    }

    public void destroy() {}
}
