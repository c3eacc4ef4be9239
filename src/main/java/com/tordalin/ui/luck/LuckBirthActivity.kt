/*
 * Shows a list of upcoming birthday reminders for a chosen day window and opens a result screen
 * for a tapped entry. onCreate wires the clicks and sets the adapter, then calls onSelectChange
 * with the default index; that stores the index, updates the label and calls loadData. loadData
 * and loadOneData both build a request with HttpClient, send it with RxHttp inside lifecycleScope,
 * and hand the outcome to LiveData observers that update the UI or show a toast, hiding the
 * loading popup either way. The select popup calls back into onSelectChange, so every choice
 * triggers a fresh load.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.ui.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckBirthBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.touchBig
import com.tordalin.utils.getDp
import com.tordalin.utils.parseColor
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.HttpClient

class LuckBirthActivity : BaseActivity<ActivityLuckBirthBinding>(ActivityLuckBirthBinding::inflate) {

    companion object {
        /**
         * Starts this screen with an explicit intent and returns the same context through apply.
         */
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, LuckBirthActivity::class.java))
        }
    }

    private var mPop: BasePopupView? = null
    private val mAdapter: InnerAdapter =
        InnerAdapter()

    /**
     * Index into mSelectList and the day mapping in loadData; starting at 1 makes the first load
     * use the 7-day window.
     */
    private var mIndex = 1

    /**
     * Positions here line up with the day counts chosen in loadData, so the two must change
     * together.
     */
    private val mSelectList = listOf("最近3天", "最近7天", "最近15天", "最近30天")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mSelectBtn.setOnClickListener {
            showSelectPop()
        }
        binding.mTitleViewBackImg.setOnClickListener {
            finish()
        }
        binding.mSettingTv.touchBig()
        binding.mSettingTv.setOnClickListener {
            LuckBirthSettingActivity.start(this)
        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.luck_empty)
        // Runs after the adapter and empty view are set, so the first result and the empty state
        // both have a place to render.
        onSelectChange(mIndex)
        // The position indexes the adapter's current data, so the id comes from the row as it is
        // now shown.
        mAdapter.setOnItemClickListener { _, _, position ->
            loadOneData(mAdapter.data[position].mytalenId)
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<LuckBirthItem, BaseViewHolder>(R.layout.luck_birth_item) {
        /**
         * Views are recycled, so colour, text and image visibility are set on every bind rather
         * than only for special rows.
         */
        override fun convert(holder: BaseViewHolder, item: LuckBirthItem) {
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mBirthTv = holder.getView<TextView>(R.id.mBirthTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mBirthImg = holder.getView<ImageView>(R.id.mBirthImg)
            mNameTv.text = item.name
            mBirthTv.text = item.birthday
            // The image's visibility follows whether leftDays is 0, which marks today's birthdays.
            mBirthImg.showOrHide(item.leftDays == 0)
            mContentTv.setTextColor(parseColor("#99000000"))
            if (item.leftDays == 0) {
                // For today's entries, the first two characters and the two characters just before
                // the last two are taken; for a 10-character title, that is indices 0–1 and 6–7.
                // Both are passed to Spanner and coloured.
                val name1 = item.reminderTitle.substring(0, 2)
                val name2 = item.reminderTitle.substring(item.reminderTitle.length - 4, item.reminderTitle.length - 2)
                mContentTv.text = Spanner.from(item.reminderTitle)
                    .first(name1)
                    .textColor(Color.parseColor("#FF5191C6"))
                    .last(name2)
                    .textColor(Color.parseColor("#FF5191C6"))
            } else {
                mContentTv.text = item.reminderTitle
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadOneData(mytalenId: String) {
        // HttpClient only collects the URL and params here; the request itself is sent by RxHttp
        // from builder.url and builder.params.
        val builder = HttpClient.postJson("EightCharacters/PostgetMytalentV2")
        builder.add("mytalenId", mytalenId)
        // An empty body is sent as a single blank entry
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        showLoadPop()
        // Results reach the UI through LiveData observed with this activity as owner, and
        // postValue moves delivery to the main thread.
        val successLiveData = MutableLiveData<LuckResult>()
        successLiveData.observe(this) { response ->
            LuckResultActivity.start(this, response!!)
            // The loading popup is hidden in both the success and failure observers, so it closes
            // whichever way the request ends.
            hideLoadPop()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
            hideLoadPop()
        }
        lifecycleScope.launch {
            // The response is parsed by a wrapping parser into the type given by typeOf, here
            // LuckResult.
            val await = RxHttp.postJson(builder.url)
                .addAll(builder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<LuckResult>(typeOf<LuckResult>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Hands the exception to throwCancellationCause before it is wrapped, so
                // cancellation of the coroutine is not posted as an ordinary failure.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            // Each request posts to exactly one of the two LiveData objects.
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    private fun onSelectChange(index: Int) {
        // Stored before loadData runs, because loadData reads mIndex to pick the day count.
        mIndex = index
        binding.mSelectTv.text = mSelectList[index]
        loadData()
    }

    private fun showSelectPop() {
        // The popup is anchored below mSelectBtn, and a choice calls onSelectChange, which reloads
        // the list.
        val popView = XPopup.Builder(this)
            .hasStatusBar(true)
            .isRequestFocus(false)
            .isCenterHorizontal(true)
            .shadowBgColor(parseColor("#99000000"))
            .offsetX(13.getDp())
            .popupPosition(PopupPosition.Bottom)
            .atView(binding.mSelectBtn)
            .isViewMode(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                LuckBirthSelectPop(
                    this,
                    object : LuckBirthSelectPop.OnLuckBirthSelectPopListener {
                        override fun onClick(index: Int) {
                            onSelectChange(index)
                        }
                    }).apply {
                    // A fully transparent colour, so the bubble draws no background.
                    setBubbleBgColor(Color.TRANSPARENT)
                }
            )
            .show()
        mPop = popView
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData() {
        // Maps the selection to the leftDays value sent; index 2 sends 15, and any index outside
        // 0–3 falls back to 30.
        val day = when(mIndex){
            0 -> 3
            1 -> 7
            2 -> 15
            3 -> 30
            else -> 30
        }
        val builder = HttpClient.postJson("EightCharacters/PostGetBirthdayReminderList")
        builder.add("leftDays", day)
        // An empty body is sent as a single blank entry
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        showLoadPop()
        val successLiveData = MutableLiveData<LuckBirth>()
        successLiveData.observe(this) {
            // setList replaces the whole list, so an empty response shows the luck_empty view set
            // in onCreate.
            binding.mTodayTv.text = it!!.todayStr
            mAdapter.setList(it.list)
            hideLoadPop()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
            hideLoadPop()
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(builder.url)
                .addAll(builder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<LuckBirth>(typeOf<LuckBirth>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

}
