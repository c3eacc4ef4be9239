/*
 * Edits an existing future entry. It reads the entry from the arguments, requests its detail
 * through AssistFutureViewModel, and fills the title, content, finish date and reminder from the
 * result. Each title or content change is written as a local draft through AssistFutureDaoUtil,
 * while date and reminder choices go into mTimeData through popups. saveData posts mTimeData and
 * drops the draft, delete removes the entry on the server and locally, and back compares the text
 * with the loaded detail to decide whether to ask before leaving. Length filters are installed
 * only after the detail request ends and are removed on every pause.
 */
package com.tordalin.ui.assist.future

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.livedata.RequestState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistFutureFinishEditBinding
import com.tordalin.db.AssistFutureDaoUtil
import com.tordalin.db.AssistFutureEdit
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.AssistFutureDetail
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.event.AssistFutureChangeEvent
import com.tordalin.event.AssistFutureEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.utils.AssistTimeFormatUtil
import com.tordalin.utils.DateUtil
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.Calendar
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class AssistFutureFinishEditFragment :
    BaseFragment<FragmentAssistFutureFinishEditBinding>(
        FragmentAssistFutureFinishEditBinding::inflate
    ) {
    /**
     * Both arguments are read in initView and passed unchanged to the share screen, so initView
     * must run before either click handler fires.
     */
    private lateinit var mItem: AssisFutureItem
    private lateinit var mData: AssistHomeListItem
    /**
     * Detail as returned by the server. It stays null until a Success state arrives, and back uses
     * that null to skip the unsaved-changes prompt.
     */
    private var mDetail: AssistFutureDetail? = null
    private var mPop: BasePopupView? = null
    private var mBackPop: BasePopupView? = null
    private val mViewModel by viewModels<AssistFutureViewModel>()
    private var mRemindPop: BasePopupView? = null
    /**
     * Editable copy of the detail built by AssistTimeFormatUtil.dataChange. saveData serializes it
     * as the request body, so the save, reminder and finish-date paths do nothing while it is
     * null.
     */
    private var mTimeData: AssistTimeSaveData? = null
    private var mFinishPop: BasePopupView? = null
    /**
     * Local draft row keyed by the entry id. It is null until setData runs, so text typed before
     * the detail loads is not persisted.
     */
    private var mDbData: AssistFutureEdit? = null
    override fun initView(view: View) {
        super.initView(view)
        mItem = requireArguments().getSerializable("item") as AssisFutureItem
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.mTitleViewRightImg.touchBig()
        binding.mTitleViewRightTv.touchBig()
        binding.mTitleViewRightTv.setOnClickListener {
            findNavController().navigate(R.id.assistFutureShareFragment,Bundle().apply {
                putSerializable("item", mItem)
                putSerializable("assist_home_item", mData)
            })
        }
        binding.mTitleViewRightImg.setOnClickListener {
            if (mPop == null) {
                mPop = XPopup.Builder(context).hasStatusBar(true)
                    .asConfirm(
                        null,
                        getString(R.string.is_confirm_delete)
                    ) { delete() }
            }
            mPop?.show()
        }
        binding.mTitleViewBackImg.setOnClickListener {
            back()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        binding.mAbandonBtn.setOnClickListener { saveData() }
        // While the field can still scroll in either direction, the parent is asked not to
        // intercept the gesture so the text scrolls inside the field. The request is released on
        // ACTION_UP. Returning false keeps normal EditText touch handling.
        binding.mEditText1.setOnTouchListener { view, event ->
            if (binding.mEditText1.canScrollVertically(1) || binding.mEditText1.canScrollVertically(
                    -1
                )
            ) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        binding.mEditText2.setOnTouchListener { view, event ->
            if (binding.mEditText2.canScrollVertically(1) || binding.mEditText2.canScrollVertically(
                    -1
                )
            ) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        binding.mRemindView.setOnClickListener {
            // The reminder row only reopens the picker while the reminder is switched on. The
            // switch itself handles turning it on.
            if (mTimeData != null && binding.mRemindSwitch.isSelected) showRemindPop()
        }
        binding.mRemindSwitch.setOnClickListener {
            mTimeData?.let {
                // Turning the reminder off only clears the flag on mTimeData and hides the label.
                // Turning it on goes through the picker, whose callback selects the switch.
                if (binding.mRemindSwitch.isSelected) {
                    it.isremind = false
                    binding.mRemindSwitch.isSelected = false
                    binding.mRemindTv.hide()
                } else {
                    showRemindPop()
                }
            }
        }
        binding.mEditText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val content = p0.toString()
                // This check uses the raw character count, while the installed filter measures
                // with EditMaxLength.maxLengthTitle, so the two can warn at different points.
                if (content.length >= 50) {
                    toast(R.string.words_max_length_format)
                }
                // Each keystroke rewrites the whole draft row. The setText calls in setData also
                // pass through here, so the loaded text is written back as the draft.
                mDbData?.let {
                    it.title = content
                    AssistFutureDaoUtil.insertOrUpdate(it)
                }
            }
        })
        binding.mEditText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val content = p0.toString()
                mDbData?.let {
                    it.content = content
                    AssistFutureDaoUtil.insertOrUpdate(it)
                }
            }
        })
        observe(mViewModel.detailLiveData, ::loadData)
        mViewModel.getFutureDetail(mItem.id)
    }

    private var isFirstEnter = true

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because loadData installs the filters once the detail
        // request ends. Later resumes reinstall what onPause removed.
        if (isFirstEnter) isFirstEnter = false else setFilter()
    }

    override fun onPause() {
        super.onPause()
        removeFilter()
    }

    /**
     * 移除筛选条件
     */
    private fun removeFilter() {
        binding.mEditText1.filters = arrayOf()
        binding.mEditText2.filters = arrayOf()
    }

    /**
     * 设置筛选条件
     */
    private fun setFilter() {
        // The filters only take effect for text set after this call. Installing them after setData
        // means the restored draft text is not cut by them.
        binding.mEditText1.filters = arrayOf(
            MaxLengthFilter(
                EditMaxLength.maxLengthTitle, object :
                    MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(length: Int) {

                    }
                }
            )
        )
        binding.mEditText2.filters = arrayOf(
            MaxLengthFilter(
                EditMaxLength.maxLengthContentBig,
                object : MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(length: Int) {
                        // Keeps the counter below the content field current. A measured length of
                        // 12 is shown as 12, a slash, then maxLengthContentBig.
                        binding.mEditTextLength2.text =
                            length.toString() + "/" + EditMaxLength.maxLengthContentBig
                    }
                }
            )
        )
    }

    private fun setData() {
        mDetail?.let {
            // A saved draft takes priority over the list item's own name and content, so unsaved
            // edits from an earlier visit are restored.
            mDbData = AssistFutureDaoUtil.query(mItem.id) ?: AssistFutureEdit(
                objectId = mItem.id, title = mItem.name, content = mItem.content
            )
            binding.mEditText1.setText(mDbData?.title ?: "")
            binding.mEditText2.setText(mDbData?.content ?: "")
            val calendar =
                Calendar.getInstance().apply { time = DateUtil.strToDate(it.predictFinishDate) }
            binding.mDateTv.text = it.predictFinishDate
            binding.mRemindTv.text = AssistTimeFormatUtil.getRemindTime2(requireContext(), it)
            // The reminder switch and label reflect the server detail, not mTimeData. The two only
            // diverge after the user changes the reminder.
            binding.mRemindSwitch.isSelected = it.isRemind
            binding.mRemindTv.showOrHide(it.isRemind)
        }
        // The listener is attached only from setData, which only runs on a successful load, so the
        // finish date cannot be opened before then.
        binding.mFinishView.setOnClickListener {
            showFinishPop()
        }
    }

    private fun showFinishPop() {
        mTimeData?.let { travelData ->
            mFinishPop = XPopup.Builder(requireContext()).hasStatusBar(true)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(
                    AssistFutureEndTimePopup(requireContext(),
                        travelData,
                        object : AssistFutureEndTimePopup.onFinishListener {
                            override fun onFinish(mTime: AssistTimeSaveData) {
                                // The chosen end time replaces mTimeData, so the next save sends
                                // it.
                                mTimeData = mTime
                                binding.mDateTv.text = travelData.predictfinishdate
                            }
                        }
                    )
                ).show()
        }
    }

    private fun showRemindPop() {
        mTimeData?.let { travelData ->
            mRemindPop = XPopup.Builder(requireContext()).hasStatusBar(true)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(
                    AssistFutureTimePopup(
                        requireContext(),
                        travelData,
                        object : AssistFutureTimePopup.onFinishListener {
                            override fun onFinish(mTimeData: AssistTimeSaveData) {
                                // Marks the object returned by the picker as reminding, and the
                                // label is formatted from that same object.
                                mTimeData.isremind = true
                                binding.mRemindSwitch.isSelected = true
                                binding.mRemindTv.show()
                                binding.mRemindTv.text =
                                    AssistTimeFormatUtil.getRemindTime(requireContext(), mTimeData)
                            }
                        }
                    )
                ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The confirm popup in mPop is not dismissed here; the three listed popups are.
        mFinishPop?.dismiss()
        mBackPop?.dismiss()
        mRemindPop?.dismiss()
    }

    private fun delete() {
        // The loading dialog is hidden in both branches, so a failed request leaves the screen
        // usable.
        showLoadDialog()
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostGrowFutureDelete")
                .add("id", mItem.id).toAwait<String>().awaitResult()
                .onFailure {
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    hideLoadDialog()
                }.onSuccess {
                    // The local draft is removed only after the server confirms, then listeners
                    // are told the list changed before the screen closes.
                    AssistFutureDaoUtil.delete(mItem.id)
                    sendEvent(AssistFutureChangeEvent())
                    findNavController().navigateUp()
                    hideLoadDialog()
                }
        }
    }

    private fun back() {
        val title = binding.mEditText1.text.toString().trim()
        val content = binding.mEditText2.text.toString().trim()
        // The prompt appears only when a loaded detail exists and the trimmed title or content
        // differs from it. Otherwise the draft is discarded and the screen closes. For example, if
        // the title ends with a trailing space but is otherwise unchanged, trimming makes it equal
        // to the loaded name, so no prompt is shown.
        if (mDetail != null && (mDetail?.name != title || mDetail?.content != content)) {
            if (mBackPop == null) {
                mBackPop = XPopup.Builder(requireContext()).hasStatusBar(true)
                    .asConfirm(
                        null, getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save),
                        {
                            // The first callback discards the draft and leaves. The second
                            // callback runs saveData, which stays on this screen if validation or
                            // the request fails.
                            AssistFutureDaoUtil.delete(mItem.id)
                            findNavController().navigateUp()
                        }, {
                            saveData()
                        }, false
                    )
            }
            mBackPop?.show()
        } else {
            AssistFutureDaoUtil.delete(mItem.id)
            findNavController().navigateUp()
        }
    }

    /**
     * Handles each state of the detail request. Both the Error and Success branches refresh the
     * content counter and install the length filters, so editing stays limited even when loading
     * fails.
     */
    fun loadData(result: RequestState<AssistFutureDetail>) {
        when (result) {
            is RequestState.Loading -> showLoadDialog()
            is RequestState.Error -> {
                result.errorMsg?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                hideLoadDialog()
                binding.mEditTextLength2.text =
                    MaxLengthUtil.getLength(binding.mEditText2.text.toString())
                        .toString() + "/" + EditMaxLength.maxLengthContentBig
                setFilter()
            }

            is RequestState.Success -> {
                mDetail = result.data
                // dataChange is fed the detail just stored. mTimeData is rebuilt on every Success,
                // replacing any unsaved date or reminder choices.
                mTimeData = AssistTimeFormatUtil.dataChange(mDetail!!)
                setData()
                binding.mEditTextLength2.text =
                    MaxLengthUtil.getLength(binding.mEditText2.text.toString())
                        .toString() + "/" + EditMaxLength.maxLengthContentBig
                setFilter()
                hideLoadDialog()
            }
        }
    }

    /**
     * Checks run in this order: empty title, empty content, title length, content length. Only the
     * first failing check shows a toast. Lengths are measured with MaxLengthUtil.getLength against
     * the same limits the filters use.
     */
    fun saveData() {
        val title = binding.mEditText1.text.toString().trim()
        val content = binding.mEditText2.text.toString().trim()
        if (title.isEmpty()) {
            toast(R.string.assistant_future_edit_target)
            return
        }
        if (content.isEmpty()) {
            toast(R.string.assistant_future_edit_description)
            return
        }
        if (MaxLengthUtil.getLength(title) > EditMaxLength.maxLengthTitle) {
            toast(R.string.word_limit_title)
            return
        }
        if (MaxLengthUtil.getLength(content) > EditMaxLength.maxLengthContentBig) {
            toast(R.string.word_limit_content)
            return
        }
        // Nothing is sent when the detail never loaded, because mTimeData is still null. The
        // trimmed text is copied into it before serialization.
        mTimeData?.let { data ->
            data.name = title
            data.content = content
            showLoadDialog()
            lifecycleScope.launch {
                RxHttp.postJson("PersonalAssistant/PostGrowFutureSave")
                    .addAll(mTimeData.toJson())
                    .toAwait<String>().awaitResult()
                    .onFailure {
                        it.errorMsg?.let { it1 ->
                            Toaster.setGravity(Gravity.CENTER, 0, 0)
                            Toaster.show(it1)
                        }
                        hideLoadDialog()
                    }.onSuccess {
                        // On success the draft is dropped and both change events are sent before
                        // leaving, so screens listening for either event can refresh.
                        AssistFutureDaoUtil.delete(mItem.id)
                        sendEvent(AssistFutureChangeEvent())
                        sendEvent(AssistFutureEvent())
                        findNavController().navigateUp()
                        hideLoadDialog()
                    }
            }
        }
    }
}
