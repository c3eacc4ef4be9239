/*
 * Fills a share card from AchieveHomeData. It shows the rank and quote, and builds formatted
 * summary strings whose inserted values are coloured white. It then loads the theme background and
 * the user avatar through Glide. Only the avatar load is tracked: success or failure sets
 * mHeadFinish and calls status(), which tells the listener the pictures are done. The listener
 * should be set before setData, because the avatar callback may fire before a later setListener
 * call.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalsalin.ktx.ui.spanner.Spanner
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.databinding.AchieveShareViewBinding
import com.tordalin.entity.AchieveHomeData
import com.tordalin.glide.GlideApp
import com.tordalin.manager.UserManager
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.AchieveUtil
import com.tordalin.utils.language.LocaleUtils

class AchieveShareView : LinearLayout {

    private lateinit var binding: AchieveShareViewBinding

    private var mData: AchieveHomeData? = null

    /**
     * Becomes true once the avatar load succeeds or fails. Nothing shown resets it, so after one
     * completed load any status() call notifies at once.
     */
    private var mHeadFinish = false

    /**
     * The only consumer of completion. It is notified from status() and ignored while null.
     */
    private var mListener: OnLoadListener? = null

    fun setListener(lis: OnLoadListener) {
        mListener = lis
    }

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
        binding = AchieveShareViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: AchieveHomeData) {
        mData = data
        binding.mBangNumTv.text = data.weeklist.rank.toString()
        binding.mWordTv.text = data.content
        //判断一下字体
        if (LocaleUtils.isEnglishLocale(context)) {
            // Loads the oblique font from assets on every setData call made under an English
            // locale.
            val fontFace =
                Typeface.createFromAsset(context.assets, "fonts/helvetica_oblique.ttf")
            binding.mWordTv.typeface = fontFace
        }
        context.apply {

            // For example, a percentage of 35 becomes "35%". The same string is later passed to
            // Spanner to choose the text to colour.
            val percentage = "${data.weeklist.percentage}%"
            val shortStr = AchieveUtil.hourMinToShortStr(
                this,
                data.weeklist.hour,
                data.weeklist.minute
            )
            var string = String.format(
                getString(R.string.achieve_share_format),
                shortStr,
                percentage,
            )
            // Each first(...) picks one inserted value and textColor turns it white, so only the
            // numbers stand out from the format text.
            var spanner = Spanner.from(string)
                .first(percentage)
                .textColor(Color.WHITE)
                .first(shortStr)
                .textColor(Color.WHITE)
            binding.mFormatTv.text = spanner

            binding.mTotalTimeTv.text = data.title.sharesumminute.toString()
            binding.mTodayTimeTv.text = data.title.todayminute
            string = String.format(
                getString(R.string.achieve_share_total_day_format),
                data.title.days.toString()
            )
            // The days value is converted to text again here so that it matches the text inserted
            // into the format string.
            spanner = Spanner.from(string)
                .first(data.title.days.toString())
                .textColor(Color.WHITE)
            binding.mContentTv.text = spanner
        }

        val appTheme = ThemeUtil.getCurrentTheme(context)
        // The background image is bound to the image view's lifecycle and fully disk cached.
        // status() does not wait for it, so the listener can fire before it appears.
        GlideApp.with(binding.mCardBgImg)
            .load(appTheme.bgVideoCover)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().centerCrop())
            .into(binding.mCardBgImg)

        binding.mUserNameTv.text = UserManager.user.nickName
        // The avatar skips the disk cache, so it is fetched again each time. A CustomTarget is
        // used so the code can see when loading finishes and then mark the head as done.
        GlideApp.with(context)
            .load(UserManager.user.avatarUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions().circleCrop())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.mHeadImg.setImageDrawable(resource)
                    mHeadFinish = true
                    status()
                }

                //加载被清除时调用
                override fun onLoadCleared(placeholder: Drawable?) { binding.mHeadImg.setImageDrawable(placeholder) }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // On failure the default head is shown and still counts as finished, so the
                    // listener fires whether or not the avatar loads.
                    binding.mHeadImg.setImageResource(R.mipmap.img_head_default)
                    mHeadFinish = true
                    status()
                }
            })
    }

    /**
     * Does nothing until mHeadFinish is true, so calling it early is harmless.
     */
    fun status() {
        if (mHeadFinish) {
            mListener?.onAllPicFinish()
        }
    }

    interface OnLoadListener {
        fun onAllPicFinish()
    }
}
