/*
 * Lets the user pick a reminder distance from a vertical list of preset float values and saves it
 * to RunCacheUtil. targetDistanceSetRemind holds the choice. It is loaded from the cache in
 * onCreate and changed by row taps, each of which refreshes the header and rebinds every row. The
 * finish button alone stores it, with reminder type 1, and returns to RunSettingActivity; the
 * title arrow just closes the screen. RunSettingActivity.isMusic switches the page and the
 * selected row to the music styling.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetRemindTargetChild2Binding
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import java.text.DecimalFormat

class RunSetRemindTargetChild2Activity : BaseActivity<ActivityRunSetRemindTargetChild2Binding>(ActivityRunSetRemindTargetChild2Binding::inflate) {

    /**
     * Selected distance, compared with == against each row's Float, so a row is highlighted only
     * when the cached value equals a list element exactly.
     */
    private var targetDistanceSetRemind = 0f

    private var mAdapter2 = InnerAdapter2()
    inner class InnerAdapter2 : BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_run_set_target_remind) {
        // Rebuilt on every bind, so the highlight follows the current selection and the isMusic
        // flag at that moment.
        override fun convert(holder: BaseViewHolder, item: Float) {
            val  mView = holder.getView<ViewGroup>(R.id.innerView)
            val  mTextView = holder.getView<TextView>(R.id.mName)
            holder.getView<TextView>(R.id.mUnit).setText(R.string.run_unit_distance)

            if (RunSettingActivity.isMusic) {
                if (targetDistanceSetRemind == item) {
                    mView.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
                } else {
                    mView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                }
            } else {
                if (targetDistanceSetRemind == item) {
                    mView.setBackgroundColor(Color.parseColor("#FFBAD868"))
                } else {
                    mView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                }
            }
            // The pattern keeps at most one decimal and drops a trailing zero: 2.5f shows as 2.5,
            // 3.0f as 3.
            mTextView.text = DecimalFormat("#.#").format(item)
        }
    }

    /**
     * Spacing for the single list, added once in initAdapter2.
     */
    val spaceItemDecoration = LinearSpacingItemDecoration(20f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Page-level music styling is set once; rows apply their own variant in the adapter.
        if (RunSettingActivity.isMusic) {
            binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
            binding.mFinishBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            binding.mTopTv.setShadowLayer(3f, 0f, 2f, Color.parseColor("#FFFFECC5"))
            binding.mTopTv.setTextColor(Color.parseColor("#FFFFECC5"))
        }

        // Loaded before setTop so the header opens on the stored distance.
        targetDistanceSetRemind = RunCacheUtil.targetDistanceSetRemind
        setTop()

        binding.mTitleView.leftImg.setOnClickListener {
            this@RunSetRemindTargetChild2Activity.finish()
        }

        binding.mTitleView.setTitle(R.string.run_set_remind_interval)

        initAdapter2()

        binding.mFinishBtn.setOnClickListener {
            // Type 1 marks a distance reminder; only this button saves, so leaving by the arrow
            // keeps the old cached value.
            RunCacheUtil.targetTypeSetRemind = 1
            RunCacheUtil.targetDistanceSetRemind = targetDistanceSetRemind
            leave()
        }
    }

    private fun initAdapter2() {
        binding.mRecyclerView2.setHasFixedSize(true)
        binding.mRecyclerView2.adapter = mAdapter2

        binding.mRecyclerView2.addItemDecoration(spaceItemDecoration)
        mAdapter2.setList(RunObjectUtil.targetSetRemindDistanceList)

        // The position maps into the list given to setList; a full rebind clears the old row's
        // highlight and marks the new one.
        mAdapter2.setOnItemClickListener { adapter, _, position ->
            targetDistanceSetRemind = RunObjectUtil.targetSetRemindDistanceList[position]
            setTop()
            adapter.notifyDataSetChanged()
        }
    }


    private fun setTop() {
        // Uses the same format as the rows, so the header and the highlighted row show the same
        // text.
        binding.mTopTv.text = DecimalFormat("#.#").format(targetDistanceSetRemind)
    }


    private fun leave() {

        // CLEAR_TOP returns to an existing RunSettingActivity in the task and removes the
        // activities stacked above it, and finish closes this one.
        val intent = Intent(this, RunSettingActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    companion object {

        /**
         * Opens the screen with no extras because the value is read from RunCacheUtil, then
         * returns the given context.
         */
        fun start(context: Context): Context {
            val intent = Intent(context, RunSetRemindTargetChild2Activity::class.java)
            context.startActivity(intent)
            return context
        }
    }
}
