/*
 * Lets the user reposition a WiFi zone by dragging a marker on a Google map, writing the new
 * position and its looked-up address into a WiFiZoneBean that the caller also holds. When a drag
 * ends, the bean takes the marker's coordinates at once and an address lookup is requested from
 * GeoCoderViewModel. The result comes back through that view model's LiveData, and the observer
 * stores it on the same bean. On map load, the drag listener is installed and getLastLocation is
 * called before the caller's mapLoadOk callback runs.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.content.Context
import androidx.fragment.app.viewModels
import com.welnetix.tracker.bean.WiFiZoneBean
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class EditWiFiZoneGoogleMapFragment : BaseGoogleMapFragment() {

    private val mGeoCoderViewModel: GeoCoderViewModel by viewModels()

    /**
     * Set only in newInstance; a fragment built any other way throws when onMapLoadOk invokes it.
     */
    private lateinit var mMapLoadOk: () -> Unit

    /**
     * The caller's own instance, changed in place, so the caller sees each edit without a return
     * value.
     */
    private lateinit var mWiFiZoneBean: WiFiZoneBean

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            wiFiZoneBean: WiFiZoneBean,
            mapLoadOk: () -> Unit
        ): EditWiFiZoneGoogleMapFragment {
            return EditWiFiZoneGoogleMapFragment().apply {
                mContext = context
                mMapLoadOk = mapLoadOk
                mWiFiZoneBean = wiFiZoneBean
            }
        }
    }

    override fun onMapLoadOk(googleMap: GoogleMap) {
        googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
            }

            override fun onMarkerDrag(marker: Marker) {
            }

            override fun onMarkerDragEnd(marker: Marker) {
                // The address is not set here; it reaches the bean later through the observer in
                // liveDataObserve.
                mGeoCoderViewModel.getLatLonAddress(
                    marker.position.latitude,
                    marker.position.longitude,
                    false
                )
                mWiFiZoneBean.latitude = marker.position.latitude
                mWiFiZoneBean.longitude = marker.position.longitude
            }
        })

        getLastLocation()

        // Runs only after the drag listener is in place and getLastLocation has been called.
        mMapLoadOk.invoke()
    }

    override fun liveDataObserve() {
        // Tied to viewLifecycleOwner, so address updates stop reaching the bean once the view is
        // destroyed.
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(viewLifecycleOwner) {
            mWiFiZoneBean.address = it
        }
    }
}
