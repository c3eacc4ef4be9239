/*
 * Shows the entries recorded for one calendar day as a paged list, with a title-bar action that
 * deletes the whole day. initView reads the day item and a music id from the fragment arguments,
 * then wires refresh, load-more and item clicks to EmtFeelViewModel. Each page arrives through
 * mListLiveData into loadData, while loadState drives the dialogs and stops the refresh layout.
 * mPageIndex holds the last page received, so load-more asks for the one after it, and deletion
 * posts the day's id over RxHttp and leaves the screen when it succeeds.
 */
package com.tordalin.ui.emt

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentEmtFeelDayListBinding
import com.tordalin.entity.EmtFeelCalDayItem
import com.tordalin.entity.EmtFeelListByDay
import com.tordalin.entity.EmtFeelListByDayItem
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

class EmtFeelDayListFragment :
    BaseFragment<FragmentEmtFeelDayListBinding>(FragmentEmtFeelDayListBinding::inflate) {

    private val mAdapter = MyAdapter()

    private val mViewModel by viewModels<EmtFeelViewModel>()

    /**
     * Read from the "musicId" argument, falling back to an empty string when absent; it is passed
     * on to every page request and to the edit screen.
     */
    private lateinit var mMusicId: String
    /**
     * Page number of the most recent result handed to loadData, starting at 1; load-more requests
     * mPageIndex + 1.
     */
    private var mPageIndex = 1
    /**
     * The day being shown; its id keys both page requests and the delete call, and its month and
     * day form the title.
     */
    private lateinit var mData: EmtFeelCalDayItem

    override fun initView(view: View) {
        super.initView(view)

        mMusicId = requireArguments().getString("musicId") ?: ""
        // A missing "data" argument, or one of another type, makes this cast throw, so the
        // fragment must be opened with that argument set.
        mData = requireArguments().getSerializable("data") as EmtFeelCalDayItem

        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_back_black)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.rightImg.show()
        binding.mTitleView.rightImg.setImageResource(R.mipmap.emt_feel_delete)
        binding.mTitleView.rightImg.setOnClickListener {
            XPopup.Builder(requireContext())
                .hasStatusBar(true)
                .asConfirm(getString(R.string.is_confirm_delete), null) {
                    deleteData()
                }.show()
        }

        val mSpaceItemDecoration =
            SpaceItemDecoration(
                DipPxUtils.dip2px(requireContext(), 12F).toInt(),
                0,
                false,
                0
            )

        binding.mRecyclerView.adapter = mAdapter

        binding.mRecyclerView.addItemDecoration(mSpaceItemDecoration)

        mAdapter.setFooterView(mFooter)
        // Opens the edit screen for the tapped entry, passing its id and the same music id this
        // list was loaded with.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            findNavController().navigate(
                R.id.emtFeelEditFragment, Bundle().apply {
                    putSerializable("id", mAdapter.data[position].id)
                    putSerializable("musicId", mMusicId)
                }
            )
        }

        binding.mTitleView.titleView.setTextColor(Color.BLACK)
        binding.mTitleView.titleView.text = "${mData.month}月${mData.day}日"

        // Pull-to-refresh restarts from page 1, which loadData treats as a full replacement of the
        // list.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.loadData(1, mData.id, mMusicId)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadData(mPageIndex + 1, mData.id, mMusicId)
        }

        observe(mViewModel.mListLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

    }

    /**
     * Any state other than Loading hides the dialog and ends both the refresh and load-more
     * animations, so the layout stops spinning whether the request succeeded or not.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Reloading page 1 on every resume supplies the first load and brings the list up to date
     * after returning from the edit screen.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadData(1, mData.id, mMusicId)
    }

    private fun deleteData() {
        showLoadPop()
        // On success the fragment navigates back and then hides the popup. On failure it toasts
        // the error text in the screen centre, if there is any, and hides the popup, so the popup
        // is dismissed on both paths.
        lifecycleScope.launch {
            RxHttp.postJson("EmotionMaster/PostDeleteFeelWhatRecordListByDay")
                .add("feelwhatid", mData.id)
                .toAwaitResponse<String>()
                .awaitResult {
                    findNavController().navigateUp()
                    hideLoadPop()
                }.onFailure { e ->
                    e.errorMsg?.also {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                    hideLoadPop()
                }

        }
    }

    /**
     * Page 1 replaces the adapter contents and later pages append, then the page number is kept
     * for the next load-more.
     */
    fun loadData(result: EmtFeelListByDay) {
        val pageIndex = result.pageIndex
        val count = result.count
        val list = result.data
        if (pageIndex == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        mPageIndex = pageIndex

        // Load-more stays on until the adapter holds exactly count items; with count 25, holding
        // 20 keeps it enabled and holding 25 turns it off.
        if (mAdapter.data.size == count) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    inner class MyAdapter :
        BaseQuickAdapter<EmtFeelListByDayItem, BaseViewHolder>(R.layout.item_emt_feel_day_list) {
        override fun convert(holder: BaseViewHolder, item: EmtFeelListByDayItem) {
            val mImage = holder.getView<ImageView>(R.id.mImageView)
            val mTime = holder.getView<TextView>(R.id.mTimeTv)
            val mTitle = holder.getView<TextView>(R.id.mTitleTv)
            val mContent = holder.getView<TextView>(R.id.mContentTv)

            // The time line is drawn in fake bold through its paint rather than through a bold
            // typeface.
            mTime.paint.isFakeBoldText = true
            mTime.text = item.time
            mTitle.text = item.name
            mContent.text = item.content
            mImage.load(item.iconPath)
        }
    }

}
