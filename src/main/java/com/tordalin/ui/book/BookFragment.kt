/*
 * Shows one page of a book: it loads the page's background image into two image views and fills
 * two sets of three text views with the page's first three paragraphs. When the page is selected,
 * it fades in the first three texts and then the share button, one after another. Four animators
 * are shared fields: selectedCurrent(true) attaches listeners that chain them, and
 * selectedCurrent(false) and onDestroy detach and cancel them. The share button captures
 * mShareLayout through ShareUtils and shows a loading popup while sharing runs.
 */
package com.tordalin.ui.book

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.os.bundleOf
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBookBinding
import com.tordalin.entity.Pagelist
import com.tordalin.event.BookEvent
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.share.ShareListener
import org.greenrobot.eventbus.EventBus

class BookFragment() :
    BaseFragment<FragmentBookBinding>(FragmentBookBinding::inflate) {

    /** The page goes into the arguments, so the fragment manager can re-create the fragment with it. */
    constructor(mData: Pagelist) : this() {
        arguments = bundleOf("data" to mData)
    }

    /**
     * Read from the arguments on every access, not cached; requireArguments throws if the fragment
     * was built with the no-argument constructor and no arguments were set later.
     */
    private val mData: Pagelist get() = requireArguments().getSerializable("data") as Pagelist

    /**
     * Each animator runs from 0 to 1 and is reused across selections; selectedCurrent(true) adds
     * new listeners on each call, so it relies on a call with false in between to drop the
     * previous ones.
     */
    private var alphaAniShow1: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)
    private var alphaAniShow2: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)
    private var alphaAniShow3: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)
    private var alphaAniShow4: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)

    override fun initView(view: View) {
        super.initView(view)

        view.setOnClickListener {
            EventBus.getDefault().post(BookEvent())
        }

        binding.mBgImg.load(mData.playSrc)

        binding.mBgImg2.load(mData.playSrc)

        // English locales get no extra spacing; other locales get 0.2 em on the first and third
        // lines and 0.06 em on the second, the same for both sets of text views.
        if (LocaleUtils.isEnglishLocale(requireContext())) {
            binding.mTextView1.letterSpacing = 0.0F
            binding.mTextView2.letterSpacing = 0.0F
            binding.mTextView3.letterSpacing = 0.0F
            binding.mTextView21.letterSpacing = 0.0F
            binding.mTextView22.letterSpacing = 0.0F
            binding.mTextView23.letterSpacing = 0.0F
        } else {
            binding.mTextView1.letterSpacing = 0.2F
            binding.mTextView2.letterSpacing = 0.06F
            binding.mTextView3.letterSpacing = 0.2F
            binding.mTextView21.letterSpacing = 0.2F
            binding.mTextView22.letterSpacing = 0.06F
            binding.mTextView23.letterSpacing = 0.2F
        }


        // paraList needs at least three entries; with fewer, indexing throws while the view is
        // being built.
        binding.mTextView1.text = mData.paraList[0].content
        binding.mTextView2.text = mData.paraList[1].content
        binding.mTextView3.text = mData.paraList[2].content
        binding.mTextView21.text = mData.paraList[0].content
        binding.mTextView22.text = mData.paraList[1].content
        binding.mTextView23.text = mData.paraList[2].content



        // Because the fades run one after another, a full sequence takes 4 × 2500 = 10000 ms.
        alphaAniShow1.duration = 2500
        alphaAniShow2.duration = 2500
        alphaAniShow3.duration = 2500
        alphaAniShow4.duration = 2500

        binding.mShareBtn.setOnClickListener {
            // A zero width means mShareLayout has no laid-out size yet, so there is nothing to
            // capture and the tap is ignored.
            if (binding.mShareLayout.width == 0) return@setOnClickListener
            share(ShareUtils.SHARE_MEDIA.WEIXIN)
        }
    }

    //分享，并且截图处理
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        // The listener ties the loading popup to the share: it is shown on start and hidden on
        // either finish or failure.
        ShareUtils.shareImage(
            this, binding.mShareLayout, platform,
            object : ShareListener {
                override fun onStart() {
                    showLoadPop()
                }

                override fun onFinish() {
                    hideLoadPop()
                }

                override fun onFail(errorMsg: String) {
                    hideLoadPop()
                }

            })
    }

    /**
     * With selected true, it wires the fade chain and starts it; with false, it stops the chain
     * and hides everything again.
     */
    fun selectedCurrent(selected: Boolean, index: Int) {
        if (selected) {

            // Each end callback starts the next animator, so 1 leads to 2, 2 to 3 and 3 to 4; each
            // cancel callback puts its own view back to transparent.
            alphaAniShow1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    alphaAniShow2.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Animator callbacks can arrive after the fragment's view is gone, and this
                    // check skips touching the binding then.
                    if (view == null) return
                    binding.mTextView1.alpha = 0f
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
            alphaAniShow1.addUpdateListener {
                if (view == null) return@addUpdateListener
                binding.mTextView1.alpha = it.animatedValue as Float
            }
            alphaAniShow2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    alphaAniShow3.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (view == null) return
                    binding.mTextView2.alpha = 0f
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
            alphaAniShow2.addUpdateListener {
                if (view == null) return@addUpdateListener
                binding.mTextView2.alpha = it.animatedValue as Float
            }
            alphaAniShow3.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    alphaAniShow4.start()
                    if (view == null) return
                    // The share layout appears when the third line finishes fading in, at the same
                    // moment the button starts its fade.
                    binding.mShareLayout.show()
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (view == null) return
                    binding.mTextView3.alpha = 0f
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
            alphaAniShow3.addUpdateListener {
                if (view == null) return@addUpdateListener
                binding.mTextView3.alpha = it.animatedValue as Float
            }
            alphaAniShow4.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    if (view == null) return
                    binding.mShareBtn.alpha = 0f
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            alphaAniShow4.addUpdateListener {
                if (view == null) return@addUpdateListener
                binding.mShareBtn.alpha = it.animatedValue as Float
            }
            // Only the first animator is started here; the others follow from the end callbacks,
            // with text 2 starting at 2500 ms, text 3 at 5000 ms and the button at 7500 ms.
            alphaAniShow1.start()
        } else {
            if (view == null) return
            // Listeners are removed before cancel(), because a running ValueAnimator reports
            // onAnimationEnd after onAnimationCancel, and that would start the next fade in the
            // chain.
            alphaAniShow1.removeAllListeners()
            alphaAniShow2.removeAllListeners()
            alphaAniShow3.removeAllListeners()
            alphaAniShow4.removeAllListeners()
            alphaAniShow1.removeAllUpdateListeners()
            alphaAniShow2.removeAllUpdateListeners()
            alphaAniShow3.removeAllUpdateListeners()
            alphaAniShow4.removeAllUpdateListeners()
            alphaAniShow1.cancel()
            alphaAniShow2.cancel()
            alphaAniShow3.cancel()
            alphaAniShow4.cancel()
            // With the listeners gone, the cancel callbacks no longer reset alpha, so it is done
            // here; the next selection then fades in from zero instead of jumping.
            binding.mTextView1.alpha = 0f
            binding.mTextView2.alpha = 0f
            binding.mTextView3.alpha = 0f
            binding.mShareBtn.alpha = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are cleared before cancelling so that no end callback starts another animator
        // while the fragment is being destroyed.
        alphaAniShow1.removeAllListeners()
        alphaAniShow2.removeAllListeners()
        alphaAniShow3.removeAllListeners()
        alphaAniShow4.removeAllListeners()
        alphaAniShow1.cancel()
        alphaAniShow2.cancel()
        alphaAniShow3.cancel()
        alphaAniShow4.cancel()
    }

}
