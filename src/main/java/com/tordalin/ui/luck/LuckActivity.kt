/*
 * Shows the user's saved chart list and gates the screen with a VIP, trial or lock state. Every
 * resume refetches both the history list and the unlock status, and the status is drawn by
 * showLock. Each request method follows the same sequence: it collects params through HttpClient,
 * pads an empty body, registers lifecycle-bound LiveData observers, and then launches a coroutine.
 * That coroutine awaits the RxHttp result and posts it to the success or failure LiveData, so the
 * callbacks run on the main thread. Adapter callbacks send row actions to the detail fetch, the
 * edit screen or the delete request.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.ui.vip.OpenVipTypeActivity
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.HttpClient

/**
 * The opt-in covers typeOf<...>().javaType, which each request uses to build its response parser.
 */
@OptIn(ExperimentalStdlibApi::class)
class LuckActivity : BaseActivity<ActivityLuckBinding>(ActivityLuckBinding::inflate) {
    companion object {
        /**
         * Passing the LuckOpen lets the lock state be drawn from the caller's data before the
         * server's status arrives; the same context is returned to the caller.
         */
        fun start(context: Context, luckOpen: LuckOpen): Context {
            val starter = Intent(context, LuckActivity::class.java).apply {
                putExtra("luckOpen", luckOpen)
            }
            context.startActivity(starter)
            return context
        }
    }

    /**
     * The rows shown here are replaced by loadHisData, and deleteLuckHis removes a single row only
     * after the server reports success.
     */
    private val mAdapter = LuckInnerAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be absent, and then nothing is drawn until loadShowTalent answers;
        // onResume runs after onCreate, so the server's status always replaces this first state.
        var luckOpen = intent.getParcelableExtra<LuckOpen>("luckOpen")
        luckOpen?.let {
            showLock(it)
        }

        binding.mTitleViewBirthImg.setOnClickListener {
            LuckBirthActivity.start(this)
        }

        binding.mTitleViewBackImg.setOnClickListener {
            finish()
        }

        binding.mTitleViewRightImg.setOnClickListener {
            //搜索
            LuckSearchActivity.start(this)
        }

        // Rather than passing the row on, the full result is fetched by its id before the result
        // screen opens.
        mAdapter.detailCallBack = {
            loadOneData(it.mytalenId)
        }

        // The LuckUserInfo constructor is positional, so these six row fields must stay in this
        // order.
        mAdapter.editCallBack = {
            LuckEditActivity.start(
                this,
                LuckUserInfo(
                    it.sex,
                    it.timeHourSort,
                    it.name,
                    it.birthday,
                    it.isLunar,
                    it.mytalenId
                )
            )
        }
        mAdapter.deleteCallBack = {
            deleteLuckHis(it)
        }

        //免费体验剩余
        binding.mFreeLeftView.setOnClickListener {
            OpenVipTypeActivity.start(this, "2")
        }

