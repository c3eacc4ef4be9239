/*
 * Runs a timed breathing session: a 3-second lead-in, then inhale, exhale and hold phases cycled
 * from the breath list, while a total countdown runs alongside. When the total reaches zero, a
 * closing countdown navigates onward. Once the Lottie composition loads, countDownStart runs; at
 * zero, initAnim wires the phase listeners and start plays the first phase. Each phase end either
 * starts countDownHold or calls next, so phases chain through the animator listener. Remaining
 * times are kept in milliseconds in leftTimeStart, leftTime and leftTimeHold; pause disposes the
 * timers and resume restarts them from these values.
 */
package com.tordalin.ui.breath

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.audioplayer.MediaPlayerImp
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBreathIngBinding
import com.tordalin.event.BreathRemindEvent
import com.tordalin.extensions.resetDurationScale
import com.tordalin.extensions.formatTime
import com.tordalin.extensions.load
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.utils.AnimationUtils
import com.tordalin.utils.AnimatorUtils
import com.google.android.exoplayer2.Player
import com.lzx.starrysky.StarrySky
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus

/**
 * 吸气朝右(顺时针)，放气朝左(逆时针)
 */
class BreathingFragment : BaseFragment<FragmentBreathIngBinding>(FragmentBreathIngBinding::inflate) {
    /**
     * 是否可以点击
     */
    private var isClickable: Boolean = true
    /**
     * Lead-in countdown in milliseconds. countDownStart overwrites it on every tick, so it holds
     * what is left after a pause. Once it reaches 0, the start button switches from lead-in
     * control to pause and resume.
     */
    private var leftTimeStart = (3 * 1000).toLong()
    /**
     * Closing countdown in milliseconds for countDownJump. It is decremented by 1 on each tick
     * until it reaches 0, when navigation fires.
     */
    private var leftTimeJump = (3 * 1000 + 1).toLong()
    private lateinit var mBreath: Breath
    private lateinit var mBreathList: List<BreathItem>
    /**
     * Position of the current phase in mBreathList. plusBreathIndex wraps it to 0 after the last
     * item, and the listeners and hold countdown read the item at this index.
     */
    var index: Int = 0
    private lateinit var player: MediaPlayerImp
    private lateinit var mFirstInAnim: AnimatorUtils.AnimatorSetWrap
    /**
     * True between start or resume and pause. Once the lead-in is over, the start button uses it
     * to choose pause or resume.
     */
    private var isPlaying: Boolean = false
    /**
     * Total session time left in milliseconds. countDown subtracts 1 per tick, and onDestroy
     * derives the elapsed duration from it.
     */
    private var leftTime = 0L
    /**
     * Hold time left in milliseconds. 0 means no hold is in progress, which lets resume fall
     * through to resuming the Lottie animation.
     */
    private var leftTimeHold = 0L
    private var mRotationAnim: ObjectAnimator? = null
    /**
     * Lottie speed for the current phase, equal to 1/breathSec. Its sign picks inhale or exhale
     * audio, image and rotation direction: breathSec 4 gives 0.25, while -4 gives -0.25 and the
     * animation runs backwards.
     */
    private var mSpeed: Float = 0F
    private var clockwise = true //是否顺时针

    private var disposableFinish: Disposable? = null
    /**
     * Used first for the total countdown and then for the closing countdown in countDownJump, so
     * disposing it stops whichever of the two is running.
     */
    private var disposableTotal: Disposable? = null
    private var disposableHold: Disposable? = null
    private var disposableStart: Disposable? = null

