/*
 * A LinearLayout that shows one day of running records: the date, the time, step, distance and
 * calorie totals, a bar chart, and progress toward the daily goal. The calendar field holds the
 * day on screen and is shared by every step. setData replaces it with the day passed in. The arrow
 * clicks move it one day, relabel the date and report it through the listener. The target text is
 * underlined and opens the goal editor only when that day is today, and share mode hides the
 * arrows.
 */
package com.tordalin.ui.run

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.databinding.RunDayViewChild1Binding
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.show
import com.tordalin.extensions.touchBig
import com.tordalin.utils.language.LocaleUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 跑步 运动记录-日
 */
class RunDayViewChild1 : LinearLayout {
    private lateinit var binding: RunDayViewChild1Binding
    /**
     * Holds a single listener; it is null until addListener is called, and date changes are simply
     * not reported while it is null.
     */
    private var listener: RunDayViewChild1Listener? = null

    fun addListener(listener: RunDayViewChild1Listener) {
        this.listener = listener
    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so calendar already
     * exists when initView uses it.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: android.util.AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: android.util.AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this with true makes the inflated layout a child of this view, so binding
        // must be set before initViews reads its views.
        binding = RunDayViewChild1Binding.inflate(inflater, this, true)
        initViews()
    }

    // 当前日期
    private var calendar = Calendar.getInstance()

