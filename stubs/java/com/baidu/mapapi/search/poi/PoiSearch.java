// Stands in for Baidu Search SDK's PoiSearch, a web service that can't be had here: it keeps its listener and the
// last request, and answers nothing.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private PoiCitySearchOption lastRequest;

    private PoiSearch() {}

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public boolean searchInCity(PoiCitySearchOption option) {
        lastRequest = option;
        return true;
    }

    public void destroy() {}
}
