/*
 * Lists six shortcut tiles in a RecyclerView and routes each tap by its position: five tiles open
 * navigation destinations and one starts CountDownActivity. initView fills mList with icon and
 * label resource ids and hands the list to InnerAdapter. The adapter binds each MoreItem into the
 * item_user_more_inner layout.
 */
package com.tordalin.ui.main.user

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentMoreBinding
import com.tordalin.ui.CountDownActivity
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.kotlin.dip

class MoreFragment : BaseFragment<FragmentMoreBinding>(FragmentMoreBinding::inflate) {


    private var mAdapter = InnerAdapter()
    private val mList: MutableList<MoreItem> = arrayListOf()

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }

        binding.mRecyclerView.addItemDecoration(SpaceItemDecoration(dip(7), false, 1))
        binding.mRecyclerView.adapter = mAdapter
        // Positions depend on the order of the mList.add calls below. Reordering or inserting an
        // item there changes which screen each tile opens.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> findNavController().navigate(R.id.assistFragment)
                1 -> findNavController().navigate(R.id.breathFragment)
                2 -> findNavController().navigate(R.id.dateFragment)
                3 -> findNavController().navigate(R.id.emtFeelCreateFragment, Bundle().apply {
                    putString(
                        "musicId",
                        ""
                    )
                })
                // The timer tile starts a separate activity instead of using the navigation graph.
                4 -> CountDownActivity.start(requireContext())
                5 -> findNavController().navigate(R.id.rankFragment)
            }
        }

        mList.add(MoreItem(R.mipmap.more_assist, R.string.home_assist))
        mList.add(MoreItem(R.mipmap.more_conch, R.string.home_breath))
        mList.add(MoreItem(R.mipmap.more_date, R.string.home_date))
        mList.add(MoreItem(R.mipmap.more_corner, R.string.home_corner))
        mList.add(MoreItem(R.mipmap.more_time, R.string.home_timer))
        mList.add(MoreItem(R.mipmap.more_rank, R.string.home_list))

        // setList gives the adapter the six items, so position 0 is the assist tile and position 5
        // is the rank tile.
        mAdapter.setList(mList)
    }

    inner class InnerAdapter : BaseQuickAdapter<MoreItem, BaseViewHolder>(R.layout.item_user_more_inner) {
        override fun convert(holder: BaseViewHolder, item: MoreItem) {
            val img = holder.getView<ImageView>(R.id.mBgImg)
            val name = holder.getView<TextView>(R.id.mNameTv)

            img.setImageResource(item.iconId)
            name.setText(item.nameId)
        }

    }


    /**
     * Holds resource ids, not loaded values: iconId is an image resource for mBgImg and nameId is
     * a string resource for mNameTv.
     */
    data class MoreItem(var iconId: Int, var nameId: Int)
}
