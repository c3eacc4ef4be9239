/*
 * Shows a centered popup that lists the time entries from LuckTimeUtil in a spaced grid. onCreate
 * binds the inflated layout, makes the cancel button dismiss the popup, attaches the adapter and
 * loads the list. Tapping a row passes its index and entry to the listener and then closes the
 * popup. The index is the row's position in the adapter data, so it matches
 * LuckTimeUtil.getCurrentItem for the same index.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.LuckTimePopupBinding
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LuckTimePopup(context: Context, private val mListener: OnTimeSelectListener) :
        CenterPopupView(context) {

    interface OnTimeSelectListener {
        fun onConfirm(index: Int, luckTime: LuckTime)
    }

    private lateinit var binding: LuckTimePopupBinding

    override fun onCreate() {
        super.onCreate()

        // Binding must happen here, after the base class has inflated getImplLayoutId into
        // popupImplView; the lateinit binding cannot be used before onCreate runs.
        binding = LuckTimePopupBinding.bind(popupImplView)
        binding.mCancelBtn.setOnClickListener { dismiss() }
        val decoration = GridSpacingItemDecoration(18f, 12f)
        binding.mRecyclerView.addItemDecoration(decoration)
        binding.mRecyclerView.adapter = mAdapter

        val list: ArrayList<Int> = ArrayList()
        for (i in 1 until 15) {
            list.add(i)
        }
        val timeList = LuckTimeUtil.getTimeList()
        mAdapter.setList(timeList)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getPopupWidth(): Int {
        // The popup takes 85% of the screen width; for example, a 1080 px screen gives 918 px.
        return (XPopupUtils.getScreenWidth(context) * 0.85f).toInt()
    }

    private val mAdapter = InnerAdapter()

    override fun getImplLayoutId(): Int = R.layout.luck_time_popup

    inner class InnerAdapter :
            BaseQuickAdapter<LuckTime, BaseViewHolder>(R.layout.item_luke_time) {

        override fun convert(holder: BaseViewHolder, item: LuckTime) {
            // Subtracting the header count keeps index aligned with the data list even if a header
            // is added.
            val index = holder.layoutPosition - headerLayoutCount
            val lastItem = index == data.size - 1
            val timeView = holder.getView<TextView>(R.id.mTimeTv)
            val nameView = holder.getView<TextView>(R.id.mNameTv)
            nameView.text = item.name
            nameView.setTextColor(item.nameColor)
            timeView.text = item.time
            // The last entry ("unknown hour") has no time range
            timeView.showOrHide(!lastItem)
            holder.itemView.setOnClickListener {
                mListener.onConfirm(index, item)
                dismiss()
            }
        }
    }
}
