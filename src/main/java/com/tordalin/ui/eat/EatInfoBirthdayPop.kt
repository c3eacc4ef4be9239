/*
 * A bottom popup that lets the user pick a birth date on year, month and day wheels and passes
 * back a "yyyy-MM-dd" string on confirm. The year wheel covers the 100 years before the current
 * year plus the current year, so a year is found by adding currentYear - 100 to its wheel
 * position. Whenever the year or month wheel changes, the day wheel's range is rebuilt for that
 * month, and the selected day is kept where it still fits. The day adapter must be set before any
 * initial selection, because updateDayAdapter reads the day wheel's current position.
 */
package com.tordalin.ui.eat

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.EatInfoBirthdayPopBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import org.jaaksi.pickerview.adapter.WheelAdapter
import java.util.Calendar

class EatInfoBirthdayPop(
    context: Context,
    val value: String? = null,
    val onConfirmListener: ((String) -> Unit)? = null
) : BottomPopupView(context) {
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun getImplLayoutId(): Int {
        return R.layout.eat_info_birthday_pop
    }

    private lateinit var binding: EatInfoBirthdayPopBinding

    override fun onCreate() {
        super.onCreate()
        binding = EatInfoBirthdayPopBinding.bind(popupImplView)

        val theme = ThemeUtil.getCurrentTheme()
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
        binding.mShapeLin.shapeDrawableBuilder
            .setSolidGradientColors(theme.eatInfoPopBgStartColor, theme.eatInfoPopBgEndColor)
        binding.mShapeLin.shapeDrawableBuilder.intoBackground()

        // A start date is taken from value only when it has exactly three dash-separated parts;
        // otherwise the wheels start on today.
        val defaultParts = value?.split("-")?.let { parts ->
            if (parts.size == 3) {
                Triple(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
            } else null
        }

        binding.mConfirmBtn.setOnClickListener {
            val year = getSelectedYear()
            val month = binding.mPickerViewMonth.selectedPosition + 1
            val dayAdapter = binding.mPickerViewDay.adapter as DayAdapter
            // The day wheel's position 0 is day 1, so elementAt turns the wheel position back into
            // the day number.
            val day = dayAdapter.days.elementAt(binding.mPickerViewDay.selectedPosition)
            // For example, year 1990, month 5 and day 7 give "1990-05-07".
            val data = String.format("%04d-%02d-%02d", year, month, day)
            onConfirmListener?.invoke(data)
            dismiss()
        }

        val eatCenterDecoration = EatCenterDecoration(context)

        binding.mPickerViewYear.apply {
            setShadowsColors(null)  // 直接取消阴影效果
            setCenterDecoration(eatCenterDecoration)
            setAdapter(YearAdapter())
        }
        binding.mPickerViewMonth.apply {
            setShadowsColors(null)  // 直接取消阴影效果
            setCenterDecoration(eatCenterDecoration)
            setAdapter(MonthAdapter())
        }
        binding.mPickerViewDay.apply {
            setShadowsColors(null)  // 直接取消阴影效果
            setCenterDecoration(eatCenterDecoration)
            setAdapter(DayAdapter())
        }

        // 设置初始选中值
        if (defaultParts != null) {
            setupSelectedDate(defaultParts.first, defaultParts.second, defaultParts.third)
        } else {
            // 设置当前日期为选中值
            val today = Calendar.getInstance()
            val todayDay = today.get(Calendar.DAY_OF_MONTH)
            // currentYear - (currentYear - 100) is always 100, the last position, which is the
            // current year.
            binding.mPickerViewYear.selectedPosition = currentYear - (currentYear - 100)
            binding.mPickerViewMonth.selectedPosition = today.get(Calendar.MONTH)
            updateDayAdapter()
            // Day of month is 1-based and wheel positions are 0-based, so day 17 becomes position
            // 16.
            binding.mPickerViewDay.selectedPosition = todayDay - 1
        }

        // 设置监听器
        binding.mPickerViewYear.setOnSelectedListener { _, position ->
            val year = currentYear - 100 + position
            // The position maps to a year the same way as in getSelectedYear: position 0 is
            // currentYear - 100.
            updateDayAdapter(year, binding.mPickerViewMonth.selectedPosition + 1)
        }
        binding.mPickerViewMonth.setOnSelectedListener { _, position ->
            updateDayAdapter(getSelectedYear(), position + 1)
        }
    }

    /**
     * 设置初始选中日期
     */
    private fun setupSelectedDate(year: Int, month: Int, day: Int) {
        // 设置年份
        val yearPosition = year - (currentYear - 100)
        binding.mPickerViewYear.selectedPosition = yearPosition

        // 设置月份
        binding.mPickerViewMonth.selectedPosition = month - 1

        // 更新日期适配器并设置日期
        updateDayAdapter(year, month)
        val dayAdapter = binding.mPickerViewDay.adapter as DayAdapter
        // indexOf returns -1 when the day is not in the month's range, for example 31 in a 30-day
        // month, and coerceAtLeast then selects the first day.
        val dayPosition = dayAdapter.days.indexOf(day)
        binding.mPickerViewDay.selectedPosition = dayPosition.coerceAtLeast(0)
    }

    /**
     * 获取当前选中的年份
     */
    private fun getSelectedYear(): Int {
        return binding.mPickerViewYear.selectedPosition + (currentYear - 100)
    }

    /**
     * 更新日期适配器
     *
     * @param year 可选参数，默认为当前选中的年份
     * @param month 可选参数，默认为当前选中的月份
     */
    private fun updateDayAdapter(
        year: Int = getSelectedYear(),
        month: Int = binding.mPickerViewMonth.selectedPosition + 1
    ) {
        val adapter = binding.mPickerViewDay.adapter as DayAdapter
        // The old day must be read before updateDays replaces the range, so that it can be
        // selected again afterwards.
        val originalDay = adapter.days.elementAt(binding.mPickerViewDay.selectedPosition)
        adapter.updateDays(year, month)
        binding.mPickerViewDay.adapter = adapter

        // 如果原选中值在新的范围内，则选中该值；否则选中最后一天
        if (originalDay <= adapter.days.last && originalDay >= adapter.days.first) {
            val dayPosition = adapter.days.indexOf(originalDay)
            binding.mPickerViewDay.selectedPosition = dayPosition
        } else {
            binding.mPickerViewDay.selectedPosition = adapter.days.count() - 1
        }
    }

    /**
     * 获取某个月的天数
     */
    private fun getDaysInMonth(year: Int, month: Int): IntRange {
        // month is 1-based (1 is January), which matches selectedPosition + 1 at the callers.
        return when (month) {
            2 -> if (isLeapYear(year)) 1..29 else 1..28
            4, 6, 9, 11 -> 1..30
            else -> 1..31
        }
    }

    private fun isLeapYear(year: Int): Boolean {
        // 2000 is a leap year because it divides by 400, while 1900 is not because it divides by
        // 100 but not by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
    }

    inner class YearAdapter : WheelAdapter<String> {
        /**
         * This holds 101 entries, from currentYear - 100 to currentYear inclusive, with the oldest
         * year at index 0.
         */
        private val years = (currentYear - 100..currentYear).toList()

        override fun getItemCount() = years.size
        override fun getItem(index: Int) = years[index].toString()
    }

    inner class MonthAdapter : WheelAdapter<String> {
        /**
         * Index 0 shows "01"; every label is padded to two digits.
         */
        override fun getItem(index: Int) = (index + 1).toString().padStart(2, '0')
        override fun getItemCount() = 12
    }

    inner class DayAdapter: WheelAdapter<String> {
        /**
         * The range starts at 31 days, so any first-use position maps to a day until updateDays
         * narrows it.
         */
        var days: IntRange = 1..31

        /**
         * Only the range changes here; the caller sets the adapter on the wheel again and
         * reselects a day.
         */
        fun updateDays(year: Int, month: Int) {
            days = getDaysInMonth(year, month)
        }

        override fun getItemCount(): Int = days.count()

        override fun getItem(index: Int): String {
            return days.elementAt(index).toString().padStart(2, '0')
        }
    }
}
