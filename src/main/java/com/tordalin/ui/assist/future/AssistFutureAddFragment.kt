/*
 * Screen for adding a plan or goal task, with a title, a description, an optional reminder time
 * and a required predicted finish date. Each edit to the title or content is written at once to a
 * draft record that AssistFutureDaoUtil stores under the empty-string key, and initView restores
 * that draft into the fields. mTimeData gathers the reminder and finish settings from two XPopup
 * pickers and becomes the request body. loadData checks the input, posts mTimeData as JSON, then
 * clears the draft, sends AssistFutureChangeEvent and leaves. back() asks whether to keep the
 * draft when any text remains.
 */
package com.tordalin.ui.assist.future

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistFutureAddBinding
import com.tordalin.db.AssistFutureDaoUtil
import com.tordalin.db.AssistFutureEdit
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.event.AssistFutureChangeEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.utils.AssistTimeFormatUtil
import com.tordalin.utils.DateUtil
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import java.util.Calendar
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

/**
 * 计划和目标 任务 增加
 */
class AssistFutureAddFragment : BaseFragment<FragmentAssistFutureAddBinding>(FragmentAssistFutureAddBinding::inflate) {
    /**
     * Popups are kept in fields so onDestroy can dismiss any that are still showing.
     */
    private var mBackPop: BasePopupView? = null
    private var mRemindPop: BasePopupView? = null
    private var mFinishPop: BasePopupView? = null

    /**
     * Must be assigned before any text change fires, because both TextWatchers write into it.
     */
    private lateinit var mDbData: AssistFutureEdit   //草稿缓存数据

    private var selectYear = 0
    private var selectMon = 0
    private var selectDay = 0
    private var selectHour = 0
    private var selectMin = 0

    /**
     * Request model shared with both pickers; it carries the reminder fields, the finish date and,
     * at submit time, the name and content.
     */
    private var mTimeData = AssistTimeSaveData()
    override fun initView(view: View) {
        super.initView(view)
        setEditLis()
        KeyboardUtils.showSoftInput(binding.mEditText1)  // 打开键盘
        binding.mTitleViewRightTv.touchBig()
        binding.mTitleViewRightTv.setOnClickListener {
            loadData()
        }
        binding.mTitleViewBackImg!!.setOnClickListener {
            back()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        // Defaults the reminder to the current moment.
        val mCalendar = Calendar.getInstance()
        selectYear = mCalendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March is 2 and is stored as 3.
        selectMon = mCalendar.get(Calendar.MONTH) + 1
        selectDay = mCalendar.get(Calendar.DAY_OF_MONTH)
        selectHour = mCalendar[Calendar.HOUR_OF_DAY]
        selectMin = mCalendar[Calendar.MINUTE]
        // Maps Calendar's Sunday-first numbering (SUNDAY = 1) to Monday = 1 through Sunday = 7.
        // For example, a Sunday becomes 7 and a Monday becomes 1.
        when (mCalendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> mTimeData.weekday = 1
            Calendar.TUESDAY -> mTimeData.weekday = 2
            Calendar.WEDNESDAY -> mTimeData.weekday = 3
            Calendar.THURSDAY -> mTimeData.weekday = 4
            Calendar.FRIDAY -> mTimeData.weekday = 5
            Calendar.SATURDAY -> mTimeData.weekday = 6
            Calendar.SUNDAY -> mTimeData.weekday = 7
        }
        mTimeData.remindtime = DateUtil.getNowDateTime()
        mTimeData.predictfinishdate = DateUtil.getNowDateTime()
        mTimeData.remindmonth = selectMon
        mTimeData.remindday = selectDay
        mTimeData.remindhour = selectHour
        mTimeData.remindminute = selectMin
        // The row opens the reminder picker only while the switch is on; when it is off, the
        // switch click path is used instead.
        binding.mRemindView.setOnClickListener {
            if (binding.mRemindSwitch.isSelected) {
                showRemindPop()
            }
        }
        binding.mFinishView.setOnClickListener {
            showFinishPop()
        }
        // When the text can scroll, the parent is stopped from taking the gesture so the text
        // scrolls inside the field, and control is handed back on ACTION_UP. Returning false lets
        // the EditText still handle the event.
        binding.mEditText1.setOnTouchListener { v, event ->
            if (binding.mEditText1.canScrollVertically(1) || binding.mEditText1.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        binding.mEditText2.setOnTouchListener { v, event ->
            if (binding.mEditText2.canScrollVertically(1) || binding.mEditText2.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // Turning the switch off clears isremind at once. Turning it on only opens the picker, and
        // the switch becomes selected in that picker's onFinish.
        binding.mRemindSwitch.setOnClickListener {
            if (binding.mRemindSwitch.isSelected) {
                mTimeData.isremind = false
                binding.mRemindSwitch.isSelected = false
                binding.mRemindTv.hide()
            } else {
                showRemindPop()
            }
        }
        // This assignment comes after setEditLis but before setText, so the watchers fired by the
        // two setText calls already have a draft to write into. A missing draft starts as an empty
        // AssistFutureEdit.
        mDbData = AssistFutureDaoUtil.query("") ?: AssistFutureEdit(objectId = "")
        binding.mEditText1.setText(mDbData.title)
        binding.mEditText2.setText(mDbData.content)
    }

    /**
     * 设置标题和内容输入监听
     */
    private fun setEditLis() {
        // The filter caps the title length and shows a toast when input hits the limit.
        binding.mEditText1.filters = arrayOf(
            MaxLengthFilter(EditMaxLength.maxLengthTitle, object : MaxLengthFilterCallBack {
                override fun onMaxLength(maxLength: Int) {
                    toast(R.string.words_max_length_format)
                }

                override fun afterTextChanged(length: Int) {}

            })
        )
        binding.mEditText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every keystroke saves the whole draft, so leaving the screen in any way keeps the
            // latest text.
            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()
                mDbData.title = s
                AssistFutureDaoUtil.insertOrUpdate(mDbData)
            }
        })
        binding.mEditText2.filters = arrayOf(
            MaxLengthFilter(EditMaxLength.maxLengthContentBig, object : MaxLengthFilterCallBack {
                override fun onMaxLength(maxLength: Int) {
                    toast(R.string.words_max_length_format)
                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(length: Int) {
                    // Shows the content counter as current/max. For example, 12 characters shows
                    // as "12/" followed by maxLengthContentBig.
                    binding.mEditTextLength2.text = "$length/${EditMaxLength.maxLengthContentBig}"
                }

            })
        )
        // Sets the counter text before any input arrives.
        binding.mEditTextLength2.text = "0/${EditMaxLength.maxLengthContentBig}"
        binding.mEditText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()
                mDbData.content = s
                AssistFutureDaoUtil.insertOrUpdate(mDbData)
            }
        })
    }

