/*
 * Shows a header with the current user's avatar and name plus a weekly rank and time. Every
 * constructor inflates the layout and reads the user once, so later changes to the user are not
 * shown until the view is rebuilt. setData fills the rank and time and switches the label and
 * badge depending on whether a rank was given.
 */
package com.tordalin.widget

import android.content.Context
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
import com.tordalin.databinding.WeekRankViewBinding
import com.tordalin.glide.GlideApp
import com.tordalin.manager.UserManager

class WeekRankHeadView : LinearLayout {
    private lateinit var binding: WeekRankViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        // The user is read here at construction only; nothing in this view refreshes it.
        val headUrl = UserManager.user.avatarUrl
        val name = UserManager.user.name
        binding = WeekRankViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The load is tied to this view's lifecycle through with(this), and DiskCacheStrategy.ALL
        // keeps both the source and the transformed image on disk.
        GlideApp.with(this).load(headUrl).placeholder(R.mipmap.img_head_default)
            .apply(RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomTarget<Drawable>() {
                // The avatar changes when the image is ready. Clearing the load swaps the
                // last drawable for the placeholder.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.avatar.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.avatar.setImageDrawable(placeholder)
                }
            })
        // The name is set at once, while the avatar appears whenever Glide finishes.
        binding.userName.text = name
    }

    fun setData(rank: String, time: String) {
        binding.tvTime.text=if (time.isNotEmpty()) time else ""
        binding.tvRank.text=if (rank.isNotEmpty()) rank else ""

        // An empty rank selects the no-rank text and badge; for example setData("", "") leaves
        // both fields blank and shows the unranked label, while setData("5", "") shows 5 on the
        // rank badge with the weekly label.
        if (rank.isEmpty()){
            binding.tvBind.setText(R.string.score_un_get_rank)
            binding.tvRank.setBackgroundResource(R.mipmap.icon_week_no_rank)
        }else{
            binding.tvBind.setText(R.string.week_rank)
            binding.tvRank.setBackgroundResource(R.mipmap.icon_week_rank)
        }

    }
}
