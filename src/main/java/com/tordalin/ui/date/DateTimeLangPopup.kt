/*
 * A bottom popup that lists the reminder times of one anniversary record and lets the user add or
 * delete them. On creation it binds the layout, splits the anniversary's date string into calendar
 * fields to seed four pickers (once, daily, weekly, monthly), and keeps only the picker for the
 * checked radio button visible. Adding reads the visible picker's JSON, attaches the anniversary
 * id and posts it. A successful add or delete reloads the list from the server, which refills the
 * adapter; every request runs in lifecycleScope.
 */
package com.tordalin.ui.date

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.DateTimeLongPopupBinding
import com.tordalin.entity.PerfectRemind
import com.tordalin.entity.PerfectRemindItem
import com.tordalin.entity.PerfectSaveData
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.utils.DateUtil
import com.tordalin.widget.BaseBottomPopupView
import java.util.Calendar
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
class DateTimeLangPopup(
    context: Context,
    private val saveData: PerfectSaveData
) :
    BaseBottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.date_time_long_popup
    }
    /**
     * Assigned in onCreate, so initView and any method that touches views must run after it.
     */
    private lateinit var binding: DateTimeLongPopupBinding
    private val mAdapter: RemindAdapter = RemindAdapter()

    override fun onCreate() {
        super.onCreate()
        // Must be built from popupImplView before initView, because every listener and picker call
        // reads it.
        binding = DateTimeLongPopupBinding.bind(popupImplView)
        initView()
    }
    private fun initView() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.radio.radioGroup.apply {
            // The change listener is attached later, so this initial check does not run the
            // hide/show logic.
            check(binding.radio.radioBtn1.id)
        }
        binding.mRecyclerView.setHasFixedSize(true)
        binding.mRecyclerView.adapter = mAdapter
        binding.addBtn.setOnClickListener { addData() }

        // region 先解析原始天数
        // 將日期 Date 轉換成 Calendar
        val date = DateUtil.parseStrToDate(saveData.anniversaryday, "yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.time = date
        // 獲取年、月、日、時、分、星期
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March comes back as 2 and is passed on as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Calendar numbers the days of the week 1 for Sunday through 7 for Saturday.
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        // endregion

        binding.dateOnceView.initDate(year,month,day,hour,minute)
        binding.dateDayView.initDate(hour,minute)
        binding.dateWeekView.initDate(hour,minute,week)
        binding.dateMonView.initDate(day,hour,minute)
        binding.radio.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            // 首先全部隐藏
            binding.dateOnceView.hide()
            binding.dateDayView.hide()
            binding.dateWeekView.hide()
            binding.dateMonView.hide()
            when (checkedId) {
                R.id.radioBtn1 -> { binding.dateOnceView.show()}
                R.id.radioBtn2 -> { binding.dateDayView.show()}
                R.id.radioBtn3 -> { binding.dateWeekView.show()}
                R.id.radioBtn4 -> { binding.dateMonView.show()}
            }
        }
        loadData()
    }
    fun loadData(){
        lifecycleScope.launch {
            RxHttp.postJson("PerfectRelation/PostAnniversaryDayRemindList")
                .add("anniversarydayid",saveData.anniversarydayid)
                .add("remindtype",-1)
                .toAwait(BaseRxHttp.wrapResponseParser<PerfectRemind>(typeOf<PerfectRemind>().javaType))
                .awaitResult()
                .onSuccess {
                    // Replaces the adapter's rows with the server's list rather than appending to
                    // them.
                    mAdapter.setList(it)
                }.onFailure {
                    toast(it.errorMsg)
                }
        }
    }
    private fun addData() {
        showLoadPop()
        // The first visible picker in this order wins; if none is visible, an empty object is
        // still sent with only the id.
        val json = when {
            binding.dateOnceView.visibility == View.VISIBLE -> binding.dateOnceView.getResult()
            binding.dateDayView.visibility == View.VISIBLE -> binding.dateDayView.getResult()
            binding.dateWeekView.visibility == View.VISIBLE -> binding.dateWeekView.getResult()
            binding.dateMonView.visibility == View.VISIBLE -> binding.dateMonView.getResult()
            else -> JSONObject()
        }
        // Put after getResult, so it overwrites any anniversarydayid key the picker produced.
        json.put("anniversarydayid",saveData.anniversarydayid)
        lifecycleScope.launch {
            RxHttp.postJson("PerfectRelation/PostSaveAnniversaryDayRemindTime")
                .addAll(json.toString())
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    // The loading popup is hidden in both branches, so a failed save does not
                    // leave it on screen.
                    loadData()
                    hideLoadPop()
                }.onFailure {
                    toast(it.errorMsg)
                    hideLoadPop()
                }
        }
    }
    private fun deleteData(id:String) {
        lifecycleScope.launch {
            RxHttp.postJson("PerfectRelation/PostDeleteAnniversaryDayRemindTime")
                .add("remindid",id)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    // Unlike addData, deletion shows no loading popup; the list refreshes only on
                    // success.
                    loadData()
                }.onFailure {
                    toast(it.errorMsg)
                }
        }
    }
    inner class RemindAdapter : BaseQuickAdapter<PerfectRemindItem, BaseViewHolder>(R.layout.item_future_remind) {
        override fun convert(holder: BaseViewHolder, item: PerfectRemindItem) {
            // Hides the separator on the last row, comparing the row's position with data.size-1.
            holder.setGone(R.id.line,holder.layoutPosition == data.size-1)
            val checkBtn = holder.getView<ImageView>(R.id.checkBtn)
            val title = holder.getView<TextView>(R.id.title)
            title.text = item.message
            // Tapping the check icon deletes the reminder straight away by its remindId, with no
            // confirmation.
            checkBtn.setOnClickListener { deleteData(item.remindId) }
        }
    }
    /**
     * The list is first requested in initView, so nothing is reloaded here each time the popup
     * shows.
     */
    override fun onShow() {
        super.onShow()
    }
}
