/*
 * Bottom popup with two wheels for picking the day and the meal slot of an eating record. When it
 * is created it reads the current choice from EatObjectUtil, which means mCalendar and a non-null
 * eatTypeLiveData value must be set beforehand. Confirm writes both wheel selections back to
 * EatObjectUtil and then closes, while the close icon discards them. HeightAdapter1 lists every
 * day from a fixed start date up to today, and HeightAdapter2 lists the meal names from a string
 * array.
 */
package com.tordalin.ui.eat

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.EatTimePopBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import org.jaaksi.pickerview.adapter.WheelAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EatTimePop(context: Context) : BottomPopupView(context) {

    /**
     * Midnight of today, used only to decide which day row is labelled as today.
     */
    private val todayCalendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private val mAdapter1 = HeightAdapter1()
    private val mAdapter2 = HeightAdapter2()

    private lateinit var binding: EatTimePopBinding
    override fun getImplLayoutId(): Int {
        return R.layout.eat_time_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = EatTimePopBinding.bind(popupImplView)
        val theme = ThemeUtil.getCurrentTheme()

        binding.mShapeLin.shapeDrawableBuilder.apply {
            setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            this.setSolidGradientColors(
                theme.eatInfoPopBgStartColor,
                theme.eatInfoPopBgEndColor
            )
        }.intoBackground()

        binding.mCloseImg.setOnClickListener {
            dismiss()
        }

        binding.mConfirmBtn.setOnClickListener {
            // Wheel positions start at 0 and the stored meal type starts at 1, so the first row
            // stores 1.
            EatObjectUtil.eatTypeLiveData.value = binding.mPickerView2.selectedPosition + 1
            // Stores the Calendar object from the adapter's list, so the chosen day is always a
            // midnight value.
            EatObjectUtil.mCalendar = mAdapter1.calendars[binding.mPickerView1.selectedPosition]
            dismiss()
        }
        // One decoration instance draws the centre highlight on both wheels.
        val centerDecoration = EatCenterDecoration(context)

        binding.apply {
            mPickerView1.apply {
                setShadowsColors(null)
                setCenterDecoration(centerDecoration)
                setAdapter(mAdapter1)
                val selectedData = EatObjectUtil.mCalendar
                // Checks every day in the list, so if more than one matches the last one ends up
                // selected, and if none match the wheel keeps its default position.
                mAdapter1.calendars.forEachIndexed { index, calendar: Calendar ->
                    if (EatHomeActivity.isSameDay(calendar, selectedData)) {
                        setSelectedPosition(index)
                    }
                }
            }
            mPickerView2.apply {
                setShadowsColors(null)
                setCenterDecoration(centerDecoration)
                setAdapter(mAdapter2)
                // The !! throws if eatTypeLiveData was never set, and a stored type of 1 selects
                // row 0.
                this.setSelectedPosition(EatObjectUtil.eatTypeLiveData.value!! - 1)
            }
        }

    }

    inner class HeightAdapter1 : WheelAdapter<String> {
        /**
         * Built once when the popup is constructed, so a popup left open across midnight does not
         * gain the new day.
         */
        val calendars: List<Calendar> = getCalendarsFrom2022ToToday()
        override fun getItemCount(): Int {
            return calendars.size
        }

        override fun getItem(index: Int): String {
            val calendarData = calendars.get(index)
            return if (EatHomeActivity.isSameDay(calendarData, todayCalendar)) {
                context.getString(R.string.eat_time_pop_today)
            } else {
                // A new formatter is made on each call and uses the device locale.
                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                sdf.format(calendarData.time)
            }
        }
    }


    inner class HeightAdapter2 : WheelAdapter<String> {

        /**
         * Lazy, so the resources are only read the first time the wheel asks for rows.
         */
        private val weights by lazy {
            context.resources.getStringArray(R.array.eat_time_list)
        }

        override fun getItemCount(): Int {
            return weights.size
        }

        override fun getItem(index: Int): String {
            return weights.get(index)
        }
    }

    /**
     * 获取从2025年1月1日到今天的所有日期
     * @return Calendar列表
     */
    private fun getCalendarsFrom2022ToToday(): List<Calendar> {
        // Starts at midnight of the fixed start day and adds one day until it passes the current
        // moment, so today is always the last entry. If the clock is earlier than the start day,
        // the list is empty.
        val calendarList = mutableListOf<Calendar>()

        // 设置起始日期为2025年1月1日
        val startCalendar = Calendar.getInstance().apply {
            set(2025, Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 获取当前日期
        val todayCalendar = Calendar.getInstance()

        // 从2025年1月1日到今天循环
        while (!startCalendar.after(todayCalendar)) {
            // 添加当前日期副本到列表
            calendarList.add(startCalendar.clone() as Calendar)

            // 日期增加一天
            startCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        // Each entry is a clone because startCalendar keeps changing inside the loop.
        return calendarList
    }
}
