/*
 * Converts coordinates between WGS-84 and GCJ-02, and picks the smallest or largest of several
 * values. WGS-84 to GCJ-02 is closed-form: convert passes the point's offsets from 35N, 105E to
 * the convertLat and convertLon series, then scales the results into degree shifts with the
 * ellipsoid constants. The reverse direction has no formula here, so it bisects a box around the
 * input and runs the forward conversion once per step. The converters return [latitude,
 * longitude].
 */
package com.welnetix.tracker.util

class LonAndLatUtil {
    companion object {
        // 長半軸
        private const val semiMajorAxis = 6378245.0
        // 偏心率平方
        private const val eccentricitySquared = 0.00669342162296594323
        // 這個方法將 WGS-84 標準格式坐標系的坐標轉化成 GCJ-02 標準格式坐標系的坐標。
        fun convertFromWGS84ToGCJ02(latitude: Double, longitude: Double): DoubleArray {
            return convert(latitude, longitude)
        }
        // 這個方法將 GCJ-02 標準格式坐標系的坐標轉化成 WGS-84 標準格式坐標系的坐標。
        fun convertFromGCJ02ToWGS84(lat: Double, lon: Double): DoubleArray {
            val coordinate = DoubleArray(2)
            // The search box spans 0.01 degrees on each side of the GCJ-02 input. If the true
            // WGS-84 point lies outside it, the midpoints only creep toward the box edge.
            var minLat = lat - 0.01
            var minLon = lon - 0.01
            var maxLat = lat + 0.01
            var maxLon = lon + 0.01
            var loopCount = 0
            var midLat = 0.0
            var midLon = 0.0
            while (true) {
                midLat = (minLat + maxLat) / 2
                midLon = (minLon + maxLon) / 2
                val tmpCoordinate = convertFromWGS84ToGCJ02(midLat, midLon)
                val dLat = tmpCoordinate[0] - lat
                val dLon = tmpCoordinate[1] - lon
                // The search stops once the forward image of the midpoint is within 1e-6 degrees
                // of the target on both axes, which is roughly 0.1 metres in latitude.
                if (Math.abs(dLat) < 1e-6 && Math.abs(dLon) < 1e-6) {
                    break
                }
                // Each axis is halved on its own. A positive dLat means the midpoint maps too far
                // north, so the upper bound drops to the midpoint. For example, with a box of
                // 29.99 to 30.01, a midpoint of 30.0 that maps above the target makes the next
                // midpoint 29.995.
                if (dLat > 0) {
                    maxLat = midLat
                } else {
                    minLat = midLat
                }
                if (dLon > 0) {
                    maxLon = midLon
                } else {
                    minLon = midLon
                }
                // If 1000 halvings pass without meeting the tolerance, the last midpoint is
                // returned as it is.
                loopCount++
                if (loopCount > 1000) {
                    break
                }
            }
            coordinate[0] = midLat
            coordinate[1] = midLon
            return coordinate
        }

        /**
         * Returns the smallest argument. With no arguments it returns 0.0, so callers cannot tell
         * that case from a real zero. For example, getMinLatOrLon(3.0, -1.5, 2.0) gives -1.5.
         */
        fun getMinLatOrLon(vararg latOrLonList: Double): Double {
            if (latOrLonList.isNotEmpty()) {
                var res = latOrLonList[0]
                for (i in latOrLonList) {
                    if (res > i) {
                        res = i
                    }
                }
                return res
            }
            return 0.0
        }

        fun getMaxLatOrLon(vararg latOrLonList: Double): Double {
            if (latOrLonList.isNotEmpty()) {
                var res = latOrLonList[0]
                for (i in latOrLonList) {
                    if (res < i) {
                        res = i
                    }
                }
                return res
            }
            return 0.0
        }

        private fun convert(y: Double, x: Double): DoubleArray {
            val destination = DoubleArray(2)
            var tempPointX = x - 105.0
            var tempPointY = y - 35.0
            val dLat = convertLat(tempPointX, tempPointY)
            val dLon = convertLon(tempPointX, tempPointY)
            val radLat = y / 180.0 * Math.PI
            var magic = Math.sin(radLat)
            magic = 1 - eccentricitySquared * magic * magic
            val sqrtMagic = Math.sqrt(magic)
            // magic is 1 − e²·sin²φ. Dividing dLon by a/√magic·cosφ·π/180 turns it into degrees of
            // longitude, and dividing dLat by a(1−e²)/magic^1.5·π/180 turns it into degrees of
            // latitude.
            tempPointX = dLon * 180.0 / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * Math.PI)
            tempPointY = dLat * 180.0 / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * Math.PI)
            destination[0] = y + tempPointY
            destination[1] = x + tempPointX
            return destination
        }

        private fun convertLat(x: Double, y: Double): Double {
            var destination = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(if (x > 0) x else -x)
            destination += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
            destination += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
            destination += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0
            return destination
        }

        private fun convertLon(x: Double, y: Double): Double {
            var destination = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(if (x > 0) x else -x)
            destination += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
            destination += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
            destination += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
            return destination
        }
    }
}
