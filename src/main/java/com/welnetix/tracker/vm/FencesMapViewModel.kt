/*
 * Draws a list of FencesBean fences onto a map fragment that is either a BaseGoogleMapFragment or
 * a BaseBaiduMapFragment, sending each fence by its fenceShapeType to that fragment's circle,
 * rectangle or polygon method. setFencesData draws only switched-on fences as plain shapes
 * coloured by fenceType. setImageFencesData draws every fence with an icon, greys out switched-off
 * ones and uses edit variants for the fence whose id equals currentFencesId. Both call the
 * fragment's clear method (clearFenceList or clearAllMarker) before the null or empty check, so
 * even an empty list still triggers that clearing.
 */
package com.welnetix.tracker.vm

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.ui.fragment.map.baidumap.BaseBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.BaseGoogleMapFragment
import com.google.android.gms.maps.model.LatLng

class FencesMapViewModel : ViewModel() {

    /**
     * 创建围栏数据
     */
    fun setFencesData(context: Context, fencesList: List<FencesBean>?, mapFragment: Fragment) {
        // The fragment type is tested once here; a Fragment of neither map type is neither cleared
        // nor drawn on, so the call has no visible effect.
        val isGoogleMap = mapFragment is BaseGoogleMapFragment
        if (isGoogleMap) {
            (mapFragment as BaseGoogleMapFragment).clearFenceList()
        } else if (mapFragment is BaseBaiduMapFragment) {
            (mapFragment as BaseBaiduMapFragment).clearFenceList()
        }
        // This return comes after the clear call, so a null or empty list still clears the
        // fragment's fences.
        if (fencesList == null || fencesList.size == 0) return
        // 可以进入
        val enterFillColor = ContextCompat.getColor(context, R.color.select_color4)
        val enterBorderColor = ContextCompat.getColor(context, R.color.select_color2)
        //  不能进入
        val noEnterFillColor = ContextCompat.getColor(context, R.color.red_color3)
        val noEnterBorderColor = ContextCompat.getColor(context, R.color.red_color2)

        // Only fences with isOn equal to 1 are drawn here; any other isOn value skips the fence
        // entirely, unlike setImageFencesData, which greys it out.
        fencesList.forEach { fenceBean ->
            if (fenceBean.isOn == 1) {
                if (isGoogleMap) {
                    if (fenceBean.fenceShapeType == 1) {
                        // fenceShapeType 1 builds a circle from the centre coordinates and radius,
                        // while 2 (rectangle) and 3 (polygon) hand the whole bean to the fragment;
                        // any other shape value draws nothing.
                        if (fenceBean.fenceType == 1) {
                            (mapFragment as BaseGoogleMapFragment).addCircleFence(
                                LatLng(fenceBean.latitudeCenter, fenceBean.longitudeCenter),
                                fenceBean.radius, enterBorderColor, enterFillColor
                            )
                        } else {
                            (mapFragment as BaseGoogleMapFragment).addCircleFence(
                                LatLng(fenceBean.latitudeCenter, fenceBean.longitudeCenter),
                                fenceBean.radius, noEnterBorderColor, noEnterFillColor
                            )
                        }
                    } else if (fenceBean.fenceShapeType == 2) {
                        if (fenceBean.fenceType == 1) {
                            (mapFragment as BaseGoogleMapFragment).addRectFence(
                                fenceBean, enterBorderColor, enterFillColor
                            )
                        } else {
                            (mapFragment as BaseGoogleMapFragment).addRectFence(
                                fenceBean, noEnterBorderColor, noEnterFillColor
                            )
                        }
                    } else if (fenceBean.fenceShapeType == 3) {
                        if (fenceBean.fenceType == 1) {
                            (mapFragment as BaseGoogleMapFragment).addPolygonFence(
                                fenceBean, enterBorderColor, enterFillColor
                            )
                        } else {
                            (mapFragment as BaseGoogleMapFragment).addPolygonFence(
                                fenceBean, noEnterBorderColor, noEnterFillColor
                            )
                        }
                    }
                } else if (mapFragment is BaseBaiduMapFragment) {

                    // The Baidu circle method takes latitude and longitude as separate values
                    // instead of a LatLng; otherwise these branches mirror the Google ones with
                    // the same colour choice.
                    if (fenceBean.fenceShapeType == 1) {
                        if (fenceBean.fenceType == 1) {
                            (mapFragment as BaseBaiduMapFragment).addCircleFence(
                                fenceBean.latitudeCenter, fenceBean.longitudeCenter,
                                fenceBean.radius, enterBorderColor, enterFillColor
                            )
                        } else {
                            (mapFragment as BaseBaiduMapFragment).addCircleFence(
                                fenceBean.latitudeCenter, fenceBean.longitudeCenter,
                                fenceBean.radius, noEnterBorderColor, noEnterFillColor
                            )
                        }
                    } else if (fenceBean.fenceShapeType == 2) {
                        if (fenceBean.fenceType == 1) {
                            (mapFragment as BaseBaiduMapFragment).addRectFence(
                                fenceBean, enterBorderColor, enterFillColor
                            )
                        } else {
                            (mapFragment as BaseBaiduMapFragment).addRectFence(
                                fenceBean, noEnterBorderColor, noEnterFillColor
                            )
                        }
                    } else if (fenceBean.fenceShapeType == 3) {
                        if (fenceBean.fenceType == 1) {
                            (mapFragment as BaseBaiduMapFragment).addPolygonFence(
                                fenceBean, enterBorderColor, enterFillColor
                            )
                        } else {
                            (mapFragment as BaseBaiduMapFragment).addPolygonFence(
                                fenceBean, noEnterBorderColor, noEnterFillColor
                            )
                        }
                    }
                }

            }
        }
    }


