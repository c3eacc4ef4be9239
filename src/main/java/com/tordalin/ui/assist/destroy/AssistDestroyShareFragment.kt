/*
 * Builds a sharing screen for a serialized AssistDestroyItem and wires each ShareImgView button to
 * a share, save or copy action. initView must run first: it reads both arguments, fills the two
 * share layouts and registers the listener. The WeChat, moments, generic share and save actions
 * all render the card inside mShareLayout2, so that layout's content is what leaves the app.
 */
package com.tordalin.ui.assist.destroy

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistDestroyShareBinding
import com.tordalin.entity.AssistDestroyItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.toast
import com.tordalin.ui.order.PayViewModel
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ShareUtils
import com.tordalin.widget.ShareImgView

class AssistDestroyShareFragment :
    BaseFragment<FragmentAssistDestroyShareBinding>(FragmentAssistDestroyShareBinding::inflate) {
    val mViewModel: PayViewModel by viewModels()
    private lateinit var mItem: AssistDestroyItem
    private lateinit var mData: AssistHomeListItem
    override fun initView(view: View) {
        super.initView(view)

        // requireArguments throws if the fragment was opened without a bundle, and these casts
        // throw if either key is absent or holds another type.
        mItem = requireArguments().getSerializable("item") as AssistDestroyItem
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem

        // 设置状态栏占位
        binding.mTitleView.paddingSmart()
        binding.mTitleView.setTitle(R.string.assistant_destroy_promise_box)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }

        // Both layouts get the same item, but only mShareLayout2's card is passed on to sharing
        // and saving.
        binding.mShareLayout.setData(mItem)
        binding.mShareLayout2.setData(mItem)

        binding.mShareView.setListener(object : ShareImgView.ShareListener {
            override fun onWechat() {
                shareWx()
            }

            override fun onCircle() {
                shareCircle()
            }

            override fun onSave() {
                save()
            }

            override fun onMore() {
                shareAll()
            }

            override fun onCopy() {
                // Copies a fixed link rather than anything taken from mItem or mData, then
                // confirms with a toast.
                ClipboardUtils.copyText("https://a.app.qq.com/o/simple.jsp?pkgname=com.tordalin")
                toast(R.string.copy_link_success)

            }

        })

    }

    /**
     * The loading popup is shown before the share call and hidden right after it, on the same call
     * path.
     */
    private fun shareWx() {
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.WEIXIN
        )
        hideLoadPop()
    }

    private fun shareCircle() {
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE
        )
        hideLoadPop()
    }

    /**
     * SHARE_MEDIA.ALL passes the same card to ShareUtils with no single target.
     */
    private fun shareAll() {
        showLoadPop()
        ShareUtils.shareImage(this, binding.mShareLayout2.binding.mCardLayout, ShareUtils.SHARE_MEDIA.ALL)
        hideLoadPop()
    }

    /**
     * ImageUtils reports the result through the listener; onStart is left empty, so the user only
     * sees the success or failure toast.
     */
    private fun save() {
        ImageUtils.saveToPicture(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            object : ImageUtils.ImageSaveListener {
                override fun onSuccess() {
                    toast(R.string.pic_cache_success)
                }

                override fun onFail() {
                    toast(R.string.pic_cache_fail)
                }

                override fun onStart() {
                }

            })
    }

}
