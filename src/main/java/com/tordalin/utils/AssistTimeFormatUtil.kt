/*
 * Builds the save-data form of a future-task detail and turns reminder settings into display text.
 * Both reminder-text functions branch the same way on remind type 0 to 3, one reading
 * AssistTimeSaveData and the other AssistFutureDetail. Each returns an empty string when reminders
 * are off or the type is unknown. Hour and minute go through addZero, and the day, week and month
 * labels come from string resources.
 */
package com.tordalin.utils

import android.content.Context
import com.tordalin.R
import com.tordalin.entity.AssistFutureDetail
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.extensions.addZero

//未来的我，保存提醒显示的用户选择数据
object AssistTimeFormatUtil {

    /** 数据转换 */
    fun dataChange(detail: AssistFutureDetail) =
        AssistTimeSaveData().apply {
            id = detail.id
            name = detail.name
            content = detail.content
            predictfinishdate = detail.predictFinishDate
            isremind = detail.isRemind
            // isfinish is not copied from a field but derived from whether a predicted finish date
            // is present.
            isfinish = detail.predictFinishDate.isNotEmpty()
            remindtype = detail.remindType
            remindtime = detail.remindDateTime
            weekday = detail.weekDay
            remindmonth = detail.remindMonth
            remindday = detail.remindDay
            remindhour = detail.remindHour
            remindminute = detail.remindMinute
        }

    //显示格式化日期
    //提醒类型：0 指定时间，1 每天，2 每周，3 每月
    fun getRemindTime(context: Context, mTimeData: AssistTimeSaveData): String {
        if (!mTimeData.isremind) return ""
        val weekTime = context.resources.getStringArray(R.array.assist_future_week_day_array)
        return when (mTimeData.remindtype) {
            // Type 0 shows the stored remind time as it is, with no added label.
            0 -> {
                "${mTimeData.remindtime}"
            }
            1 -> {
                "${context.getString(R.string.radio_item_day)} ${mTimeData.remindhour.addZero()}:${mTimeData.remindminute.addZero()}"
            }
            // Weekday 1 picks the first array entry; 0, or a value beyond the array size, throws
            // an index exception.
            2 -> {
                "${context.getString(R.string.radio_item_week)} ${weekTime[mTimeData.weekday - 1]} ${mTimeData.remindhour.addZero()}:${mTimeData.remindminute.addZero()}"
            }
            // The day number is turned into text before it fills the day_wheel_format pattern.
            3 -> {
                "${context.getString(R.string.radio_item_month)} ${
                    context.getString(R.string.day_wheel_format).format(mTimeData.remindday.toString())
                } ${mTimeData.remindhour.addZero()}:${mTimeData.remindminute.addZero()}"
            }
            else -> ""
        }
    }

    fun getRemindTime2(context: Context, mTimeData: AssistFutureDetail): String {
        // Unlike getRemindTime, this loads the week array before checking isRemind.
        val weekTime = context.resources.getStringArray(R.array.assist_future_week_day_array)
        if (!mTimeData.isRemind) return ""
        return when (mTimeData.remindType) {
            0 -> {
                mTimeData.remindDateTime
            }
            1 -> {
                "${context.getString(R.string.radio_item_day)} ${mTimeData.remindHour.addZero()}:${mTimeData.remindMinute.addZero()}"
            }
            // Same rule as the first function: weekDay must run from 1 up to the array size.
            2 -> {
                "${context.getString(R.string.radio_item_week)} ${weekTime[mTimeData.weekDay - 1]} ${mTimeData.remindHour.addZero()}:${mTimeData.remindMinute.addZero()}"
            }
            3 -> {
                "${context.getString(R.string.radio_item_month)} ${
                    context.getString(R.string.day_wheel_format).format(mTimeData.remindDay.toString())
                } ${mTimeData.remindHour.addZero()}:${mTimeData.remindMinute.addZero()}"
            }
            else -> ""
        }
    }
}
