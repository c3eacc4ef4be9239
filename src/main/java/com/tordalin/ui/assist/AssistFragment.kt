/*
 * Shows a list of assistant entries fetched from the server, reloads it on every resume and on
 * pull-to-refresh, and opens a detail screen chosen by the tapped entry's id. loadData delivers
 * the list through mLiveData to onResult, which fills the adapter, and drives loadState so that
 * changeLoadState shows or hides the loading dialog and ends the refresh animation. loadPoint
 * separately fetches a red-sign flag into isShowRedSign and rebinds every row, so the adapter's
 * convert reads the latest flag. The two requests run independently, so the list and the dot may
 * update in either order.
 */
package com.tordalin.ui.assist

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAssistBinding
import com.tordalin.entity.AssistHomeList
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.entity.AssistHomeRedSign
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.kotlin.dip
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

const val HOME_ITEM_KEY = "assist_home_item"
/**
 * These ids are compared with each item's id in the click handler, and the future id is also
 * compared in the adapter.
 */
const val mFutureId = "73bbba912bb74dec8999787d2f88e8c2"
const val mHisId = "fb6a2c4ae80745e980478647faca29e6"
const val mSleepId = "7a26d7b9874040eb93442c90187a4790"
const val mDestroyId = "167ce179976c402facf4c156589bcc74"

class AssistFragment : BaseFragment<FragmentAssistBinding>(FragmentAssistBinding::inflate) {
    private val mAdapter = MyAdapter()
    private val mLiveData = MutableLiveData<AssistHomeList>()
    /**
     * Stays false until loadPoint succeeds, and MyAdapter.convert reads it only for the future
     * row.
     */
    private var isShowRedSign = false

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        val divider = SpaceItemDecoration(dip(13), 0, false, 1)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(mFooter)
        binding.mRecyclerView.addItemDecoration(divider)
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            // Every branch passes the tapped item under HOME_ITEM_KEY. Any id other than the first
            // three, including mDestroyId, falls through to the destroy screen.
            when (data.id) {
                mFutureId -> {
                    findNavController().navigate(
                        R.id.assistFutureFragment,
                        Bundle().apply { putSerializable(HOME_ITEM_KEY, data) }
                    )
                }
                mHisId -> {
                    findNavController().navigate(
                        R.id.assistHisFragment,
                        Bundle().apply { putSerializable(HOME_ITEM_KEY, data) }
                    )
                }
                mSleepId -> {
                    findNavController().navigate(
                        R.id.assistSleepFragment,
                        Bundle().apply { putSerializable(HOME_ITEM_KEY, data) }
                    )
                }
                else -> {
                    findNavController().navigate(
                        R.id.assistDestroyFragment,
                        Bundle().apply { putSerializable(HOME_ITEM_KEY, data) }
                    )
                }
            }
        }
        // Results are applied through these observers, not directly inside the coroutines.
        observe(mLiveData, ::onResult)
        observe(loadState, ::changeLoadState)
    }

    /**
     * Any state other than Loading closes the dialog and stops the refresh animation, so a swipe
     * refresh ends whether the request succeeds or fails.
     */
    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
                showLoadDialog()
            }
            else -> {
                hideLoadDialog()
                binding.mRefreshLayout.finishRefresh()
            }
        }
    }

    private fun onResult(list: AssistHomeList) {
        // setList replaces the adapter's whole list rather than appending to it.
        mAdapter.setList(list)
    }

    override fun onResume() {
        super.onResume()
        // Because both requests run on every resume, returning from a detail screen re-fetches the
        // list and the red-sign flag.
        loadData()
        loadPoint()

    }

    /**
     * Only success is handled, so on failure isShowRedSign keeps its previous value.
     */
    private fun loadPoint() {
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostPersonalAssistantRedSign")
                .add("", "")
                .toAwait<AssistHomeRedSign>()
                .awaitResult()
                .onSuccess {
                    isShowRedSign = it.isRed
                    // The flag is not part of the item data, so only rebinding every row makes
                    // convert pick up the new value.
                    mAdapter.notifyDataSetChanged()
                }
        }
    }

    private fun loadData() {
        // Pull-to-refresh also calls this, so a swipe shows the loading dialog as well.
        loading()
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostPersonalAssistantList")
                .add("", "")
                .toAwait<AssistHomeList>()
                .awaitResult()
                .onSuccess {
                    // postValue hands the list to onResult on the main thread, and loadSuccess
                    // then moves loadState out of Loading.
                    mLiveData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    // The toast appears only when an error message exists. loadFail runs either
                    // way, so the dialog and the refresh still end.
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    loadFail()
                }
        }
    }

    inner class MyAdapter :
        BaseQuickAdapter<AssistHomeListItem, BaseViewHolder>(R.layout.item_assist) {
        override fun convert(holder: BaseViewHolder, item: AssistHomeListItem) {
            val mPointView = holder.getView<View>(R.id.mPointView)
            val iconImg = holder.getView<ImageView>(R.id.mIconImg)
            val name = holder.getView<TextView>(R.id.mNameTv)
            val contentTv = holder.getView<TextView>(R.id.mContentTv)
            iconImg.load(item.icon)
            name.text = item.name
            contentTv.text = item.content
            // Only the future item shows the red dot
            if (item.id == mFutureId){
                mPointView.showOrHide(isShowRedSign)
            }else{
                mPointView.hide()
            }
        }
    }
}
