/*
 * Holds one clock reminder's settings as mutable nullable fields and turns them into display text:
 * repeat days, time of day and music name.
 */
package com.tordalin.entity

import java.util.Calendar

data class ClockDetail(
    var coverimageurlId: String? = "",
    var coverimageurl: String? = "",//封面路径
    var edittime: String? = "",//时:分
    var id: String? = "0",//唯一值
    var isremind: Boolean = false,//是否开启
    var isshock: Boolean = false,//是否震动
    var musicname: String? = "",//音频名称
    var musicurlid: String? = "",//音频路径
    var imageurlid: String? = "",//详情路径
    var remindtypename: String? = "",//提醒名称
    var detailImageUrl: String? = "",//详情路径
    var name: String? = "", //练习名称
    var issystem: String? = "",//是否是系统数据
    var ampm: String? = "",
    var repeat: String? = "",//代表重复，值是1到7，由逗号隔开
) {
    /**
     * Only the exact string "1" counts; null or any other value gives false.
     */
    fun isSystem(): Boolean = issystem == "1"

    fun getRepeatStr(): String {
        var str = "永不"
        repeat?.let { repeatValue ->
            val strList = repeatValue.split(",")
            // An empty value splits into one blank entry, so it is caught here and gets the same
            // "永不" as null.
            if (repeatValue.isEmpty()) return "永不"
            var weekStr = ""
            strList.forEach {
                weekStr += getRepeatWeek(it)
            }
            // Any seven entries mean every day, even repeats or unknown codes; fewer join labels
            // without separators, e.g. "1,3" gives "周一周三".
            if (strList.size == 7) return "每天"
            // If no entry is a code from 1 to 7, every label is blank and "永不" is kept.
            if (weekStr.isNotEmpty()) str = weekStr
        }
        return str
    }

    fun getEditTimeStr(): String {
        return if (edittime.isNullOrEmpty()) {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            val minute = Calendar.getInstance().get(Calendar.MINUTE);
            // Hours stay 24-hour, e.g. 0:05 gives "00:05". The result
            // is stored, so later calls return it.
            edittime = change(hour) + ":" + change(minute)
            edittime.toString()
        } else edittime.toString()
    }

    /**
     * Pads to two digits: 7 gives "07", 10 gives "10".
     */
    fun change(num: Int): String = if (num >= 10) num.toString() else "0$num"


    fun getMusicNameStr(): String {
        // Null and empty names both show "无".
        return if (musicname.isNullOrEmpty()) "无" else musicname!!
    }

    /**
     * Codes "1" to "7" map to Monday through Sunday; anything else gives an empty label.
     */
    private fun getRepeatWeek(value: String): String {
        return when (value) {
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            "7" -> "周日"
            else -> ""
        }
    }
}