    override fun initView(view: View) {
        // Pauses any StarrySky music so it does not play over the session audio.
        StarrySky.with().pauseMusic()
        // The !! throws if the "breath" argument is absent; every later step depends on mBreath.
        mBreath = arguments?.getParcelable("breath")!!
        mBreathList = mBreath.breathList

        binding.mTitleView.binding.toolbarBackImg.setImageResource(R.mipmap.icon_cancel_black)
        binding.mTitleView.binding.toolbarRightImg.setImageResource(R.drawable.breath_voice_button_selector)
        binding.mTitleView.binding.toolbarBackImg.setOnClickListener {
            findNavController().navigateUp()
        }
        // The selected state means muted: selecting the icon passes false to changeVoice, which
        // sets the volume to 0.
        binding.mTitleView.binding.toolbarRightImg.setOnClickListener { v->
            v.isSelected=!v.isSelected
            changeVoice(!v.isSelected)
        }
        binding.mBgView.load(mBreath.bgImage)
        binding.mTitle.setText(R.string.breath_relax)
        // Converts breathTotalSec to milliseconds, the unit every countdown ticks in; 300 s gives
        // 300000.
        leftTime = mBreath.breathTotalSec * 1000L
        binding.countDownTv.text = leftTime.formatTime()
        binding.mStartBtn.setOnClickListener {
            // While lead-in time remains, the button toggles the lead-in timer: a disposed timer
            // restarts from the remaining leftTimeStart, and a running one is disposed. After the
            // lead-in, leftTimeStart is 0 and the button pauses or resumes the session instead.
            if (leftTimeStart>0){
                if (disposableStart?.isDisposed ==true) {
                    binding.mStartBtn.setText(R.string.pause)
                    countDownStart()
                } else {
                    binding.mStartBtn.setText(R.string.start)
                    countDownStartPause()
                }
                return@setOnClickListener
            }
            if (isPlaying) {
                pause()
            } else {
                resume()
            }
        }
        // Taps on the content toggle the controls, using countDownTv's visibility as the current
        // state. isClickable turns this off once the closing countdown starts.
        binding.content.setOnClickListener {
            if (!isClickable) return@setOnClickListener
            showOrHideBtn(binding.countDownTv.visibility == View.INVISIBLE)
        }
        // The player must exist before the animation listeners, set up later, call playAsync and
        // start on it.
        initPlayer()
        startFirstAnim()
        rotationAnim()
    }

    /**
     * 显示或者隐藏按钮
     */
    private fun showOrHideBtn(show: Boolean) {
        // All three controls fade together over 500 ms in the chosen direction.
        if (show) {
            AnimationUtils.showAndHiddenAnimation(binding.countDownTv, true, 500)
            AnimationUtils.showAndHiddenAnimation(binding.mStartBtn, true, 500)
            AnimationUtils.showAndHiddenAnimation(binding.mTitleView, true, 500)

        } else {
            AnimationUtils.showAndHiddenAnimation(binding.countDownTv, false, 500)
            AnimationUtils.showAndHiddenAnimation(binding.mStartBtn, false, 500)
            AnimationUtils.showAndHiddenAnimation(binding.mTitleView, false, 500)
        }
    }


