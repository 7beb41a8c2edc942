/*
 * Turns a latitude and longitude into an address string and publishes it through
 * mLatLonAddressLiveData. getLatLonAddress first checks the last coordinates, then sends the
 * lookup to Mapbox or Baidu depending on AppUtils.isChina("Map"). A Mapbox error or empty result
 * falls back to Baidu. Both callbacks store the text in mAddress, post it, and read
 * isShowDetailAddress when the result arrives. The Baidu coder and Mapbox engine are created on
 * first use and reused, and onCleared releases them.
 */
package com.welnetix.tracker.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.util.LonAndLatUtil
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.mapbox.geojson.Point
import com.mapbox.search.ResponseInfo
import com.mapbox.search.ReverseGeoOptions
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.result.SearchResult

class GeoCoderViewModel : ViewModel() {
    private var mBaiduMapGeoCoder: GeoCoder? = null
    private var mMapboxSearchRequestTask: AsyncOperationTask? = null
    private var mSearchEngine: SearchEngine? = null
    /**
     * Last requested coordinates and the last address delivered. Because they start at 0.0, 0.0
     * and "", a first request for exactly (0, 0) posts "" without any lookup.
     */
    var mLon = 0.0
    var mLat = 0.0
    var mAddress = ""

    /**
     * 坐标逆地理编码后的地址
     */
    val mLatLonAddressLiveData = MutableLiveData<String>()

    /**
     * 是否需要详细的地址，比如，XX市XX区XX路...字样
     */
    private var isShowDetailAddress = true
    fun getLatLonAddress(latitude:  Double, longitude: Double, showDetailAddress: Boolean = true) {
        isShowDetailAddress = showDetailAddress
        // Exact double equality: the stored address is posted again even if the earlier lookup for
        // these coordinates has not answered yet.
        if (mLon == longitude && mLat == latitude) {
            mLatLonAddressLiveData.value = mAddress
            return
        }
        // Stored before the lookup is sent, so a repeat call for the same point takes the branch
        // above.
        mLon = longitude
        mLat = latitude
        if (AppUtils.isChina("Map")) {
            baiduMapReverseGeocoder(latitude, longitude)
        } else {
            mapBoxReverseGeocoder(latitude, longitude)
        }
    }

    private fun mapBoxReverseGeocoder(latitude: Double, longitude: Double) {
        if (mSearchEngine == null) {
            mSearchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(SearchEngineSettings())
        }
        // Cancels any pending Mapbox request so an older response cannot overwrite the newer one.
        mMapboxSearchRequestTask?.cancel();
        mMapboxSearchRequestTask = mSearchEngine?.search(
            ReverseGeoOptions(point = Point.fromLngLat(longitude, latitude)),
            callback = object : SearchCallback {
                override fun onError(e: Exception) {
                    LogUtil.e(" Mapbox反地理编码error,${e.message}")
                    // Any Mapbox failure retries the same point with Baidu.
                    baiduMapReverseGeocoder(latitude, longitude)
                }
                override fun onResults(
                    results: List<SearchResult>,
                    responseInfo: ResponseInfo
                ) {
                    LogUtil.e(results.toString())
                    if (results.isNotEmpty()) {
                        val addressModel = results[0].address
                        // Example: street "Main St", locality "Springfield", region "IL", country
                        // "US", no place gives "Main St Springfield IL US". Without detail it
                        // gives "Main St Springfield " with a trailing space.
                        var  address = ""
                        if (addressModel != null) {
                            if (!TextUtils.isEmpty(addressModel.street)) {
                                address += addressModel.street + " "
                            }
                            if (!TextUtils.isEmpty(addressModel.locality)) {
                                address += addressModel.locality + " "
                            }
                            if (!TextUtils.isEmpty(addressModel.place)) {
                                address += addressModel.place + " "
                            }
                            if (isShowDetailAddress && !TextUtils.isEmpty(addressModel.region)) {
                                address += addressModel.region + " "
                            }
                            if (isShowDetailAddress && !TextUtils.isEmpty(addressModel.country)) {
                                address += addressModel.country
                            }
                        }
                        mAddress = address
                        LogUtil.e("Mapbox反地理编码:${mAddress}")
                        mLatLonAddressLiveData.value = mAddress
                    } else {
                        // No Mapbox match also falls back to Baidu.
                        baiduMapReverseGeocoder(latitude, longitude)
                    }
                }
            }
        )
    }

    private fun baiduMapReverseGeocoder(latitude: Double, longitude: Double) {
        if (mBaiduMapGeoCoder == null) {
            mBaiduMapGeoCoder = GeoCoder.newInstance()
        }
        // The listener is replaced on every call, so only the latest listener receives results
        // from the shared GeoCoder.
        mBaiduMapGeoCoder!!.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // On an error or null result nothing is posted and mAddress keeps its old value.
                if (result != null && result.error == com.baidu.mapapi.search.core.SearchResult.ERRORNO.NO_ERROR) {
                    val pla = result.addressDetail
                    // Parts are joined with no separator, from province down to street number. The
                    // province is dropped when detail is off.
                    var address = ""
                    if (isShowDetailAddress && !TextUtils.isEmpty(pla.province)) {
                        address += pla.province
                    }
                    if (!TextUtils.isEmpty(pla.city)) {
                        address += pla.city
                    }
                    if (!TextUtils.isEmpty(pla.district)) {
                        address += pla.district
                    }
                    if (!TextUtils.isEmpty(pla.town)) {
                        address += pla.town
                    }
                    if (!TextUtils.isEmpty(pla.street)) {
                        address += pla.street
                    }
                    if (!TextUtils.isEmpty(pla.streetNumber)) {
                        address += pla.streetNumber
                    }
                    LogUtil.e("百度地图反向地理编码详细地址,${pla.streetNumber},${pla.town},${pla.street},${result}")
                    mAddress = address
                    mLatLonAddressLiveData.value = address
                }
            }
        })

        //百度地图反向地址编码，传入由WGS84转换成的GCJ02坐标
        val lalData = LonAndLatUtil.convertFromWGS84ToGCJ02(latitude, longitude)
        // The converted pair is read as latitude at index 0 and longitude at index 1.
        mBaiduMapGeoCoder!!.reverseGeoCode(
            ReverseGeoCodeOption().location(LatLng(lalData[0], lalData[1]))
                .newVersion(1)
                .radius(500)
        )
    }
    /**
     * Releases the Baidu coder and stops any Mapbox request, so neither callback runs after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        mBaiduMapGeoCoder?.destroy()
        mMapboxSearchRequestTask?.cancel()
    }
}
