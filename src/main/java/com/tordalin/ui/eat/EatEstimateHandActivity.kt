/*
 * Shows a screen listing the hand entries carried in an EatEstData passed through the launch
 * Intent. start packs the data under the "data" extra and starts the activity. onCreate reads it
 * back, makes the back image finish the screen, and hands data.userHandList to the adapter. The
 * adapter binds each entry's picture, name and weight into an item row.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatEstimateHandBinding
import com.tordalin.extensions.load

class EatEstimateHandActivity :BaseActivity<ActivityEatEstimateHandBinding>({
        ActivityEatEstimateHandBinding.inflate(it)
    }) {

    private lateinit var data: EatEstData
    private val mAdapter = InnerAdapter()

    companion object {
        fun start(context: Context, data: EatEstData): Context {
            val intent = Intent(context, EatEstimateHandActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
            // Returns the same context that was passed in, not the new activity.
            return context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity is launched without a "data" parcelable extra, so launch
        // it through start.
        data = intent.getParcelableExtra("data")!!
        binding.mTitleBackImg.setOnClickListener {
            finish()
        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setList(data.userHandList)
    }

    inner class InnerAdapter : BaseQuickAdapter<UserHand, BaseViewHolder>(R.layout.item_eat_est_hand) {
        override fun convert(holder: BaseViewHolder, item: UserHand) {

            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mBtnTv = holder.getView<TextView>(R.id.mBtnTv)

            mImageView.load(item.picPath)
            mNameTv.text = item.name
            mBtnTv.text = item.weight
        }
    }
}
