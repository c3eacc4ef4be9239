/*
 * Lets the user pick a reminder amount in heat units from a vertical list of preset integers and
 * stores it in RunCacheUtil. targetHeatSetRemind starts from the cached value. Each row tap sets
 * it, updates the header and rebinds all rows so only the matching one is highlighted. Pressing
 * finish saves it with reminder type 2 and goes back to RunSettingActivity, while the title arrow
 * closes the screen without saving. RunSettingActivity.isMusic decides whether the page and
 * selected row use the music styling.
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
import com.tordalin.databinding.ActivityRunSetRemindTargetChild3Binding
import com.tordalin.ui.decoration.LinearSpacingItemDecoration

class RunSetRemindTargetChild3Activity : BaseActivity<ActivityRunSetRemindTargetChild3Binding>(ActivityRunSetRemindTargetChild3Binding::inflate) {


    /**
     * Selected heat value. Rows are matched to it by integer equality, so duplicate entries would
     * all highlight and a value missing from the list highlights none.
     */
    private var targetHeatSetRemind = 0

    private var mAdapter3 = InnerAdapter3()
    inner class InnerAdapter3 : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_set_target_remind) {
        // Every bind rereads isMusic and the selection, so styling is only correct after a rebind.
        override fun convert(holder: BaseViewHolder, item: Int) {
            val  mView = holder.getView<ViewGroup>(R.id.innerView)
            val  mTextView = holder.getView<TextView>(R.id.mName)
            holder.getView<TextView>(R.id.mUnit).setText(R.string.run_unit_heat)

            if (RunSettingActivity.isMusic) {
                if (targetHeatSetRemind == item) {
                    mView.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
                } else {
                    mView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                }
            } else {
                if (targetHeatSetRemind == item) {
                    mView.setBackgroundColor(Color.parseColor("#FFBAD868"))
                } else {
                    mView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                }
            }
            // Printed as a plain integer, with the unit in its own view.
            mTextView.text = "${item}"
        }
    }


    /**
     * Spacing for the only list, added once in initAdapter3.
     */
    val spaceItemDecoration = LinearSpacingItemDecoration(20f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Page-level music styling is set once; rows pick their own look in the adapter.
        if (RunSettingActivity.isMusic) {
            binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
            binding.mFinishBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            binding.mTopTv.setShadowLayer(3f, 0f, 2f, Color.parseColor("#FFFFECC5"))
            binding.mTopTv.setTextColor(Color.parseColor("#FFFFECC5"))
        }

        // Loaded before setTop so the header opens on the stored value; a cached 200 shows as 200.
        targetHeatSetRemind = RunCacheUtil.targetHeatSetRemind
        setTop()

        binding.mTitleView.leftImg.setOnClickListener {
            this@RunSetRemindTargetChild3Activity.finish()
        }

        binding.mTitleView.setTitle(R.string.run_set_remind_interval)

        initAdapter3()

        binding.mFinishBtn.setOnClickListener {
            // Type 2 marks a heat reminder. This is the only place the selection is persisted.
            RunCacheUtil.targetTypeSetRemind = 2
            RunCacheUtil.targetHeatSetRemind = targetHeatSetRemind
            leave()
        }
    }

    private fun initAdapter3() {
        binding.mRecyclerView3.setHasFixedSize(true)
        binding.mRecyclerView3.adapter = mAdapter3

        binding.mRecyclerView3.addItemDecoration(spaceItemDecoration)
        mAdapter3.setList(RunObjectUtil.targetSetRemindHeatList)

        // The position indexes the list passed to setList; notifyDataSetChanged redraws every row
        // so the old highlight goes away.
        mAdapter3.setOnItemClickListener { adapter, _, position ->
            targetHeatSetRemind = RunObjectUtil.targetSetRemindHeatList[position]
            setTop()
            adapter.notifyDataSetChanged()
        }
    }


    private fun setTop() {
        binding.mTopTv.text = "${targetHeatSetRemind}"
    }


    /**
     * Brings an existing RunSettingActivity in the task to the front with CLEAR_TOP, removing the
     * activities above it, then finishes this screen.
     */
    private fun leave() {

        val intent = Intent(this, RunSettingActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    companion object {

        /**
         * Starts the screen with no extras, since the value comes from RunCacheUtil, and returns
         * the context passed in.
         */
        fun start(context: Context): Context {
            val intent = Intent(context, RunSetRemindTargetChild3Activity::class.java)
            context.startActivity(intent)
            return context
        }
    }
}
