/*
 * Edits one existing future item. initView reads the serialized "item" argument, wires the
 * listeners and asks the view model for the item's detail. loadData then keeps that detail in
 * mDetail, converts it into the editable mTimeData, fills the fields from a local draft row and
 * applies the length filters. Each text change writes the draft row back through
 * AssistFutureDaoUtil. The date and reminder popups change mTimeData, and saveData posts it as
 * JSON; leaving without saving, or a successful save, deletes the draft.
 */
package com.tordalin.ui.assist.future

import android.text.Editable
import android.text.InputFilter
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
import com.tordalin.databinding.FragmentAssistFutureEditBinding
import com.tordalin.db.AssistFutureDaoUtil
import com.tordalin.db.AssistFutureEdit
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.AssistFutureDetail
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
import java.util.Date
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class AssistFutureEditFragment :
	BaseFragment<FragmentAssistFutureEditBinding>(FragmentAssistFutureEditBinding::inflate) {
	private val mViewModel by viewModels<AssistFutureViewModel>()
	/**
	 * Detail from the server; it stays null while loading or after an error, and back() then
	 * treats the screen as unedited.
	 */
	private var mDetail: AssistFutureDetail? = null
	/**
	 * Editable copy of the detail that the popups change and saveData sends; while it is null, the
	 * reminder controls, the date popup and saving all do nothing.
	 */
	private var mTimeData: AssistTimeSaveData? = null
	private var mFinishPop: BasePopupView? = null
	private var mRemindPop: BasePopupView? = null
	private var mBackPop: BasePopupView? = null
	private lateinit var mItem: AssisFutureItem
	/**
	 * Local draft row, null until setData runs, so text typed before the detail arrives is not
	 * written to the database.
	 */
	private var mDbData: AssistFutureEdit? = null
	override fun initView(view: View) {
		super.initView(view)
		mItem = requireArguments().getSerializable("item") as AssisFutureItem
		binding.mTitleViewRightTv.touchBig()
		binding.mTitleViewRightTv.setOnClickListener {
			saveData()
		}
		binding.mTitleViewBackImg.setOnClickListener {
			back()
		}
		requireActivity().onBackPressedDispatcher.addCallback(this) {
			back()
		}
		// While the field can scroll, the parent is told not to intercept the touch, and it gets
		// the touch back on ACTION_UP; returning false lets the EditText handle the event itself.
		binding.mEditText1.setOnTouchListener { view, motionEvent ->
			if (binding.mEditText1.canScrollVertically(1)
				|| binding.mEditText1.canScrollVertically(-1)
			) {
				//解决嵌套滑动问题
				view.parent.requestDisallowInterceptTouchEvent(true)
				if (motionEvent.action == MotionEvent.ACTION_UP) {
					view.parent.requestDisallowInterceptTouchEvent(false)
				}
			}
			false
		}
		binding.mEditText2.setOnTouchListener { view, motionEvent ->
			if (binding.mEditText2.canScrollVertically(1)
				|| binding.mEditText2.canScrollVertically(-1)
			) {
				//解决嵌套滑动问题
				view.parent.requestDisallowInterceptTouchEvent(true)
				if (motionEvent.action == MotionEvent.ACTION_UP) {
					view.parent.requestDisallowInterceptTouchEvent(false)
				}
			}
			false
		}
		binding.mEditText1.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

			override fun afterTextChanged(p0: Editable?) {
				val text = p0.toString()
				// Every keystroke updates the title of the draft row and saves it, so an edit
				// survives leaving the screen until back() or a save deletes it.
				mDbData?.let {
					it.title = text
					AssistFutureDaoUtil.insertOrUpdate(it)
				}
			}
		})
		binding.mEditText2.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

			override fun afterTextChanged(p0: Editable?) {
				val text = p0.toString()

				mDbData?.let {
					it.content = text
					AssistFutureDaoUtil.insertOrUpdate(it)
				}
			}
		})

		binding.mRemindView.setOnClickListener {
			// Tapping the row only reopens the reminder popup when reminders are already on;
			// turning them on goes through the switch.
			if (mTimeData == null || !binding.mRemindSwitch.isSelected) {
				return@setOnClickListener
			}
			showRemindPop()
		}
		binding.mRemindSwitch.setOnClickListener {
			if (mTimeData == null) {
				return@setOnClickListener
			}
			// Turning the switch off takes effect at once, while turning it on only happens in the
			// popup's onFinish, so cancelling the popup leaves the switch off.
			if (binding.mRemindSwitch.isSelected) {
				mTimeData!!.isremind = false
				binding.mRemindSwitch.isSelected = false
				binding.mRemindTv.hide()
			} else {
				showRemindPop()
			}
		}
		observe(mViewModel.detailLiveData, ::loadData)
		mViewModel.getFutureDetail(mItem.id)
	}

	/**
	 * The title filter gets no counter, but the content counter starts from the current text so it
	 * is right even before any typing.
	 */
	private fun setFilter() {
		binding.mEditTextLength2.text =
			"${MaxLengthUtil.getLength(binding.mEditText2.text.toString())}/${EditMaxLength.maxLengthContentBig}"
		binding.mEditText1.filters = arrayOf<InputFilter>(
			MaxLengthFilter(
				EditMaxLength.maxLengthTitle,
				object : MaxLengthFilterCallBack {
					override fun onMaxLength(maxLength: Int) {
						toast(R.string.words_max_length_format)
					}

					override fun afterTextChanged(length: Int) {}
				})
		)
		binding.mEditText2.filters = arrayOf<InputFilter>(
			MaxLengthFilter(
				EditMaxLength.maxLengthContentBig,
				object : MaxLengthFilterCallBack {
					override fun onMaxLength(maxLength: Int) {
						toast(R.string.words_max_length_format)
					}

					override fun afterTextChanged(length: Int) {
						binding.mEditTextLength2.text = "$length/${EditMaxLength.maxLengthContentBig}"
					}
				})
		)
	}

	/**
	 * The draft is assigned before setText, so setting the text fires the watchers and writes the
	 * draft row straight away.
	 */
	private fun setData() {
		mDetail?.let {
			mDbData = AssistFutureDaoUtil.query(mItem.id)
				?: AssistFutureEdit(0, mItem.id, mItem.name, mItem.content)
			binding.mEditText1.setText(mDbData?.title ?: "")
			binding.mEditText2.setText(mDbData?.content ?: "")

			val date: Date = DateUtil.strToDate(it.predictFinishDate)
			val calendar: Calendar = Calendar.getInstance()
			calendar.time = date
			binding.mDateTv.text = it.predictFinishDate
			// The first reminder label is built from the detail with getRemindTime2, while later
			// updates use getRemindTime on mTimeData.
			binding.mRemindTv.text = AssistTimeFormatUtil.getRemindTime2(requireContext(), it)
			binding.mRemindSwitch.isSelected = it.isRemind
			binding.mRemindTv.showOrHide(it.isRemind)
		}
		binding.mFinishView.setOnClickListener { showFinishPop() }
	}

	private fun showFinishPop() {
		mTimeData?.let { time ->
			mFinishPop = XPopup.Builder(requireContext())
				.hasStatusBar(true)
				.enableDrag(false)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.moveUpToKeyboard(false)
				.asCustom(AssistFutureEndTimePopup(requireContext(), time,
					object : AssistFutureEndTimePopup.onFinishListener {
						override fun onFinish(mTime: AssistTimeSaveData) {
							mTimeData = mTime
							binding.mDateTv.text = time.predictfinishdate
						}
					}))
				.show()
		}
	}


	private fun showRemindPop() {
		mTimeData?.let { time ->
			mRemindPop = XPopup.Builder(requireContext())
				.hasStatusBar(true)
				.enableDrag(false)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.moveUpToKeyboard(false)
				.asCustom(AssistFutureTimePopup(requireContext(), time,
					object : AssistFutureTimePopup.onFinishListener {
						override fun onFinish(mTimeData: AssistTimeSaveData) {
							// Here mTimeData is the popup's parameter, which hides the field of
							// the same name.
							mTimeData.isremind = true
							binding.mRemindSwitch.isSelected = true
							binding.mRemindTv.show()
							binding.mRemindTv.text =
								AssistTimeFormatUtil.getRemindTime(requireContext(), mTimeData)
						}
					}))
				.show()
		}
	}

	private fun back() {
		val title = binding.mEditText1.text.toString().trim()
		val content = binding.mEditText2.text.toString().trim()
		// Text is trimmed before it is compared with the loaded name and content, so changing only
		// surrounding spaces counts as unedited and the draft is dropped.
		if (mDetail == null || (mDetail?.name == title && mDetail?.content == content)) {
			//没有编辑过
			AssistFutureDaoUtil.delete(mItem.id)
			findNavController().navigateUp()
			return
		}
		// The confirm popup is built once and then shown again on later back presses.
		if (mBackPop == null) {
			// In XPopup's asConfirm the third and fourth strings label the cancel and confirm
			// buttons, so the button labelled not-save discards the draft and leaves, and the save
			// button runs saveData; false keeps the cancel button visible.
			mBackPop = XPopup.Builder(requireContext()).hasStatusBar(true)
				.asConfirm(
					null, getString(R.string.edit_empty_remind),
					getString(R.string.edit_empty_remind_save),
					getString(R.string.edit_empty_remind_not_save),
					{
						AssistFutureDaoUtil.delete(mItem.id)
						findNavController().navigateUp()
					},
					{
						saveData()
					}, false
				)
		}
		mBackPop?.show()
	}

	/**
	 * Closes any open popup so none outlives the fragment.
	 */
	override fun onDestroy() {
		super.onDestroy()
		mFinishPop?.dismiss()
		mBackPop?.dismiss()
		mRemindPop?.dismiss()
	}

	fun loadData(it: RequestState<AssistFutureDetail>) {
		when (it) {
			is RequestState.Loading -> showLoadDialog()
			is RequestState.Success -> {
				mDetail = it.data
				mTimeData = AssistTimeFormatUtil.dataChange(mDetail!!)
				binding.mTitleViewRightTv.show()
				// Only status 2 replaces the save button text; any other status keeps the default
				// label.
				if (it.data!!.status == 2)
					binding.mTitleViewRightTv.setText(R.string.assistant_challenge_again)
				setData()
				setFilter()
				hideLoadDialog()
			}

			is RequestState.Error -> {
				it.errorMsg?.let { msg ->
					Toaster.setGravity(Gravity.CENTER, 0, 0)
					Toaster.show(msg)
				}
				hideLoadDialog()
				// The filters are applied even when loading fails, so length limits still hold
				// without a detail; mTimeData stays null, so saving does nothing.
				setFilter()
			}
		}
	}

	/**
	 * The checks run in this order and stop at the first failure: empty title, empty content, then
	 * the length limits. Each uses MaxLengthUtil.getLength, the same measure the filters and the
	 * counter use.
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
		// The trimmed texts are copied into mTimeData before it is serialized, so the request
		// carries the edited fields together with any date or reminder changes.
		mTimeData?.let { data ->
			data.name = title
			data.content = content
			showLoadPop()
			lifecycleScope.launch {
				//发送请求
				RxHttp.postJson("PersonalAssistant/PostGrowFutureSave")
					.addAll(mTimeData.toJson())
					.toAwait<String>()
					.awaitResult()
					.onSuccess {
						//清除暂存数据
						AssistFutureDaoUtil.delete(mItem.id)
						sendEvent(AssistFutureChangeEvent())
						sendEvent(AssistFutureEvent())
						findNavController().navigateUp()
						hideLoadPop()
					}.onFailure {
						// On failure the draft row is kept and the screen stays open, so the user
						// can try again.
						it.errorMsg?.let { msg ->
							Toaster.setGravity(Gravity.CENTER, 0, 0)
							Toaster.show(msg)
						}
						hideLoadPop()
					}
			}
		}
	}
}
