/*
 * Builds a share card from an EmtFinish record and a Music track. It fills in the feeling, quote,
 * duration and user name text, picks a card background, and loads the user avatar asynchronously
 * with Glide. The avatar is the only asynchronous step: when it succeeds or fails, mHeadFinish is
 * set and status notifies the OnLoadListener. Call setListener before setData, because a
 * notification that fires with no listener set is not repeated.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.databinding.EmtShareViewBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.Music
import com.tordalin.extensions.load
import com.tordalin.glide.GlideApp
import com.tordalin.manager.UserManager
import com.tordalin.utils.language.LocaleUtils

class EmtShareView : LinearLayout {
    private lateinit var binding: EmtShareViewBinding
    private var mListener: OnLoadListener? = null
    /**
     * Set once the avatar request ends, successfully or not; status requires it before notifying.
     */
    private var mHeadFinish=false

    fun setListener(lis:OnLoadListener){
        mListener=lis
    }

    private lateinit var mData: EmtFinish

    constructor(context: Context?) :super(context){
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) :super(context,attrs){
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) :super(context,attrs,defStyle){
        initView(context)
    }

    private fun initView(context: Context?){
        binding = EmtShareViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: EmtFinish,mMusic: Music) {
        mData = data
        // feelWhatIndex must be a valid index into feelwhatlist; an empty list leaves mFeelTv
        // unchanged.
        if (data.feelwhatlist.size>0){
            val feelWhatItem=data.feelwhatlist[data.feelWhatIndex]
            binding.mFeelTv.text=String.format(context.getString(R.string.emt_share_feel_format),feelWhatItem.name)
        }

        // Two specific tracks use fixed local card backgrounds
        if (mMusic.id=="05a354efdd694787809402e1d407d571"){
            binding.mCardBgImg.load(R.mipmap.emt_play_small_bg)
        }else if (mMusic.id=="c034d3803924413a851bcf22949ab9ec"){
            binding.mCardBgImg.load(R.mipmap.emt_play_baby_bg1)
        }else{
            // For every other track, goldenSentenceIndex must be a valid index into
            // goldenSentenceList; that entry supplies both arguments passed to load.
            val goldenSentenceData = mMusic.goldenSentenceList[mMusic.goldenSentenceIndex]
            binding.mCardBgImg.load(goldenSentenceData.playSrc, goldenSentenceData.imageSrcBg)
        }

        binding.mUserNameTv.text = UserManager.user.nickName
        // Only English locales switch mWordTv to the oblique asset font; other locales keep the
        // layout's typeface.
        if (LocaleUtils.isEnglishLocale(context)) {
            val typeFace = Typeface.createFromAsset(context.assets, "fonts/helvetica_oblique.ttf")
            binding.mWordTv.typeface=typeFace
        }
        binding.mWordTv.text=mData.content
        binding.mContentTv.text=String.format(context.getString(R.string.emt_share_time_format),mData.duration)

        // The target draws into mHeadImg itself so that completion can be observed; a failure
        // falls back to the default head image and still counts as finished.
        val target=object :CustomTarget<Drawable?>(){
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                binding.mHeadImg.setImageDrawable(resource)
                mHeadFinish=true
                status()
            }

            // Clearing only resets the image and leaves mHeadFinish as it is.
            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mHeadImg.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                binding.mHeadImg.setImageResource(R.mipmap.img_head_default)
                mHeadFinish=true
                status()
            }
        }

        // circleCrop makes the avatar round, and DiskCacheStrategy.NONE keeps Glide's disk cache
        // out of this request.
        val requestOptions=RequestOptions().circleCrop()
        GlideApp
            .with(context)
            .load(UserManager.user.avatarUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(requestOptions)
            .into(target)
    }

    /**
     * Called from both target callbacks; it does nothing until mHeadFinish is true and a listener
     * is set.
     */
    fun status(){
        if (mHeadFinish&&mListener!=null){
            mListener?.onAllPicFinish()
        }
    }

    interface OnLoadListener{
        fun onAllPicFinish()
    }
}
