/*
 * Lets the user pick a reminder interval in minutes from a grid of preset values and saves it to
 * RunCacheUtil. The choice lives in targetTimeSetRemind. onCreate seeds it from the cache, and a
 * row tap replaces it and redraws both the header text and every row. Only the finish button
 * writes it back, together with reminder type 0, before returning to RunSettingActivity. Leaving
 * through the title arrow discards the choice. When RunSettingActivity.isMusic is set, the screen
 * and the selected row use the music styling instead of plain colors.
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
import com.tordalin.databinding.ActivityRunSetRemindTargetChild1Binding
import com.tordalin.ui.decoration.GridSpacingItemDecoration

class RunSetRemindTargetChild1Activity : BaseActivity<ActivityRunSetRemindTargetChild1Binding>(ActivityRunSetRemindTargetChild1Binding::inflate) {

    /**
     * Currently selected minutes, matched by value in InnerAdapter1.convert, so a cached value
     * that is not in the preset list leaves no row highlighted.
     */
    private var targetTimeSetRemind = 0

    private var  mAdapter1 = InnerAdapter1()
    /**
     * Binds one preset minute value per row. Both isMusic and targetTimeSetRemind are read at bind
     * time, so a row only changes its highlight when it is rebound.
     */
    inner class InnerAdapter1 : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_set_target_remind) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            val  mView = holder.getView<ViewGroup>(R.id.innerView)
            val  mTextView = holder.getView<TextView>(R.id.mName)
            holder.getView<TextView>(R.id.mUnit).setText(R.string.run_unit_minute_long)

            if (RunSettingActivity.isMusic) {
                if (targetTimeSetRemind == item) {
                    mView.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
                } else {
                    mView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                }
            } else {
                if (targetTimeSetRemind == item) {
                    mView.setBackgroundColor(Color.parseColor("#FFBAD868"))
                } else {
                    mView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                }
            }



            mTextView.text = "${item}"
        }
    }

    val spaceItemDecoration = GridSpacingItemDecoration(
        16f,
        14f,
        false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Music styling for the page is applied once here, while each row checks the same flag
        // again as it binds.
        if (RunSettingActivity.isMusic) {
           binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
            binding.mFinishBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            binding.mTopTv.setShadowLayer(3f, 0f, 2f, Color.parseColor("#FFFFECC5"))
            binding.mTopTv.setTextColor(Color.parseColor("#FFFFECC5"))
        }

        // Read before setTop so the header starts with the stored interval; a cached 10 shows as
        // 10.
        targetTimeSetRemind = RunCacheUtil.targetTimeSetRemind
        setTop()

        binding.mTitleView.leftImg.setOnClickListener {
            this@RunSetRemindTargetChild1Activity.finish()
        }

        binding.mTitleView.setTitle(R.string.run_set_remind_interval)

        initAdapter1()

        // Only this path persists the choice; type 0 marks a time-based reminder, alongside the 1
        // and 2 written by the distance and heat screens.
        binding.mFinishBtn.setOnClickListener {
            RunCacheUtil.targetTypeSetRemind = 0
            RunCacheUtil.targetTimeSetRemind = targetTimeSetRemind
            leave()
        }
    }

    private fun setTop() {
        binding.mTopTv.text = "$targetTimeSetRemind"
    }

    private fun initAdapter1() {
        binding.mRecyclerView1.setHasFixedSize(true)
        binding.mRecyclerView1.adapter = mAdapter1
        val spaceItemDecoration = GridSpacingItemDecoration(
            16f,
            14f,
            false
        )

        binding.mRecyclerView1.addItemDecoration(spaceItemDecoration)
        mAdapter1.setList(RunObjectUtil.targetSetRemindTimeList)

        // The position indexes the same list given to setList; notifyDataSetChanged rebinds all
        // rows so the previously selected one loses its highlight.
        mAdapter1.setOnItemClickListener { adapter, _, position ->
            targetTimeSetRemind = RunObjectUtil.targetSetRemindTimeList[position]
            setTop()
            adapter.notifyDataSetChanged()
        }
    }

    private fun leave() {

        // With CLEAR_TOP, an existing RunSettingActivity in the task is brought forward and the
        // activities above it are removed; finish then closes this screen as well.
        val intent = Intent(this, RunSettingActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK;
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Starts the screen with no extras, since the current value comes from RunCacheUtil, and
         * returns the context it was given.
         */
        fun start(context: Context): Context {
            val intent = Intent(context, RunSetRemindTargetChild1Activity::class.java)
            context.startActivity(intent)
            return context
        }
    }
}
