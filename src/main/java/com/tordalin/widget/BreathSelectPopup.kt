/*
 * A bottom sheet listing Breath options in a RecyclerView. The current option shows its own
 * selectImg and every other row shows a shared unselected image. onCreate binds the content and
 * wires the adapter. A tap stores the position in mCurrent, redraws all rows so the mark moves,
 * then reports the index to the listener. MyAdapter is an inner class so it can read mCurrent
 * while binding rows.
 */
package com.tordalin.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.BreathSelectPopupBinding
import com.tordalin.ui.breath.Breath
import com.lxj.xpopup.util.XPopupUtils

class BreathSelectPopup(
    context: Context,
    list: List<Breath>,
    current: Int,
    onSelectListener: OnSelectListener
) : BaseBottomPopupView(context) {

    /**
     * Index of the highlighted row. It starts at the caller's value and is compared with each
     * row's layoutPosition.
     */
    private var mCurrent : Int = current
    private lateinit var binding: BreathSelectPopupBinding
    private val mAdapter = MyAdapter()
    private val list = list
    private val mListener = onSelectListener


    override fun onCreate() {
        super.onCreate()
        binding = BreathSelectPopupBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mCurrent = position
            // Rebinds every row, so both the previously selected row and the new one change image
            // before the listener runs.
            adapter.notifyDataSetChanged()
            mListener.onSelect(position)
        }
    }

    override fun getMaxHeight(): Int {
        // Example: on a screen 2000 pixels tall, the sheet is at most 1700 pixels high.
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    override fun onShow() {
        super.onShow()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.breath_select_popup
    }

    inner class MyAdapter :
        BaseQuickAdapter<Breath, BaseViewHolder>(R.layout.item_breath_select) {
        override fun convert(holder: BaseViewHolder, item: Breath) {
            val view = holder.getView<ImageView>(R.id.mHeadImg)
            holder.getView<TextView>(R.id.mTitle).setText(item.name)
            // If mCurrent is outside the list's range, no row shows its selectImg.
            view.setImageResource(if (mCurrent == holder.layoutPosition) item.selectImg else R.mipmap.luo_un_select)
        }
    }

    fun interface OnSelectListener {
        fun onSelect(index: Int)
    }
}
