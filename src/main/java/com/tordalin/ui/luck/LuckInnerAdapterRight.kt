/*
 * Renders each nested entry as a title coloured from the entry's own colour string. The parent
 * adapter stores the owning history item here before setting the list.
 */
package com.tordalin.ui.luck

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R

class LuckInnerAdapterRight : BaseQuickAdapter<LuckHisHeavenItem, BaseViewHolder>(R.layout.item_luke_his_right) {

    lateinit var mLuckHisItem: LuckHisItem

    fun setLuckHisItem(luckHisItem: LuckHisItem) {
        mLuckHisItem = luckHisItem
    }

    override fun convert(holder: BaseViewHolder, item: LuckHisHeavenItem) {
        val mTitleTv: TextView = holder.getView(R.id.mTitleTv)
        mTitleTv.text = item.name
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
        // which aborts binding this row.
        mTitleTv.setTextColor(Color.parseColor(item.color))
    }
}
