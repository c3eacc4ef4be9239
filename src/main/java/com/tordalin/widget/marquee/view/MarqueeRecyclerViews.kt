package com.tordalin.widget.marquee.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordalin.databinding.MarqueeItemViewBinding
import com.tordalin.databinding.ViewMarqueeRecyclerviewBinding
import com.tordalin.entity.EmtUseMarqueeItem
import com.tordalin.widget.marquee.interfaces.CallBackItem

/**
 * A row of recent uses (icon and time) that runs past on its own, repeating without end. Tapping an
 * entry reports it through the CallBackItem.
 */
class MarqueeRecyclerViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMarqueeRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mList = ArrayList<EmtUseMarqueeItem>()
    private var mCallBack: CallBackItem? = null

    init {
        binding.apRvView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.apRvView.adapter = MarqueeAdapter()
    }

    fun setData(list: ArrayList<EmtUseMarqueeItem>, callBack: CallBackItem) {
        mList.clear()
        mList.addAll(list)
        mCallBack = callBack
        binding.apRvView.adapter?.notifyDataSetChanged()
    }

    fun startAnimation() {
        if (mList.isNotEmpty()) binding.apRvView.start()
    }

    fun stopAnimation() {
        binding.apRvView.stop()
    }

    private inner class MarqueeAdapter : RecyclerView.Adapter<MarqueeAdapter.Holder>() {

        inner class Holder(val itemBinding: MarqueeItemViewBinding) : RecyclerView.ViewHolder(itemBinding.root)

        // Endless: positions run on past the data and wrap round to its start.
        override fun getItemCount(): Int = if (mList.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(MarqueeItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val index = position % mList.size
            val item = mList[index]
            holder.itemBinding.mTitle.text = item.UseTime
            Glide.with(holder.itemBinding.mImg).load(item.IconPath).into(holder.itemBinding.mImg)
            holder.itemBinding.mItemView.setOnClickListener { mCallBack?.callBackPosition(index, item) }
        }
    }
}
