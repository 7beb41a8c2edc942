// Stands in for Baidu Search SDK's ReverseGeoCodeResult: a point's address, in parts.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private AddressComponent addressDetail = new AddressComponent();

    public AddressComponent getAddressDetail() { return addressDetail; }

    public static class AddressComponent {
        public String province, city, district, town, street, streetNumber;
    }
}
