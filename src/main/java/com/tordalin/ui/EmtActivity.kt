/*
 * Pauses other playback while this screen is open and restores it when the screen is destroyed.
 * onCreate clears AppLaunchUntil.isCanPlay, keeps the screen on, posts EventBus events that pause
 * the mini player and background audio, closes the StarrySky notification, sets AudioPlayer volume
 * to full and raises MainActivity.isOpenPageCloseThemeBgAudio. onDestroy resets those flags and
 * posts an event that resumes background audio. Touch dispatch hides the soft keyboard when a
 * press lands outside the focused EditText.
 */
package com.tordalin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.tordalin.base.BaseAlphaActivity
import com.tordalin.databinding.ActivityEmtBinding
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.ui.emt.EmtActivityViewModel
import com.tordalin.ui.main.MainActivityViewModel
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.AppLaunchUntil
import com.lzx.starrysky.StarrySky
import com.fenvalia.audio.AudioPlayer
import org.greenrobot.eventbus.EventBus

const val mEmtAudioTag: String = "emt_audio_tag"

class EmtActivity : BaseAlphaActivity<ActivityEmtBinding>(ActivityEmtBinding::inflate) {
    companion object {
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, EmtActivity::class.java))
        }
    }

    private val mViewModel by viewModels<EmtActivityViewModel>()
    private val mMainViewModel by viewModels<MainActivityViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already false during base-class setup.
        AppLaunchUntil.isCanPlay = false
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.onCreate(savedInstanceState)
        EventBus.getDefault().post(PauseMiniPlayerEvent())
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(false))
        binding.mBgImgAll.setImageResource(ThemeUtil.getCurrentTheme(this).bgImgBlurPath)

        StarrySky.closeNotification()
        AudioPlayer.with().setVolume(1F)
        MainActivity.isOpenPageCloseThemeBgAudio = true

    }

    override fun onDestroy() {
        super.onDestroy()
        MainActivity.isOpenPageCloseThemeBgAudio = false
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(true))
        AppLaunchUntil.isCanPlay = true

        // The notification is reopened only when StarrySky reports paused playback; otherwise it
        // stays closed.
        if (StarrySky.with().isPaused) StarrySky.openNotification()
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Only ACTION_DOWN checks focus; every other action goes straight to the window below.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(currentFocus, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                KeyboardUtils.hideSoftInput(this)
                editText?.clearFocus()

            }

            return super@EmtActivity.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)


    }

    /**
     * Holds the last focused EditText seen by isShouldHideInput and is not reset afterwards.
     */
    var editText: EditText? = null
    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds; it also stores that EditText in editText so the caller can clear its focus.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        var result: Boolean = false

        if (v != null && v is EditText) {
            editText = v as EditText
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)//获取控件在窗口中的坐标。
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict comparisons treat the edges as outside. For example, a field at left 100 with
            // width 200 has right 300, so a touch at x 300 hides the keyboard.
            if (!(event.x > left && event.x < right && event.y > top && event.y < bottom)) {
                // 保留点击EditText的事件
                result = true
            }
        }

        return result
    }


}
