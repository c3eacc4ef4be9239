/*
 * Shows and edits birthday reminder settings: it loads the reminder list and a global on/off flag
 * from the server, and lets the user toggle all reminders or one entry at a time. loadData,
 * openOrClose and openOrCloseOne follow the same pattern. Each builds a JSON POST, runs it in the
 * lifecycle coroutine scope, and posts the outcome to a fresh pair of LiveData objects. Their
 * observers run the success or failure callbacks on the main thread while the activity is active.
 * The switch and the list rows are the UI entry points that start these requests.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.iielse.switchbutton.SwitchView
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckBirthSettingBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.showOrInvisible
import com.hjq.toast.Toaster

import kotlinx.coroutines.launch

import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory

import unnamed.HttpClient
import unnamed.RequestBuilder

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LuckBirthSettingActivity : BaseActivity<ActivityLuckBirthSettingBinding>(ActivityLuckBirthSettingBinding::inflate) {

    companion object{
        /**
         * Returns the same context it was given, so a caller can keep chaining calls on it.
         */
        fun start(context: Context):Context{
            context.startActivity(Intent(context, LuckBirthSettingActivity::class.java))
            return context
        }
    }

    /**
     * One adapter instance for the activity's lifetime; loadData replaces its whole list on each
     * successful load.
     */
    private val mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleViewBackImg.setOnClickListener {
            finish()
        }

        // Each flip updates the visible state at once and then sends the global flag; only the
        // "on" path reloads the list, after the server accepts the change.
        binding.mSwitchBtn.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                open(true)
                openOrClose(true)
            }

            override fun toggleToOff(view: SwitchView) {
                open(false)
                openOrClose(false)
            }
        })
        binding.mRecyclerView.adapter =mAdapter
        // Shown when setList receives an empty list, so an account with no entries still shows a
        // placeholder instead of a blank area.
        mAdapter.setEmptyView(R.layout.luck_empty)

        loadData()

    }

    /**
     * Keeps the switch, tip text and list in step. Invisible rather than gone, as the helper's
     * name suggests, so the layout keeps its size when reminders are off.
     */
    private fun open(open:Boolean){
        binding.mSwitchBtn.toggleSwitch(open)
        binding.mTipsTv.showOrInvisible(open)
        binding.mRecyclerView.showOrInvisible(open)
    }

    /**
     * The opt-in is needed because typeOf().javaType is experimental; it turns the reified type
     * into the Type the response parser needs.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(){
        val owner: LifecycleOwner = this
        // The server's flag drives the switch, so the screen reflects stored state and not the
        // last local tap.
        val onSuccess: (LuckBirthRemind) -> Unit = {
            open(it.reminderIsOpen)
            mAdapter.setList(it.list)
        }
        // Errors without a message skip the toast, but onEnd still runs through the observer, so
        // the loading pop-up is always hidden.
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onEnd: () -> Unit = {
            hideLoadPop()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val requestBuilder: RequestBuilder = HttpClient.postJson("EightCharacters/PostgetBirthdayReminderSetupList")
        // always send at least one parameter so the JSON body is never empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // The loading pop-up opens before the request starts and is closed only by onEnd in one of
        // the two observers below.
        onStart()
        // postValue from the coroutine hands the result to the main thread. If the activity is not
        // active, LiveData holds the value until the observer becomes active again.
        val successLiveData = MutableLiveData<LuckBirthRemind>()
        successLiveData.observe(owner) {
            onSuccess(it!!)
            onEnd()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(owner) {
            onFailure(it)
            onEnd()
        }
        owner.lifecycleScope.launch {
            val callFactory: CallFactory = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            // awaitResult wraps both parse errors and network errors in a Result instead of
            // throwing, so the coroutine itself never fails from them.
            val result = callFactory.toAwait(BaseRxHttp.wrapResponseParser<LuckBirthRemind>(typeOf<LuckBirthRemind>().javaType)).awaitResult()
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }


    /**
     * Sends the global reminder flag; on success with open = true it calls loadData, which shows
     * the loading pop-up and refreshes the list and switch.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun openOrClose(open:Boolean){
        val owner: LifecycleOwner = this
        val onSuccess: (String) -> Unit = {
            if(open)loadData()
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onEnd: () -> Unit = {

        }
        val onStart: () -> Unit = {

        }
        val requestBuilder: RequestBuilder = HttpClient.postJson("EightCharacters/PostgetSetupBirthdayReminder")
        // The boolean is added as-is to the JSON parameters under the key isOpen.
        requestBuilder.add("isOpen",open)
        // always send at least one parameter so the JSON body is never empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(owner) {
            onSuccess(it!!)
            onEnd()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(owner) {
            onFailure(it)
            onEnd()
        }
        owner.lifecycleScope.launch {
            val callFactory: CallFactory = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            val result = callFactory.toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)).awaitResult()
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }


    /**
     * Sets the reminder for a single entry. Success does nothing further, because the row has
     * already changed its own views before this call.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun openOrCloseOne(open:Boolean,mytalenId:String){
        val owner: LifecycleOwner = this
        val onSuccess: (String) -> Unit = {

        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onEnd: () -> Unit = {

        }
        val onStart: () -> Unit = {

        }
        val requestBuilder: RequestBuilder = HttpClient.postJson("EightCharacters/PostItemSetUpBirthdayReminder")
        requestBuilder.add("isOpen",open)
        requestBuilder.add("mytalenId",mytalenId)
        // always send at least one parameter so the JSON body is never empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(owner) {
            onSuccess(it!!)
            onEnd()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(owner) {
            onFailure(it)
            onEnd()
        }
        owner.lifecycleScope.launch {
            val callFactory: CallFactory = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            val result = callFactory.toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)).awaitResult()
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    /**
     * Binds each reminder entry to a row; the row's toggle changes the item object in place and
     * then sends that change.
     */
    inner class InnerAdapter :BaseQuickAdapter<LuckBirthRemindItem,BaseViewHolder>(R.layout.luck_birth_setting_item){
        override fun convert(holder: BaseViewHolder, item: LuckBirthRemindItem) {
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mDateTv = holder.getView<TextView>(R.id.mDateTv)
            val mSexImg = holder.getView<ImageView>(R.id.mSexImg)
            val mOpenImg = holder.getView<ImageView>(R.id.mOpenImg)
            val mOpenTv= holder.getView<TextView>(R.id.mOpenTv)
            val mOpenLin = holder.getView<View>(R.id.mOpenLin)
            mNameTv.text = item.name
            mDateTv.text = item.birthdayStr
            mOpenImg.setImageResource(if(item.isReminder) R.mipmap.luck_birth_open else R.mipmap.luck_birth_close)
            // Only sex == 1 gets the male icon; every other value, including unexpected ones,
            // shows the female icon.
            mSexImg.setImageResource(if(item.sex==1)R.mipmap.luck_man  else R.mipmap.luck_woman )

            mOpenTv.text = if(item.isReminder) "提醒已开启" else "提醒已关闭"

            // The item and both views are flipped before the request is sent. A later rebind of
            // this row therefore reads the new isReminder value from the same item object.
            mOpenLin.setOnClickListener {
                item.isReminder = !item.isReminder
                mOpenImg.setImageResource(if(item.isReminder) R.mipmap.luck_birth_open else R.mipmap.luck_birth_close)
                mOpenTv.text = if(item.isReminder) "提醒已开启" else "提醒已关闭"

                // Sends the value after the flip, so a tap on an entry whose reminder is open
                // sends false.
                openOrCloseOne(item.isReminder,item.mytalenId)
            }

        }

    }
}
