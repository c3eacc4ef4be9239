/*
 * Shows a paged three-column grid of the pictures for one id, lets the user open any of them, and
 * lets the user pick a new picture to upload. Refresh, load-more and onResume call getWishPicList
 * on the view model. Results come back through futurePicList into loadData, which rebuilds the
 * list and keeps a blank placeholder cell last. loadState stops the spinners and the loading
 * dialog. Tapping the placeholder opens the picker, and the chosen file's Uri reaches the create
 * screen through a delayed handler message.
 */
package com.tordalin.ui.assist.future

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAssistFutureUploadBinding
import com.tordalin.entity.FuturePicListData
import com.tordalin.entity.FuturePicListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.tordalin.widget.FooterEmptyView
import java.io.File

class AssistFutureUploadFragment : BaseFragment<FragmentAssistFutureUploadBinding>(
    FragmentAssistFutureUploadBinding::inflate
) {

    private lateinit var mId: String

    private var mUri: Uri? = null

    private val mAdapter = UploadAdapter()

    private val mViewModel: AssistFutureViewModel by viewModels()

    /**
     * Last page number delivered by loadData; load-more asks for the page after it.
     */
    private var pageIndex = 1

    // Placeholder entry kept at the end of the list to act as the "add picture" cell
    private var uploadItem = FuturePicListItem()

    override fun initView(view: View) {
        super.initView(view)

        // Falls back to an empty id when the argument is missing.
        mId = requireArguments().getString("id", "")

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.paddingSmart()
        binding.mTitleView.setTitle(R.string.upload_pic)
        binding.refreshLayout.setOnRefreshListener {
            // A refresh always requests page 1, which makes loadData replace the whole list
            // instead of appending.
            mViewModel.getWishPicList(mId, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getWishPicList(mId, pageIndex + 1)
        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(context))

        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.mRecyclerView.adapter = mAdapter
        val space = DipPxUtils.dip2px(requireContext(), 5f).toInt()
        binding.mRecyclerView.addItemDecoration(SpaceItemDecoration(space, 0, false, 1))

        observe(this, mViewModel.futurePicList, {
            loadData(it)
        })
        observe(this, mViewModel.loadState, {
            onNewState(it)
        })
        showLoadDialog()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes, such as on return from the create screen,
        // so new uploads appear.
        mViewModel.getWishPicList(mId, 1)
    }

    private fun loadData(data: FuturePicListData) {
        // Takes the placeholder out first so the incoming page is not added after it; it is put
        // back last at the end of this method.
        mAdapter.remove(uploadItem)
        val pageIndex = data.pageIndex
        val count = data.count
        if (pageIndex == 1) {
            mAdapter.setList(data.data)
        } else {
            mAdapter.addData(data.data)
        }
        this.pageIndex = pageIndex
        // Runs while the placeholder is out, so only real pictures are counted. For example, with
        // count 7, seven loaded items turn load-more off, and six leave it on.
        if (mAdapter.data.size == count) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
        mAdapter.addData(uploadItem)
    }

    private fun onNewState(loadState: LoadState) {
        // Any state other than Loading, success or error alike, ends both swipe animations and
        // closes the dialog.
        if (loadState !is LoadState.Loading) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            hideLoadDialog()
        }
    }

    private fun openPic() {
        PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
            override fun onResult(result: String) {
                mUri = Uri.fromFile(File(result))
                // The Uri is kept in a field because the handler reads it only when the message
                // fires 300 ms later.
                mHandler.sendEmptyMessageDelayed(0, 300)
            }

            override fun onCancel() {
            }
        })
    }

    inner class UploadAdapter :
        BaseQuickAdapter<FuturePicListItem, BaseViewHolder>(R.layout.item_assist_future_upload) {
        override fun convert(holder: BaseViewHolder, item: FuturePicListItem) {
            val image = holder.getView<ImageView>(R.id.bgImage)
            val camera = holder.getView<ImageView>(R.id.cameraImg)
            holder.getView<TextView>(R.id.mCreateDateTv).text = item.createdDate
            // An empty picPath marks the placeholder cell, which shows the camera icon instead of
            // an image.
            image.showOrHide(item.picPath.isNotEmpty())
            camera.showOrHide(item.picPath.isEmpty())
            if (item.picPath.isNotEmpty()) {
                image.load(item.picPath)
                holder.itemView.setOnClickListener {
                    findNavController().navigate(
                        R.id.assistFutureImageFragment, Bundle().apply {
                            // The whole item is passed as a Serializable for the image screen.
                            putSerializable("image", item)
                        }
                    )
                }
            } else {
                holder.itemView.setOnClickListener {
                    // data.size includes the placeholder, so 10 means nine real pictures are
                    // loaded. At that point a tap only shows a toast.
                    if (data.size == 10) {
                        toast(R.string.upload_pic_max_nine)
                    } else {
                        openPic()
                    }
                }
            }
        }

    }

    /**
     * Runs on the main looper; the delayed message from openPic navigates to the create screen
     * with the id and the picked Uri.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            findNavController().navigate(
                R.id.assistFutureUploadCreateFragment, Bundle().apply {
                    putString("id", mId)
                    putParcelable("uri", mUri)
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message so navigation cannot fire after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
