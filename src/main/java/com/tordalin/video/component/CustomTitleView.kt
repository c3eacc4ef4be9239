/*
 * Title bar control component for the player: it inflates a layout with a title container and a
 * back button, and the back button toggles full screen through the ControlWrapper stored by
 * attach. Its visibility follows three callbacks: controller show and hide (showing only in full
 * screen), player state (visible only in full screen while the controller is showing) and lock
 * state. After each visibility or player state change it pads the title container by the status
 * bar height on a side chosen by the activity's requested orientation. attach must run before a
 * back click or a player state change, since both dereference the wrapper with !!.
 */
package com.tordalin.video.component

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.tordalin.R
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 播放器标题栏
 */
class CustomTitleView : FrameLayout, IControlComponent {

    /**
     * 控制器
     */
    private var mControlWrapper: ControlWrapper? = null

    /**
     * 标题
     */
    private val mTitleContainer: LinearLayout

    /**
     * 构造
     *
     * @param context 上下文连接
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.player_layout_title_view, this, true)
        mTitleContainer = findViewById(R.id.title_container)
        val backButton = findViewById<ImageView>(R.id.back)
        // The activity is found from the view's context at click time; a click before attach
        // throws on the !! dereference.
        backButton.setOnClickListener { mControlWrapper!!.toggleFullScreen(PlayerUtils.scanForActivity(context)) }
    }

    /**
     * 构造
     *
     * @param context 上下文连接
     * @param attrs   属性
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.player_layout_title_view, this, true)
        mTitleContainer = findViewById(R.id.title_container)
        val backButton = findViewById<ImageView>(R.id.back)
        backButton.setOnClickListener { mControlWrapper!!.toggleFullScreen(PlayerUtils.scanForActivity(context)) }
    }

    /**
     * 构造
     *
     * @param context  上下文连接
     * @param attrs    属性
     * @param defStyle 默认风格
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.player_layout_title_view, this, true)
        mTitleContainer = findViewById(R.id.title_container)
        val backButton = findViewById<ImageView>(R.id.back)
        backButton.setOnClickListener { mControlWrapper!!.toggleFullScreen(PlayerUtils.scanForActivity(context)) }
    }

    /**
     * The only place the wrapper is set; nothing clears it afterwards.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        // 绑定控制器
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(
        isVisible: Boolean,
        anim: Animation
    ) {
        if (isVisible) {
            // Showing requires both a GONE bar and full screen, so in normal mode the bar stays
            // hidden even when the controller appears; a null wrapper counts as not full screen.
            if (visibility == GONE && mControlWrapper?.isFullScreen == true) {
                visibility = VISIBLE
                startAnimation(anim)
            }
        } else {
            // The hide animation runs only when the bar was visible, so repeated hide calls do not
            // replay it.
            if (visibility == View.VISIBLE) {
                visibility = GONE
                startAnimation(anim)
            }
        }
        // Pads one edge by the status bar height: top in portrait, left in landscape, right in
        // reverse landscape. For example, with a 72 px status bar in landscape, the padding
        // becomes (72, 0, 0, 0). Each branch sets all four sides, so padding from an earlier
        // orientation is cleared; other orientation values leave the padding as it was.
        when (PlayerUtils.scanForActivity(context).requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {

                mTitleContainer.setPadding(0, NotchStatusBarUtils.getStatusBarHeight(context), 0, 0)
            }

            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                mTitleContainer.setPadding(
                    NotchStatusBarUtils.getStatusBarHeight(context), 0, 0, 0
                )
            }

            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                mTitleContainer.setPadding(0, 0, NotchStatusBarUtils.getStatusBarHeight(context), 0)
            }

            else -> {}
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> {
                // Entering full screen shows the bar only while the controller is showing;
                // otherwise it keeps its current visibility until onVisibilityChanged runs.
                if (mControlWrapper!!.isShowing) {
                    visibility = VISIBLE
                }
            }

            else -> visibility = GONE
        }
        // The same orientation padding rule as in onVisibilityChanged, reapplied on every player
        // state change, including changes that hide the bar.
        when (PlayerUtils.scanForActivity(context).requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {

                mTitleContainer.setPadding(0, NotchStatusBarUtils.getStatusBarHeight(context), 0, 0)
            }

            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                mTitleContainer.setPadding(
                    NotchStatusBarUtils.getStatusBarHeight(context), 0, 0, 0
                )
            }

            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                mTitleContainer.setPadding(0, 0, NotchStatusBarUtils.getStatusBarHeight(context), 0)
            }

            else -> {}
        }
    }

    override fun onPlayStateChanged(playState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking makes the bar visible whether or not the player is in full screen.
        visibility = if (isLocked) GONE else VISIBLE
    }
}
