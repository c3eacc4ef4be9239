/*
 * Shows a volume screen for the shared MediaPlayerController. A seek bar from 0 to 100 mirrors the
 * player's volume, and every change is written straight back: it pauses at zero and otherwise
 * calls audioStatusChange. A touch listener on the background widens the seek bar's vertical grab
 * area by forwarding nearby touches to it. Neither the close icon nor the save button applies
 * anything, because changes already took effect while dragging.
 */
package com.tordalin.ui.main.music

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.tordalin.R
import com.tordalin.base.BasePopActivity
import com.tordalin.databinding.ActivityBgAudioBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.MediaPlayerController

class BgAudioActivity : BasePopActivity<ActivityBgAudioBinding>(ActivityBgAudioBinding::inflate) {

    companion object {
        /**
         * Returns the given context after launching, so the call can be chained.
         */
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, BgAudioActivity::class.java))
        }
    }

    /**
     * Vertical tolerance in pixels above and below the seek bar's hit rect; background touches
     * inside it are still forwarded.
     */
    private val SEEK_SCOPE: Int = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleView.leftImg.setOnClickListener { finish() }
        binding.mTitleView.setTitle(R.string.volume)
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_white)
        binding.save.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.default_silent_anim,R.anim.default_pop_exit_anim)
        }
        binding.bgImg.setImageResource(ThemeUtil.getCurrentTheme(this).bgImgBlurPath)
        val player = MediaPlayerController.getInstance(this@BgAudioActivity)
        player.let {
            // Volume is treated as a 0..1 fraction scaled to percent, e.g. 0.35 becomes 35. The
            // listener is attached afterwards, so this first assignment is not written back.
            binding.seekBar.progress = (it.volume * 100).toInt()
        }
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                player.run {
                    player.haveSetVoice = true
                    volume = progress / 100F
                    // Progress 0 pauses instead of playing silently. Any other value, e.g. 40
                    // giving volume 0.4, goes through audioStatusChange.
                    if (progress == 0) {
                        pause()
                    } else {
                        MediaPlayerController.getInstance(this@BgAudioActivity).audioStatusChange()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        initSeek()
    }

    private fun initSeek() {
        binding.run {
            // Touches near the seek bar are forwarded to it, pinned to its vertical centre
            bgContent.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    val rect = Rect()
                    seekBar.getHitRect(rect)
                    if ((event.y < (rect.top - SEEK_SCOPE)) || event.y > (rect.bottom + SEEK_SCOPE)) return false
                    // Touches left or right of the bar return false, so the background does not
                    // consume them.
                    if ((event.x < rect.left) || event.x > rect.right) return false
                    // x is shifted into the bar's own coordinates, e.g. a touch at 300 with the
                    // bar's left edge at 40 reaches it as 260.
                    val me = MotionEvent.obtain(event.downTime, event.eventTime, event.action, event.x - rect.left, rect.top + rect.height() / 2F, event.metaState)
                    return seekBar.onTouchEvent(me)
                }

            })

        }

    }
}
