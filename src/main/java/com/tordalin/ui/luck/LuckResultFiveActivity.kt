/*
 * Shows a fetched LuckFive result as a list of entries. The user can switch between its man and
 * woman lists and pick an entry, whose content then fills the description text. loadData posts a
 * JSON request in lifecycleScope and routes the outcome through two LiveData objects that the
 * activity observes. On success it stores mLuckFive and calls sexChange(true), which restyles the
 * two toggles and fills mDataList and the adapter from the chosen list. mSelectIndex is shared by
 * the item click listener, sexChange and InnerAdapter.convert, which highlights the row at that
 * position.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckResultFiveBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.utils.parseColor
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class LuckResultFiveActivity : BaseActivity<ActivityLuckResultFiveBinding>(ActivityLuckResultFiveBinding::inflate) {


    companion object {
        /**
         * Launches the activity and returns the same context it was given.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, LuckResultFiveActivity::class.java))
            return context
        }
    }


    /**
     * Assigned only in loadData's success callback, so sexChange checks isInitialized before
     * reading it.
     */
    private lateinit var mLuckFive: LuckFive
    /**
     * Position in mDataList of the highlighted entry; it is not reset on a sex change, so the same
     * position is shown from the other list.
     */
    private var mSelectIndex = 0
    private val mDataList = mutableListOf<LuckFiveItem>()
    private var isMan = true
    private val mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.mTitleViewBackImg.setOnClickListener { finish() }

        binding.mManLin.setOnClickListener { sexChange(true) }
        binding.mWomanLin.setOnClickListener { sexChange(false) }

        val decoration = GridSpacingItemDecoration(0f, 21f)
        binding.mRecyclerView.addItemDecoration(decoration)

        binding.mRecyclerView.adapter = mAdapter

        // Stores the clicked position and redraws every row so convert moves the highlight, then
        // shows that entry's content.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mSelectIndex = position
            adapter.notifyDataSetChanged()

            val item = mDataList[mSelectIndex]
            binding.mDesc.text = item.content
        }


        loadData()
    }


    private fun sexChange(isMan: Boolean) {
        this.isMan = isMan

        binding.mShadowMan.isVisible = isMan
        binding.mShadowWoman.isVisible = !isMan

        binding.mManImg.setImageResource(if (isMan) R.mipmap.luck_man_small else R.mipmap.luck_man_small_gray)
        binding.mManTv.setTextColor(if (isMan) parseColor("#ffffffff") else parseColor("#FF999999"))

        binding.mWomanImg.setImageResource(if (!isMan) R.mipmap.luck_woman_small else R.mipmap.luck_woman_small_gray)
        binding.mWomanTv.setTextColor(if (!isMan) parseColor("#ffffffff") else parseColor("#FF999999"))

        // Before the response arrives, a toggle click only restyles the two tabs.
        if (!::mLuckFive.isInitialized) return
        mDataList.clear()
        mDataList.addAll(if (isMan) mLuckFive.listMan else mLuckFive.listWoMan)

        // The adapter gets the same list as mDataList, so a clicked position indexes both the same
        // way.
        mAdapter.setList(if (isMan) mLuckFive.listMan else mLuckFive.listWoMan)
        mAdapter.notifyDataSetChanged()


        val item = mDataList[mSelectIndex]
        binding.mDesc.text = item.content
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData() {
        // Runs on the main thread through the successLiveData observer, and the first call selects
        // the man list.
        val onSuccess: (LuckFive) -> Unit = {
            mLuckFive = it
            sexChange(true)
        }
        // Shows a centred toast only when getErrorMsg yields a message; otherwise the failure is
        // silent.
        val onError: (Throwable) -> Unit = {
            it.getErrorMsg()?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onFinish: () -> Unit = {}
        val onStart: () -> Unit = {}

        val requestBuilder = HttpClient.postJson("EightCharacters/PostDestinyConfigurationList")
        // the request always carries at least one parameter
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()

        val successLiveData = MutableLiveData<LuckFive>()
        // With the activity as owner, a result is delivered only while the activity is at least
        // started, and postValue from the coroutine hands it to the main thread.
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
            val param = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            val parser = BaseRxHttp.wrapResponseParser<LuckFive>(typeOf<LuckFive>().javaType)
            val await = param.toAwait(parser)
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // A cancellation is rethrown here instead of being posted as a failure, so leaving
                // the screen does not raise an error toast.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    inner class InnerAdapter : BaseQuickAdapter<LuckFiveItem, BaseViewHolder>(R.layout.item_luke_five) {
        override fun convert(holder: BaseViewHolder, item: LuckFiveItem) {

            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mShadowView = holder.getView<View>(R.id.mShadowView)

            mNameTv.text = item.destinyConfigur

            // For example, with mSelectIndex 2 the third row shows its shadow and blue text, while
            // every other row gets dark text and no shadow.
            if (holder.layoutPosition == mSelectIndex) {
                mShadowView.isVisible = true
                mNameTv.setTextColor(parseColor("#FF537CEB"))
            } else {
                mShadowView.isVisible = false
                mNameTv.setTextColor(parseColor("#FF222222"))
            }
        }



    }


}
