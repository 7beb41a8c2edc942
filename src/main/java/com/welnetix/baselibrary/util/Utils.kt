/*
 * Stateless helpers for date and time text, duration splitting, number and unit formatting, an MD5
 * hex digest, regex checks, circle geometry and level bucketing. Every date helper builds its own
 * SimpleDateFormat with Locale.getDefault(), so output follows the device language and time zone.
 * The padding helpers all end in fill2Digits, convertThousand delegates to formatDecimal, and
 * stringToDate parses and then re-renders through formatTime. stringToDate and stringToTimestamp
 * log parse failures and return an empty string or 0 instead of throwing.
 */
package com.welnetix.baselibrary.util

import android.os.Build
import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Has no instance state; every member sits in the companion and is called as Utils.name.
 */
class Utils {
    companion object {
        /**日期格式化*/
        const val DATE_FORMAT_PATTERN_CN = "yyyy-MM-dd"
        const val DATE_FORMAT_PATTERN_CN2= "yyyy-MM-dd HH:mm:ss"
        const val DATE_FORMAT_PATTERN_CN3 = "yyyy/MM/dd HH:mm:ss"
        /**
         * The EN patterns contain text months (MMM) and AM/PM markers, whose words come from the
         * default locale, so the same pattern renders differently per device language.
         */
        const val DATE_FORMAT_PATTERN_EN1 = "MMM d, yyyy | HH:mm"
        const val DATE_FORMAT_PATTERN_EN2 = "d MMM yyyy  hh:mm a"
        const val DATE_FORMAT_PATTERN_EN3 = "MMM d, yyyy"
        const val DATE_FORMAT_PATTERN_EN4 = "MMM d yyyy"
        const val DATE_FORMAT_PATTERN_EN5 = "d/M"
        const val DATE_FORMAT_PATTERN_EN6 = "dd/MM/yyyy HH:mm"
        const val DATE_FORMAT_PATTERN_EN7 = "dd/MM/yyyy"
        const val DATE_FORMAT_PATTERN_EN8 = "hh:mm a"   //05:00 AM
        const val DATE_FORMAT_PATTERN_EN9 = "MMM d, yyyy  hh:mm a"
        const val DATE_FORMAT_PATTERN_EN10 = "dd/MM/yyyy HH:mm:ss"
        const val WEEK_FORMAT_PATTERN = "E" //周格式化
        var SECRET_KEY = ""

        /** 单位类型*/
        const val KM = 0
        /**
         * These are the unitType codes read by convertThousand; any other value falls back to the
         * distance units.
         */
        const val KCAL = 1

        /**
         * 将时间戳格式化为字符串
         * format：输出格式
         */
        fun formatTime(time: Long, format: String): String {
            // A new formatter per call means no SimpleDateFormat instance is shared between
            // threads; time is epoch milliseconds shown in the default time zone.
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            return sdf.format(Date(time))
        }

        /**
         * Equivalent to formatting the current epoch millis with formatTime.
         */
        fun getCurrentTime(format: String): String {
            val calendar = Calendar.getInstance()
            val time = calendar.time
            return SimpleDateFormat(format, Locale.getDefault()).format(time)
        }

        /**
         * 将日期字符串转换为另一种格式
         */
        fun stringToDate(dateString: String, parseFormat: String = DATE_FORMAT_PATTERN_CN2, resultFormat: String = DATE_FORMAT_PATTERN_CN2): String {
            try {
                // An unparsable date throws here and is caught, so the result is an empty string.
                val date = SimpleDateFormat(parseFormat, Locale.getDefault()).parse(dateString) ?: return ""
                // With both formats left at their defaults, a parsable string comes back in the
                // same yyyy-MM-dd HH:mm:ss layout.
                return formatTime(date.time, resultFormat)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("解析失败,$e")
            }
            return ""
        }

        /**
         * 将字符串转为时间戳
         */
        fun stringToTimestamp(dateString: String, parseFormat: String = DATE_FORMAT_PATTERN_CN2): Long {
            try {
                // A failed parse yields 0, which cannot be told apart from a real epoch-zero
                // timestamp.
                return SimpleDateFormat(parseFormat, Locale.getDefault()).parse(dateString)?.time?:0
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("解析失败,$e")
            }
            return 0
        }

        /**计算年、月差*/
        fun differYear(startDate: String, endDate: String): Array<Int?> {
            val times = arrayOfNulls<Int>(2)
            // On API 26+ the inputs must be ISO yyyy-MM-dd; LocalDate.parse throws on anything
            // else, and nothing here catches it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val p = Period.between(
                    LocalDate.parse(startDate),
                    LocalDate.parse(endDate)
                )
                times[0] = p.years
                times[1] = p.months
            } else {
                // This branch compares only the year and month fields and ignores the day of
                // month, so it can disagree with Period by one month.
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val begin = fmt.parse(startDate)
                val end = fmt.parse(endDate)
                // The 1900 year offset and 0-based months of Date cancel in the subtraction.
                // Example: begin in November (10), end in March (2) of the next year: the
                // difference is -8, so years = 1 - 1 = 0 and months = 12 - 8 = 4.
                if (end.month - begin.month < 0) {
                    times[0] = end.year - begin.year - 1
                    times[1] = 12 - Math.abs(end.month - begin.month)
                } else {
                    times[0] = end.year - begin.year
                    times[1] = end.month - begin.month
                }
            }
            return times
        }

        /** 秒数转时间*/
        fun timeConversion(time: Int): String {
            var remainSecond: Int
            var second: Int
            var minute = 0
            var hour = 0
            // Hours are not capped at 24. Example: 3725 gives hour 1, remainder 125, minute 2,
            // second 5, which prints as "01:02:05"; 125 alone gives "00:02:05".
            if (time >= 3600) {
                hour = time / 3600
                remainSecond = time % 3600
                if (remainSecond != 0) {
                    if (remainSecond >= 60) {
                        minute = remainSecond / 60
                        remainSecond %= 60
                        second = if (remainSecond != 0) remainSecond else 0
                    } else {
                        second = remainSecond
                    }
                } else {
                    second = 0
                }
            } else {
                minute = time / 60
                remainSecond = time % 60
                second = if (remainSecond != 0) remainSecond else 0
            }
            return "${fill2Digits(hour)}:${fill2Digits(minute)}:${fill2Digits(second)}"
        }

        /** 秒数转{日 、时 、分} */
        fun getSecondToDayHourMin(second: Long): Array<String> {
            // Leftover seconds are dropped. Example: 90061 gives day 1, then 3661 left gives hour
            // 1, and 61 % 3600 / 60 gives min 1, so the result is ["01","01","01"].
            val day: Long = second / (24 * 3600)
            val hour: Long = second % (24 * 3600) / 3600
            val min: Long = second % 3600 / 60
            return arrayOf(fill2Digits(day.toInt()), fill2Digits(hour.toInt()), fill2Digits(min.toInt()))
        }

        /** 天数转{年、月、日}*/
        fun getDayToYearMonthDay(d: Long):Array<String> {
            if (d <= 0) return arrayOf("0","0","0")
            // Uses fixed 365-day years and 30-day months. Example: 400 gives year 1, 35 surplus
            // days, month 1 and day 5, so the result is ["01","01","05"].
            val year: Long = d / 365
            val surplusDay = d % 365
            val month = surplusDay /  30
            val day = surplusDay % 30
            return arrayOf(fill2Digits(year.toInt()), fill2Digits(month.toInt()), fill2Digits(day.toInt()))
        }

        /**
         * 数字不足两位补0
         */
        fun fill2Digits(value: Int): String {
            // Pads only values below 10, so 7 becomes "07", while 123 stays "123".
            return if (value < 10) "0${value}"  else value.toString()
        }

        /**
         * 保留两位小数，num 不为 2 时保留一位
         */
        fun formatDecimal(amount: Double, num: Int = 2): String {
            // String.format uses the default locale, so the decimal separator may be a comma;
            // Formatter rounds half-up, so 2.345 becomes "2.35". Any num other than 2 gives one
            // decimal place.
            return if (num == 2) "%.2f".format(amount) else "%.1f".format(amount)
        }

        /**
         * Float overload with the same rule, but num has no default here.
         */
        fun formatDecimal(amount: Float, num: Int): String {
            return if (num == 2) "%.2f".format(amount) else "%.1f".format(amount)
        }

        /**
         * Ties round toward positive infinity; NaN throws IllegalArgumentException.
         */
        fun roundOffToInt(first: Float): Int = first.roundToInt()

        /**
         * Values of 1000 and above are divided by 1000. Example: 1500.0 with num 2 and KM gives
         * "1.50 Km"; 999.0 gives "999.00 m"; exactly 1000.0 gives "1.00 Km".
         */
        fun convertThousand(amount: Double, num: Int, unitType: Int): String {
            return if (amount < 1000) {
                val unit = when (unitType) {
                    KM -> " m"
                    KCAL -> " Cal"
                    else -> " m"
                }
                formatDecimal(amount, num) + unit
            } else {
                val unit = when (unitType) {
                    KM -> " Km"
                    KCAL -> " KCal"
                    else -> " Km"
                }
                formatDecimal(amount / 1000,num) + unit
            }
        }

        /**
         * 进行32位MD5运算并返回
         */
        fun get32Md5Value(sSecret: String): String {
            // Empty input returns "" without hashing.
            if (TextUtils.isEmpty(sSecret)) {
                return ""
            }
            try {
                val bmd5 = MessageDigest
                    .getInstance("MD5")
                bmd5.update(sSecret.toByteArray(charset("UTF-8")))
                val sb = StringBuffer()
                val ba = bmd5.digest()
                val size = ba.size
                for (i in 0 until size) {
                    // Bytes are signed, so -1 becomes 255 ("ff"), and values below 16 get a
                    // leading zero (10 becomes "0a"), giving 32 hex characters for the 16-byte
                    // digest.
                    var `val` = ba[i].toInt()
                    if (`val` < 0) `val` += 256
                    if (`val` < 16) sb.append("0")
                    sb.append(Integer.toHexString(`val`))
                }
                return sb.toString()
            } catch (ex: NoSuchAlgorithmException) {
                ex.printStackTrace()
            }
            return ""
        }

        /**
         * 判断邮箱格式是否正确
         *
         * @param email email
         * @return true 正确 false 错误
         */
        fun isValidEmail(email: String): Boolean {
            // Accepts a local part of letters, digits and _ - . +, then either a bracketed
            // three-octet prefix or dotted labels, then 2-4 letters or 1-3 digits, with an
            // optional closing bracket.
            val regex =
                "^([a-zA-Z0-9_\\-.+]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(]?)$"
            return isRegularExpression(email, regex)
        }

        /**
         * 字符串的正则判断，整个字符串须完全匹配才返回true
         */
        fun isRegularExpression(value: String, regex: String): Boolean {
            // Compiled on every call; a malformed regex throws PatternSyntaxException here.
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(value)
            return matcher.matches()
        }

        /**
         * 获取圆弧上该角度的点
         */
        fun getPointOnCircleArc(
            centerX: Float,
            centerY: Float,
            radius: Float,
            angle: Double,
        ): FloatArray {
            // The angle is in degrees, measured from +x. Example: center (100,100), radius 50 and
            // angle 90 give (100,150), which is below the center when y grows downward as in
            // Android view coordinates.
            val radians: Double = Math.toRadians(angle)
            return floatArrayOf(
                (centerX + radius * cos(radians)).toFloat(),
                (centerY + radius * sin(radians)).toFloat()
            )
        }

        /**
         * 获取点从圆心的角度
         */
        fun getAngleFromCenter(
            x: Float,
            y: Float,
            centerX: Float,
            centerY: Float,
        ): Double {
            // Inverse of getPointOnCircleArc; atan2 returns values from -180 to 180 degrees, so
            // (100,150) around (100,100) gives 90.
            return Math.toDegrees(atan2((y - centerY).toDouble(),(x - centerX).toDouble()))
        }

        fun calculateSignalLevel(rssi: Int, numLevels: Int, minRssi: Int = -100, maxRssi: Int = -55): Int {
            // Clamps the result to 0..numLevels-1 and scales linearly between the bounds. Example:
            // rssi -80 with 5 levels gives 20 * 4 / 45 = 1.77, truncated to 1.
            return if (rssi <= minRssi) 0 else if (rssi >= maxRssi) numLevels - 1 else {
                ((rssi - minRssi).toFloat() * (numLevels - 1) / (maxRssi - minRssi)).toInt()
            }
        }

        fun calculatePowerLevel(power: Int): Int {
            // Values below 10, including negatives, fall to 0; every value from 75 up maps to 4.
            return when {
                (power in 10..24) -> 1
                (power in 25..49) -> 2
                (power in 50..74) -> 3
                (power >= 75) -> 4
                else -> 0
            }
        }

        /**
         * 获取cTimestamp前/后某天的时间戳
         */
        fun getAfterHowTimestamp(cTimestamp: Long, after: Long): Long {
            // One day is counted as exactly 86,400,000 ms, so daylight-saving shifts are not
            // accounted for; a negative after moves backward.
            return cTimestamp + after * 24 * 60 * 60 * 1000L
        }

        fun getBeforeHowTimestamp(cTimestamp: Long, before: Long): Long {
            // Mirror of getAfterHowTimestamp: subtracts whole 86,400,000 ms days.
            return cTimestamp - before * 24 * 60 * 60 * 1000L
        }
    }
}
