/*
 * Lets the user pick today's calorie target from a grid of preset values and saves it to the
 * server. onCreate copies the cached target into targetHeatToday and fills the grid. Tapping a
 * cell replaces that value and redraws the grid, so the adapter highlights the cell whose value
 * matches. The finish button writes target type 2 and the chosen value into RunCacheUtil, then
 * save posts both under a loading popup. On success it returns to RunActivity; on failure it shows
 * the error as a toast.
 */
package com.tordalin.ui.run

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetEveryDayTargetChild3Binding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RunSetEveryDayTargetChild3Activity : BaseActivity<ActivityRunSetEveryDayTargetChild3Binding>(
    ActivityRunSetEveryDayTargetChild3Binding::inflate
) {
    companion object {
        /**
         * Only starts the activity and returns the same context it was given; it does not wait for
         * the screen to open.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, RunSetEveryDayTargetChild3Activity::class.java))
            return context
        }
    }

    /**
     * With CLEAR_TOP, an existing RunActivity in the task is brought forward and activities above
     * it are cleared; this screen is then finished as well.
     */
    private fun leave() {
        startActivity(Intent(this, RunActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        finish()
    }

    private var mAdapter3 = InnerAdapter3()
    /**
     * Holds the pending choice until the finish button is pressed; it starts from the cached value
     * so an earlier target shows as selected.
     */
    private var targetHeatToday = 0f //今日目标热量
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetHeatToday = RunCacheUtil.targetHeatToday
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        binding.mTitleView.setTitle(R.string.run_set_target)
        initAdapter3()
        binding.mFinishBtn.setOnClickListener {
            // The cache is updated before the request, so it keeps the new target even if the
            // upload fails.
            RunCacheUtil.targetTypeToday = 2
            RunCacheUtil.targetHeatToday = targetHeatToday
            save()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun save() {
        showLoadPop()
        lifecycleScope.launch {
            // The body is built from the cache values just written; the String result is parsed
            // but not used.
            RxHttp.postJson("UserExercise/PostSaveMyGoal")
                .add("type", RunCacheUtil.targetTypeToday )
                .add("goal", RunCacheUtil.targetHeatToday )
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    hideLoadPop()
                    leave()
                }.onFailure {
                    hideLoadPop()
                    toast(it.getErrorMsg())
                }
        }
    }

    val spaceItemDecoration = GridSpacingItemDecoration(16f, 14f, false)//item之间间隔

    private fun initAdapter3() {
        binding.mRecyclerView3.setHasFixedSize(true)
        binding.mRecyclerView3.adapter = mAdapter3
        binding.mRecyclerView3.addItemDecoration(spaceItemDecoration)
        mAdapter3.setList(RunObjectUtil.targetHeatList)
        mAdapter3.setOnItemClickListener { adapter, view, position ->
            targetHeatToday = RunObjectUtil.targetHeatList[position]
            // The whole grid is redrawn because the previously highlighted cell must also change.
            adapter.notifyDataSetChanged()
        }
    }

    inner class InnerAdapter3 :
        BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_run_set_target3) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: Float) {
            val innerView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            // Exact float comparison; a cached target that equals no list entry leaves every cell
            // unhighlighted.
            if (targetHeatToday == item) {
                innerView.setBackgroundColor(Color.parseColor("#FFBAD868"))
            } else {
                innerView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            // Truncates toward zero, so 250.7 would be shown as 250.
            mName.text = item.toInt().toString()
        }
    }
}
