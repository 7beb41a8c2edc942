/*
 * Builds the info-window view for map markers whose tag is a HistoryDataBean, showing the bean's
 * address and, when there is one, its day time. Both callbacks inflate the same layout and fill it
 * the same way. Because getInfoWindow always returns a view, Google Maps uses that view as the
 * whole window and does not consult getInfoContents.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.widget.TypefaceTextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.mapbox.core.utils.TextUtils

class MarkerInfoWindowAdapter(private val mContext: Context) :
    GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.marker_info_contents, null)
        LogUtil.d("MarkerInfoWindowAdapter------------>getInfoWindow")
        initData(view, marker)
        return view
    }

    override fun getInfoContents(marker: Marker): View? {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.marker_info_contents, null)
        LogUtil.d("MarkerInfoWindowAdapter------------>getInfoContents")
        initData(view, marker)
        return view
    }

    private fun initData(view: View, marker: Marker) {
        val mMapPetCurrentLocation: TypefaceTextView =
            view.findViewById(R.id.map_pet_current_location)
        val mMapPetLocationLastUpdateTime: TypefaceTextView =
            view.findViewById(R.id.map_pet_location_update_time)
        // The cast throws if the tag is some other type. A null tag returns early and leaves the
        // layout's default text.
        val mMarkerTag = marker.tag as HistoryDataBean?
        LogUtil.d("$mMarkerTag-----------")
        if (mMarkerTag == null) {
            return
        }

        // An empty day time hides the time row rather than showing a blank line.
        if (TextUtils.isEmpty(mMarkerTag.dayTime)) {
            mMapPetLocationLastUpdateTime.visibility = View.GONE
        } else {
            mMapPetLocationLastUpdateTime.visibility = View.VISIBLE
            mMapPetLocationLastUpdateTime.text = mMarkerTag.dayTime
        }
        mMapPetCurrentLocation.text = mMarkerTag.address
    }


}
