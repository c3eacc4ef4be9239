package com.tordalin.utils

import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * 阳历农历转换 全面使用com.nlf.calendar库
 */
object LunarSolarUtils {

    /**
     * 阳历转农历
     * @param solarYear 公历年
     * @param solarMonth 公历月(1-12)
     * @param solarDay 公历日
     * @return Lunar对象
     */
    fun solarToLunar(solarYear: Int, solarMonth: Int, solarDay: Int): Lunar {
        // solarMonth is 1-12 here. The lunar date is derived from the solar day alone, so the time
        // of day plays no part.
        val solar = Solar.fromYmd(solarYear, solarMonth, solarDay)
        return solar.lunar
    }

    /**
     * 农历转阳历
     * @param lunarYear 农历年
     * @param lunarMonth 农历月
     * @param lunarDay 农历日
     * @return 公历
     */
    fun lunarToSolar(lunarYear: Int, lunarMonth: Int, lunarDay: Int): Calendar {
        val lunar = Lunar.fromYmd(lunarYear, lunarMonth, lunarDay)
        val solar = lunar.solar

        // Calendar months are 0-based, so the library's 1-12 month is shifted down by one. Time is
        // zeroed to midnight in the default time zone, so results compare equal by date.
        return Calendar.getInstance().apply {
            set(solar.year, solar.month - 1, solar.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * 获取农历月天数
     * @param lunarYear 农历年
     * @param lunarMonth 农历月
     * @return 农历月天数
     */
    fun getLunarMonthDays(lunarYear: Int, lunarMonth: Int): Int {
        val lunarMonthObj = LunarMonth.fromYm(lunarYear, lunarMonth)
        return lunarMonthObj.dayCount
    }

    /**
     * 检查农历日期是否存在
     * @param lunarYear 农历年
     * @param lunarMonth 农历月
     * @param lunarDay 农历日
     * @return 日期是否存在
     */
    fun hasLunarDay(lunarYear: Int, lunarMonth: Int, lunarDay: Int): Boolean {
        // Only months 1..12 pass, so any other month value is rejected before the library is
        // called.
        if (!hasLunarMonth(lunarYear, lunarMonth) || lunarDay < 1) return false

        // If construction throws, or the resulting day differs from the requested one, the date
        // counts as nonexistent.
        return try {
            val lunar = Lunar.fromYmd(lunarYear, lunarMonth, lunarDay)
            lunar.day == lunarDay
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查公历日期是否存在
     * @param solarYear 公历年
     * @param solarMonth 公历月(1-12)
     * @param solarDay 公历日
     * @return 日期是否存在
     */
    fun hasSolarDay(solarYear: Int, solarMonth: Int, solarDay: Int): Boolean {
        if (!hasSolarMonth(solarYear, solarMonth)) return false

        // Same rule as the lunar check: an exception or a changed day means the date does not
        // exist.
        return try {
            val solar = Solar.fromYmd(solarYear, solarMonth, solarDay)
            solar.day == solarDay
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查农历月份是否存在
     * @param lunarYear 农历年
     * @param lunarMonth 农历月
     * @return 月份是否存在
     */
    fun hasLunarMonth(lunarYear: Int, lunarMonth: Int): Boolean {
        return lunarMonth in 1..12
    }

    /**
     * 检查公历月份是否存在
     * @param solarYear 公历年
     * @param solarMonth 公历月
     * @return 月份是否存在
     */
    fun hasSolarMonth(solarYear: Int, solarMonth: Int): Boolean {
        return solarMonth in 1..12
    }

    /**
     * 将数字年份转换为中文年份
     * @param year 年份数字
     * @return 中文年份，如"二零二五"
     */
    fun yearToChinese(year: Int): String {
        val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val yearStr = year.toString()

        // Digits are mapped one by one, without place values: 2025 gives "二零二五". Any non-digit
        // character, such as a minus sign, falls back to index 0.
        return buildString {
            for (char in yearStr) {
                val digit = char.digitToIntOrNull() ?: 0
                append(chineseDigits[digit])
            }
        }
    }

    /**
     * 获取农历月份中文名
     * @param month 月份数字(1-12)
     * @return 中文月份名，如"正月"
     */
    fun getLunarMonthName(month: Int): String {
        val monthNames = arrayOf(
            "正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"
        )
        // 11 gives "冬月" and 12 gives "腊月". Anything outside 1..12 yields an empty string, not an
        // exception.
        return if (month in 1..12) monthNames[month - 1] else ""
    }

    /**
     * 获取农历日中文名
     * @param day 日期数字
     * @return 中文日期名，如"初一"
     */
    fun getLunarDayName(day: Int): String {
        val prefixes = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

        // 10, 20 and 30 have fixed names, so they are matched before the ranges. For example, 15
        // gives "十五" and 21 gives "廿一". Values of 0 or above 30 give "".
        return when {
            day == 10 -> "初十"
            day == 20 -> "二十"
            day == 30 -> "三十"
            day in 1..9 -> "初${prefixes[day - 1]}"
            day in 11..19 -> "十${prefixes[day - 11]}"
            day in 21..29 -> "廿${prefixes[day - 21]}"
            else -> ""
        }
    }

    /**
     * 格式化公历日期显示
     * @param year 年份
     * @param month 月份
     * @param day 日期
     * @return 格式化字符串，如"2025年1月1日"
     */
    fun formatSolarDisplay(year: Int, month: Int, day: Int): String {
        // No zero padding, so (2025, 1, 1) gives "2025年1月1日".
        return "${year}年${month}月${day}日"
    }

    /**
     * 从日期字符串解析年月日
     * @param dateString 日期字符串，格式 "YYYY-MM-DD"
     * @return 解析后的日期数组 [年, 月, 日]，如果解析失败返回null
     */
    fun parseDateString(dateString: String): IntArray? {
        return try {
            // Any string with exactly three dash-separated numeric parts is accepted, so
            // "2025-1-1" parses too. A leading minus adds a part and yields null.
            val parts = dateString.split("-")
            if (parts.size != 3) return null

            // A non-numeric part throws NumberFormatException, which the catch turns into null.
            val year = parts[0].toInt()
            val month = parts[1].toInt()
            val day = parts[2].toInt()

            // 基本日期有效性检查
            if (year in 1800..2100 && month in 1..12 && day in 1..31) {
                intArrayOf(year, month, day)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 直接从日期字符串格式化阳历显示
     * @param dateString 日期字符串，格式 "YYYY-MM-DD"
     * @return 格式化字符串，如"2025年1月1日"
     */
    fun formatSolarDisplayFromString(dateString: String): String {
        val dateParts = parseDateString(dateString)
        return if (dateParts != null) {
            formatSolarDisplay(dateParts[0], dateParts[1], dateParts[2])
        } else {
            dateString // 如果解析失败，返回原字符串
        }
    }

    /**
     * 直接从日期字符串格式化农历显示
     * @param dateString 日期字符串，格式 "YYYY-MM-DD"
     * @return 格式化字符串，如"二零二五年正月初一"
     */
    fun formatLunarDisplayFromString(dateString: String): String {
        val dateParts = parseDateString(dateString)
        return if (dateParts != null) {
            try {
                // This is where a day past the month's end can throw. The catch returns the input
                // string unchanged.
                val lunar = solarToLunar(dateParts[0], dateParts[1], dateParts[2])
                val year = lunar.year
                val month = lunar.month
                val day = lunar.day

                "${yearToChinese(year)}年${if (month < 0) "闰" else ""}${getLunarMonthName(if (month < 0) -month else month)}${getLunarDayName(day)}"
            } catch (e: Exception) {
                e.printStackTrace()
                dateString // 如果转换失败，返回原字符串
            }
        } else {
            dateString // 如果解析失败，返回原字符串
        }
    }
}