    /**
     * 创建围栏数据(显示围栏图标)
     */
    fun setImageFencesData(
        context: Context,
        fencesList: List<FencesBean>?,
        mapFragment: Fragment,
        currentFencesId: String? = "",
        isSatelliteMap: Boolean = false
    ) {
        // This uses the same type test as setFencesData, but this path clears through
        // clearAllMarker rather than clearFenceList.
        val isGoogleMap = mapFragment is BaseGoogleMapFragment
        if (isGoogleMap) {
            (mapFragment as BaseGoogleMapFragment).clearAllMarker()
        } else if (mapFragment is BaseBaiduMapFragment) {
            (mapFragment as BaseBaiduMapFragment).clearAllMarker()
        }
        // A null or empty list returns only after clearAllMarker has run.
        if (fencesList == null || fencesList.size == 0) return
        // 可以进入
        val enterFillColor = ContextCompat.getColor(context, R.color.select_color4)
        // This is a var because satellite mode swaps this border colour below; every other colour
        // stays the same on both map styles.
        var enterBorderColor = ContextCompat.getColor(context, R.color.select_color)
        //  不能进入
        val noEnterFillColor = ContextCompat.getColor(context, R.color.red_color3)
        val noEnterBorderColor = ContextCompat.getColor(context, R.color.red_color2)

        // This grey pair is used for fences whose isOn is 0, whatever their fenceType.
        val offFillColor = ContextCompat.getColor(context, R.color.black5)
        val offBorderColor = ContextCompat.getColor(context, R.color.black20)

        // On a satellite map the enterable border switches to select_color2, the same border that
        // setFencesData always uses.
        if (isSatelliteMap) enterBorderColor = ContextCompat.getColor(context, R.color.select_color2)

        fencesList.forEach { fenceBean ->

            var fencesTypeIconResId = 0
            var isCurrentFence = false

            // The fence matching currentFencesId gets an icon chosen by fenceType and map style
            // instead of its fenceNameType icon. Example: fenceType 1 on a satellite map gives the
            // green icon, fenceType 2 gives the red icon on any map, and fenceType 1 on a normal
            // map gives the plain one.
            if (fenceBean.fenceId == currentFencesId) {
                isCurrentFence = true

                fencesTypeIconResId = if (fenceBean.fenceType == 2) {
                    R.drawable.icon_fences_zone_gps_red_svg
                } else {
                    if (isSatelliteMap)
                        R.drawable.icon_fences_zone_gps_green_svg
                    else
                        R.drawable.icon_fences_zone_gps_svg
                }
            } else {
                // Every other fence takes its icon from fenceNameType; a type with no mapping
                // yields 0, which is passed on as the resource id.
                fencesTypeIconResId = getFencesImageTypeResId(fenceBean.fenceNameType)
            }

            // 禁用状态的围栏 置灰色
            var bgColor = 0
            // bgColor receives the fill colour and fillColor the border colour, and every fragment
            // call below passes them in the order fillColor, then bgColor.
            var fillColor = 0
            // isOn 0 greys the fence regardless of fenceType; any other isOn value colours it by
            // fenceType, where 1 is enterable and anything else is not. Example: isOn 1 with
            // fenceType 2 gives the red pair.
            if (fenceBean.isOn == 0) {
                bgColor = offFillColor
                fillColor = offBorderColor
            } else {
                if (fenceBean.fenceType == 1) { // 可进入
                    bgColor = enterFillColor
                    fillColor = enterBorderColor
                } else {
                    bgColor = noEnterFillColor
                    fillColor = noEnterBorderColor
                }
            }

            // Google circles take isCurrentFence as a flag instead of having an edit variant; for
            // rectangles and polygons the current fence goes to the Edit method and others to the
            // plain one, where isCurrentFence is always false.
            if (isGoogleMap) {
                if (fenceBean.fenceShapeType == 1) {
                    // 圆形围栏
                    (mapFragment as BaseGoogleMapFragment).addCircleImageFence(
                        LatLng(fenceBean.latitudeCenter, fenceBean.longitudeCenter),
                        fenceBean.radius, fencesTypeIconResId, fillColor,
                        bgColor, isCurrentFence
                    )
                } else if (fenceBean.fenceShapeType == 2) {
                    // 矩形围栏
                    if (fenceBean.fenceId == currentFencesId) {
                        (mapFragment as BaseGoogleMapFragment).addRectImageEditFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor
                        )
                    } else {
                        (mapFragment as BaseGoogleMapFragment).addRectImageFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor, isCurrentFence
                        )
                    }

                } else if (fenceBean.fenceShapeType == 3) {
                    // 多边形围栏
                    if (fenceBean.fenceId == currentFencesId) {
                        (mapFragment as BaseGoogleMapFragment).addPolygonImageEditFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor
                        )
                    } else {
                        (mapFragment as BaseGoogleMapFragment).addPolygonImageFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor, isCurrentFence
                        )
                    }
                }
            } else if (mapFragment is BaseBaiduMapFragment) {
                // Baidu circles have no edit variant or current flag, so the current circle is
                // drawn like any other; rectangles and polygons switch to the Edit methods as the
                // Google branch does.
                if (fenceBean.fenceShapeType == 1) {
                    // 圆形围栏
                    (mapFragment as BaseBaiduMapFragment).addCircleDashedAndImageFence(
                        fenceBean.latitudeCenter, fenceBean.longitudeCenter,
                        fenceBean.radius, fencesTypeIconResId, fillColor, bgColor
                    )
                } else if (fenceBean.fenceShapeType == 2) {
                    // 矩形围栏
                    if (fenceBean.fenceId == currentFencesId) {
                        (mapFragment as BaseBaiduMapFragment).addRectDashedAndImageEditFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor
                        )
                    } else {
                        (mapFragment as BaseBaiduMapFragment).addRectDashedAndImageFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor
                        )
                    }

                } else if (fenceBean.fenceShapeType == 3) {
                    // 多边形围栏
                    if (fenceBean.fenceId == currentFencesId) {
                        (mapFragment as BaseBaiduMapFragment).addPolygonDashedAndImageEditFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor
                        )
                    } else {
                        (mapFragment as BaseBaiduMapFragment).addPolygonDashedAndImageFence(
                            fenceBean, fencesTypeIconResId, fillColor, bgColor
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps fenceNameType to a small icon: 1 to 5 pick the save_zone icons, 6 to 8 pick the no_zone
     * icons, and any other value returns 0.
     */
    private fun getFencesImageTypeResId(type: Int): Int {
        var drawbleId = 0
        when (type) {
            1 -> drawbleId = R.drawable.icon_save_zone_type1_small_svg
            2 -> drawbleId = R.drawable.icon_save_zone_type2_small_svg
            3 -> drawbleId = R.drawable.icon_save_zone_type3_small_svg
            4 -> drawbleId = R.drawable.icon_save_zone_type4_small_svg
            5 -> drawbleId = R.drawable.icon_save_zone_type5_small_svg
            6 -> drawbleId = R.drawable.icon_no_zone_type1_small_svg
            7 -> drawbleId = R.drawable.icon_no_zone_type2_small_svg
            8 -> drawbleId = R.drawable.icon_no_zone_type3_small_svg
        }
        return drawbleId
    }
}
