// Stands in for Baidu Search SDK's GeoCoder, a web service that can't be had here: it keeps its listener and the
// last request, and answers nothing.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private ReverseGeoCodeOption lastRequest;

    private GeoCoder() {}

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        lastRequest = option;
        return true;
    }

    public void destroy() {}
}
