/*
 * Shows the login screen over a looping background video picked from the current theme, and offers
 * a static logout that brings any activity back here. The video view is built once in onCreate and
 * then paused, resumed and released with the activity lifecycle. onResume, onPause and onDestroy
 * read the lateinit video field, so they rely on initVideoView having run first. Logout clears the
 * user and closes the database before this activity is started in a fresh task.
 */
package com.tordalin.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLoginBinding
import com.tordalin.db.DatabaseManager
import com.tordalin.manager.UserManager
import com.tordalin.ui.main.home.ThemeUtil
import java.io.IOException
import xyz.doikki.videoplayer.player.VideoView

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {
    private lateinit var mVideoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVideoView()
    }

    private fun initVideoView() {
        mVideoView = VideoView(this).apply {
            setLooping(true)
            setScreenScaleType(5)
            release()
        }
        val videoThemeBean = ThemeUtil.getCurrentTheme(this)
        // If the theme's video asset cannot be opened, the stack trace is printed and a null
        // descriptor is handed to the view.
        val assetFileDescriptor = try {
            resources.assets.openFd(videoThemeBean.bgVideoPath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        mVideoView.setAssetFileDescriptor(assetFileDescriptor)
        // Index 0 places the video beneath any children the background container already holds.
        binding.ivBackground.addView(mVideoView, 0)
        mVideoView.start()
    }

    override fun onResume() {
        super.onResume()
        // The check skips resume when playback is already running, as on the first onResume right
        // after start() in initVideoView.
        if (!mVideoView.isPlaying) {
            mVideoView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }

    companion object {
        fun logout(activity: Activity) {
            UserManager.clearUser()
            DatabaseManager.closeDatabase()
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK combined with NEW_TASK discards the existing back stack, so the user
            // cannot go back to logged-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