    /**
     * 选择预计完成时间
     */
    private fun showFinishPop() {
        mFinishPop = XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(AssistFutureEndTimePopup(requireContext(), mTimeData, object : AssistFutureEndTimePopup.onFinishListener {
                override fun onFinish(mTime: AssistTimeSaveData) {
                    // Replaces the shared model with the object the picker returns, and shows its
                    // predictfinishdate.
                    mTimeData = mTime
                    binding.mDateTv.text = mTimeData.predictfinishdate
                }
            }))
            .show()
    }

    /**
     * 选择提醒时间
     */
    private fun showRemindPop() {
        mRemindPop = XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(AssistFutureTimePopup(requireContext(), mTimeData, object : AssistFutureTimePopup.onFinishListener {
                // The parameter has the same name as the field, so these lines act on the object
                // the picker passes back.
                override fun onFinish(mTimeData: AssistTimeSaveData) {
                    mTimeData.isremind = true
                    binding.mRemindSwitch.isSelected = true
                    binding.mRemindTv.show()
                    binding.mRemindTv.text = AssistTimeFormatUtil.getRemindTime(requireContext(), mTimeData)
                }
            }))
            .show()
    }

    /**
     * 返回
     */
    private fun back() {
        val title: String = binding.mEditText1!!.getText().toString().trim()
        val content: String = binding.mEditText2!!.getText().toString().trim()
        // The check uses trimmed text, so fields holding only whitespace count as empty and delete
        // the draft without asking.
        if (title.length > 0 || content.length > 0) {
            // The confirm dialog is built once and reused on later back presses.
            if (mBackPop == null) {
                mBackPop = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(null,
                        getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save),
                        {
                            // This branch deletes the draft before leaving. The other branch
                            // leaves and keeps the draft, so its text is restored the next time
                            // the screen opens.
                            AssistFutureDaoUtil.delete("")
                            findNavController().navigateUp()
                        },
                        { findNavController().navigateUp() },
                        false
                    )
            }
            mBackPop!!.show()
        } else {
            AssistFutureDaoUtil.delete("")
            findNavController().navigateUp()
        }
    }

    /**
     * 关闭窗口
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mFinishPop != null) mFinishPop!!.dismiss()
        if (mBackPop != null) mBackPop!!.dismiss()
        if (mRemindPop != null) mRemindPop!!.dismiss()
    }

    fun loadData() {
        val title: String = binding.mEditText1!!.getText().toString().trim()
        val content: String = binding.mEditText2!!.getText().toString().trim()
        // Checks run in the order title, content, finish date. The first one that fails shows its
        // toast and stops the submit.
        if (title.length == 0) {
            toast(R.string.assistant_future_edit_target)
            return
        }
        if (content.length == 0) {
            toast(R.string.assistant_future_edit_description)
            return
        }
        // The finish date must have been confirmed through the end-time picker's result.
        if (!mTimeData!!.isfinish) {
            toast(R.string.select_finish_date)
            return
        }
        //设置标题和内容
        mTimeData.name = title
        mTimeData.content = content
        showLoadPop()
        //提交接口
        lifecycleScope.launch {
            try {
                RxHttp.postJson("PersonalAssistant/PostGrowFutureSave")
                    .addAll(mTimeData.toJson())
                    .toAwait<String>()
                    .await()
            } catch (e: Throwable) {
                // Rethrows when the coroutine itself was cancelled, so a cancel is not shown as a
                // network error.
                e.throwCancellationCause(coroutineContext)
                hideLoadPop()
                e.errorMsg?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                // On failure the draft is kept and the screen stays open.
                return@launch
            }
            // After a successful post the draft is removed, and the event tells the list to
            // refresh before navigating up.
            AssistFutureDaoUtil.delete("")
            hideLoadPop()
            sendEvent(AssistFutureChangeEvent())   //刷新未来任务列表
            findNavController().navigateUp()
        }
    }
}
