/*
 * Shows a refreshable list of fitness items backed by FitnessViewModel. initView wires back
 * navigation and observes the view model's list and load state. It then requests the first load,
 * attaches the adapter, spacing and footer, and shows a loading dialog. Each list result replaces
 * the adapter's data, and any state other than Loading closes the dialog and ends the refresh.
 * Tapping an item opens a course from its lastLastModifyType, productId and productName.
 */
package com.tordalin.ui.fitness

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentFitnessBinding
import com.tordalin.entity.FitnessData
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.observe
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.widget.FitnessFooterView
import com.qmuiteam.qmui.kotlin.dip

class FitnessFragment : BaseFragment<FragmentFitnessBinding>(FragmentFitnessBinding::inflate) {

    private val mViewModel: FitnessViewModel by viewModels()

    private val mAdapter = InnerAdapter()

    override fun initView(view: View) {
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        observe(mViewModel.fitnessLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        // Pull-to-refresh reuses the same loadData call as the first load, so both paths feed the
        // same observers.
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            openCourse(item.lastLastModifyType.toString(), item.productId, item.productName)
        }

        mViewModel.loadData()
        binding.mRecyclerView.adapter = mAdapter
        val spaceItemDecoration = SpaceItemDecoration(dip(10), 0, false, 1)
        binding.mRecyclerView.addItemDecoration(spaceItemDecoration)
        mAdapter.setFooterView(FitnessFooterView(requireContext()))
        // Closed again in changeLoadState once the load state is anything other than Loading.
        showLoadDialog()
    }

    private fun loadData(result: ArrayList<FitnessData>) {
        // setList replaces the whole list rather than appending, so each refresh shows only the
        // newest result.
        mAdapter.setList(result)
    }

    private fun changeLoadState(loadState: LoadState) {
        // Success and failure alike close the dialog and stop the refresh indicator.
        if (loadState !is LoadState.Loading) {
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
        }
    }

    /**
     * Binds each FitnessData to item_fitness, loading its icon with loadFit and showing its name
     * as the title.
     */
    class InnerAdapter : BaseQuickAdapter<FitnessData, BaseViewHolder>(R.layout.item_fitness) {
        override fun convert(holder: BaseViewHolder, item: FitnessData) {
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)

            mImageView.loadFit(item.icon)
            mTitleTv.text = item.name
        }
    }
}
