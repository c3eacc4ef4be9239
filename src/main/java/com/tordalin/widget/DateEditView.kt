/*
 * A compound editor for one anniversary entry, with a title field, an end date picker, an optional
 * start date picker behind a switch, and a list of reminders loaded from the server. initData must
 * run before any listener fires, because it assigns the lateinit saveData that the text watcher
 * and the end date listener write into. The caller reads the result back through getSaveData,
 * which validates and returns that same PerfectSaveData instance. The reminder list loads at the
 * end of initData, reloads when the add popup is dismissed, and reloads after each successful
 * delete.
 */
package com.tordalin.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.iielse.switchbutton.SwitchView
import com.tordalin.R
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.DateEditViewBinding
import com.tordalin.entity.PerfectRemind
import com.tordalin.entity.PerfectRemindItem
import com.tordalin.entity.PerfectSaveData
import com.tordalin.extensions.addZero
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.getLifecycleScope
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.ui.date.DateTimeLangPopup
import com.tordalin.utils.ContextUtils
import com.tordalin.utils.DateUtil
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class DateEditView : LinearLayout {

	private lateinit var binding: DateEditViewBinding

	/**
	 * Assigned only in initData and handed by reference to DateTimeLangPopup, so edits made here
	 * and in the popup land in the caller's object.
	 */
	private lateinit var saveData: PerfectSaveData

	private val mAdapter = MyAdapter()

	/**
	 * Kept apart from saveData so the start date is written into saveData only in getSaveData, and
	 * only while the switch is open.
	 */
	private var anniversarystartday: String? = ""

	constructor(context: Context) : super(context) {
		initView(context)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initView(context)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
		context,
		attrs,
		defStyle
	) {
		initView(context)
	}

	/**
	 * Called by every constructor, so the binding exists before any public method runs.
	 */
	private fun initView(context: Context) {
		binding = DateEditViewBinding.inflate(LayoutInflater.from(context), this, true)

		binding.mRecyclerView.setHasFixedSize(true)
		binding.mRecyclerView.adapter = mAdapter

		binding.addBtn.setOnClickListener { showPop() }

		binding.finishTimeBtn.setOnClickListener {
			// Toggles the end date picker: it is shown when currently GONE and hidden otherwise.
			binding.dateView.showOrHide(binding.dateView.visibility == View.GONE)
		}

		binding.mEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable) {
				// Every edit goes straight into saveData, so getSaveData validates the current
				// title without reading the field.
				saveData.anniversarydayname = s.toString()
			}
		})

		// Consumes the action only for a key event carrying ENTER; IME actions with a null event
		// return false and get default handling.
		binding.mEditText.setOnEditorActionListener { v, actionId, event ->
			return@setOnEditorActionListener event != null && event.keyCode == KeyEvent.KEYCODE_ENTER;
		}

		binding.dateView.setOnDateSelectListener(object : PerfectEditDateView.OnDateSelectListener {
			override fun onDateChange(
				year: Int, mon: Int, day: Int, hour: Int, min: Int
			) {
				// Month and day are not zero-padded, for example 2024, 3, 5, 9, 7 gives "2024-3-5
				// 09:07:00"; dataNormalDate still parses this because the dashes separate the
				// numeric fields.
				val time = "$year-$mon-$day ${hour.addZero()}:${min.addZero()}:00"
				binding.startDate.text = time
				saveData.anniversaryday = time
			}
		})

		binding.dateView2.setOnDateSelectListener(object : PerfectEditDateView2.OnDateSelectListener {
			override fun onDateChange(
				year: Int, mon: Int, day: Int, hour: Int, min: Int
			) {
				val time = "$year-$mon-$day ${hour.addZero()}:${min.addZero()}:00"
				binding.startDate2.text = time
				anniversarystartday = time
			}
		})

		binding.switchBtn.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
			override fun toggleToOn(view: SwitchView) {
				// Moves the switch to the requested state, then shows or hides the start date text
				// and picker together.
				view.toggleSwitch(true)
				showImportant(true)
			}

			override fun toggleToOff(view: SwitchView) {
				view.toggleSwitch(false)
				showImportant(false)
			}
		})

	}

	fun initData(isInit: Boolean, data: PerfectSaveData) {
		if (isInit) {
			saveData = data
			val c = Calendar.getInstance()
			// The picker is preset to this time tomorrow, while startDate and saveData get
			// DateUtil.currentTime.
			c.add(Calendar.DAY_OF_MONTH, 1)

			saveData.anniversaryday = DateUtil.currentTime
			binding.startDate.text = DateUtil.currentTime
			timeToZh(c)
		} else {
			saveData = data

			// For an existing entry, anniversaryday must be non-null and in yyyy-MM-dd HH:mm:ss
			// form, or the !! calls throw.
			val time = dataNormalDate(data.anniversaryday!!)
			val c = Calendar.getInstance()

			c.time = time!!
			binding.startDate.text = saveData.anniversaryday
			timeToZh(c)
		}

		anniversarystartday = saveData.anniversarystartday
		// With no start date the section is hidden, but it is still prefilled with now, so opening
		// the switch later shows a usable value.
		if (anniversarystartday.isNullOrEmpty()) {
			binding.switchBtn.toggleSwitch(false)
			showImportant(false)

			val c = Calendar.getInstance()
			anniversarystartday = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.time)
			binding.startDate2.text = anniversarystartday
			timeToZh2(c)
		} else {
			binding.switchBtn.toggleSwitch(true)
			showImportant(true)
			val time = dataNormalDate(anniversarystartday!!)
			val c = Calendar.getInstance()

			c.time = time!!
			binding.startDate2.text = anniversarystartday
			timeToZh2(c)
		}

		// setText fires the watcher, which writes the same name back into saveData.
		binding.mEditText.setText(saveData.anniversarydayname)

		// The filter is installed after setText, so a stored name over the limit loads as is and
		// is then rejected by the length check in getSaveData.
		binding.mEditText.filters = arrayOf<InputFilter>(
			MaxLengthFilter(
				EditMaxLength.maxLengthTitle,
				object : MaxLengthFilterCallBack {
					override fun afterTextChanged(length: Int) {}
					override fun onMaxLength(maxLength: Int) {
						R.string.words_max_length_format.toast()
					}
				}
			)
		)

		// Needs saveData.anniversarydayid, so it must follow the assignment above.
		loadData()
	}

	private fun showImportant(show: Boolean) {
		binding.startDate2.showOrHide(show)
		binding.dateView2.showOrHide(show)
	}

	private fun timeToZh(c: Calendar) {
		val year = c[Calendar.YEAR]
		// Calendar.MONTH counts from zero, so March (2) becomes 3 for the picker.
		val month = (c[Calendar.MONTH] + 1)
		val day = c[Calendar.DAY_OF_MONTH]

		val hour = c[Calendar.HOUR_OF_DAY]
		val minute = c[Calendar.MINUTE]
		binding.dateView.initSelect(year, month, day, hour, minute)
	}

	private fun timeToZh2(c: Calendar) {
		val year = c[Calendar.YEAR]
		val month = (c[Calendar.MONTH] + 1)
		val day = c[Calendar.DAY_OF_MONTH]

		val hour = c[Calendar.HOUR_OF_DAY]
		val minute = c[Calendar.MINUTE]
		binding.dateView2.initSelect(year, month, day, hour, minute)
	}

	/**
	 * Checks run in order and the first failure shows a toast and returns null. Only on success,
	 * or on reaching the switch check, is anniversarystartday copied in, or blanked when the
	 * switch is closed.
	 */
	fun getSaveData(): PerfectSaveData? {
		if (saveData.anniversarydayname.isEmpty()) {
			R.string.date_day_title_empty.toast()
			return null
		}

		// Uses the same length measure and limit as the MaxLengthFilter set in initData.
		if (MaxLengthUtil.getLength(saveData.anniversarydayname) >
			EditMaxLength.maxLengthTitle
		) {
			R.string.word_limit_content.toast()
			return null
		}

		val finishTime = saveData.anniversaryday

		if (finishTime.isNullOrEmpty()) {
			R.string.select_finish_date.toast()
			return null
		}

		if (!binding.switchBtn.isOpened) {
			saveData.anniversarystartday = ""
		} else {
			saveData.anniversarystartday = anniversarystartday
		}

		return saveData
	}

	@OptIn(ExperimentalStdlibApi::class)
	fun loadData() {
		// Fetches the reminders for saveData.anniversarydayid and replaces the adapter's list with
		// them.
		val requestBuilder = HttpClient.postJson("PerfectRelation/PostAnniversaryDayRemindList")
		requestBuilder.add("anniversarydayid", saveData.anniversarydayid)
		requestBuilder.add("remindtype", -1)
		// the request always carries at least one parameter
		if (requestBuilder.params.isEmpty()) {
			requestBuilder.params[""] = ""
		}
		// With no lifecycle scope the request is never launched.
		this.getLifecycleScope()?.launch {
			val result = try {
				Result.success(
					RxHttp.postJson(requestBuilder.url)
						.addAll(requestBuilder.params)
						.toAwait(BaseRxHttp.wrapResponseParser<PerfectRemind>(typeOf<PerfectRemind>().javaType))
						.await()
				)
			} catch (e: Throwable) {
				// Lets coroutine cancellation propagate instead of being reported as a request
				// error; any other throwable becomes a failed Result.
				e.throwCancellationCause(coroutineContext)
				Result.failure(e)
			}
			result.onSuccess { remind ->
				mAdapter.setList(remind)
			}
			result.exceptionOrNull()?.let {
				val errorMsg = it.getErrorMsg()
				// Errors with no message are dropped silently; others show as a centred toast.
				if (errorMsg != null) {
					Toaster.setGravity(Gravity.CENTER, 0, 0)
					Toaster.show(errorMsg)
				}
			}
		}
	}

	/**
	 * Returns null after printing the stack trace when the text does not match the pattern;
	 * callers above apply !! to the result.
	 */
	private fun dataNormalDate(time: String): Date? {
		val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
		try {
			return parser.parse(time)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return null
	}

	@OptIn(ExperimentalStdlibApi::class)
	private fun deleteData(id: String) {
		val requestBuilder = HttpClient.postJson("PerfectRelation/PostDeleteAnniversaryDayRemindTime")
		requestBuilder.add("remindid", id)
		// the request always carries at least one parameter
		if (requestBuilder.params.isEmpty()) {
			requestBuilder.params[""] = ""
		}
		this.getLifecycleScope()?.launch {
			val result = try {
				Result.success(
					RxHttp.postJson(requestBuilder.url)
						.addAll(requestBuilder.params)
						.toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
						.await()
				)
			} catch (e: Throwable) {
				e.throwCancellationCause(coroutineContext)
				Result.failure(e)
			}
			result.onSuccess {
				loadData()
			}
			result.exceptionOrNull()?.let {
				val errorMsg = it.getErrorMsg()
				if (errorMsg != null) {
					Toaster.setGravity(Gravity.CENTER, 0, 0)
					Toaster.show(errorMsg)
				}
			}
		}
	}

	/**
	 * Back presses and outside taps do not dismiss the popup, so only the popup itself closes it,
	 * and onDismiss then reloads the list to show any reminders it added.
	 */
	private fun showPop() {
		XPopup.Builder(context)
			.hasStatusBar(true)
			.enableDrag(false)
			.dismissOnBackPressed(false)
			.dismissOnTouchOutside(false)
			.moveUpToKeyboard(false)
			.maxHeight((XPopupUtils.getScreenHeight(context) * 0.85f).toInt())
			.setPopupCallback(object : XPopupCallback {
				override fun onCreated(popupView: BasePopupView?) {
				}

				override fun onShow(popupView: BasePopupView?) {
				}

				override fun onDismiss(popupView: BasePopupView?) {
					loadData()
				}

				override fun beforeShow(popupView: BasePopupView?) {
				}

				override fun beforeDismiss(popupView: BasePopupView?) {
				}

				override fun onBackPressed(popupView: BasePopupView?): Boolean {
					return false
				}

				override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
				}

				override fun onDrag(
					popupView: BasePopupView?,
					value: Int,
					percent: Float,
					upOrLeft: Boolean
				) {
				}

				override fun onClickOutside(popupView: BasePopupView?) {
				}

			}).asCustom(ContextUtils.scanForActivity(context)?.let {
				DateTimeLangPopup(it, saveData)
			}).show()
	}

	/**
	 * An inner class so each row's button can call this view's deleteData.
	 */
	inner class MyAdapter :
		BaseQuickAdapter<PerfectRemindItem, BaseViewHolder>(R.layout.item_perfect_edit) {
		override fun convert(holder: BaseViewHolder, item: PerfectRemindItem) {
			val checkBtn = holder.getView<ImageView>(R.id.checkBtn)

			holder.getView<TextView>(R.id.title).text = item.message

			// Deleting goes through the server; the row disappears only after loadData refreshes
			// the list.
			checkBtn.setOnClickListener {
				deleteData(item.remindId)
			}
		}

	}
}