    private fun initViews() {
        calendar.time = Calendar.getInstance().time
        binding.mTargetTv.setPaintFlags(binding.mTargetTv.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        binding.mArrowLeft.touchBig()
        binding.mArrowRight.touchBig()
        binding.mTargetTv.touchBig()

        //上一天
        binding.mArrowLeft.setOnClickListener {
            // A false result from jumpPreDay leaves the date unchanged and sends no callback.
            if (!RunDayFragment.jumpPreDay(calendar)) {
                return@setOnClickListener
            }
            calendar.add(Calendar.DATE, -1)
            updateDateTextView()

            listener?.onDateChange(calendar)
        }
        //下一天
        binding.mArrowRight.setOnClickListener {
            // Going forward stops at the current day, so the view never moves into the future.
            if (isToday(calendar))
                return@setOnClickListener
            calendar.add(Calendar.DATE, 1)
            updateDateTextView()

            listener?.onDateChange(calendar)
        }
        //点击目标值
        binding.mTargetTv.setOnClickListener {
            // Only today's goal can be edited, which matches the underline that updateDateTextView
            // sets only on today.
            if (!isToday(calendar)) {//只有当前这天才能编辑目标
                return@setOnClickListener
            }
            RunSetEveryDayTargetActivity.start(this@RunDayViewChild1.context)
        }

        updateDateTextView()
    }


    //绑定数据
    fun setData(result: RunDayWeek?,isShareMode:Boolean =false) {
        // invisible keeps the arrows' space in the layout, so the date stays in place in the
        // shared image.
        if(isShareMode){
            binding.mArrowRight.invisible()
            binding.mArrowLeft.invisible()
            // Clearing the underline flag removes the underline that marks the
            // target as tappable.
            binding.mTargetTv.setPaintFlags(binding.mTargetTv.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv())
        }

        // A null result still gets the share-mode changes above but leaves every shown value as it
        // was.
        if (result == null) {
            return
        }

        binding.mBarChartView.setData(result)

        //当天数据
        this.calendar = result.calendar
        binding.mDateTv.text = formatDateToday(calendar)
        binding.mTimeTv.text = result.minute.toString()
        binding.mStepTv.text = result.stepNumber.toString()
        binding.mDistanceTv.text = formatFloat(result.distance)
        binding.mFireTv.text = String.format("%.1f", result.heat)

        //显示出来
        binding.mTimeLin.show()
        binding.mStepLin.show()
        binding.mDistanceLin.show()
        binding.mFireLin.show()

        val progressValue: Int
        when (result.goal.type) { //目标类型：0时长、1距离、2卡路里
            0 -> {
                // Worked example: 30 minutes against a 60 minute goal gives 30 / 60 * 100 = 50.
                // The division is done in Float, so a goal of 0 gives Infinity, which toInt turns
                // into Int.MAX_VALUE, or NaN, which it turns into 0.
                progressValue = (result.minute * 1f / result.goal.goal * 100).toInt()
                binding.mCenterTv1.text = result.minute.toString()
                binding.mCenterTv2.text = getContext().getString(R.string.run_unit_minute)
                binding.mTimeLin.hide()

                binding.mTargetTv.text = String.format(
                    getContext().getString(R.string.run_day_target1_format),
                    result.goal.goal.toInt().toString()
                )
            }

            1 -> {
                // Same ratio for distance; for example 2.5 against 5.0 gives 50.
                progressValue = (result.distance * 1f / result.goal.goal * 100).toInt()
                binding.mCenterTv1.text = formatFloat(result.distance)
                binding.mCenterTv2.text = getContext().getString(R.string.run_unit_distance)
                binding.mDistanceLin.hide()

                binding.mTargetTv.text = String.format(
                    getContext().getString(R.string.run_day_target2_format),
                    formatFloat1(result.goal.goal)
                )
            }

            2 -> {
                // Same ratio for calories, while the centre shows the heat truncated to a whole
                // number.
                progressValue = (result.heat * 1f / result.goal.goal * 100).toInt()
                binding.mCenterTv1.text = result.heat.toInt().toString()
                binding.mCenterTv2.text = getContext().getString(R.string.run_unit_heat)
                binding.mFireLin.hide()

                binding.mTargetTv.text = String.format(
                    getContext().getString(R.string.run_day_target3_format),
                    result.goal.goal.toInt().toString()
                )
            }

            else -> progressValue = 0
        }

        // An unknown goal type falls to the else branch and shows 0.
        binding.mProgressBar1.setProgress(progressValue)
    }

    //更新
    private fun updateDateTextView() {
        // Only the underline and the date label change here; the figures are refreshed only when
        // the listener leads to a new setData call.
        val isToday = isToday(calendar)
        if (isToday) {
            binding.mTargetTv.setPaintFlags(binding.mTargetTv.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
        } else {
            binding.mTargetTv.setPaintFlags(binding.mTargetTv.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv());
        }

        binding.mDateTv.text = formatDateToday(calendar)
    }


    /**
     * Matching year and day of year identifies one calendar day, the same test formatDateToday
     * makes with month and day of month.
     */
    private fun isToday(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(
            Calendar.DAY_OF_YEAR
        ) == today.get(
            Calendar.DAY_OF_YEAR
        );
    }

    companion object {
        fun formatDateToday(calendar: Calendar): String {
            //取它是 几月几号
            val formatter = if (LocaleUtils.isEnglishLocale(BaseApplication.INSTANCE)) {
                // English shows the month name and a zero-padded day, such as "Mar 05"; other
                // locales use the Chinese month and day pattern.
                SimpleDateFormat("MMM dd", Locale.ENGLISH);
            } else {
                SimpleDateFormat("M月d日", Locale.CHINA)
            }

            var title = formatter.format(calendar.time);


            //取今天
            val today = Calendar.getInstance()
            if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
            ) {
                // The date is placed into the today resource format, so only the current day gets
                // the extra label.
                val format = BaseApplication.INSTANCE.getString(R.string.run_day_date_today_format)
                title = String.format(format, title);
            }

            return title;
        }
    }

    /**
     * "#.#" keeps at most one decimal and drops a trailing zero: 5.0 gives "5" and 5.38 gives
     * "5.4".
     */
    private fun formatFloat1(value: Float): String {
        val decimalFormat = DecimalFormat("#.#")
        return decimalFormat.format(value)
    }

    /**
     * Always two decimals in the default locale: 3.456 gives "3.46".
     */
    private fun formatFloat(value: Float): String {
        return String.format("%.2f", value)
    }

    //跑步 运动记录-日-日期切换监听器
    interface RunDayViewChild1Listener {
        //日期发生改变了
        fun onDateChange(calendar: Calendar);
    }
}
