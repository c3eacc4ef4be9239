/*
 * Shows the pages of one RunKnowledgeCourse in a swipeable pager, with a tab strip whose tabs fade
 * when unselected. start() stores the course in a companion field and launches the activity.
 * onCreate reads that field, so start() must run first or the screen closes at once. Pages render
 * through InnerAdapter. The mediator sets tab alpha for the first tab, and the selection listener
 * sets it after that.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunKnowledgeDetailBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.widget.ResizableImageView
import android.widget.ImageView

class RunKnowledgeDetailActivity : BaseActivity<ActivityRunKnowledgeDetailBinding>({
    ActivityRunKnowledgeDetailBinding.inflate(it)
}) {

    companion object {
        /**
         * Shared by start() and onCreate. It outlives the activity and holds the last course
         * started, so opening another detail replaces it.
         */
        lateinit var data: RunKnowledgeCourse
        private fun hasData() = this::data.isInitialized
        fun start(context: Context, data: RunKnowledgeCourse) {
            this.data = data
            context.startActivity(
                Intent(
                    context,
                    RunKnowledgeDetailActivity::class.java
                )
            )
        }
    }

    private val mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is unset if the process restarts and the system recreates this screen without
        // start(), so the activity closes instead of throwing on data.
        if (!hasData()) {
            finish()
            return
        }
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        binding.mTitleView.paddingSmart()
        binding.mViewPager.adapter = mAdapter
        showOrHide(binding.mTabLayout, data.list.size > 1)
        mAdapter.setList(data.list)

        // Tab 0 starts opaque here because the selection listener is added after attach and never
        // sees the initial selection; the other tabs start at 0.3.
        TabLayoutMediator(binding.mTabLayout,binding.mViewPager) { tab, position ->
            tab.setCustomView(R.layout.item_run_knowledge_tab)
            tab.customView!!.findViewById<CardView>(R.id.mCardView)!!.alpha = if (position == 0) 1f else 0.3f

        }.attach()
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView!!.findViewById<CardView>(R.id.mCardView)!!.alpha = if (isSelect) 1f else 0.3f
    }

    inner class InnerAdapter : BaseQuickAdapter<RunKnowledgeCourseItem, BaseViewHolder>(
        R.layout.item_run_knowledge_detail
    ) {
        override fun convert(holder: BaseViewHolder, item: RunKnowledgeCourseItem) {
            val imgBig = holder.getView<ResizableImageView>(R.id.mBgImgBig)
            val img = holder.getView<ImageView>(R.id.mBgImg)
            // Both branches set the visibility of both views because pager holders are reused, so
            // a page may arrive still showing the other branch's view.
            if (item.isLongPic) {
                hide(img)
                show(imgBig)
                imgBig.loadImageReal(item.picPath)
            } else {
                show(img)
                hide(imgBig)
                img.load(item.picPath)
            }
        }
    }

}
