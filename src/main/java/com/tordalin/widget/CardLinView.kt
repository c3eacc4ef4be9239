/*
 * Shows a course card with a title, a view count marked by a video or audio icon, a lock or VIP
 * badge and a cover image, with a blurred copy of the same image loaded behind it. Every
 * constructor inflates the layout into the view itself, so the setters can be called in any order.
 * setImageUrl keeps the target of its last blur request so the next call can clear it before
 * starting another.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.constant.CourseType
import com.tordalin.databinding.CardLinViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.glide.GlideApp
import com.tordalin.utils.CardBgUtil
import jp.wasabeef.glide.transformations.BlurTransformation

class CardLinView : LinearLayout {

    private lateinit var binding: CardLinViewBinding

    /**
     * Target of the latest blur request; null until setImageUrl first runs, then replaced on each
     * call.
     */
    private var blurTarget: CustomTarget<Drawable?>? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout and
        // binding is set before any setter can run.
        binding = CardLinViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text: String?) {
        binding.mTitleTv.text = text ?: ""
    }

    fun setViewCount(text: String?, type: String?) {
        val isVideo = CourseType.isVideo(type)
        if (isVideo) {
            // Only the left drawable is set, and the zeros leave top, right and bottom empty. Any
            // type for which CourseType.isVideo is false gets the audio icon.
            binding.mCountTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_small_video,
                0,
                0,
                0
            )
        } else {
            binding.mCountTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_small_audio,
                0,
                0,
                0
            )
        }
        binding.mCountTv.text = text ?: ""
    }

    /**
     * A VIP course shows the VIP badge even when isFree is true. isFree is read only for a non-VIP
     * course, where false shows the lock.
     */
    fun setLockStatus(isVipCourse: Boolean = false, isFree: Boolean = false) {
        binding.mLockImg.hide()
        if (isVipCourse) {
            binding.mLockImg.show()
            binding.mLockImg.setImageResource(R.mipmap.ic_small_vip)
        } else {
            if (isFree) {
                binding.mLockImg.hide()
            } else {
                binding.mLockImg.show()
                binding.mLockImg.setImageResource(R.mipmap.ic_small_lock)
            }
        }
    }

    //加载图片
    fun setImageUrl(url: String?, placeholderColor: String?) {
        val res = CardBgUtil.getCardBg(placeholderColor)
        binding.mCoverImg.load(url, res)
        // Clearing the previous target cancels its request, so a slower load for an earlier url
        // cannot land on the background after this one.
        blurTarget?.let { GlideApp.with(context).clear(it) }

        val test = object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                binding.mBackgroundImg.background = resource
            }

            // A cleared request releases its drawable, so the background drops it too.
            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mBackgroundImg.background = placeholder
            }
        }
        //背景模糊
        GlideApp.with(context)
            .load(url)
            .dontAnimate()
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions()
                    .override(80)
                    .transform(
                        CenterCrop(),
                        BlurTransformation(25, 1)
                    )
            )
            .into(test)
        blurTarget = test
    }
}
