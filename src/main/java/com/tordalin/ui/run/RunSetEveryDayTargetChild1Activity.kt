/*
 * Lets the user pick today's time-based run target from a grid of preset values, then stores it,
 * posts it to the server and returns to RunActivity. The pending choice lives in targetTimeToday,
 * which onCreate seeds from RunCacheUtil and item clicks overwrite; InnerAdapter1 reads that same
 * field in convert to decide which cell is highlighted. Only the finish button writes the choice
 * back to RunCacheUtil (with type 0) and calls save. save shows a loading popup, awaits the
 * request in lifecycleScope, and on success leaves, while on failure it toasts the error.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetEveryDayTargetChild1Binding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class RunSetEveryDayTargetChild1Activity :
    BaseActivity<ActivityRunSetEveryDayTargetChild1Binding>(ActivityRunSetEveryDayTargetChild1Binding::inflate) {
    companion object {
        /**
         * Starts the screen with no extras and hands back the same context it was given.
         */
        fun start(context: Context): Context {
            context.startActivity(
                Intent(
                    context,
                    RunSetEveryDayTargetChild1Activity::class.java
                )
            )
            return context
        }
    }

    /**
     * Pending selection; RunCacheUtil is only updated on finish, so closing via the title back
     * image discards it.
     */
    private var targetTimeToday = 0

    /* ---------- list相关 ---------- */
    private var mAdapter1 = InnerAdapter1()
    val spaceItemDecoration = GridSpacingItemDecoration(16f, 14f, false)


    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing RunActivity in the
     * task, and finish then removes this screen.
     */
    private fun leave() {
        val intent = Intent(this, RunActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeding from the cache makes the currently saved target show as highlighted on first
        // bind.
        targetTimeToday = RunCacheUtil.targetTimeToday

        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        binding.mTitleView.setTitle(R.string.run_set_target)

        initAdapter1()

        binding.mFinishBtn.setOnClickListener {
            // The cache is written before save because the request body reads type and goal back
            // out of RunCacheUtil.
            RunCacheUtil.targetTypeToday = 0
            RunCacheUtil.targetTimeToday = targetTimeToday
            save()
        }
    }


    @OptIn(ExperimentalStdlibApi::class)
    private fun save() {
        showLoadPop()
        lifecycleScope.launch {
            val await = RxHttp.postJson("UserExercise/PostSaveMyGoal")
                .add("type", RunCacheUtil.targetTypeToday)
                .add("goal", RunCacheUtil.targetTimeToday)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            // Folding the await into a Result lets both outcomes be handled in one place below.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Both branches hide the popup before acting, so it does not stay up once the request
            // completes or fails.
            result.onSuccess {
                hideLoadPop()
                leave()
            }.onFailure {
                hideLoadPop()
                toast(it.errorMsg)
            }
        }
    }


    private fun initAdapter1() {
        binding.mRecyclerView1.setHasFixedSize(true)
        binding.mRecyclerView1.adapter = mAdapter1

        val spaceItemDecoration = GridSpacingItemDecoration(16f, 14f, false)
        binding.mRecyclerView1.addItemDecoration(spaceItemDecoration)

        // The adapter holds targetTimeList itself, so a click position indexes straight into that
        // list.
        mAdapter1.setList(RunObjectUtil.targetTimeList)
        mAdapter1.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            targetTimeToday = RunObjectUtil.targetTimeList[position]
            // A full refresh is needed because the previously highlighted position is not tracked;
            // every cell is rebound and compared again.
            adapter.notifyDataSetChanged()
        }
    }

    inner class InnerAdapter1 : BaseQuickAdapter<Int, BaseViewHolder>(
        R.layout.item_run_set_target1
    ) {
        /**
         * A cell whose value equals targetTimeToday gets the highlight background and every other
         * cell the translucent one.
         */
        override fun convert(holder: BaseViewHolder, item: Int) {
            val innerView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            if (targetTimeToday == item) {
                innerView.setBackgroundColor(Color.parseColor("#FFBAD868"))
            } else {
                innerView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            mName.text = item.toString()
        }
    }

}
