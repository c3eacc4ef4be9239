/*
 * Shows one anniversary day in a bottom popup, keyed by the id passed in. Each time the popup is
 * shown it posts that id to the detail endpoint and keeps the reply as perfectSaveData. That
 * object drives the picture view, is handed to the edit popup and is the body of every save.
 * Picture and edit changes come back as EventBus events, not callbacks; each one updates
 * perfectSaveData, redraws the view and posts the whole object to the save endpoint. Every request
 * uses the same pattern: a coroutine in lifecycleScope awaits an RxHttp call, then posts the
 * result to one of two LiveData that this popup observes.
 */
package com.tordalin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.databinding.DateDetailPopupBinding
import com.tordalin.entity.PerfectDayInfo
import com.tordalin.entity.PerfectSaveData
import com.tordalin.event.PerfectEditEvent
import com.tordalin.event.PerfectUploadPicEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.utils.TouchDelegateUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

@SuppressLint("ViewConstructor")
class DateDetailPopup(context: Context, private val id: String) : BaseBottomPopupView(context) {

    private lateinit var binding: DateDetailPopupBinding

    /**
     * Stays null until the first detail reply arrives. picPop, editPop and the picture event do
     * nothing while it is null, but update reads it with !!, so update must only run after it has
     * been set.
     */
    private var perfectSaveData: PerfectSaveData? = null

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout inflated from getImplLayoutId, so the binding matches
        // date_detail_popup.
        binding = DateDetailPopupBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        TouchDelegateUtils.addDefaultScreenArea(binding.cancelBtn)
        TouchDelegateUtils.addDefaultScreenArea(binding.editBtn)

        binding.cancelBtn.setOnClickListener { dismiss() }
        // Tapping the picture opens the picture chooser; the chosen picture comes back later as a
        // PerfectUploadPicEvent.
        binding.picView.binding.picImage.setOnClickListener {
            picPop()
        }

        binding.editBtn.setOnClickListener {
            editPop()
        }

        // The delete request is sent only after the user confirms the dialog.
        binding.deleteBtn.setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBar(true)
                .asConfirm(context.getString(R.string.is_confirm_delete), null) {
                    deleteDetail()
                }.show()
        }

        binding.picView.binding.picBtn.hide()
        binding.picView.binding.colorBtn.show()

        // The onEvent handlers below receive events only while registered; onDismiss undoes this
        // registration.
        EventBus.getDefault().register(this)
    }

    private fun loadDetail() {
        val requestBuilder = HttpClient.postJson("PerfectRelation/PostAnniversaryDayInfo")
        requestBuilder.add("anniversarydayid", id)
        // an empty JSON body still gets one placeholder entry
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        val successLiveData = MutableLiveData<PerfectDayInfo>()
        // Each reply builds a new PerfectSaveData from five fields, in the order id, name, bg,
        // day, start day. Any local changes held in the old object are replaced.
        successLiveData.observe(this) {
            val anniversaryDayId = it.anniversaryDayId
            val anniversaryDayBg = it.anniversaryDayBg
            val anniversaryDayName = it.anniversaryDayName
            val anniversaryDay = it.anniversaryDay
            val anniversaryStartDay = it.anniversaryStartDay

            perfectSaveData = PerfectSaveData(
                anniversaryDayId,
                anniversaryDayName,
                anniversaryDayBg,
                anniversaryDay,
                anniversaryStartDay
            )
            binding.picView.initData(perfectSaveData!!)
        }

        val failureLiveData = MutableLiveData<Throwable>()
        // A toast appears only when errorMsg yields text. It is centred by resetting Toaster's
        // gravity before each show.
        failureLiveData.observe(this) { throwable ->
            throwable.errorMsg?.let {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(it)
            }
        }

        // The coroutine is bound to the popup's lifecycle, so leaving that lifecycle cancels a
        // pending request.
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<PerfectDayInfo>(typeOf<PerfectDayInfo>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // If the coroutine itself was cancelled, this rethrows rather than reporting the
                // cancellation as a failed request.
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            // Exactly one of the two LiveData gets a value; their observers act only while this
            // popup's lifecycle is active.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    private fun deleteDetail() {
        val requestBuilder = HttpClient.postJson("PerfectRelation/PostDeleteAnniversaryDay")
        requestBuilder.add("anniversarydayid", id)
        // an empty JSON body still gets one placeholder entry
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) {
            // Closing the popup also triggers onDismiss, which unregisters from EventBus.
            dismiss()
        }

        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) { throwable ->
            throwable.errorMsg?.let {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(it)
            }
        }

        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PerfectUploadPicEvent) {
        // Ignored when no detail has loaded yet.
        perfectSaveData?.let {
            // The path is stored and drawn before the empty check. An empty URL still clears the
            // shown picture, then shows the cover prompt and sends no save.
            it.picpath = event.picUrl
            binding.picView.initData(it)

            if (it.picpath.isEmpty()) {
                toast(R.string.please_select_cover)
                return@let
            }
            // true selects the picture-specific success toast.
            update(true)
        }
    }

    /**
     * addObject puts every field of perfectSaveData into the JSON body, so a save sends the full
     * record and not only what changed. isPic only picks the success message.
     */
    private fun update(isPic: Boolean) {
        val requestBuilder = HttpClient.postJson("PerfectRelation/PostSaveAnniversaryDay")
        requestBuilder.addObject(perfectSaveData!!)
        // an empty JSON body still gets one placeholder entry
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) {
            if (isPic) {
                toast(R.string.edit_pic_success)
            } else {
                toast(R.string.edit_success)
            }
        }

        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) { throwable ->
            throwable.errorMsg?.let {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(it)
            }
        }

        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PerfectEditEvent) {
        // Takes the edited copy from DateEditPopup as perfectSaveData and saves it before
        // redrawing the view from it.
        perfectSaveData = event.saveData
        update(false)
        perfectSaveData?.let {
            binding.picView.initData(it)
        }
    }

    private fun picPop() {
        // DateSelectPicPopup gets no data, but it can only open once details exist, because the
        // picture event handler needs perfectSaveData.
        perfectSaveData?.let {
            XPopup.Builder(context)
                .hasStatusBar(true)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .maxHeight((XPopupUtils.getScreenHeight(context) * .85f).toInt())
                .asCustom(
                    DateSelectPicPopup(context)
                )
                .show()
        }
    }

    private fun editPop() {
        // The edit popup receives the current perfectSaveData; its result arrives as a
        // PerfectEditEvent, which replaces this field.
        perfectSaveData?.let {
            XPopup.Builder(context)
                .hasStatusBar(true)
                .enableDrag(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .maxHeight((XPopupUtils.getScreenHeight(context) * .85f).toInt())
                .asCustom(
                    DateEditPopup(context, it)
                )
                .show()
        }
    }

    override fun onShow() {
        super.onShow()
        // The detail is fetched on every show, not only on creation, so reopening the popup
        // reloads it from the server.
        loadDetail()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.date_detail_popup
    }

    override fun getMaxHeight(): Int {
        // The same 85% cap as the child popups, so this popup never exceeds 85% of the screen
        // height.
        return (XPopupUtils.getScreenHeight(context) * .85f).toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the register call in initView; after this the popup no longer receives
        // picture or edit events.
        EventBus.getDefault().unregister(this)
    }
}
