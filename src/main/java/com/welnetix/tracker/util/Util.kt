/*
 * Provides app-wide static helpers through Util's companion object: unit conversion and unit
 * labels, pet size limits and defaults, two-point distance, permission and Bluetooth/GPS checks,
 * card number formatting, Parcelable and manifest reads, and login/logout session handling. Every
 * measurement helper goes through getMeasureSpUnit, which returns the stored unit string, so
 * metricConvertUnits, convertMetricUnits, getMetricUnits and the pet range and default functions
 * all follow that one saved setting. The permission helpers all go through checkPermissions and
 * report back through RequestPermissionCallback. Session state lives in MMKV keys:
 * dealLoginSuccessData writes them, checkBindDeviceAndPetGoActivity reads them and logOut clears
 * them all.
 */
package com.welnetix.tracker.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.lifecycle.LifecycleCoroutineScope
import cn.jpush.android.api.JPushInterface
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.SayHelloActivity
import com.welnetix.tracker.ui.activity.device.AddNewTracker1Activity
import com.welnetix.tracker.ui.activity.pet.first.FirstSetPetTypeActivity
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.clj.fastble.BleManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import java.io.File
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no instance state; every helper sits in the companion object and is called as Util.name,
 * and the nested RequestPermissionCallback is the only other member.
 */
