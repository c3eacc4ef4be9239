/*
 * Small playback control overlay: a tap anywhere on the parent container pauses playback and shows
 * the play icon when playing, otherwise it calls togglePlay and hides the icon. The icon is also
 * kept in step with the wrapper's play state at attach time and on each play state callback.
 * Progress updates are forwarded to a MyControlComponent supplied through addProgress. attach must
 * be called before the first tap or play state callback, since both dereference the wrapper with
 * !!.
 */
package com.tordalin.video.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import com.tordalin.R
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.video.component.CustomVodControlView.MyControlComponent

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * （小）播放控制器
 */
class CustomVodControlSmallView : FrameLayout, IControlComponent {

    /**
     * Set by attach; the tap handler, attach itself and onPlayStateChanged all read it with !!.
     */
    private var mControlWrapper: ControlWrapper? = null

    // 播放按钮
    private val mPlayButton: ImageView

    // 进度条
    private var mControlComponent: MyControlComponent? = null
    // 父容器
    private val mParent: FrameLayout

    /**
     * 构造函数
     *
     * @param context 上下文描述
     */
    constructor(context: Context) : super(context) {
        // The three constructors repeat the same setup: inflate, find the views, hide the icon,
        // install the tap handler.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        mPlayButton = findViewById(R.id.iv_play)
        mParent = findViewById(R.id.mParent)
        // The icon starts hidden; attach later sets it from the real play state.
        mPlayButton!!.hide()
        mParent!!.setOnClickListener {
            // Play state is read at tap time: playing leads to pause and a shown icon, any other
            // state to togglePlay and a hidden icon.
            if (mControlWrapper!!.isPlaying) {
                mControlWrapper!!.pause()
                mPlayButton!!.show()
            } else {
                mControlWrapper!!.togglePlay()
                mPlayButton!!.hide()
            }
        }
    }

    /**
     * 构造函数
     *
     * @param context 上下文描述
     * @param attrs   属性
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        mPlayButton = findViewById(R.id.iv_play)
        mParent = findViewById(R.id.mParent)
        mPlayButton!!.hide()
        mParent!!.setOnClickListener {
            if (mControlWrapper!!.isPlaying) {
                mControlWrapper!!.pause()
                mPlayButton!!.show()
            } else {
                mControlWrapper!!.togglePlay()
                mPlayButton!!.hide()
            }
        }
    }

    /**
     * 构造函数
     *
     * @param context  上下文描述
     * @param attrs    属性
     * @param defStyle 风格
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        mPlayButton = findViewById(R.id.iv_play)
        mParent = findViewById(R.id.mParent)
        mPlayButton!!.hide()
        mParent!!.setOnClickListener {
            if (mControlWrapper!!.isPlaying) {
                mControlWrapper!!.pause()
                mPlayButton!!.show()
            } else {
                mControlWrapper!!.togglePlay()
                mPlayButton!!.hide()
            }
        }
    }

    /**
     * Computed on each read and used only by the constructors to inflate the layout.
     */
    private val layoutId: Int
        /**
         * @return 布局id
         */
        get() = R.layout.player_layout_vod_control_small_view

    /**
     * 绑定控制层
     */
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
        // Re-syncs the icon, since the constructors hide it unconditionally; a paused player at
        // attach time shows it.
        if (mControlWrapper!!.isPlaying) {
            mPlayButton!!.hide()
        } else {
            mPlayButton!!.show()
        }
    }

    /**
     * @return 返回当前视图
     */
    override fun getView(): View {
        return this
    }

    /**
     * 添加进度条
     *
     * @param controlComponent 控制层
     */
    fun addProgress(controlComponent: MyControlComponent) {
        // Sole target of setProgress; a later call replaces the earlier component.
        mControlComponent = controlComponent
    }


    /**
     * 播放状态变化：
     * 播放时隐藏播放按钮并开始刷新进度，
     * 暂停或缓冲时显示播放按钮，缓冲结束时隐藏
     *
     * @param playState 播放状态
     */
    override fun onPlayStateChanged(playState: Int) {
        // Playing hides the icon and calls startProgress on the wrapper; paused and buffering show
        // it; buffered hides it; any other state leaves the icon unchanged.
        when (playState) {
            VideoView.STATE_PLAYING -> {
                mPlayButton!!.hide()
                mControlWrapper!!.startProgress()
            }

            VideoView.STATE_PAUSED -> mPlayButton!!.show()
            VideoView.STATE_BUFFERING -> mPlayButton!!.show()
            VideoView.STATE_BUFFERED -> mPlayButton!!.hide()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    /**
     * 该方法：
     * 进度条进度变化
     *
     * @param duration 总时长
     * @param position 当前时长
     */
    override fun setProgress(duration: Int, position: Int) {
        // Until addProgress has been called, progress updates are dropped.
        if (mControlComponent != null) mControlComponent!!.setProgress(duration, position)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locked maps to not visible and unlocked to visible, passed with a null animation.
        onVisibilityChanged(!isLocked, null)
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }
}