        //去开通
        binding.mBottomLinLockBtn.setOnClickListener {
            // The lock button and the trial banner open the VIP screen with the same argument.
            OpenVipTypeActivity.start(this, "2")
        }
    }

    /**
     * No params are added here, so the padding below always runs for this request, and its errors
     * are ignored; the last drawn lock state stays on failure.
     */
    private fun loadShowTalent() {
        val onSuccess: (LuckOpen) -> Unit = { item ->
            showLock(item)
        }
        val onError: (Throwable) -> Unit = {}
        val onFinish: () -> Unit = {}
        val onStart: () -> Unit = {}
        val builder = HttpClient.postJson("EightCharacters/PostMyMytalentIsOpen")
        // the request always carries a body
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        onStart()
        // Each call creates a new LiveData pair owned by this activity, so a pair only ever sees
        // its own request; values are delivered on the main thread while the activity is at least
        // started, and they are held while it is stopped.
        val successLiveData = MutableLiveData<LuckOpen>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        // lifecycleScope cancels the coroutine when the activity is destroyed, so a pending
        // request then posts nothing.
        lifecycleScope.launch {
            val parser: Parser<LuckOpen> = BaseRxHttp.wrapResponseParser(typeOf<LuckOpen>().javaType)
            // The builder only collects the URL and params, and RxHttp sends the request here;
            // awaitResult wraps a thrown failure in a Result, so the failure reaches
            // failureLiveData instead of ending the coroutine with an exception.
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(parser)
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }


    /**
     * The branches are checked in priority order: isOpenVip, then isTry, then isNeedUnLock, and
     * otherwise an unlocked default. For example, isOpenVip=false, isTry=true and
     * isNeedUnLock=true shows the trial banner, not the lock panel.
     */
    private fun showLock(item: LuckOpen) {
        if (item.isOpenVip) {
            //已解锁，展示
            hide(binding.mBottomLinLock)
            hide(binding.mFreeLeftView)
            show(binding.mTopView.binding.mConfirmLin)
            binding.mTitleViewBirthImg.setClickable(true)
            binding.mTitleViewRightImg.setClickable(true)
        } else if (item.isTry) {
            //试玩中需要显示顶部剩余时间，可以展示
            show(binding.mFreeLeftView)
            show(binding.mTopView.binding.mConfirmLin)
            // The banner text is the server's freeTrial string as given.
            binding.mLeftRemindTv.text = item.freeTrial
            binding.mTitleViewBirthImg.setClickable(true)
            binding.mTitleViewRightImg.setClickable(true)
        } else if (item.isNeedUnLock) {
            //需要解锁面板，隐藏命盘，不可跳转
            show(binding.mBottomLinLock)
            hide(binding.mFreeLeftView)
            // Both lock panel texts come straight from the server's endOfTrial and unlock fields.
            binding.mLockRemind1.text = item.endOfTrial
            binding.mLockRemind2.text = item.unlock
            hide(binding.mTopView.binding.mConfirmLin)
            // In the lock state the birth and search title buttons are made unclickable, and the
            // chart area is hidden.
            binding.mTitleViewBirthImg.setClickable(false)
            binding.mTitleViewRightImg.setClickable(false)
        } else {
            //啥都不做，可以展示
            hide(binding.mBottomLinLock)
            hide(binding.mFreeLeftView)
            show(binding.mTopView.binding.mConfirmLin)
            binding.mTitleViewBirthImg.setClickable(true)
            binding.mTitleViewRightImg.setClickable(true)
        }
    }

    /**
     * Both requests run again on each resume, so coming back from the edit, birth, search or VIP
     * screens refreshes both the list and the lock state; the two run in parallel, and the order
     * in which they finish is not fixed.
     */
    override fun onResume() {
        super.onResume()
        loadHisData()
        loadShowTalent()
    }


    /**
     * A loading popup covers the request; the String response content is not used, and onFinish
     * hides the popup on both success and failure.
     */
    fun deleteLuckHis(item: LuckHisItem) {
        val onSuccess: (String) -> Unit = {
            mAdapter.remove(item)
        }
        val onError: (Throwable) -> Unit = { e ->
            val errorMsg = e.getErrorMsg()
            if (errorMsg != null) {
                // The toast gravity is set globally each time, so every toast after this one is
                // also centered.
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val builder = HttpClient.postJson("EightCharacters/PostDelMyUserInfo")
        builder.add("mytalenId", item.mytalenId)
        // the request always carries a body
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val parser: Parser<String> = BaseRxHttp.wrapResponseParser(typeOf<String>().javaType)
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(parser)
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    /**
     * Requests page 1 with a page size of 100000, so a single response holds up to that many
     * entries; no loading popup is shown for this request.
     */
    fun loadHisData() {
        val onSuccess: (LuckHis) -> Unit = { item ->
            mAdapter.setList(item.data)
            showEmptyView(mAdapter.data.isEmpty())
        }
        // On failure the rows already shown are kept, and the empty check runs against them.
        val onError: (Throwable) -> Unit = { e ->
            val errorMsg = e.getErrorMsg()
            if (errorMsg != null) {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
            showEmptyView(mAdapter.data.isEmpty())
        }
        val onFinish: () -> Unit = {}
        val onStart: () -> Unit = {}
        val builder = HttpClient.postJson("EightCharacters/PostMyUserInfoListV2")
        builder.add("pageIndex", 1)
        builder.add("pageSize", 100000)
        builder.add("name", "")
        // the request always carries a body
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<LuckHis>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val parser: Parser<LuckHis> = BaseRxHttp.wrapResponseParser(typeOf<LuckHis>().javaType)
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(parser)
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    /**
     * A loading popup covers the fetch, and on success the parsed LuckResult is passed to
     * LuckResultActivity.
     */
    private fun loadOneData(mytalenId: String) {
        //查看这个的数据，进入详情
        val onSuccess: (LuckResult) -> Unit = {
            LuckResultActivity.start(this, it)
        }
        val onError: (Throwable) -> Unit = { e ->
            val errorMsg = e.getErrorMsg()
            if (errorMsg != null) {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val builder = HttpClient.postJson("EightCharacters/PostgetMytalentV2")
        builder.add("mytalenId", mytalenId)
        // the request always carries a body
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<LuckResult>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val parser: Parser<LuckResult> = BaseRxHttp.wrapResponseParser(typeOf<LuckResult>().javaType)
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(parser)
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    fun showEmptyView(show: Boolean) {
    }


}
