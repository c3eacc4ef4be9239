/*
 * A video controller built on a gesture controller that adds double-tap seeking, a lock button and
 * a loading spinner on top of the player. Double taps on the left ripple area seek back by 10 s
 * and double taps on the right seek forward by 10 s. Each tap shows a looping animation and a
 * running seconds label. A per-side handler hides that overlay 800 ms after the last tap and
 * resets the running total. Player and play state callbacks reset the overlays, place and show the
 * lock button and toggle the spinner, and each play state is posted on EventBus with the id given
 * to setVideoId.
 */
package com.tordalin.video.component

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.tordalin.R
import com.tordalin.event.VideoTimeEvent
import com.tordalin.extensions.hide
import com.tordalin.extensions.setMargins
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.touchBig
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils
import com.tordalin.widget.RippleView

import org.greenrobot.eventbus.EventBus

import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/**
 * 视频控制器
 */
class CustomVideoController : GestureVideoController {

    /**
     * mTextView1 shows the left (backward) total and mTextView2 shows the right (forward) total.
     */
    private lateinit var mTextView1: TextView
    private lateinit var mTextView2: TextView
    private lateinit var mHalfCircleLin: View
    private lateinit var mAnimatView1: LottieAnimationView
    private lateinit var mAnimatView2: LottieAnimationView
    private lateinit var mLockButton: ImageView
    /**
     * onPlayStateChanged dereferences this with !!, so the layout must contain the view with id
     * loading.
     */
    private var mLoadingProgress: ProgressBar? = null
    /**
     * Milliseconds added during the current burst of taps on each side; showLeft(false) or
     * showRight(false) sets them back to 0.
     */
    private var mLeftTime: Int = 0
    private var mRightTime: Int = 0
    private lateinit var mRipView1 : RippleView
    private lateinit var mRipView2 : RippleView
    private lateinit var mShadowView: View
    private lateinit var mRipChild1: View
    private lateinit var mRipViewBg1: View
    private lateinit var mRipChild2: View
    private lateinit var mRipViewBg2: View
    /**
     * Sent with every VideoTimeEvent; it stays empty until setVideoId is called.
     */
    private var productDetailId:String = ""
    /**
     * The no-argument Handler uses the looper of the thread that builds the view, so the hide runs
     * on that thread. Any message it receives hides the left overlay.
     */
    private val  mLeftHideHandler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            showLeft(false)
        }
    }
    private val  mRightHideHandler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            showRight(false)
        }
    }

    /**
     * mAddTime is both the seek step and the label increment, in milliseconds. mHandlerTime is how
     * long an overlay stays up after the last tap.
     */
    private val mAddTime = 10 * 1000
    private val mHandlerTime = 800L

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending hide messages so none is handled after the view leaves the window.
        mLeftHideHandler.removeCallbacksAndMessages(null)
        mRightHideHandler.removeCallbacksAndMessages(null)
    }

    fun setVideoId(id : String){
        productDetailId = id
    }

    /**
     * The base class calls this, and every lateinit view must be bound here before any callback
     * touches it.
     */
    override fun initView() {
        super.initView()
        mTextView1 = findViewById(R.id.mTextView1)
        mTextView2 = findViewById(R.id.mTextView2)
        mHalfCircleLin = findViewById(R.id.mHalfCircleLin)
        mAnimatView1 = findViewById(R.id.mAnimatView1)
        mAnimatView2 = findViewById(R.id.mAnimatView2)
        mRipView1 = findViewById(R.id.mRipView1)
        mRipView2 = findViewById(R.id.mRipView2)
        mShadowView = findViewById(R.id.mShadowView)
        mRipChild1 = findViewById(R.id.mRipChild1)
        mRipViewBg1 = findViewById(R.id.mRipViewBg1)
        mRipChild2= findViewById(R.id.mRipChild2)
        mRipViewBg2 = findViewById(R.id.mRipViewBg2)
        mTextView2.text = 10.toString() + context.getString(R.string.second)
        // Lets the Lottie animations play even when system animations are turned off.
        mAnimatView1.setIgnoreDisabledSystemAnimations(true)
        mAnimatView2.setIgnoreDisabledSystemAnimations(true)

        mLockButton = findViewById(R.id.lock)
        mLockButton.touchBig()
        // Only toggles the state; the button's selected look is updated later in
        // onLockStateChanged.
        mLockButton.setOnClickListener {
            mControlWrapper.toggleLockState()
        }
        mLoadingProgress = findViewById(R.id.loading)
        mRipView1.setOnRippleListener( object : RippleView.OnRippleListener{
            override fun onDoubleTap() {
                showLeft(true)
                // Hiding the other side and clearing both handlers restarts the hide delay on
                // every tap. Taps at 0 ms and 500 ms hide the overlay at 1300 ms, and the total
                // becomes 20 s.
                showRight(false)
                mLeftHideHandler.removeCallbacksAndMessages(null)
                mRightHideHandler.removeCallbacksAndMessages(null)
                mLeftHideHandler.sendEmptyMessageDelayed(0,mHandlerTime)
                // Each tap within the 800 ms window adds another 10 s to the label, and the seek
                // moves back 10 s from the current position. Two quick taps show
                // "20" plus the seconds label.
                mLeftTime += mAddTime
                mTextView1.text = (mLeftTime /1000).toString() +  context.getString(R.string.second)
                // Clamps at the start. At position 4000 ms, 4000 - 10000 ≤ 0, so the seek goes to
                // 0.
                if(mControlWrapper.currentPosition - mAddTime <= 0){
                    mControlWrapper.seekTo(0)
                }else{
                    mControlWrapper.seekTo(mControlWrapper.currentPosition - mAddTime)
                }

            }
        })
        // Mirrors the left listener for forward seeking.
        mRipView2.setOnRippleListener( object : RippleView.OnRippleListener{
            override fun onDoubleTap() {
                showRight(true)
                showLeft(false)
                mLeftHideHandler.removeCallbacksAndMessages(null)
                mRightHideHandler.removeCallbacksAndMessages(null)
                mRightHideHandler.sendEmptyMessageDelayed(0,mHandlerTime)
                mRightTime += mAddTime
                mTextView2.text = (mRightTime /1000).toString() +  context.getString(R.string.second)
                // Clamps at the end. At 55000 ms of a 60000 ms video, 65000 ≥ 60000, so the seek
                // goes to 60000.
                if(mControlWrapper.currentPosition + mAddTime >= mControlWrapper.duration){
                    mControlWrapper.seekTo(mControlWrapper.duration)
                }else{
                    mControlWrapper.seekTo(mControlWrapper.currentPosition + mAddTime)
                }
            }
        })
        setPadding()
    }

    private fun setPadding() {
        // Requires the controller to be attached to an activity, or the !! throws.
        val activity = mActivity!!
        val orientation = activity.requestedOrientation
        // Converts the status bar height from px to dp and floors it at 24. A 20 dp bar gives 24,
        // and a 30 dp bar stays 30.
        val statusBarDp = DipPxUtils.px2dip(context, NotchStatusBarUtils.getStatusBarHeight(context))
                .toInt().run {
            if (this < 24) 24 else this
        }
        // Only these three requested orientations set the lock button's side margins; any other
        // value leaves the margins unchanged.
        when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                mLockButton.setMargins(statusBarDp, 0, statusBarDp, 0)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dkplayer_layout_custom_controller
    }

    /**
     * Seeking by double tap comes from the RippleView listeners, not from the base gesture
     * handling.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // 消费双击事件
        return true;
    }

    private fun showLeft(show : Boolean){
        // Showing starts a looping animation. Hiding cancels it and zeroes mLeftTime, so the next
        // burst starts again at 10 s.
        if(show){
            mAnimatView1.loop(true)
            mAnimatView1.playAnimation()

        }else{
            mAnimatView1.cancelAnimation()
            mLeftTime = 0
        }
        mShadowView.showOrHide(show)
        mRipChild1.showOrHide(show)
        mRipViewBg1.showOrHide(show)


    }

    private fun showRight(show : Boolean){
        // The right-side counterpart of showLeft, resetting mRightTime when hidden.
        if(show){
            mAnimatView2.loop(true)
            mAnimatView2.playAnimation()
        }else{
            mAnimatView2.cancelAnimation()
            mRightTime = 0
        }
        mShadowView.showOrHide(show)
        mRipChild2.showOrHide(show)
        mRipViewBg2.showOrHide(show)
    }


    /**
     * 设置锁定状态
     *
     * @param isLocked 是否锁定屏幕
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        // When locked, mHalfCircleLin is hidden and the selected lock icon is shown. Unlocking
        // reverses both.
        if (isLocked) {
            mHalfCircleLin.hide();
            mLockButton.isSelected = true

        } else {
            mHalfCircleLin.show();
            mLockButton.isSelected = false
        }
    }

    /**
     * 子类可在此方法做一些ui更新
     *
     * @param isVisible 显示或隐藏
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
        // Acts only in full screen. The fade-in runs only if the button was GONE, so repeated show
        // calls do not replay the animation.
        if (mControlWrapper.isFullScreen) {
            if (isVisible) {
                if (this.mLockButton.visibility == View.GONE) {
                    this.mLockButton.visibility = View.VISIBLE;
                    this.mLockButton.startAnimation(anim)
                }
            } else {
                this.mLockButton.visibility = View.GONE;
                this.mLockButton.startAnimation(anim);
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                L.e("PLAYER_NORMAL")
                // -1 is MATCH_PARENT, so the controller fills its parent again when it returns to
                // normal mode.
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                mLockButton.visibility = View.GONE
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                L.e("PLAYER_FULL_SCREEN")
                // On entering full screen, the lock button follows whether the controls are
                // currently showing.
                if (isShowing) {
                    mLockButton.visibility = View.VISIBLE
                } else {
                    mLockButton.visibility = View.GONE
                }
            }
        }
        // Every player state change reapplies the margins and cancels any double-tap overlay,
        // resetting both totals.
        setPadding()
        mLeftHideHandler.removeCallbacksAndMessages(null)
        mRightHideHandler.removeCallbacksAndMessages(null)
        showLeft(false)
        showRight(false)
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                L.e("STATE_IDLE")
                mLockButton.isSelected = false
                mLoadingProgress!!.visibility = View.GONE
            }
            VideoView.STATE_PLAYING -> {
                L.e("STATE_PLAYING")
                mLoadingProgress!!.visibility = View.GONE
                // Shows the ripple areas again once playback runs, undoing the hide done on error.
                mRipView1.show()
                mRipView2.show()
            }
            VideoView.STATE_PAUSED -> {
                L.e("STATE_PAUSED")
                mLoadingProgress!!.visibility = View.GONE
            }
            VideoView.STATE_PREPARED ->{
                L.e("STATE_PREPARED")
                mLoadingProgress!!.visibility = View.GONE
            }
            VideoView.STATE_PREPARING -> {
                L.e("STATE_PREPARING")
                mLoadingProgress!!.visibility = View.VISIBLE
            }
            VideoView.STATE_BUFFERING -> {
                L.e("STATE_BUFFERING")
                mLoadingProgress!!.visibility = View.VISIBLE
            }
            VideoView.STATE_BUFFERED -> {
                L.e("STATE_BUFFERED")
                mLoadingProgress!!.visibility = View.GONE
            }
            VideoView.STATE_ERROR -> {
                L.e("STATE_ERROR")
                mLoadingProgress!!.visibility = View.GONE
                // After an error both double-tap areas are hidden, so seeking by double tap is
                // unavailable until playback starts again.
                mRipView1.hide()
                mRipView2.hide()
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                L.e("STATE_PLAYBACK_COMPLETED")
                mLoadingProgress!!.visibility = View.GONE
                // At completion, the lock button is hidden and unselected.
                mLockButton.visibility = View.GONE
                mLockButton.isSelected = false
            }
        }
        setPadding()
        // Posted for every play state, including ones not handled above, with the current
        // productDetailId.
        EventBus.getDefault().post(VideoTimeEvent(productDetailId,playState))
    }

    override fun onBackPressed(): Boolean {
        // When locked, back only shows the controls and a hint and is consumed. In full screen,
        // the result of stopFullScreen is returned. Otherwise the base handling decides.
        return if (isLocked) {
            show()
            Toast.makeText(context, R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show()
            true
        } else if (mControlWrapper.isFullScreen) {
            stopFullScreen()
        } else {
            super.onBackPressed()
        }
    }
}
