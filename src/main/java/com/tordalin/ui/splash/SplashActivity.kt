/*
 * This is the entry screen. It first records any deep-link product parameters for later playback.
 * Then, if it is the root of its task, it waits one second and routes to language selection, login
 * or the main screen. Shared state lives in AppLaunchUntil: the saved link values and two LiveData
 * flags, one marking that the app has opened and one asking for course playback. The link step
 * runs before the task-root check, so a link that reaches a second splash instance is still saved
 * even though that instance finishes at once.
 */
package com.tordalin.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivitySplashBinding
import com.tordalin.manager.UserManager
import com.tordalin.ui.MainActivity
import com.tordalin.ui.login.LoginActivity
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.utils.getPreferences
import com.tordalin.utils.language.LocaleUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    private var isLogin: Boolean = false
    private var firstInstall = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        val intent = intent
        val data = intent.data
        if (AppLaunchUntil.isCanPlay) {
            if (data != null) {
                val scheme = data.scheme
                val host = data.host
                val path = data.path
                val productId = data.getQueryParameter("productId")
                val productDetailId = data.getQueryParameter("productDetailId")
                val productType = data.getQueryParameter("productType")

                Log.d("yu--", "scheme:$scheme")
                Log.d("yu--", "host:$host")
                Log.d("yu--", "path:$path")
                Log.d("yu--", "productId:$productId")
                Log.d("yu--", "productDetailId:$productDetailId")
                Log.d("yu--", "productType:$productType")

                AppLaunchUntil.saveDataLaunch(productId, productDetailId, productType)
                AppLaunchUntil.mPlayCourseLiveData.postValue(true)
            } else {
                // Without a link, playback is requested only while the app-open flag is still
                // unset. The flag is set further down, so later splash launches in the same
                // process skip this.
                if (AppLaunchUntil.mIsOpenAppLiveData.value == null){
                    AppLaunchUntil.mPlayCourseLiveData.postValue(true)
                }
            }
        }

        // A splash launched on top of an existing task closes straight away, leaving the current
        // screens in place.
        if (!this.isTaskRoot) {
            finish()
            return
        }
        AppLaunchUntil.mIsOpenAppLiveData.value = true
        firstInstall = getPreferences().isFirstOpen
        isLogin = UserManager.user.accessToken.isEmpty()
        checkUser()
    }


    private fun checkUser() {
        start()
    }


    private fun start() {
        lifecycleScope.launch {
            // Keeps the splash visible for one second. The coroutine is tied to lifecycleScope, so
            // destroying the activity during the wait cancels the navigation.
            delay(1000)
            val isLogin = UserManager.user.accessToken.isEmpty()
            val userSetLocale = LocaleUtils.getUserSetLocale(this@SplashActivity)
            var intentActivity: Class<*>? = null
            if (userSetLocale == null) {
                intentActivity = LanguageActivity::class.java
            } else {
                // A stored user locale is applied again on every start before leaving the splash.
                LocaleUtils.setAppLocale(this@SplashActivity, userSetLocale)
                intentActivity = if (isLogin) LoginActivity::class.java else MainActivity::class.java
            }


            val intent = Intent(this@SplashActivity, intentActivity)


            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            finish()
        }
    }
}
