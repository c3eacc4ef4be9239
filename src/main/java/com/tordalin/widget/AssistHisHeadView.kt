/*
 * Header that shows today's date. It is filled once during construction with the day of the month
 * as a number, the weekday and month names from LocaleUtils, and the year and month combined
 * through the assistant_his_date_format string. Nothing refreshes it afterwards, so it keeps
 * showing the date on which the view was created.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.databinding.AssistHisTopViewBinding
import com.tordalin.utils.language.LocaleUtils
import java.util.Calendar

class AssistHisHeadView : LinearLayout {

      constructor(context: Context) : super(context) {
            initView(context)
      }

      constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            initView(context)
      }

      constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
      ) {
            initView(context)
      }

      lateinit var binding: AssistHisTopViewBinding

      private fun initView(context: Context) {
            binding = AssistHisTopViewBinding.inflate(LayoutInflater.from(context), this, true)
            // Calendar.getInstance uses the default time zone. DAY_OF_MONTH starts at 1, so the
            // 5th shows "5".
            val nowCalendar = Calendar.getInstance()
            val year = nowCalendar.get(Calendar.YEAR)
            val day = nowCalendar.get(Calendar.DAY_OF_MONTH)
            binding.mDayTv.text = day.toString()
            binding.mWeekTv.text = LocaleUtils.getUserLocalWeek(context)
            val mMonth = LocaleUtils.getUserLocalMonth(context)
            // The year is passed as a string first and the month name second, so the format's
            // placeholders must take two strings in that order.
            binding.mDateTv.text = String.format(
                  context.getString(R.string.assistant_his_date_format),
                  year.toString(),
                  mMonth
            )
      }
}
