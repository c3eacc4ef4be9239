/*
 * Binds each saved history entry into a swipeable row showing its name, birthday, time and a sex
 * icon, with a nested list of the entry's heavenStemEarth items. Each bind builds a fresh
 * LuckInnerAdapterRight for that nested list. The host reacts through three callback properties.
 * Tapping the row container or any nested item calls detailCallBack. The edit and delete buttons
 * in the swipe menu call their callback and then close the menu.
 */
package com.tordalin.ui.luck

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class LuckInnerAdapter : BaseQuickAdapter<LuckHisItem, BaseViewHolder>(R.layout.item_luke_his) {

    /**
     * All three callbacks default to no-ops, so rows still bind and tap safely if the host never
     * assigns one.
     */
    var detailCallBack: (LuckHisItem) -> Unit = {}
    var editCallBack: (LuckHisItem) -> Unit = {}
    var deleteCallBack: (LuckHisItem) -> Unit = {}
    /**
     * One decoration instance is shared by the nested list of every row.
     */
    private val spaceItemDecoration = GridSpacingItemDecoration(10f, 7f)

    override fun convert(holder: BaseViewHolder, item: LuckHisItem) {
        val mNameTv: TextView = holder.getView(R.id.mNameTv)
        val mDateTv: TextView = holder.getView(R.id.mDateTv)
        val mTimeTv: TextView = holder.getView(R.id.mTimeTv)
        val mSexImg: ImageView = holder.getView(R.id.mSexImg)
        val mContainer: View = holder.getView(R.id.mContainer)
        val mDeleteBtn: View = holder.getView(R.id.mDeleteBtn)
        val mEditBtn: View = holder.getView(R.id.mEditBtn)
        val mSwipeMenuLayout: SwipeMenuLayout = holder.getView(R.id.mSwipeMenuLayout)
        val mRecyclerViewRight: RecyclerView = holder.getView(R.id.mRecyclerViewRight)
        // A new adapter is built on every bind, so a recycled row never keeps the previous item's
        // nested data.
        val adapterRight = LuckInnerAdapterRight()
        adapterRight.setLuckHisItem(item)
        adapterRight.setList(item.heavenStemEarth)
        mRecyclerViewRight.adapter = adapterRight
        // Removing before adding keeps a recycled row from stacking the same decoration twice and
        // doubling its spacing.
        mRecyclerViewRight.removeItemDecoration(spaceItemDecoration)
        mRecyclerViewRight.addItemDecoration(spaceItemDecoration)
        mNameTv.text = item.name
        mDateTv.text = item.birthdayStr
        mTimeTv.text = item.timeHourSortStr
        //        1 男
        mSexImg.setImageResource(if (item.sex == 1) R.mipmap.luck_man else R.mipmap.luck_woman)

        // Nested item taps report the parent entry, not the tapped nested item.
        adapterRight.setOnItemClickListener { adapter, view, position ->
            detailCallBack(item)
        }
        mContainer.setOnClickListener {
            detailCallBack(item)
        }
        mEditBtn.setOnClickListener {
            editCallBack(item)
            mSwipeMenuLayout.quickClose()
        }
        mDeleteBtn.setOnClickListener {
            deleteCallBack(item)
            mSwipeMenuLayout.quickClose()
        }
    }
}
