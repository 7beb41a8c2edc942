/*
 * Lets the user pick a point with a draggable marker and shows that point's geocoded address in
 * the marker's info window. The device's last location places the marker first, and long-pressing
 * the map or dragging the marker moves it. Each position goes through geoCoderLatLon, which stores
 * the coordinates in mDecWifiAddressData and asks GeoCoderViewModel for the address. The LiveData
 * observer then writes that address into the same bean and shows the bean on the marker.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.content.Context
import android.location.Location
import androidx.fragment.app.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * @ClassName: WiFiZone2GoogleMapFragment
 */
class WiFiZone2GoogleMapFragment : BaseGoogleMapFragment() {

    /**
     * Replaced with an empty bean on each map load. Because it is lateinit, reading it before
     * onMapLoadOk throws.
     */
    lateinit var mDecWifiAddressData: HistoryDataBean

    private val mGeoCoderViewModel: GeoCoderViewModel by viewModels()

    override fun onMapLoadOk(googleMap: GoogleMap) {
        mDecWifiAddressData = HistoryDataBean()

        googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(p0: Marker) {
            }

            override fun onMarkerDragStart(p0: Marker) {
            }

            override fun onMarkerDragEnd(p0: Marker) {
                geoCoderLatLon(p0.position.latitude, p0.position.longitude)
            }

        })

        googleMap.setOnMapLongClickListener {
            // The marker moves only if it already exists, but geocoding runs either way.
            mMarker?.position = it
            geoCoderLatLon(it.latitude, it.longitude)
        }
        googleMap.setOnMapClickListener {
            mMarker?.showInfoWindow()
        }
        getLastLocation()
    }

    override fun liveDataObserve() {
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(viewLifecycleOwner) {
            // Addresses that arrive before the marker exists are dropped and not stored in the
            // bean.
            if (mMarker != null) {
                mDecWifiAddressData.address = it
                showMarkerInfoWindow(mDecWifiAddressData)
            }
        }
    }

    private fun geoCoderLatLon(latitude: Double, longitude: Double) {
        mDecWifiAddressData.latitude = latitude
        mDecWifiAddressData.longitude = longitude
        mGeoCoderViewModel.getLatLonAddress(latitude, longitude, false)
    }


    override fun locationSuccess(location: Location?) {
        if (location == null) {
            return
        }
        val selectLatLng = LatLng(location.latitude, location.longitude)

        moveCameraLocation(selectLatLng, true)
        // The first fix adds a draggable, non-centre-anchored marker; later fixes reuse that
        // marker and only move it.
        if (mMarker == null) {
            mMarker = addImageMarker(
                selectLatLng,
                R.drawable.icon_location_svg,
                anchorCenter = false,
                isDraggable = true
            )
        } else {
            mMarker!!.position = selectLatLng
        }
        geoCoderLatLon(location.latitude, location.longitude)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): WiFiZone2GoogleMapFragment {
            val fragment = WiFiZone2GoogleMapFragment()
            fragment.mContext = context
            return fragment
        }
    }
}
