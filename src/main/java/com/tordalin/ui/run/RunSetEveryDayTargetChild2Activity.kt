/*
 * Lets the user pick today's distance-based run target from a grid of preset Float values, then
 * saves it locally and remotely and returns to RunActivity. The selection is held in
 * targetDistanceToday, seeded from RunCacheUtil and replaced by item clicks. The click handler
 * then redraws the list so InnerAdapter2 can highlight the matching cell. The finish button writes
 * type 1 and the distance into RunCacheUtil before save posts them. On success it leaves, and on
 * failure it shows a toast. InnerAdapter2 also gives three specific distances their own label with
 * the exact figure shown underneath.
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
import com.tordalin.databinding.ActivityRunSetEveryDayTargetChild2Binding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class RunSetEveryDayTargetChild2Activity :
    BaseActivity<ActivityRunSetEveryDayTargetChild2Binding>(ActivityRunSetEveryDayTargetChild2Binding::inflate) {
    companion object {
        fun start(context: Context): Context {
            context.startActivity(
                Intent(
                    context,
                    RunSetEveryDayTargetChild2Activity::class.java
                )
            )
            return context
        }
    }

    /**
     * Values only ever come from the cache or from list entries, so convert's == check compares
     * the very same float constants.
     */
    private var targetDistanceToday = 0f


    /* ---------- list相关 ---------- */
    private var mAdapter2 = InnerAdapter2()
    val spaceItemDecoration = GridSpacingItemDecoration(16f, 14f, false)


    /**
     * Clears activities above an existing RunActivity in the task, then closes this screen.
     */
    private fun leave() {
        val intent = Intent(this, RunActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding from the cache lets the saved distance show as selected on first bind.
        targetDistanceToday = RunCacheUtil.targetDistanceToday

        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        binding.mTitleView.setTitle(R.string.run_set_target)

        initAdapter2()
        binding.mFinishBtn.setOnClickListener {
            // Type 1 marks a distance goal, while RunSetEveryDayTargetChild1Activity writes 0 for
            // a time goal; the request reads both values back from the cache.
            RunCacheUtil.targetTypeToday = 1
            RunCacheUtil.targetDistanceToday = targetDistanceToday
            save()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun save() {
        showLoadPop()
        lifecycleScope.launch {
            // Here goal is sent as the Float distance rather than an Int.
            val await = RxHttp.postJson("UserExercise/PostSaveMyGoal")
                .add("type", RunCacheUtil.targetTypeToday)
                .add("goal", RunCacheUtil.targetDistanceToday)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            // Both outcomes are collected into a Result so the popup is hidden on either path
            // below.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                hideLoadPop()
                leave()
            }.onFailure {
                hideLoadPop()
                toast(it.errorMsg)
            }
        }
    }


    private fun initAdapter2() {
        binding.mRecyclerView2.setHasFixedSize(true)
        binding.mRecyclerView2.adapter = mAdapter2
        // Uses the decoration instance held in the field.
        binding.mRecyclerView2.addItemDecoration(spaceItemDecoration)

        mAdapter2.setList(RunObjectUtil.targetDistanceList)
        mAdapter2.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            targetDistanceToday = RunObjectUtil.targetDistanceList[position]
            // Rebinds every cell because the old highlighted position is not remembered.
            adapter.notifyDataSetChanged()
        }
    }

    inner class InnerAdapter2 : BaseQuickAdapter<Float, BaseViewHolder>(
        R.layout.item_run_set_target2
    ) {
        override fun convert(holder: BaseViewHolder, item: Float) {
            val innerView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            // These two side labels are only visible for some rows, chosen below.
            val mRightTv = holder.getView<TextView>(R.id.mRightTv)
            val mBottomTv = holder.getView<TextView>(R.id.mBottomTv)
            if (targetDistanceToday == item) {
                innerView.setBackgroundColor(Color.parseColor("#FFBAD868"))
            } else {
                innerView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            // Both labels are hidden first because holders get recycled, and a label shown for a
            // special row would otherwise stay visible on a plain row.
            mRightTv.hide()
            mBottomTv.hide()
            val unitDistance = getString(R.string.run_unit_distance)
            // For example, item 5.2f sets mName to "520", shows mBottomTv as "（5.2" plus the unit
            // string plus "）", and keeps mRightTv hidden.
            if (item == 5.2f) {
                mName.text = "520"
                mBottomTv.show()
                mBottomTv.text = "（5.2${unitDistance}）"
            } else if (item == 21.0975f) {
                mName.setText(R.string.run_unit_half_horse)
                mBottomTv.show()
                mBottomTv.text = "（21.0975${unitDistance}）"
            } else if (item == 42.195f) {
                mName.setText(R.string.run_unit_all_horse)
                mBottomTv.show()
                mBottomTv.text = "（42.195${unitDistance}）"
            } else {
                mName.text = item.toString()
                mRightTv.show()
            }
        }
    }

}
