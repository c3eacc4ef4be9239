/*
 * Shows the signed-in user's avatar and name above a paged list of circular icons from the emotion
 * record endpoint. The list sits over a blurred background chosen from the music held in the view
 * model it shares with the Activity. initView reads that music and the "data" argument, sets up
 * the header and list, and requests page 1. Each press of the more button requests the next page.
 * loadRecord replaces or appends adapter items and stores the server's page index and count, which
 * the button checks to stop at the last page.
 */
package com.tordalin.ui.emt

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtTogetherBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtTogether
import com.tordalin.entity.EmtTogetherItem
import com.tordalin.entity.Music
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.loadCircle
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

/**
 * 情绪记录界面，分页加载记录的头像列表
 */
class EmtTogetherFragment : BaseFragment<FragmentEmtTogetherBinding>(FragmentEmtTogetherBinding::inflate) {

    /**
     * Set once in initView from the shared LiveData, so reading it earlier throws.
     */
    private lateinit var mMusic: Music
    private var mData: EmtFinish? = null
    /**
     * Both counters stay 0 until a page loads successfully, and then hold the values from the
     * latest reply.
     */
    var mPageIndex = 0
    var mPageCount = 0

    //与宿主Activity共享的ViewModel
    private val mViewHomeModel: EmtActivityViewModel by activityViewModels()
    override fun initView(view: View) {
        // The !! throws if the Activity has not posted a Music before this view is created.
        mMusic = mViewHomeModel.mMusicLiveData.value!!
        // The cast throws if the "data" argument is absent or of another type.
        mData = requireArguments().getSerializable("data") as EmtFinish

        // Two fixed music ids use bundled background images, and any other music blurs the images
        // of its current golden sentence.
        when (mMusic.id) {
            "05a354efdd694787809402e1d407d571" -> binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_small_bg)

            "c034d3803924413a851bcf22949ab9ec" -> binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_baby_bg1)

            else -> {
                // goldenSentenceIndex must be a valid index into goldenSentenceList, or this
                // throws.
                val goldenSentence = mMusic.goldenSentenceList[mMusic.goldenSentenceIndex]
                binding.mBg.mBgImg.loadBlur(goldenSentence.playSrc, goldenSentence.imageSrcBg)
            }
        }

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mTitleView.paddingSmart()

        binding.mHeadImg.loadCircle(UserManager.user.avatarUrl)
        binding.mNameTv.text = UserManager.user.nickName
        binding.mRecyclerView.adapter = mAdapter
        // Gives 24dp of spacing, converted to pixels for this screen.
        val mSpacing: Int = DipPxUtils.dip2px(requireContext(), 24f).toInt()
        val mItemDecoration = SpaceItemDecoration(mSpacing, 0, false, 1)
        binding.mRecyclerView.addItemDecoration(mItemDecoration)


        //这是下一页
        binding.mMoreBtn.setOnClickListener {
            // With both counters at 0 the button still loads, so a failed first load can be
            // retried. On page 3 of 3 it only toasts, while on page 2 of 3 it loads page 3.
            if (mPageIndex > 0 && mPageCount == mPageIndex) {
                toast(R.string.downloaded_all)
                return@setOnClickListener
            } else
                loadRecord(mPageIndex + 1)
        }
        loadRecord(1)
    }

    private fun loadRecord(PageIndex: Int) {
        // The button stays unclickable until this request succeeds or fails, so repeated presses
        // cannot start overlapping page loads.
        binding.mMoreBtn.isClickable = false

        //这个地方有服务器请求 所以加上转圈的
        showLoadDialog()
        lifecycleScope.launch {
            // Each request asks for 9 records of the given page.
            RxHttp.postJson("EmotionMaster/PostGetEmotionRecord")
                .add("pageindex", PageIndex)
                .add("pagesize", 9).toAwait<EmtTogether>().awaitResult()
                .onSuccess { mEmtTogether ->
                    if (mEmtTogether.pageIndex == 1) {
                        mAdapter.setList(mEmtTogether.list)
                    } else {
                        mAdapter.addData(mEmtTogether.list)
                    }
                    // Taken from the reply, so the more button's last-page check and next-page
                    // number follow the server.
                    mPageIndex = mEmtTogether.pageIndex
                    mPageCount = mEmtTogether.pageCount
                    binding.mContentTv.text = mEmtTogether.contenthuanhang
                    hideLoadDialog()
                    binding.mMoreBtn.isClickable = true
                }
                .onFailure { e ->
                    e.errorMsg?.let { it ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                    hideLoadDialog()
                    binding.mMoreBtn.isClickable = true
                }
        }
    }

    /**
     * Binds each record by loading its iconPath as a circle, with img_head_default passed as the
     * default image.
     */
    inner class MyAdapter :
        BaseQuickAdapter<EmtTogetherItem, BaseViewHolder>(R.layout.item_emotion_result) {
        override fun convert(holder: BaseViewHolder, item: EmtTogetherItem) {
            holder.getView<ImageView>(R.id.mImageView).loadCircle(item.iconPath, R.mipmap.img_head_default)
        }
    }

    /**
     * Created with the fragment, so it already exists when initView attaches it to the
     * RecyclerView.
     */
    val mAdapter = MyAdapter()
}