    private fun rotationAnim() {
        // Cancels any running rotation first, so only one rotator drives animationView.
        mRotationAnim?.cancel()
        // Starts from the current angle and turns a full 360 degrees in the direction given by
        // clockwise, so a direction change at a phase end continues from where the view stands.
        // For example, at 90 degrees counter-clockwise it goes from 90 to -270.
        val rotateAnim = ObjectAnimator.ofFloat(
            binding.animationView,
            "Rotation",
            binding.animationView.rotation,
            if (clockwise) binding.animationView.rotation + 360F else binding.animationView.rotation - 360F
        )
        mRotationAnim = rotateAnim.apply {
            resetDurationScale()
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            // One turn takes 20 s and repeats at constant speed until it is cancelled or paused.
            duration = 20 * 1000
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    /**
     *开始第一次动画
     */
    private fun startFirstAnim() {
        // Blocks the start button until the intro animator set ends, when onAnimationEnd
        // re-enables it.
        binding.mStartBtn.isClickable = false
        // Over 500 ms, startBtn shrinks horizontally from 1 to 0.76 and fades out while mStartBtn
        // fades in.
        mFirstInAnim =
            AnimatorUtils.createAnimator().play(binding.startBtn, "ScaleX", null, 0, 500, 1f, 0.76f)
                .with(
                    binding.startBtn,
                    "alpha",
                    null,
                    0,
                    500,
                    1f,
                    0f
                )
                .with(binding.mStartBtn, "alpha", null, 0, 500, 0f, 1f)
        mFirstInAnim.setAnimatorSetListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.mStartBtn.setClickable(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.e("2222222222:", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.e("2222222222:", "onAnimationRepeat")

            }

        })
        mFirstInAnim.playAnim()
        binding.animationView.setAnimation(R.raw.breath_new)
        binding.animationView.imageAssetsFolder = "anim/"
        binding.animationView.setIgnoreDisabledSystemAnimations(true)

        // The session can only begin after the composition loads, since the lead-in countDownStart
        // is started from this callback.
        binding.animationView.addLottieOnCompositionLoadedListener {
            //取消遮罩
            binding.animationCoverView.hide()
            // If the first phase is an inhale, the animation is first played backwards at double
            // speed from progress 1, with the update listener tying luoImg and luoShadowImg alpha
            // to the animated value; initAnim removes that listener when the lead-in ends.
            // Otherwise, the first phase is set up directly.
            if (mBreathList[0].breathSec > 0) {
                binding.animationView.progress = 1F
                binding.animationView.speed = -2F
                binding.luoShadowImg.alpha = 0F
                binding.animationView.addAnimatorUpdateListener {
                    // For an animated value v, luoImg alpha is 0.2 + 0.8v, so it never drops below
                    // 0.2; v of 0.5 gives 0.6.
                    binding.luoImg.alpha = 0.2F + (it.animatedValue as Float * 0.8F)
                    binding.luoShadowImg.alpha = it.animatedValue as Float
                }
                binding.animationView.playAnimation()
            } else {
                binding.luoShadowImg.alpha = 1F
                // With an exhale first, initAnim is called here and again by countDownStart when
                // the lead-in reaches zero.
                initAnim()
            }
            countDownStart()
        }
        //初始化第一张图
        val currentImage = binding.mViewSwitcher.currentView as ImageView
        currentImage.setImageResource(mBreath.breathInImg)
        //初始化第二张图
        val nextImage = binding.mViewSwitcher.nextView as ImageView
        nextImage.setImageResource(mBreath.breathInImg)
        //展示第二张图
        binding.mViewSwitcher.showNext()
    }

    private fun initPlayer() {
        player = MediaPlayerImp(requireContext())
        // REPEAT_MODE_ONE loops the current clip until another clip is played or the player is
        // paused, as countDownHold does.
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
    }

    private fun initAnim() {
        // Speed for the first item. A positive breathSec starts at progress 0 and plays forward;
        // otherwise the animation starts at progress 1 and, with a negative speed, runs backwards.
        mSpeed = 1F / (mBreathList[0].breathSec.toFloat())
        binding.animationView.speed = mSpeed
        if (mBreathList[0].breathSec > 0) {
            binding.animationView.progress = 0F
        } else {
            binding.animationView.progress = 1F
        }

        // Clears listeners from the intro rewind and from any earlier call, so updates and phase
        // ends are not handled twice.
        binding.animationView.removeAllUpdateListeners()
        binding.animationView.removeAllAnimatorListeners()

        binding.animationView.addAnimatorUpdateListener {
            binding.luoImg ?: return@addAnimatorUpdateListener
            binding.luoImg.alpha = 0.2F + (it.animatedValue as Float * 0.8F)
            binding.luoShadowImg.alpha = it.animatedValue as Float
        }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {

            // Runs on every playAnimation, so each phase sets its text from the item at index and
            // starts its audio. A non-negative speed picks the inhale clip and a negative one the
            // exhale clip.
            override fun onAnimationStart(animation: Animator) {
                //1.更改文字
                binding.mTitle.setText(mBreathList[index].breathText)
                binding.mContent.setText(mBreathList[index].breathContentText)
                if (mSpeed >= 0) {
                    player.playAsync(mBreath.breathInAudio)
                    player.start()
                } else {
                    player.playAsync(mBreath.breathOutAudio)
                    player.start()
                }

            }

            override fun onAnimationEnd(animation: Animator) {
                //方向发生了变化
                if (mSpeed < 0) {
                    clockwise = false
                } else {
                    clockwise = true
                }
                rotationAnim()

                // A positive breathStopSec inserts a hold. Its length goes to leftTimeHold in
                // milliseconds (2 gives 2000), the switcher shows the stop image, and
                // countDownHold calls next when it reaches zero.
                if (mBreathList[index].breathStopSec > 0) {
                    leftTimeHold = mBreathList[index].breathStopSec * 1000L
                    val nextImage = binding.mViewSwitcher.nextView as ImageView
                    nextImage.setImageResource(mBreath.breathStopImg)
                    binding.mViewSwitcher.showNext()
                    countDownHold()
                } else {
                    //如果没有时间，就直接走到下一步
                    next()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    fun start() {
        // Called when the lead-in reaches zero. It hides the controls, starts the total countdown
        // from leftTime and plays the first phase; later phases start from next.
        showOrHideBtn(false)
        binding.mViewSwitcher.show()
        isPlaying = true
        binding.mStartBtn.setText(R.string.pause)
        countDown()
        binding.animationView.playAnimation()
    }


    private fun resume() {
        // Restarts both timers from the stored remaining times. When no hold is pending
        // (leftTimeHold is 0), countDownHold resumes the paused Lottie animation instead of
        // counting.
        mRotationAnim?.resume()
        isPlaying = true
        player.start()
        binding.mStartBtn.setText(R.string.pause)
        countDown()
        countDownHold()
    }

    fun pause() {
        // Disposing the total and hold timers leaves their remaining milliseconds in leftTime and
        // leftTimeHold, from which resume continues.
        mRotationAnim?.pause()
        isPlaying = false
        countDownTotalPause()
        countDownHoldPause()
        binding.mStartBtn.setText(R.string.start)
        player.pause()
        binding.animationView.pauseAnimation()
    }

    private fun plusBreathIndex(): Int {
        // Advances cyclically; with three items, the index goes 0, 1, 2, 0.
        if (index < mBreathList.size - 1) {
            index++
        } else {
            index = 0
        }
        return index
    }

    private fun next() {
        plusBreathIndex()
        // A positive breathSec gives a positive speed and the inhale image, and a negative one the
        // exhale image. A breathSec of 0 yields positive infinity from 1F/0F and takes the inhale
        // branch.
        mSpeed = 1F / (mBreathList[index].breathSec.toFloat())
        if (mSpeed > 0) {
            val nextImage = binding.mViewSwitcher.nextView as ImageView
            nextImage.setImageResource(mBreath.breathInImg)
        } else {
            val nextImage = binding.mViewSwitcher.nextView as ImageView
            nextImage.setImageResource(mBreath.breathOutImg)
        }
        binding.mViewSwitcher.showNext()
        binding.animationView.speed = mSpeed
        //运行动画
        binding.animationView.playAnimation()
    }

    /**
     * 更改声音
     */
    fun changeVoice(haveVoice: Boolean) {
        // Changes only the volume, so playback and phase timing continue while muted.
        if (haveVoice) {
            player.volume = 1F
        } else {
            player.volume = 0F
        }
    }

    /**
     * 倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun countDownStart() {
        // Snapshot of the remaining lead-in; after a pause, the timer restarts from this value
        // rather than from 3000.
        val counts = leftTimeStart

        // intervalRange emits 0 through counts, one per millisecond, so leftTimeStart runs down to
        // exactly 0 on the last emission. Disposal is bound to the host activity's ON_DESTROY, and
        // the cast throws if the host is not an AppCompatActivity.
        disposableStart = Observable.intervalRange(
            0, counts + 1, 0, 1, TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(context as AppCompatActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe { aLong ->
                leftTimeStart = counts - aLong
                // Rounds up to whole seconds for display: 2500 ms left shows 3 and 1 ms shows 1.
                // Only 0 ms gives 0, which ends the lead-in by wiring and starting the phases.
                val seconds = ceil(leftTimeStart / 1000.0).toInt()
                if (seconds == 0) {
                    binding.mPauseTv.text = ""
                    initAnim()
                    start()
                } else {
                    var countDownStr = getString(R.string.breath_count_down_remind_format)
                    countDownStr = String.format(countDownStr,seconds)
                    binding.mContent.text = countDownStr
                    binding.mPauseTv.text = seconds.toString()
                }
            }
    }


    /**
     * 倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun countDownHold() {
        // With no hold pending there is nothing to count, so the stopped Lottie animation is
        // resumed; resume relies on this path.
        if (leftTimeHold == 0L) {
            binding.animationView.resumeAnimation()
            return
        }
        // Silences the phase audio for the duration of the hold.
        player.pause()
        // Counts the hold down one emission per millisecond, as in countDownStart. It calls next
        // when the rounded-up seconds reach 0, which happens only when leftTimeHold is 0.
        val counts: Long = leftTimeHold
        binding.mTitle.setText(mBreathList[index].breathStopText)
        disposableHold = Observable.intervalRange(
            0, counts + 1, 0, 1, TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(context as AppCompatActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe { aLong ->
                leftTimeHold = counts - aLong
                val seconds = ceil(leftTimeHold / 1000.0).toInt()
                val mItem = mBreathList[index]
                if (seconds==0){
                    next()
                }else{
                    // The remind text comes from one of four format strings, chosen by whether
                    // breathId equals "1" and whether the current item's breathSec is positive;
                    // the seconds are passed as a string.
                    if (mBreath.breathId == "1") {
                        if (mItem.breathSec > 0) {
                            var countDownStr = getString(R.string.breath_pause_out_remind_format)
                            countDownStr = String.format(countDownStr,seconds.toString())
                            binding.mContent.text = countDownStr
                        } else {
                            var countDownStr = getString(R.string.breath_pause_in_remind_format)
                            countDownStr = String.format(countDownStr,seconds.toString())
                            binding.mContent.text = countDownStr
                        }
                    } else {
                        if (mItem.breathSec > 0) {
                            var countDownStr = getString(R.string.breath_after_out_remind_format)
                            countDownStr = String.format(countDownStr,seconds.toString())
                            binding.mContent.text = countDownStr
                        } else {
                            var countDownStr = getString(R.string.breath_after_in_remind_format)
                            countDownStr = String.format(countDownStr,seconds.toString())
                            binding.mContent.text = countDownStr
                        }
                    }
                }
            }
    }


    /**
     * 倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun countDown() {
        // Unlike the other timers, this emits counts values (0 to counts-1) and subtracts 1 on
        // each tick, so leftTime reaches 0 on the final emission; 60000 ms left gives 60000 ticks.
        // A leftTime of 0 gives no emissions, so countDownJump is not reached from here.
        val counts: Long = leftTime
        disposableTotal = Observable.intervalRange(
            0, counts, 0, 1, TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(context as AppCompatActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                leftTime -= 1;
                binding.countDownTv.text = leftTime.formatTime()
                if (leftTime == 0L) {
                    //跳走
                    countDownJump()
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun countDownJump() {
        // Stops the session before the closing countdown by pausing the timers, player, rotation
        // and Lottie animation, then disables the content tap.
        pause()
        isClickable = false
        binding.mTitle.setText(R.string.breath_end)
        showOrHideBtn(false)
        //吸气
        val nextImage = binding.mViewSwitcher.nextView as ImageView
        nextImage.setImageResource(mBreath.breathInImg)
        binding.mViewSwitcher.showNext()
        // Starting from 3001 ms, the first tick leaves 3000, shown as 3. After 3001 ticks
        // leftTimeJump is 0 and navigation runs.
        val counts: Long = leftTimeJump
        disposableTotal = Observable.intervalRange(
            0, counts, 0, 1, TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(context as AppCompatActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                leftTimeJump -= 1;
                val seconds = ceil(leftTimeJump / 1000.0).toInt()
                // No text is set when the rounded seconds reach 0, which is the tick on which
                // navigation happens.
                if (seconds!=0){
                    var countDownStr = getString(R.string.breath_music_remind_format)
                    countDownStr = String.format(countDownStr,seconds)
                    binding.mContent.text = countDownStr
                }
                if (leftTimeJump == 0L) {
                    // Passes the same Breath under the "breath" key to the destination.
                    val findNavController = findNavController()
                    val bundle = Bundle()
                    bundle.putParcelable("breath", mBreath);
                    //跳走
                    findNavController.navigate(R.id.action_breathing_to_emotion, bundle)
                }
            }
    }

    private fun countDownTotalPause() {
        disposableTotal?.dispose()
    }

    private fun countDownHoldPause() {
        disposableHold?.dispose()
    }

    private fun countDownStartPause() {
        disposableStart?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and disposes every timer reference that is set.
        player.release()
        disposableFinish?.dispose()
        disposableTotal?.dispose()
        disposableHold?.dispose()
        disposableStart?.dispose()
        mFirstInAnim.removeAllLSetisteners()
        mFirstInAnim.cancel()
        mRotationAnim?.cancel()
        // Elapsed session time in milliseconds is the total minus what leftTime still holds; 300 s
        // total with 120000 ms left reports 180000.
        val duration = mBreath.breathTotalSec * 1000L - leftTime
        // Posted on the default EventBus on every destroy, including before the lead-in ends, when
        // leftTime is still full and duration is 0.
        EventBus.getDefault().post(BreathRemindEvent(mBreath.id, mBreath.breathId, duration))

    }

    /**
     * Holds the screen-bright wake lock between onResume and onPause.
     */
    private var mWakeLock: PowerManager.WakeLock? = null
    override fun onResume() {
        super.onResume()
        val powerManager: PowerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        // Keeps the screen on and bright while the fragment is resumed, and ON_AFTER_RELEASE lets
        // it stay on a little longer after release. A new lock is created on each resume.
        mWakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                    PowerManager.ON_AFTER_RELEASE, mTag
        )
        mWakeLock?.acquire()
    }

    /**
     * Wake lock tag; it is set at construction, before onResume reads it.
     */
    private var mTag = "breath_lock"
    override fun onPause() {
        super.onPause()
        // Pairs with the acquire in onResume, so the lock is held only while the fragment is
        // resumed.
        mWakeLock?.release()
    }


}
