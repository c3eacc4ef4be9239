/*
 * Shows a bottom popup where the user types a birth date on a 12-key grid keypad, then sends it to
 * an OnTimeSelectListener as a solar yyyy-MM-dd string plus the lunar flag. Key presses go to
 * numClick, numDelete or numClear. These edit the year, month or day string chosen by inputState,
 * and each digit is kept only if the value can still fall within 1800..2100, 1..12 and the month's
 * length. Each edit calls numChange, which turns confirm on or off. Switching between solar and
 * lunar keeps the typed digits, reads them in the new calendar through LunarSolarUtils and clears
 * a month or day that does not exist there; on confirm, a lunar entry is converted to solar before
 * it is formatted.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalsalin.ktx.context.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.LuckBirthPopupBinding
import com.tordalin.extensions.toast
import com.tordalin.utils.LunarSolarUtils
import com.tordalin.utils.parseColor
import com.tordalin.widget.BaseBottomPopupView
import java.util.Calendar

/**
 * mLuckUserInfo supplies the starting calendar mode and a birthday string, which is read as a
 * solar y-m-d date; mListener receives the confirmed date.
 */
class LuckBirthPopup(
    context: Context,
    private var mLuckUserInfo: LuckUserInfo,
    private val mListener: OnTimeSelectListener
) : BaseBottomPopupView(context) {

    private lateinit var binding: LuckBirthPopupBinding

    private var isLunar = false // 记录当前是否为农历模式
    /**
     * Keypad adapter over the values 1..12 set in onCreate: 1-9 are digits, 10 clears, 11 is the 0
     * key and 12 deletes.
     */
    private val mAdapter = InnerAdapter()

    // 用户输入状态
    private enum class InputState {
        YEAR, MONTH, DAY
    }

    /**
     * Chooses which field the keypad edits. It moves forward on its own after a complete year or
     * month, and moves back when delete is pressed on an empty month or day.
     */
    private var inputState = InputState.YEAR

    /**
     * Holds the digits typed so far as strings, so partial values such as "19", or a month of "1"
     * that may still become 10-12, can exist; year holds up to 4 characters, month and day up to
     * 2, and the text views mirror them.
     */
    private var yearInput: String = ""
    private var monthInput: String = ""
    private var dayInput: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = LuckBirthPopupBinding.bind(getPopupImplView())

        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.mConfirmBtn.setOnClickListener {
            // The shown year is rechecked here because confirm can be enabled with a partial year
            // such as "19", which parses to 19 and fails this range.
            val yearRange = 1800..2100
            val year = binding.mYearTv.text.toString().toIntOrNull()
            if (year == null || !yearRange.contains(year)) {
                showYearRangeTip()
                return@setOnClickListener
            }
            // 实时校验当前输入状态下的日期有效性
            val validatedDate = getValidatedDate() ?: return@setOnClickListener
            // The date passed here is always solar, even when isLunar is true; isLunar only tells
            // the receiver which calendar the user typed in.
            mListener.onConfirm(validatedDate, isLunar)
            dismiss()
        }

        // 设置公历按钮点击事件
        binding.mSolarBtn.setOnClickListener {
            if (isLunar) {
                switchToSolar()
            }
        }

        // 设置阴历按钮点击事件
        binding.mLunarBtn.setOnClickListener {
            if (!isLunar) {
                switchToLunar()
            }
        }

        // 计算item间距（以像素为单位）
        val spacing = 1.dp2px // 1dp间距

        // 计算分割线颜色
        val dividerColor = ContextCompat.getColor(context, R.color.luke_divider_color)

        // 使用自定义的ItemDecoration添加水平和垂直间距
        binding.mRecyclerView.addItemDecoration(
            LuckGridItemDecoration(3, spacing, dividerColor) // 每行3个item
        )

        binding.mRecyclerView.adapter = mAdapter
        // Twelve cells numbered 1..12 in three columns give the rows 1-2-3, 4-5-6, 7-8-9 and
        // clear-0-delete.
        val data = mutableListOf<Int>()
        repeat(12) {
            data.add(it + 1)
        }
        mAdapter.setList(data)
        inputStateChange(InputState.YEAR)
        // The month and day fields can only be focused once the field before them has at least one
        // digit.
        binding.mYearLayout.setOnClickListener {
            inputStateChange(InputState.YEAR)
        }
        binding.mMonthLayout.setOnClickListener {
            if (yearInput.isNotEmpty()) {
                inputStateChange(InputState.MONTH)
            }
        }
        binding.mDayLayout.setOnClickListener {
            if (monthInput.isNotEmpty()) {
                inputStateChange(InputState.DAY)
            }
        }

        numChange()

        // 初始化isLunar值并启动对应的日历模式
        isLunar = mLuckUserInfo.isLunar

        // 从LuckUserInfo初始化日期选择器（现在isLunar已经设置好了）
        try {
            if (mLuckUserInfo.birthday.isNotEmpty()) {
                // The birthday is read as a solar date, the same form confirm produces, and is
                // converted to lunar for display when isLunar is true; "1990-5-3" and "1990-05-03"
                // both parse. All parsing and conversion happen before any field is assigned, so a
                // malformed string or a failed conversion leaves every field empty.
                val dateParts = mLuckUserInfo.birthday.split("-")
                if (dateParts.size == 3) {
                    val year = dateParts[0].toInt()
                    val month = dateParts[1].toInt()
                    val day = dateParts[2].toInt()
                    
                    if (isLunar) {
                        val lunar = LunarSolarUtils.solarToLunar(year, month, day)
                        yearInput = lunar.year.toString()
                        monthInput = lunar.month.toString()
                        dayInput = lunar.day.toString()
                    } else {
                        yearInput = year.toString()
                        monthInput = month.toString()
                        dayInput = day.toString()
                    }
                    
                    // 更新UI显示
                    binding.mYearTv.text = yearInput
                    binding.mMonthTv.text = monthInput
                    binding.mDayTv.text = dayInput
                    
                    // 更新按钮状态
                    numChange()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 根据初始的isLunar值设置按钮状态和日历模式
        if (isLunar) {
            switchToLunar()
        } else {
            switchToSolar()
        }
    }

    private fun inputStateChange(newState: InputState) {
        // Only moves the underline highlight; it does not clear or check any input.
        inputState = newState
        // 更新UI显示
        binding.mYearTvLine.isSelected = inputState == InputState.YEAR
        binding.mMonthTvLine.isSelected = inputState == InputState.MONTH
        binding.mDayTvLine.isSelected = inputState == InputState.DAY
    }

    // 获取指定年月的最大天数（根据当前isLunar状态）
    private fun getMaxDayOfMonth(year: Int, month: Int): Int {
        // Used by isValidDate for keypad day checks and for the range hint. In solar mode, year
        // 2024 and month 2 set the calendar to 1 February 2024, and getActualMaximum returns 29;
        // year 2023 gives 28.
        return if (isLunar) {
            // 农历：使用专门的农历月天数计算
            try {
                LunarSolarUtils.getLunarMonthDays(year, month)
            } catch (e: Exception) {
                e.printStackTrace()
                30 // 出错时返回默认值30天
            }
        } else {
            // 公历：使用Calendar计算
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, 1)
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }

    // 校验日期有效性（按当前isLunar状态的月最大天数校验）
    private fun isValidDate(year: Int, month: Int, day: Int): Boolean {
        // 基础范围校验
        if (year !in 1800..2100 || month !in 1..12) return false

        val maxDay = getMaxDayOfMonth(year, month)
        return day in 1..maxDay
    }

    // 年输入范围提示
    private fun showYearRangeTip() {
        toast("年输入范围1800-2100")
    }

    // 月输入范围提示
    private fun showMonthRangeTip() {
        toast("月输入范围1-12")
    }

    // 日输入范围提示
    private fun getDateRangeTip(year: Int, month: Int): String {
        // A year outside the range, such as a partial "19" read as 19, gets the generic message
        // instead of a computed maximum.
        return if (year in 1800..2100 && month in 1..12) {
            "日输入范围1-${getMaxDayOfMonth(year, month)}"
        } else {
            "日期超出该月有效范围"
        }
    }

    // 格式化Calendar对象为日期字符串
    private fun formatDate(calendar: Calendar): String {
        // Zero-pads to yyyy-MM-dd; for example, YEAR 2024, MONTH 1 and day 5 become "2024-02-05".
        return String.format(
            "%04d-%02d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1, // Calendar月份从0开始
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    // 获取校验后的日期字符串
    private fun getValidatedDate(): String? {
        // A full 4-digit year is required here, even though the confirm button enables with fewer
        // digits.
        if (yearInput.length != 4 || monthInput.isEmpty() || dayInput.isEmpty()) {
            toast("请完整输入年月日")
            return null
        }

        val year = yearInput.toIntOrNull() ?: return null
        val month = monthInput.toIntOrNull() ?: return null
        val day = dayInput.toIntOrNull() ?: return null

        // 校验日期有效性
        if (!if (isLunar) {
                LunarSolarUtils.hasLunarDay(year, month, day)
            } else {
                isValidDate(year, month, day)
            }
        ) {
            toast("输入的日期无效")
            return null
        }

        // 根据日历模式进行转换
        val date: Calendar = if (isLunar) {
            LunarSolarUtils.lunarToSolar(year, month, day)
        } else {
            // The time fields keep the current time; formatDate reads only the date parts.
            Calendar.getInstance().apply {
                set(year, month - 1, day)
            }
        }
        
        return formatDate(date)
    }

    // 切换到公历模式
    private fun switchToSolar() {
        // The flag is set before smartSwitchCalendarMode, so later day checks in numClick use the
        // new mode.
        isLunar = false
        binding.mSolarBtn.setTextColor("#FF333333".parseColor())
        binding.mLunarBtn.setTextColor("#FF999999".parseColor())
        
        // 只有当年份输入合理时才进行平滑切换
        smartSwitchCalendarMode(false)
    }

    // 切换到阴历模式
    private fun switchToLunar() {
        isLunar = true
        binding.mSolarBtn.setTextColor("#FF999999".parseColor())
        binding.mLunarBtn.setTextColor("#FF333333".parseColor())
        
        // 只有当年份输入合理时才进行平滑切换
        smartSwitchCalendarMode(true)
    }

    // 智能日历模式切换
    private fun smartSwitchCalendarMode(toLunar: Boolean) {
        // The typed digits are not converted between calendars: the same year, month and day are
        // read in the target calendar, and only the parts that do not exist there are cleared.
        // Nothing changes when the year is empty.
        val year = yearInput.toIntOrNull() ?: return
        val month = monthInput.toIntOrNull()
        val day = dayInput.toIntOrNull()
        
        // 检查年份是否完整
        if (yearInput.length != 4) {
            clearMonthAndDay()
            return
        }

        if (month == null) return
        
        // 检查当前日历模式下，月份是否有效
        val monthExists = if (toLunar) {
            LunarSolarUtils.hasLunarMonth(year, month)
        } else {
            LunarSolarUtils.hasSolarMonth(year, month)
        }
        
        if (!monthExists) {
            // 月份无效，清除月份和日期
            monthInput = ""
            dayInput = ""
            binding.mMonthTv.text = ""
            binding.mDayTv.text = ""
            numChange()
            // Focus moves to the month so the next digit re-enters it.
            inputStateChange(InputState.MONTH)
            return
        }
        
        // 月份存在，检查日期是否有效
        if (day != null) {
            val dayExists = if (toLunar) {
                LunarSolarUtils.hasLunarDay(year, month, day)
            } else {
                LunarSolarUtils.hasSolarDay(year, month, day)
            }

            // A day that hasLunarDay or hasSolarDay rejects for the kept month is cleared, and
            // focus goes to the day.
            if (!dayExists) {
                // 日期无效，清除日期
                dayInput = ""
                binding.mDayTv.text = ""
                numChange()
                inputStateChange(InputState.DAY)
            }
        }
    }

    // 辅助方法：清除月份和日期
    private fun clearMonthAndDay() {
        monthInput = ""
        dayInput = ""
        binding.mMonthTv.text = ""
        binding.mDayTv.text = ""
        numChange()
        if (yearInput.length == 4) {
            inputStateChange(InputState.MONTH)
        }
    }

    // 辅助方法：验证日期并清除无效日期
    private fun validateAndClearDayIfNeeded(year: Int, month: Int, checkLunar: Boolean) {
        // Called after the year or month changes, so a kept day that the new year or month lacks
        // is removed; focus stays wherever the caller puts it.
        val day = dayInput.toIntOrNull() ?: return
        val isValid = if (checkLunar) {
            LunarSolarUtils.hasLunarDay(year, month, day)
        } else {
            LunarSolarUtils.hasSolarDay(year, month, day)
        }
        
        if (!isValid) {
            dayInput = ""
            binding.mDayTv.text = ""
            numChange()
        }
    }

    /**
     * Appends one digit to the field chosen by inputState, but only if the result can still become
     * a valid value; otherwise it shows a range toast and leaves the field unchanged.
     */
    private fun numClick(item: String) {
        when (inputState) {
            InputState.YEAR -> {
                if (yearInput.length < 4) {
                    // A leading 0 is ignored without a toast.
                    if (yearInput.isEmpty() && item == "0") return

                    val tempInput = yearInput + item
                    // The year value after this digit; only the 4-digit branch below uses it, to
                    // recheck the day.
                    val year = tempInput.toIntOrNull() ?: 0

                    // These prefix rules keep every reachable year within 1800..2100: the first
                    // digit must be 1 or 2, the first two digits must then be 18, 19, 20 or 21,
                    // and after 21 only 210 is allowed.
                    if (yearInput.isEmpty()) {
                        if (item != "1" && item != "2") {
                            showYearRangeTip()
                            return
                        }
                        yearInput = tempInput
                        binding.mYearTv.text = yearInput
                        numChange()
                    } else if (yearInput.length == 1) {
                        val theFirst = yearInput[0]
                        // For example, "1" followed by "7" gives 17, which cannot start a year in
                        // range, so it is rejected.
                        if ((theFirst == '1' && (item == "9" || item == "8")) || (theFirst == '2' && (item == "0" || item == "1"))) {
                            yearInput = tempInput
                            binding.mYearTv.text = yearInput
                            numChange()
                        } else {
                            showYearRangeTip()
                        }
                    } else if (yearInput.length == 2) {
                        val head = yearInput
                        when (head) {
                            "18", "19", "20" -> {
                                yearInput = tempInput
                                binding.mYearTv.text = yearInput
                                numChange()

                            }

                            "21" -> {
                                // After "21" only "0" is allowed, since 2110 and above are beyond
                                // 2100.
                                if (item == "0") {
                                    yearInput = tempInput
                                    binding.mYearTv.text = yearInput
                                    numChange()
                                } else {
                                    showYearRangeTip()
                                }
                            }

                            else -> {}
                        }
                    } else if (yearInput.length == 3) {
                        val head = yearInput

                        val num = item.toIntOrNull() ?: 0
                        val fullYear = ("$head$item").toIntOrNull() ?: 0

                        // For example, "210" followed by "5" gives 2105 and is rejected, while
                        // "199" followed by "9" gives 1999 and is kept.
                        if (fullYear !in 1800..2100) {
                            showYearRangeTip()
                            return
                        }
                        if (head != "210" || item == "0") {
                            yearInput = tempInput
                            binding.mYearTv.text = yearInput
                            numChange()

                            // 验证当前日期在新年下的有效性
                            val month = monthInput.toIntOrNull()
                            if (month != null && dayInput.isNotEmpty()) {
                                validateAndClearDayIfNeeded(year, month, isLunar)
                            }

                            // A complete year moves focus to the month.
                            inputStateChange(InputState.MONTH)
                        } else {
                            showYearRangeTip()
                        }
                    }
                } else {
                    // A fifth digit is refused; the user must delete first.
                    showYearRangeTip()
                }
            }

            InputState.MONTH -> {
                if (monthInput.length < 2) {
                    val tempInput = monthInput + item
                    val month = tempInput.toIntOrNull() ?: 0

                    if (monthInput.isEmpty()) {
                        // Keys 1-9 always give 1..9 here, so only 0 is rejected, and it gets the
                        // toast.
                        if (month !in 1..9) {
                            if (item == "0") {
                                showMonthRangeTip()
                            }
                            return
                        }
                        monthInput = tempInput
                        binding.mMonthTv.text = monthInput
                        numChange()

                        // 验证当前日期在新月份下的有效性
                        val year = yearInput.toIntOrNull()
                        if (year != null && dayInput.isNotEmpty()) {
                            validateAndClearDayIfNeeded(year, month, isLunar)
                        }

                        // 如果是1月，支持继续输入10-12
                        if (month != 1) {
                            inputStateChange(InputState.DAY)
                        }
                    } else if (monthInput.length == 1) {
                        // For example, "1" followed by "3" gives 13 and is rejected, while "1"
                        // followed by "2" gives 12 and moves focus to the day.
                        if (monthInput != "1" || month !in 10..12) {
                            showMonthRangeTip()
                            return
                        }
                        monthInput = tempInput
                        binding.mMonthTv.text = monthInput
                        numChange()

                        // 验证当前日期在新月份下的有效性
                        if (monthInput.length == 2) {
                            val year = yearInput.toIntOrNull()
                            if (year != null && dayInput.isNotEmpty()) {
                                validateAndClearDayIfNeeded(year, month, isLunar)
                            }
                            inputStateChange(InputState.DAY)
                        }
                    }
                } else {
                    showMonthRangeTip()
                }
            }

            InputState.DAY -> {
                // An empty year or month becomes 0, which makes isValidDate fail, so no day can be
                // kept until both are valid.
                val year = yearInput.toIntOrNull() ?: 0
                val month = monthInput.toIntOrNull() ?: 0
                if (dayInput.length < 2) {
                    val tempInput = dayInput + item
                    val day = tempInput.toIntOrNull() ?: 0

                    if (dayInput.isEmpty()) {
                        // Digits 1-9 always give 1..9, so this never returns; a leading 0 falls
                        // through to isValidDate with day 0 and gets the range toast.
                        if (item != "0" && day !in 1..9) {
                            return
                        }
                        if (isValidDate(year, month, day)) {
                            dayInput = tempInput
                            binding.mDayTv.text = dayInput
                            numChange()
                        } else {
                            toast(getDateRangeTip(year, month))
                        }
                    } else if (dayInput.length == 1) {
                        // For example, in solar mode with year 2023 and month 2, "3" then "1"
                        // gives 31 against a maximum of 28, so the toast reads 日输入范围1-28 and the
                        // day stays "3".
                        if (isValidDate(year, month, day)) {
                            dayInput = tempInput
                            binding.mDayTv.text = dayInput
                            numChange()
                        } else {
                            toast(getDateRangeTip(year, month))
                        }
                    }
                } else {
                    // Focus never moves on from the day, so a third digit only shows the range
                    // hint.
                    toast(getDateRangeTip(year, month))
                }
            }
        }
    }

    private fun numClear() {
        // Resets all three fields and returns focus to the year, the same state as starting with
        // no birthday.
        yearInput = ""
        monthInput = ""
        dayInput = ""
        binding.mYearTv.text = yearInput
        binding.mMonthTv.text = monthInput
        binding.mDayTv.text = dayInput
        numChange()
        inputStateChange(InputState.YEAR)
    }

    private fun numChange(){
        // Only non-empty strings are needed here; a full year, the range and a real date are
        // checked on confirm.
        binding.mConfirmBtn.isEnabled = yearInput.isNotEmpty() && monthInput.isNotEmpty() && dayInput.isNotEmpty()
        binding.mConfirmBtn.setTextColor(Color.parseColor(if (binding.mConfirmBtn.isEnabled) "#FF537CEB" else "#FF999999"))
    }

    private fun numDelete() {
        // Removes the last digit of the focused field. Delete on an empty month or day moves focus
        // back one field, so clearing a two-digit month takes three presses before focus reaches
        // the year; delete on the year field never moves focus.
        when (inputState) {
            InputState.YEAR -> {
                if (yearInput.isNotEmpty()) {
                    yearInput = yearInput.dropLast(1)
                    binding.mYearTv.text = yearInput
                    numChange()

                    // 验证日期有效性
                    if (yearInput.length == 4 && monthInput.isNotEmpty() && dayInput.isNotEmpty()) {
                        val year = yearInput.toIntOrNull()
                        val month = monthInput.toIntOrNull()
                        if (year != null && month != null) {
                            validateAndClearDayIfNeeded(year, month, isLunar)
                        }
                    }
                }
            }

            InputState.MONTH -> {
                if (monthInput.isNotEmpty()) {
                    monthInput = monthInput.dropLast(1)
                    binding.mMonthTv.text = monthInput
                    numChange()

                    // 验证日期有效性
                    val year = yearInput.toIntOrNull()
                    // After shortening, such as "12" to "1", the kept day is rechecked against the
                    // one-digit month.
                    if (year != null && monthInput.isNotEmpty() && dayInput.isNotEmpty()) {
                        val month = monthInput.toIntOrNull()
                        if (month != null) {
                            validateAndClearDayIfNeeded(year, month, isLunar)
                        }
                    }
                } else {
                    inputStateChange(InputState.YEAR)
                }
            }

            InputState.DAY -> if (dayInput.isNotEmpty()) {
                dayInput = dayInput.dropLast(1)
                binding.mDayTv.text = dayInput
                numChange()
            } else {
                inputStateChange(InputState.MONTH)
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.luck_birth_popup
    }

    /**
     * Renders the keypad cells; the label and text styling depend only on the item value, and each
     * click handler uses the item it was bound with.
     */
    inner class InnerAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_luke_birth) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            val tv = holder.getView<TextView>(R.id.mTextTv)
            tv.setTextColor(Color.parseColor("#FF666666"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            when (item) {
                in 1..9 -> {
                    tv.text = "$item"
                }

                10 -> {
                    tv.text = "清空"
                    tv.setTextColor(Color.parseColor("#FFEE5C5C"))
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }

                11 -> {
                    tv.text = "0"
                }

                12 -> {
                    tv.text = "删除"
                    tv.setTextColor(Color.parseColor("#FF999999"))
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
            holder.itemView.setOnClickListener {
                when (item) {
                    in 1..9, 11 -> numClick(tv.text.toString())
                    10 -> numClear()
                    12 -> numDelete()
                }
            }
        }
    }

    /**
     * onConfirm receives a solar yyyy-MM-dd string and whether the user entered it as lunar.
     */
    interface OnTimeSelectListener {
        fun onConfirm(formattedDate: String, isLunar: Boolean)
    }
}
