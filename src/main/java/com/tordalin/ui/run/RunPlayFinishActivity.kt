/*
 * Shows the screen after a run ends. It takes the finished run that was staged in RunCacheUtil and
 * styles the page for music or plain mode and for a finished or unfinished run. It then posts the
 * run's totals to the server. The returned record supplies today's minutes and an id, which feeds
 * a second request for share-card data. Sharing and mood saving also need that record. A row of
 * five mood icons marks the chosen one by alpha, and tapping one redraws the row and posts that
 * mood for the record. Each request runs in lifecycleScope and reports back through LiveData
 * observed by this activity.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayFinishBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class RunPlayFinishActivity :
    BaseActivity<ActivityRunPlayFinishBinding>(ActivityRunPlayFinishBinding::inflate) {

    companion object {
        /**
         * Puts no extras on the intent, so the run must already be stored in
         * RunCacheUtil.runPlayFinishData before calling; returns the same context it was given.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, RunPlayFinishActivity::class.java))
            return context
        }
    }

    /**
     * Stays null until the step-number request succeeds; while null, the share button and mood
     * saving do nothing.
     */
    private var mRunPlayFinishResultData: RunPlayFinishResultData? = null
    private lateinit var runPlayFinishData: RunPlayFinishData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location updates stop as soon as the result screen opens.
        RunLocationUtil.stopLocation()
        // The staged run is read once and the shared slot is cleared, so this screen consumes it;
        // !! throws if nothing was staged.
        runPlayFinishData = RunCacheUtil.runPlayFinishData!!
        RunCacheUtil.runPlayFinishData = null

        // Only music mode swaps backgrounds; otherwise the layout's defaults stay.
        if (runPlayFinishData.isMusic) {
            binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
            binding.mShareBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
        }
        binding.mCardShort.isMusic(runPlayFinishData.isMusic)

        if (runPlayFinishData.isFinish) {
            binding.mSuccessImg.setImageResource(R.mipmap.run_play_finish)
            binding.mSuccessTv.setText(R.string.run_finish_remind_finish)

        } else {
            binding.mSuccessImg.setImageResource(R.mipmap.run_play_no_finish)
            binding.mSuccessTv.setText(R.string.run_finish_remind_no_finish)
        }

        binding.mFinishBtn.setOnClickListener {
            finish()
        }

        binding.mShareBtn.setOnClickListener {
            mRunPlayFinishResultData?.let {
                RunPlayShareActivity.start(
                    this,
                    it.userExerciseId,
                    runPlayFinishData.isMusic
                )
            }

        }

        binding.mRecyclerView.adapter = mAdapter

        // Stores the tapped position and rebinds every row, so the old choice drops to 0.4 alpha
        // and the new one rises to 1, then posts the new mood.
        mAdapter.setOnItemClickListener { adapter, view, position: Int ->
            mIndex = position
            adapter.notifyDataSetChanged()
            saveIcon()

        }

        // Five items for the five mood icons; convert ignores the values and picks the icon by
        // position, so the list length has to match the when branches below.
        mAdapter.setList(mutableListOf(0, 1, 2, 3, 4))


        loadData()
    }

    fun loadData() {
        // Counts are sent as strings, while the start and end timestamps are added as they are.
        val requestBuilder = HttpClient.postJson("UserExercise/PostAddMyStepNumber")

        requestBuilder.add("stepNumber", runPlayFinishData.stepCount.toString())
        requestBuilder.add("second", runPlayFinishData.timeCount.toString())
        requestBuilder.add("distance", runPlayFinishData.distanceCount.toString())
        requestBuilder.add("heat", runPlayFinishData.fireCount.toString())
        requestBuilder.add("type", runPlayFinishData.type.toString())
        requestBuilder.add("setType", runPlayFinishData.targetType.toString())

        requestBuilder.add("startTime", runPlayFinishData.startTimestamp)
        requestBuilder.add("endTime", runPlayFinishData.endTimestamp)

        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        showLoadPop()

        // Observing with the activity as owner delivers results only while it is active; postValue
        // hands the value from the coroutine to the main thread.
        val successLiveData = MutableLiveData<RunPlayFinishResultData>()
        successLiveData.observe(this) {
            hideLoadPop()
            mRunPlayFinishResultData = it
            binding.mTodayMinuteTv.text = it.minute

            // The share-card request depends on the id from this response, so it starts only after
            // the first request succeeds.
            loadShareData(it.userExerciseId)

        }

        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            hideLoadPop()
            toast(it.errorMsg)

        }

        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<RunPlayFinishResultData>(typeOf<RunPlayFinishResultData>().javaType))
            // Any failure, network or parsing, is wrapped in a Result instead of escaping the
            // coroutine.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // A failure caused by the scope's cancellation is thrown again rather than turned
                // into a failure value, so only real errors reach the toast.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    private fun loadShareData(userExerciseId: String) {
        val requestBuilder = HttpClient.postJson("UserExercise/PostGetMyUserExerciseShare")

        requestBuilder.add("userExerciseId", userExerciseId)

        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        // The first request's observer has already hidden its loading popup before this one is
        // shown.
        showLoadPop()

        val successLiveData = MutableLiveData<RunPlayShareDataAll>()
        successLiveData.observe(this) {
            hideLoadPop()

            // Fills the short share card with the server's share data.
            binding.mCardShort.setData(it)

        }

        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            hideLoadPop()
            toast(it.errorMsg)

        }

        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<RunPlayShareDataAll>(typeOf<RunPlayShareDataAll>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    /**
     * Does nothing until the first request has returned a record; it sends the current mIndex, 0
     * to 4, as the mood.
     */
    private fun saveIcon() {
        mRunPlayFinishResultData?.let {
            val requestBuilder = HttpClient.postJson("UserExercise/PostupdateMyUserExerciseMood")

            requestBuilder.add("userExerciseId", it.userExerciseId)
            requestBuilder.add("mood", mIndex)

            if (requestBuilder.params.isEmpty()) {
                requestBuilder.params[""] = ""
            }

            val successLiveData = MutableLiveData<String>()
            // Both observers are empty, so the outcome of the mood update is not shown to the
            // user.
            successLiveData.observe(this) {}

            val failureLiveData = MutableLiveData<Throwable>()
            failureLiveData.observe(this) {}

            lifecycleScope.launch {
                val await = RxHttp.postJson(requestBuilder.url)
                    .addAll(requestBuilder.params)
                    .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                val result = try {
                    Result.success(await.await())
                } catch (e: Throwable) {
                    e.throwCancellationCause(coroutineContext)
                    Result.failure(e)
                }
                result.onSuccess { value -> successLiveData.postValue(value) }
                result.onFailure { error -> failureLiveData.postValue(error) }
            }
        }
    }

    private val mAdapter = InnerAdapter()

    /**
     * Before any tap, position 2, the middle of the five icons, is highlighted and is the value
     * saveIcon would send.
     */
    private var mIndex = 2

    inner class InnerAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_finish) {
        override fun convert(holder: BaseViewHolder, item: Int) {

            val view = holder.getView<ViewGroup>(R.id.innerView)
            val mImg = holder.getView<ImageView>(R.id.mImg)
            val mTv = holder.getView<TextView>(R.id.mTv)

            // Both the highlight and the icon choice use the holder's layout position, not the
            // item value.
            if (mIndex == holder.layoutPosition) {
                view.alpha = 1f
            } else {
                view.alpha = 0.4f
            }
            // A position outside 0 to 4 matches no branch and leaves the image and text as they
            // were.
            when (holder.layoutPosition) {

                0 -> {
                    mImg.setImageResource(R.mipmap.run_finish_icon1)
                    mTv.setText(R.string.run_finish_icon1)

                }
                1 -> {
                    mImg.setImageResource(R.mipmap.run_finish_icon2)
                    mTv.setText(R.string.run_finish_icon2)
                }
                2 -> {
                    mImg.setImageResource(R.mipmap.run_finish_icon3)
                    mTv.setText(R.string.run_finish_icon3)
                }
                3 -> {
                    mImg.setImageResource(R.mipmap.run_finish_icon4)
                    mTv.setText(R.string.run_finish_icon4)
                }
                4 -> {
                    mImg.setImageResource(R.mipmap.run_finish_icon5)
                    mTv.setText(R.string.run_finish_icon5)
                }

            }

        }
    }

}
