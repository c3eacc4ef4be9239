/*
 * Shows a full-screen countdown animation before a run starts, then opens the run screen that
 * matches type. onCreate loads the animation, plays a start sound when it begins and reveals a
 * skip button after one second. Either the animation ending or the button leads to jump, which
 * dismisses the popup and starts the activity.
 */
package com.tordalin.ui.run

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.RunStartPopBinding
import com.tordalin.extensions.show
import com.tordalin.utils.BackgroundMusicPlayer
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RunStartPopup(context: Context, val type: Int) : CenterPopupView(context), CoroutineScope {
    private lateinit var binding: RunStartPopBinding

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.run_start_pop
    }

    /**
     * Coroutines launched from this view run on the main thread through this scope, so the delayed
     * show can touch views.
     */
    private val mainScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    var player: BackgroundMusicPlayer = BackgroundMusicPlayer.newInstance()

    override fun onCreate() {
        super.onCreate()
        binding = RunStartPopBinding.bind(popupImplView)

        // Keeps the skip button out of reach for the first second of the countdown.
        launch {
            delay(1000)
            binding.mStartNowBtn.show()
        }
        // Only the music type gets the alternate card background and the white animation; every
        // other type uses the default animation.
        if (type == RunType.RUN_MUSIC) {
            binding.mStartNowTv.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            binding.mAnimView.setAnimation(R.raw.go321_white)
        } else {
            binding.mAnimView.setAnimation(R.raw.go321)
        }

        binding.mAnimView.setIgnoreDisabledSystemAnimations(true)
        binding.mAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                player.playFromAssets("/audio/run_start.mp3")
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                super.onAnimationEnd(animation)
                jump()
            }
        })
        // Releases the player before leaving early, then takes the same path as the end of the
        // animation.
        binding.mStartNowBtn.setOnClickListener {
            player.release()
            jump()
        }
    }

    /**
     * Only RUN_CHANGE, RUN_MUSIC and RUN_NORMAL open a screen; any other type, such as the map
     * variants, just dismisses the popup.
     */
    fun jump() {
        dismiss()
        if (type == RunType.RUN_CHANGE) {
            RunPlayChangeActivity.start(context)
        } else if (type == RunType.RUN_MUSIC) {
            RunPlayMusicActivity.start(context)
        } else if (type == RunType.RUN_NORMAL) {
            RunPlayActivity.start(context)
        }
    }
}
