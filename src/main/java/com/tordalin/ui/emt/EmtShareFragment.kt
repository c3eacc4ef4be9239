/*
 * Shows the share screen for a finished session, using the Music from the activity-scoped model
 * and the EmtFinish from the arguments. It draws a blurred background and fills two share layouts
 * with the same data. Only the second layout is shared or saved. Its load callback sets a flag
 * that gates every share and save button; copying the link works at any time.
 */
package com.tordalin.ui.emt

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtShareBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.ui.order.PayViewModel
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.share.ShareListener
import com.tordalin.widget.EmtShareView
import com.tordalin.widget.ShareImgView
import com.tordalin.entity.Music
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.toast

class EmtShareFragment :
    BaseFragment<FragmentEmtShareBinding>(FragmentEmtShareBinding::inflate) {
    /**
     * Activity-scoped, so it holds the Music chosen on earlier screens; it must already have a
     * value, since initView reads it with !!.
     */
    private val mViewHomeModel by activityViewModels<EmtActivityViewModel>()
    val mViewModel by viewModels<PayViewModel>()

    private lateinit var mMusic: Music
    private lateinit var mData: EmtFinish
    /**
     * Stays false until mShareLayout2 reports that all its pictures have loaded.
     */
    private var mAllFinish = false


    override fun initView(view: View) {
        super.initView(view)
        mMusic = mViewHomeModel.mMusicLiveData.value!!
        // A missing "data" argument, or one that is not an EmtFinish, throws here.
        mData = requireArguments().getSerializable("data") as EmtFinish
        binding.mTitleView.paddingSmart()
        binding.mTitleView.getLeftImg().setImageResource(R.mipmap.icon_cancel_white)
        binding.mTitleView.setTitle(R.string.emt_share_title)
        binding.mTitleView.getLeftImg().setOnClickListener { findNavController().navigateUp() }
        // Some tracks use a fixed background instead of the golden sentence image
        when (mMusic.id) {
            "05a354efdd694787809402e1d407d571" -> binding.mBg.mBgImg.loadBlur(
                R.mipmap.emt_play_small_bg
            )
            "c034d3803924413a851bcf22949ab9ec" -> binding.mBg.mBgImg.loadBlur(
                R.mipmap.emt_play_baby_bg1
            )
            else -> {
                // goldenSentenceIndex must lie within goldenSentenceList; the chosen entry
                // supplies both image sources for the blur.
                mMusic.goldenSentenceList[mMusic.goldenSentenceIndex].apply {
                    binding.mBg.mBgImg.loadBlur(playSrc, imageSrcBg)
                }
            }
        }

        binding.mShareLayout2.setListener(object : EmtShareView.OnLoadListener {
            override fun onAllPicFinish() {
                mAllFinish = true
            }
        })
        // Both layouts get identical data, but only mShareLayout2 is passed to share and save
        // below.
        binding.mShareLayout.setData(mData, mMusic)
        binding.mShareLayout2.setData(mData, mMusic)
        binding.mShareView.setListener(object : ShareImgView.ShareListener {
            override fun onWechat() {
                // A tap before loading finishes is dropped without any message.
                if (mAllFinish) share(ShareUtils.SHARE_MEDIA.WEIXIN)

            }

            override fun onCircle() {
                if (mAllFinish) share(ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE)

            }

            override fun onSave() {
                if (mAllFinish) save()
            }

            override fun onMore() {
                if (mAllFinish) share(ShareUtils.SHARE_MEDIA.ALL)
            }

            override fun onCopy() {
                // No mAllFinish check here, because copying needs no rendered image.
                ClipboardUtils.copyText("https://a.app.qq.com/o/simple.jsp?pkgname=com.tordalin")
                toast(R.string.copy_link_success)
            }
        })
    }


    /**
     * The loading popup opens on onStart and closes on both finish and failure, so an error does
     * not leave it showing.
     */
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareImage(this, binding.mShareLayout2, platform,
            object : ShareListener {
                override fun onFinish() {
                    hideLoadPop()
                }

                override fun onFail(errorMsg: String) {
                    hideLoadPop()
                }

                override fun onStart() {
                    showLoadPop()
                }
            })
    }


    /**
     * onStart is empty, so no loading popup appears during a save; only the result is shown, as a
     * toast.
     */
    private fun save() {
        ImageUtils.saveToPicture(this, binding.mShareLayout2,
            object : ImageUtils.ImageSaveListener {
                override fun onSuccess() {
                    toast(R.string.pic_cache_success)
                }

                override fun onStart() {
                }

                override fun onFail() {
                    toast(R.string.pic_cache_fail)
                }
            })
    }


}