class Util {
    companion object {
        //银行卡号格式
        private const val CARD_NUMBER_FORMAT = "XXXX XXXX XXXX XXXX"

        //Amex卡号格式
        private const val CARD_NUMBER_FORMAT_AMEX = "XXXX XXXXXX XXXXX"

        /**
         * 获取两点之间的直线距离
         * @return 两点之间距离，单位：m
         */
        fun measureLatLonDistance(
            startLat: Double,
            startLon: Double,
            endLat: Double,
            endLon: Double): Double {
            // Either branch builds two LatLng points and returns DistanceUtil.getDistance on them,
            // in metres as the doc comment says.
            return if (AppUtils.isChina("Map")) {
                DistanceUtil.getDistance(
                    LatLng(
                        startLat,
                        startLon),
                    LatLng(endLat, endLon))
            } else {
                DistanceUtil.getDistance(
                    LatLng(
                        startLat,
                        startLon),
                    LatLng(endLat, endLon))
            }
        }

        /**
         * 英制单位下将公制数值换算成英制
         * type: 0厘米 1千克 2千米每小时 3米 4千米
         */
        fun metricConvertUnits(
            context: Context,
            value: Float,
            type: Int,
            keepNum: Int = 1): Float {
            // Starts from the input, so in metric mode, or for an unknown type code, the value
            // passes through unchanged and is only reformatted.
            var result = value
            // Conversion happens only when the saved unit equals the localized imperial string.
            // For example, 50 (cm) with type 0 becomes 50 * 0.3937 = 19.685 before formatting.
            if (getMeasureSpUnit(context) == context.getString(R.string.txt_imperial)) {
                when (type) {
                    //厘米换算英寸
                    0 -> {
                        result = Util.cmToIn(value.toDouble()).toFloat()
                    }

                    //千克换算磅
                    1 -> {
                        result = Util.kgToLbs(value.toDouble()).toFloat()
                    }

                    //米换算英尺
                    3 -> {
                        result = Util.mToFT(value.toDouble()).toFloat()
                    }

                    //km/h换算mile/h
                    2 -> {
                        result = Util.kmhToMph(value.toDouble()).toFloat()
                    }

                    //km换算mile
                    4 -> {
                        result = Util.kmToMile(value.toDouble()).toFloat()
                    }
                }
            }
            // Rounds to keepNum decimals through Utils.formatDecimal. The default of 1 keeps one
            // decimal, so both converted and unconverted values are formatted the same way.
            return Utils.formatDecimal(result, keepNum).toFloat()
        }

        /**
         * 英制单位下将英制数值换算成公制
         * type: 0英寸 1磅
         */
        fun convertMetricUnits(
            context: Context,
            value: Float,
            type: Int,
            keepNum: Int = 1): Float {
            // Reverses metricConvertUnits for the two types it handles. For example, 20 (in) with
            // type 0 gives 20 * 2.54 = 50.8 cm, and 22 (lb) with type 1 gives 22 * 0.4532 = 9.9704
            // kg before formatting.
            var result = value
            // Only imperial input needs converting. Metric input is already in the target units
            // and is only formatted.
            if (getMeasureSpUnit(context) == context.getString(R.string.txt_imperial)) {
                when (type) {
                    //英寸换算厘米
                    0 -> {
                        result = Util.inToCm(value.toDouble()).toFloat()
                    }
                    //磅换算千克
                    1 -> {
                        result = Util.lbsToKg(value.toDouble()).toFloat()
                    }
                }
            }
            // Formats the result to keepNum decimal places, in the same way as metricConvertUnits.
            return Utils.formatDecimal(result, keepNum).toFloat()
        }


        /**
         * 获取保存的度量单位，默认英制
         * 公制：米  kg    cm  km/h    km
         * 美制：英尺  磅  英寸    mile/h  mile
         */
        fun getMeasureSpUnit(context: Context): String {
            // Reads the "measureUnit" MMKV key. When nothing is stored it falls back to the
            // localized imperial string, so imperial is the default. Callers compare the result
            // against R.string values, so the stored text must match those resources exactly.
            return MMKVUtil.getString("measureUnit", context.getString(R.string.txt_imperial))
        }

        /**
         * 获取宠物身高体重范围值
         * petType:宠物类型
         * type:身高体重   0身高  1体重
         * valueType:0最大值  1最小值
         */
        fun getPetHeightAndWeightRangeValue(
            context: Context,
            petType: Int,
            type: Int,
            valueType: Int): Int {
            // Stays 0 when the unit string matches neither imperial nor metric, or when type or
            // valueType is outside 0..1.
            var result = 0
            val measureUnit = getMeasureSpUnit(context)
            // petType 1 and 2 have their own tables, and any other value uses the shared table
            // under else. For example, petType 1, type 1 (weight), valueType 0 (max) in imperial
            // returns 200, and in metric returns 90.
            when (petType) {
                1 -> {
                    when (type) {
                        //身高
                        0 -> {
                            when (valueType) {
                                0 -> {
                                    // Each leaf picks a number for the current unit. The imperial
                                    // and metric limits for a slot differ, so a caller must read
                                    // them again after the unit changes.
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 50
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 130
                                    }
                                }
                                1 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 3
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 7
                                    }
                                }
                            }
                        }
                        //体重
                        1 -> {
                            when (valueType) {
                                0 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 200
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 90
                                    }
                                }
                                1 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 1
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        // The metric minimum weight for this pet type is 0, the
                                        // same value as the unmatched-unit fallback.
                                        result = 0
                                    }
                                }
                            }
                        }
                    }
                }
                2 -> {
                    when (type) {
                        //身高
                        0 -> {
                            when (valueType) {
                                0 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 25
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 65
                                    }
                                }
                                1 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 3
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 7
                                    }
                                }
                            }
                        }
                        //体重
                        1 -> {
                            when (valueType) {
                                0 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 30
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 13
                                    }
                                }
                                1 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 1
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 0
                                    }
                                }
                            }
                        }
                    }
                }
                //其他
                else -> {
                    when (type) {
                        //身高
                        0 -> {
                            when (valueType) {
                                0 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 20
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 50
                                    }
                                }
                                1 -> {
                                    // For the else pet types the minimum height is 1 in both unit
                                    // systems, so the two checks are joined.
                                    if (measureUnit == context.getString(R.string.txt_imperial)
                                        || measureUnit == context.getString(R.string.txt_metric)
                                    ) {
                                        result = 1
                                    }
                                }
                            }
                        }
                        //体重
                        1 -> {
                            when (valueType) {
                                0 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)) {
                                        result = 45
                                    } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                        result = 20
                                    }
                                }
                                1 -> {
                                    if (measureUnit == context.getString(R.string.txt_imperial)
                                        || measureUnit == context.getString(R.string.txt_metric)
                                    ) {
                                        result = 1
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return result
        }

        /**
         * 获取宠物默认身高体重
         * petType:宠物类型
         * type:身高体重   0身高  1体重
         */
        fun getPetHeightAndWeightDefaultValue(context: Context, petType: Int, type: Int): Int {
            // Follows the same petType/type/unit pattern as getPetHeightAndWeightRangeValue and
            // returns 0 for any unmatched case. For the else pet types, both defaults are 1 in
            // either unit.
            var result = 0
            val measureUnit = getMeasureSpUnit(context)
            when (petType) {
                //身高：英寸：20   厘米：50    体重：磅：22     千克：10
                1 -> {
                    when (type) {
                        //身高默认值
                        0 -> {
                            // For petType 1 in imperial the default height is 20, which lies
                            // inside that type's range of 3..50 from the range function.
                            if (measureUnit == context.getString(R.string.txt_imperial)) {
                                result = 20
                            } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                result = 50
                            }
                        }
                        //体重默认值
                        1 -> {
                            if (measureUnit == context.getString(R.string.txt_imperial)) {
                                result = 22
                            } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                result = 10
                            }
                        }
                    }
                }
                //身高：英寸：10    厘米：25   体重：磅：9      千克：4
                2 -> {
                    when (type) {
                        //身高默认值
                        0 -> {
                            if (measureUnit == context.getString(R.string.txt_imperial)) {
                                result = 10
                            } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                result = 25
                            }
                        }
                        //体重默认值
                        1 -> {
                            if (measureUnit == context.getString(R.string.txt_imperial)) {
                                result = 9
                            } else if (measureUnit == context.getString(R.string.txt_metric)) {
                                result = 4
                            }
                        }
                    }
                }
                else -> {
                    when (type) {
                        //身高默认值
                        0 -> {
                            if (measureUnit == context.getString(R.string.txt_imperial)
                                || measureUnit == context.getString(R.string.txt_metric)
                            ) {
                                result = 1
                            }
                        }
                        //体重默认值
                        1 -> {
                            if (measureUnit == context.getString(R.string.txt_imperial)
                                || measureUnit == context.getString(R.string.txt_metric)
                            ) {
                                result = 1
                            }
                        }
                    }
                }
            }
            return result
        }

        /**
         * 返回body最终代表的度量单位
         * type:
         * 0cm厘米 1kg千克 2km/h千米每小时 3m米 4km千米
         */
        fun getMetricUnits(context: Context, type: Int): String {
            // Maps a type code to the localized unit label for the saved unit system. For example,
            // type 1 gives the kg label in metric and the lb label in imperial.
            val measureUnit = getMeasureSpUnit(context)
            // An unknown type, or a unit string that matches neither system, returns an empty
            // string rather than throwing.
            when (type) {
                //cm
                0 ->
                    return if (measureUnit == context.getString(R.string.txt_metric)) {
                        context.getString(R.string.txt_cm)
                    } else if (measureUnit == context.getString(R.string.txt_imperial)) {
                        context.getString(R.string.txt_in)
                    } else {
                        ""
                    }

                //kg
                1 ->
                    return if (measureUnit == context.getString(R.string.txt_metric)) {
                        context.getString(R.string.txt_kg)
                    } else if (measureUnit == context.getString(R.string.txt_imperial)) {
                        context.getString(R.string.txt_lb)
                    } else {
                        ""
                    }

                //km/h
                2 ->
                    return if (measureUnit == context.getString(R.string.txt_metric)) {
                        context.getString(R.string.txt_km_h)
                    } else if (measureUnit == context.getString(R.string.txt_imperial)) {
                        context.getString(R.string.txt_mph)
                    } else {
                        ""
                    }

                //m
                3 ->
                    return if (measureUnit == context.getString(R.string.txt_metric)) {
                        context.getString(R.string.txt_m)
                    } else if (measureUnit == context.getString(R.string.txt_imperial)) {
                        context.getString(R.string.txt_ft)
                    } else {
                        ""
                    }

                //km
                4 ->
                    return if (measureUnit == context.getString(R.string.txt_metric)) {
                        context.getString(R.string.txt_km)
                    } else if (measureUnit == context.getString(R.string.txt_imperial)) {
                        // The imperial label for type 4 comes from txt_distance_unit, not from a
                        // dedicated mile resource.
                        context.getString(R.string.txt_distance_unit)
                    } else {
                        ""
                    }

                else ->
                    return ""
            }
        }


        /**
         * 单位换算：厘米换算英寸
         * cmToIn
         */
        fun cmToIn(value: Double): Double {
            // Multiplies by 0.3937 inches per centimetre. For example, 100 cm gives 39.37 in.
            return value * 0.3937
        }

        /**
         * 单位换算：英寸换算厘米
         * inToCm
         */
        fun inToCm(value: Double): Double {
            return value * 2.54
        }

        /**
         * 单位换算：米换算英尺
         * mToFT
         */
        fun mToFT(value: Double): Double {
            // Multiplies by 3.2808399 feet per metre. For example, 10 m gives about 32.81 ft.
            return value * 3.2808399
        }

        /**
         * 单位换算：千米换算英里
         * kmToMile
         */
        fun kmToMile(value: Double): Double {
            return value * 0.621
        }

        /**
         * 单位换算：公里小时换算英里小时
         * kmhToMph
         */
        fun kmhToMph(value: Double): Double {
            return value * 0.6213712
        }

        /**
         * 单位换算：千克换算磅
         * kgToLbs
         */
        fun kgToLbs(value: Double): Double {
            // Multiplies by 2.2065. For example, 10 kg gives 22.065 lb, and lbsToKg(22.065) gives
            // about 10.0 kg.
            return value * 2.2065
        }

        /**
         * 单位换算：磅换算千克
         * lbsToKg
         */
        fun lbsToKg(value: Double): Double {
            return value * 0.4532
        }


        /**
         * 求两点间的距离(单位：米)
         * @param start
         * @param end
         * @return 米
         */
        fun getDistance(
            start: com.google.android.gms.maps.model.LatLng,
            end: com.google.android.gms.maps.model.LatLng): Double {
            // Converts each coordinate from degrees to radians, because Math.sin, Math.cos and
            // Math.acos work in radians.
            val lat1 = Math.PI / 180 * start.latitude
            val lat2 = Math.PI / 180 * end.latitude
            val lon1 = Math.PI / 180 * start.longitude
            val lon2 = Math.PI / 180 * end.longitude
            //地球半径
            val R = 6371.393

            //两点间距离(单位：千米)
            var d =
                Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1)
            // Uses the spherical law of cosines with R in kilometres. coerceIn keeps floating
            // error from pushing the cosine just past ±1, where acos would return NaN. For
            // example, two points on the equator 1° of longitude apart give acos(cos 0.01745) *
            // 6371.393 ≈ 111.2 km.
            d = Math.acos(d.coerceIn(-1.0, 1.0)) * R
            // Converts kilometres to metres, so the example above returns about 111,200.
            return d * 1000
        }

        /**
         * 获取权限
         */
        fun checkPermissions(
            context: Context,
            requestPermissionCallback: RequestPermissionCallback,
            permissionTag: String,
            vararg permissions: String) {
            // Requests every permission in the vararg together. The result reaches the caller only
            // through requestPermissionCallback, and permissionTag appears only in log text.
            XXPermissions.with(context)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Success needs all of the requested permissions. A partial grant is
                        // reported as a failure.
                        if (all) {
                            LogUtil.e("获取$permissionTag" + "权限成功")
                            requestPermissionCallback.onRequestPermissionSuccess()
                        } else {
                            LogUtil.e("获取部分权限成功，但部分权限未正常授予")
                            requestPermissionCallback.onRequestPermissionFail()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // On permanent denial this branch opens the system permission page and
                        // calls neither callback, so the caller gets no success or failure notice
                        // in this case.
                        if (doNotAskAgain) {
                            LogUtil.e("被永久拒绝授权，请手动授予定位权限")
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            LogUtil.e("获取${permissionTag}权限失败")
                            requestPermissionCallback.onRequestPermissionFail()
                        }
                    }
                })
        }

        /**
         * 上传图片
         */
        suspend fun uploadImage(
            pathImg: String,
        ):Result<String> {
            //创建一个File
            val file = File(pathImg)
            //转换格式
            val body = file.asRequestBody("image/png".toMediaTypeOrNull())
            // Wraps the file as a multipart part named "file" with an image/png media type,
            // whatever the file's real format, and returns NetworkApi.uploadImage's Result
            // unchanged.
            return NetworkApi.uploadImage(MultipartBody.Part.createFormData("file", file.name, body))
        }


        /**
         * CreditCard类型
         */
        fun getCreditCardType(cardNumber: String): Int {
            // Patterns are tried in order and the first match wins. A full 13- or 16-digit number
            // starting with 4 returns the visa drawable.
            if (Utils.isRegularExpression(cardNumber, "^4[0-9]{12}(?:[0-9]{3})?$")) {
                return R.drawable.ico_lay_visa_card
            }
            // This pattern and the one at 581 have no trailing $, so each describes only a leading
            // prefix, not a full-length number.
            if (Utils.isRegularExpression(
                    cardNumber,
                    "^(4026|417500|4508|4844|491(3|7))"
                )
            ) {
                return R.drawable.ico_lay_visa_card
            }
            if (Utils.isRegularExpression(cardNumber, "^5[1-5][0-9]{14}$")) {
                return R.drawable.ico_lay_mastercard
            }
            // Checked after the full 51–55 pattern, so a 16-digit number starting 51–55 never
            // reaches this prefix check.
            if (Utils.isRegularExpression(cardNumber, "^(5018|5020|5038|6304|6759|676[1-3])")) {
                return R.drawable.ico_lay_maestrocard
            }
            if (Utils.isRegularExpression(cardNumber, "^3[47][0-9]{13}$")) {
                return R.drawable.ico_lay_amexcard
            }
            //find new card
            if (Utils.isRegularExpression(cardNumber, "^3(?:0[0-5]|[68][0-9])[0-9]{11}$")) {
                return R.drawable.ico_lay_newcard
            }
            if (Utils.isRegularExpression(cardNumber, "^6(?:011|5[0-9]{2})[0-9]{12}$")) {
                return R.drawable.ico_lay_discovercard
            }
            if (Utils.isRegularExpression(cardNumber, "^(?:2131|1800|35\\d{3})\\d{11}$")) {
                return R.drawable.ico_lay_newcard
            }
            // 0 means no pattern matched. It is not a valid drawable id, so callers need to check
            // for it before using the result as an image.
            return 0
        }

        /**
         * 格式化银行卡号
         * @param cardNumber 格式化前银行卡号
         *
         * @return 返回格式化后银行卡号
         */
        fun formatCardNumber(cardNumber: String): String {
            // Strips existing spaces so that formatted input can be passed back in without
            // doubling the separators.
            val orginNumber = cardNumber.replace(" ", "")
            var number = 0 //已处理的卡号位数
            //定义该银行卡的格式
            var pattern: String? = null
            // A stripped length of exactly 15 selects the 4-6-5 layout, and every other length
            // uses 4-4-4-4. For example, "378282246310005" becomes "3782 822463 10005".
            pattern = if (orginNumber.length == 15) { //Amex Card
                CARD_NUMBER_FORMAT_AMEX
            } else { //other card
                CARD_NUMBER_FORMAT
            }
            //开始处理银行卡号
            val result = StringBuilder() //结果字符串
            // Walks the pattern, not the number. Digits past the pattern's X count are dropped, so
            // 17 or more digits are cut to the first 16.
            for (i in 0 until pattern.length) {
                val newPattern = pattern
                // Stops writing once every digit is used, so no trailing space is added. For
                // example, "12345" gives "1234 5" and "1234" gives "1234"; an empty input gives
                // "".
                if (number <= orginNumber.length - 1) { //还未处理到最后，就继续
                    if (newPattern[i] == 'X') {
                        result.append(orginNumber[number])
                        number++
                    } else {
                        result.append(newPattern[i])
                    }
                }
            }
            return result.toString()
        }


        /**
         * 获取序列化数据兼容问题
         */
        fun <T> getParcelableAdaptive(intent: Intent, key: String, clazz: Class<T>): T? {
            // On API 33 and above the typed getParcelable(key, clazz) is used, and older versions
            // use the untyped call. Both return null when the intent has no extras or no value for
            // the key.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable(key, clazz)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable(key)
            }
        }

        /**
         * Works like getParcelableAdaptive but for lists. It returns null when the extras or the
         * key are absent.
         */
        fun <T : Parcelable?> getParcelableArrayListAdaptive(intent: Intent, key: String, clazz: Class<out T>): ArrayList<T>? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The unchecked cast narrows Class<out T> to Class<T> so it fits the typed API 33
                // signature.
                intent.extras?.getParcelableArrayList(key, clazz as Class<T>)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelableArrayList(key)
            }
        }


        /**
         * 获取manifest参数
         */
        fun getMetadata(context: Context, key: String): String {
            // API 33 and above needs the ApplicationInfoFlags form of getApplicationInfo. Both
            // branches request GET_META_DATA so that metaData is filled in.
            val ai: ApplicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            }
            // Returns an empty string when the key is not present in the manifest meta-data.
            return ai.metaData.getString(key) ?: ""
        }

        /**
         * 处理登录成功后的数据
         */
        fun dealLoginSuccessData(context: Context, userBean: UserBean) {
            // Posts "finishActivity" first, then saves the session fields to MMKV and registers
            // the push alias.
            LogUtil.e("处理登录成功后的数据:${userBean.userId}")
            // Subscribers to this event see it before the MMKV writes below finish, so they must
            // not rely on the new session values yet.
            XEventBus.post("finishActivity")
            MMKVUtil.putString("userId", userBean.userId)
            MMKVUtil.putString("email", userBean.email)
            MMKVUtil.putString("token", userBean.token)
            MMKVUtil.putString("username", userBean.userName)
            MMKVUtil.putInt("isBindDevice", userBean.isBindDevice)
            MMKVUtil.putInt("isBindPet", userBean.isBindPet)
            // Clearing firstOpen marks the first launch as done. The alias call below uses a
            // random sequence number from 0 to 999 and the userId as the alias.
            MMKVUtil.putBoolean("firstOpen", false)
            //以用户id设置推送别名
            JPushInterface.setAlias(
                context,
                Random().nextInt(1000),
                userBean.userId
            )
        }

        /**
         * 注销
         */
        fun logOut(activity: BaseActivity<*>, lifecycleScope: LifecycleCoroutineScope) {
            //删除推送别名
            JPushInterface.deleteAlias(activity, Random().nextInt(1000))
            //发送注销事件
            XEventBus.post("logOut")
            //断开蓝牙连接
            BleManager.getInstance().disconnectAllDevice()
            // The steps below run inside lifecycleScope, so if that scope is cancelled before they
            // finish, the later steps do not run. The alias deletion, event post and BLE
            // disconnect above have already run synchronously.
            lifecycleScope.launch {
                //清空MMKV数据
                MMKVUtil.clearAll()
                //清空本地数据库设备数据
                withContext(Dispatchers.IO) {
                    // Deletes the stored devices on the IO dispatcher. The navigation below starts
                    // only after this deletion returns, so the next screen sees an empty device
                    // table.
                    MyDatabase.deviceDao().deleteAll("device")
                }
                //跳转到欢迎页并关闭当前页
                activity.startActivityFinish(
                    Intent(
                        activity,
                        SayHelloActivity::class.java
                    )
                )
            }
        }

        /**
         * 校验是否绑定设备以及宠物数据，并返回对应的intent
         */
        fun checkBindDeviceAndPetGoActivity(context: Context): Intent {
            // Only builds the Intent and does not start it. The caller decides how to launch it.
            val intent = Intent()
            val isBindDevice: Int = MMKVUtil.getInt("isBindDevice")
            val isBindPet: Int = MMKVUtil.getInt("isBindPet")
            // Device binding is checked before pet binding. For example, isBindDevice=1 and
            // isBindPet=0 leads to FirstSetPetTypeActivity with isFirstBind=true, and both
            // non-zero leads to HomeV2Activity without that extra.
            if (isBindDevice == 0) {
                intent.setClass(context, AddNewTracker1Activity::class.java)
                intent.putExtra("isFirstBind", true)
            } else if (isBindPet == 0) {
                intent.setClass(context, FirstSetPetTypeActivity::class.java)
                intent.putExtra("isFirstBind", true)
            } else {
                intent.setClass(context, HomeV2Activity::class.java)
            }
            return intent
        }

        /**
         * 处理MessageBean数据，本地无数据的时候新建
         */
        fun dealMessage(serverMessageList: List<MessageBean>) {
            // Reads the whole message table once, on the calling thread, and compares it against
            // the server list.
            val localMessageList = MyDatabase.messageDao().findAll("message")
            // When findAll returns null nothing is inserted. An empty list still runs the loop,
            // and every server message is inserted.
            localMessageList?.let {
                for (i in serverMessageList) {
                    var isDbHasTheData = false
                    for (message in localMessageList) {
                        // Matches only on messageId. Existing rows are never updated, even when
                        // other fields differ on the server.
                        if (i.messageId == message.messageId) {
                            //数据库已有数据
                            isDbHasTheData = true
                        }
                    }
                    //数据库没有则创建数据
                    if (!isDbHasTheData) {
                        // Server entries are checked against the list read at the start, not
                        // against rows inserted in this loop. A messageId repeated within
                        // serverMessageList is therefore inserted once per occurrence.
                        MyDatabase.messageDao().insert(i)
                    }
                }
            }
        }

        /**
         * Returns true only when every check passes: Bluetooth scan/connect permission with the
         * adapter on, then location permission with GPS on, then notification permission.
         * isBlueOpen carries that running result, and each later check runs only if the earlier
         * ones passed.
         */
        fun checkNeedPermissionsEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager
            //权限限制，蓝牙是否打开  true打开  false关闭
            val permissionBlueGranted = XXPermissions.isGranted(
                context,
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT"
            )
            // Both permissions must be granted before the adapter is checked. A granted app with
            // Bluetooth turned off still gives false.
            var isBlueOpen = permissionBlueGranted && BleManager.getInstance().isBlueEnable

            //检查定位权限及GPS
            if (isBlueOpen) {
                //检查我们需要的权限
                val permissionLocationGranted = XXPermissions.isGranted(
                    context,
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                // With no location permission the result is false even if GPS is on, and GPS is
                // not checked at all.
                isBlueOpen = if (permissionLocationGranted) {
                    //如果有相关定位权限，GPS是否打开
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } else false
            }

            //检查通知权限
            if (isBlueOpen) {
                //检查我们需要的权限
                val permissionNotificationGranted = XXPermissions.isGranted(
                    context,
                    "android.permission.POST_NOTIFICATIONS",
                    "android.permission.NOTIFICATION_SERVICE"
                )
                // The notification check is the last step, so its result becomes the final return
                // value.
                isBlueOpen = permissionNotificationGranted
            }
            return isBlueOpen
        }

        /**
         * successAuthorize runs only when permissions are granted and Bluetooth is already on. If
         * Bluetooth is off, this method asks to turn it on and returns, so the caller has to call
         * again.
         */
        fun checkBluetoothPermissionsEnabled(
            context: Context,
            successAuthorize: () -> Unit,
            isShowToast: Boolean = true) {
            checkPermissions(context, object : RequestPermissionCallback {
                override fun onRequestPermissionSuccess() {
                    // isBlueEnable and openBluetooth are called on SRBleUtil here, not on
                    // BleManager as in checkNeedPermissionsEnabled.
                    if (!SRBleUtil.getInstance().isBlueEnable(context)) {
                        SRBleUtil.getInstance().openBluetooth(context)
                        return
                    }
                    successAuthorize()
                }

                override fun onRequestPermissionFail() {
                    if (isShowToast) {
                        Toaster.show(R.string.txt_permissions_fail_tips)
                    }
                }
            },
                "checkBluetoothPermissionsEnabled,定位和蓝牙权限,Android12蓝牙扫描和连接权限",
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        }


        /**
         * Works like checkBluetoothPermissionsEnabled for location. On grant it needs the GPS
         * provider to be on; otherwise it opens the location settings screen instead of calling
         * successAuthorize.
         */
        fun checkLocationPermissionsGpsEnabled(
            context: Context,
            successAuthorize: () -> Unit,
            isShowToast: Boolean = true) {
            // Gets the LocationManager before the request, so the callback can check the GPS
            // provider when it later runs.
            val locationManager = context.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager
            checkPermissions(context, object : RequestPermissionCallback {
                override fun onRequestPermissionSuccess() {
                    // Opening the settings screen ends this attempt. Nothing calls
                    // successAuthorize after the user comes back.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        val locationIntent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        context.startActivity(locationIntent)
                        return
                    }
                    successAuthorize()
                }

                override fun onRequestPermissionFail() {
                    if (isShowToast) {
                        Toaster.show(R.string.txt_permissions_fail_tips)
                    }
                }
            },
                "checkLocationPermissionsGpsEnabled,定位权限",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        }

    }

    /**
     * Receives the result of checkPermissions. Success means every requested permission was
     * granted. Failure covers a partial grant or a denial without "do not ask again".
     */
    interface RequestPermissionCallback {
        fun onRequestPermissionSuccess()
        /**
         * Has an empty default body, so implementers can override only the success callback.
         */
        fun onRequestPermissionFail() {}
    }
}
