/*
 * Lists the courses of one RunKnowledge, either as a single column of large cards or as a
 * two-column grid, and opens the detail screen for a tapped course. start() places the
 * RunKnowledge in the companion field, and onCreate checks it before building the list. Each click
 * hands the chosen course to RunKnowledgeDetailActivity.start(). isBigCard drives the layout
 * manager, its spacing and the item layout the adapter inflates.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.ActivityRunKnowledgeDetailListBinding
import com.tordalin.extensions.load
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import com.tordalin.widget.FooterEmptyView

class RunKnowledgeListActivity : com.tordalin.base.BaseActivity<ActivityRunKnowledgeDetailListBinding>({
    ActivityRunKnowledgeDetailListBinding.inflate(it)
}) {

    companion object {

        /**
         * Set by start() before the activity is created. The adapter's constructor reads it when
         * onCreate first uses the adapter; without it the screen closes.
         */
        lateinit var data: RunKnowledge
        private fun hasData() = this::data.isInitialized

        fun start(
            context: Context,
            data: RunKnowledge
        ) {
            this.data = data
            context.startActivity(
                Intent(
                    context,
                    RunKnowledgeListActivity::class.java
                )
            )
        }
    }

    // Lazy so the adapter's read of data.isBigCard happens only after the hasData() check. An
    // eager initializer would touch the unset field while the activity is constructed and throw.
    private val mAdapter by lazy { InnerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasData()) {
            finish()
            return
        }
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }

        when(data.type) {
        }
        // Big cards use one column with 17f spacing; otherwise a two-column grid gets 11f and 24f
        // passed to GridSpacingItemDecoration.
        if (data.isBigCard) {
            binding.mRecyclerView.addItemDecoration(LinearSpacingItemDecoration(17.toFloat()))
            binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        } else {
            binding.mRecyclerView.addItemDecoration(GridSpacingItemDecoration(11f, 24f))
            binding.mRecyclerView.layoutManager = GridLayoutManager(this,2)
        }


        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setList(data.list)
        mAdapter.addFooterView(FooterEmptyView(this))

        binding.mName.text = data.Name
        // position indexes mAdapter.data directly, which matches because no header is added and
        // the footer comes after every item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            RunKnowledgeDetailActivity.start(
                this,data=
                mAdapter.data[position]
            )
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<RunKnowledgeCourse, BaseViewHolder>(if (data.isBigCard) R.layout.item_run_knowledge_list1 else R.layout.item_run_knowledge_list2) {
        override fun convert(holder: BaseViewHolder, item: RunKnowledgeCourse) {
            val bgImg = holder.getView<ImageView>(R.id.mBgImg)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            bgImg.load(item.PicPath)
            mTitleTv.text = item.Name
        }

    }

}
