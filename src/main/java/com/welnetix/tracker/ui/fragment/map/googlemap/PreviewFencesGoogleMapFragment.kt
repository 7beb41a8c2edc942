/*
 * Once the map is ready, requests the device's last location and then invokes the callback given
 * to newInstance. The location result itself is ignored.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.GoogleMap

class PreviewFencesGoogleMapFragment : BaseGoogleMapFragment() {


    /**
     * Set only by newInstance, so a fragment created any other way throws when the map loads.
     */
    private lateinit var mMapLoadOk: () -> Unit

    override fun onMapLoadOk(googleMap: GoogleMap) {
        getLastLocation()
        mMapLoadOk.invoke()
    }


    override fun locationSuccess(location: Location?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, mapLoadOk: () -> Unit): PreviewFencesGoogleMapFragment {
            val fragment = PreviewFencesGoogleMapFragment()
            fragment.mContext = context
            fragment.mMapLoadOk = mapLoadOk
            return fragment
        }
    }
}
