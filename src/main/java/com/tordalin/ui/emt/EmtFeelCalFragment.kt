/*
 * Shows a month-by-month calendar of feel entries for one music id. Each month is a card holding a
 * five-column grid of day icons. The view model loads the data on every resume and on
 * pull-to-refresh. Its data stream replaces the outer adapter's list, and its load state shows or
 * hides the loading dialog and ends the refresh. Tapping a day opens either a day list or the edit
 * screen, and both receive the music id.
 */
package com.tordalin.ui.emt

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentEmtFeelCalBinding
import com.tordalin.entity.EmtFeelCalDayItem
import com.tordalin.entity.EmtFeelCalList
import com.tordalin.entity.EmtFeelCalListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.tordalin.widget.EmtFeelEmptyView

class EmtFeelCalFragment : BaseFragment<FragmentEmtFeelCalBinding>(FragmentEmtFeelCalBinding::inflate) {
    private lateinit var mMusicId: String

    private val mViewModel by viewModels<EmtFeelViewModel>()
    private val mAdapter = MyAdapter()

    override fun initView(view: View) {
        super.initView(view)

        // mMusicId is lateinit, so it must be assigned here before onResume or a day click reads
        // it; a missing argument becomes an empty string instead of throwing.
        mMusicId = requireArguments().getString("musicId") ?: ""
        binding.mTitleView.let {
            it.setTitle(R.string.feel_corner_calender)
            it.titleView.setTextColor(Color.BLACK)
            it.leftImg.setImageResource(R.mipmap.icon_back_black)
            it.leftImg.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        val itemDecoration =
            SpaceItemDecoration(
                DipPxUtils.dip2px(requireContext(),24f).toInt(),
                0,
                0
            )

        binding.refreshLayout.setOnRefreshListener {
            mViewModel.loadFeelCalData(mMusicId)
        }

        binding.mRecyclerView.adapter = mAdapter
        val emptyView = EmtFeelEmptyView(requireContext()).also {
            it.showImage()
            it.setRemindText(R.string.add_empty)
        }
        // The adapter shows this view in place of the rows whenever the list it was given is
        // empty.
        mAdapter.setEmptyView(emptyView)
        binding.mRecyclerView.addItemDecoration(itemDecoration)


        observe(mViewModel.mFeelCalData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
    }

    /**
     * Every state other than Loading counts as finished, so an error result also hides the dialog
     * and stops the pull-to-refresh spinner.
     */
    private fun changeLoadState(state: LoadState) {
        if (state is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The data is reloaded each time the fragment resumes, including on return from the day
        // list or edit screen.
        mViewModel.loadFeelCalData(mMusicId)
    }

    fun loadData(list: EmtFeelCalList) {
        mAdapter.setList(list)
    }


    inner class MyAdapter :
        BaseQuickAdapter<EmtFeelCalListItem, BaseViewHolder>(R.layout.item_emt_cal_item) {
        override fun convert(holder: BaseViewHolder, item: EmtFeelCalListItem) {
            val mYearTv = holder.getView<TextView>(R.id.mYearTv)
            val mMonTv = holder.getView<TextView>(R.id.mMonTv)
            mYearTv.text = item.year.toString()
            mMonTv.text = item.month
            mMonTv.paint.isFakeBoldText = true
            mYearTv.paint.isFakeBoldText = true


            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)


            // A fresh child adapter is built on every bind, so the click listener below always
            // reads the days of the month currently bound to this holder.
            val mChildAdapter = MyChildAdapter()

            val rate = DipPxUtils.dip2px(requireContext(),14f)
            val itemDecoration = SpaceItemDecoration(
               rate.toInt(), 0, 1
            )
            mChildAdapter.setOnItemClickListener { adapter, view, position ->
                val isRepeat = mChildAdapter.data[position].isrepeat
                // A repeated day sends the whole serialized day item under "data", while a single
                // entry sends only its id under "id" to the edit screen.
                if (isRepeat) {
                    findNavController().navigate(R.id.emtFeelDayListFragment,
                        Bundle().apply {
                            putSerializable("data", mChildAdapter.data[position])
                            putString("musicId", mMusicId)

                        }
                    )
                } else {
                    findNavController().navigate(R.id.emtFeelEditFragment,
                        Bundle().apply {
                            putSerializable("id", mChildAdapter.data[position].id)
                            putString("musicId", mMusicId)
                        }
                    )
                }
            }

            mRecyclerView.apply {
                adapter = mChildAdapter
                // Avoid stacking decorations when the view holder is rebound
                if (itemDecorationCount == 1) {
                    removeItemDecorationAt(0)
                }
                // The layout manager is replaced on each bind with five columns, so a 31-day month
                // fills seven rows, the last holding one day.
                layoutManager = GridLayoutManager(this@MyAdapter.context, 5)
                addItemDecoration(itemDecoration)

            }
            mChildAdapter.setList(item.list)

        }


    }

    inner class MyChildAdapter :
        BaseQuickAdapter<EmtFeelCalDayItem, BaseViewHolder>(R.layout.item_emt_cal_child_item) {
        override fun convert(holder: BaseViewHolder, item: EmtFeelCalDayItem) {
            val mImg = holder.getView<ImageView>(R.id.mImg)
            // Uses the project's load extension to put the day's icon from iconPath into the image
            // view.
            mImg.load(item.iconPath)
            holder.getView<TextView>(R.id.mDateTv).text = item.day.toString()
        }
    }
}
