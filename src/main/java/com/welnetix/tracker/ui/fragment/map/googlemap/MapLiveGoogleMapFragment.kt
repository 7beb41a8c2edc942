/*
 * Draws a pet's live track on a Google map that is hosted by MapLiveActivity. Each position passed
 * to addLine extends the polyline and updates the current-location display. Once the map has
 * loaded, the fragment asks the activity's fence view model for the fence list of the pet's
 * device.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.content.Context
import com.welnetix.tracker.deprecated.ui.activity.map.MapLiveActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapLiveGoogleMapFragment : BaseGoogleMapFragment() {
    private lateinit var mMapLiveActivity: MapLiveActivity
    private var mPetCurrentLatLng: LatLng? = null
    private var isMoveCamera = true

    override fun initData() {
        // The cast throws if the hosting activity is not a MapLiveActivity.
        mMapLiveActivity = mActivity as MapLiveActivity
        super.initData()
        setGoogleMapZoom(14f)
    }

    override fun onMapLoadOk(googleMap: GoogleMap) {
        mMapLiveActivity.mFencesManageViewModel.getFenceList(mMapLiveActivity, mMapLiveActivity.mPet.deviceId)
    }


    /**
     * Does nothing until addLine has stored at least one position.
     */
    fun refreshPetCurrentLocation() {
        mPetCurrentLatLng?.apply {
            refreshPetCurrentLocation(this)
        }
    }

    fun addLine(latLng: LatLng) {
        mPetCurrentLatLng = latLng
        this@MapLiveGoogleMapFragment.addPolyline(mGoogleMap!!, latLng)
        // Passes true only on the first call, because the next line clears the flag.
        refreshPetCurrentLocation(latLng, isMoveCamera)
        isMoveCamera = false
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): MapLiveGoogleMapFragment {
            val fragment = MapLiveGoogleMapFragment()
            fragment.mContext = context
            return fragment
        }
    }
}
