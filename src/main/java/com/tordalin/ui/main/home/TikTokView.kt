package com.tordalin.ui.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.tordalin.databinding.LayoutTiktokControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The cover of one home theme page. It shows the theme's still picture until the shared video
 * player starts on this page, and again once the player is released.
 */
class TikTokView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private val binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCover(resId: Int) {
        binding.ivThumb.setImageResource(resId)
    }

    override fun attach(controlWrapper: ControlWrapper) {
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> binding.ivThumb.visibility = View.VISIBLE
            VideoView.STATE_PLAYING -> binding.ivThumb.visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}
