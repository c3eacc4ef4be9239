package com.tordalin.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import com.arialyy.aria.core.Aria
import com.fenvalia.audio.AudioPlayer
import com.lzx.starrysky.StarrySky
import com.tordalin.audioplayer.CacheInterceptorAudioPlayer
import com.tordalin.audioplayer.CacheSongInfoInterceptor
import com.tordalin.db.DatabaseManager
import com.tordalin.http.RxHttpManager
import com.tordalin.manager.UserManager
import com.tordalin.utils.language.LocaleUtils

/**
 * The app's Application: holds the running activities and starts what the rest of the code
 * expects ready (RxHttp, the database of the cached user, downloads, the players with
 * their cache interceptors, the saved locale).
 */
class BaseApplication : Application() {

    /**
     * Every created and not yet destroyed activity, oldest first.
     */
    val allActivity: MutableList<Activity> = mutableListOf()

    /**
     * The activity created or resumed most recently.
     */
    lateinit var lastActivity: Activity
        private set

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        registerActivityLifecycleCallbacks(ActivityTracker())
        setLocale()
        RxHttpManager.init(this)
        // MainActivity opens it again for the signed-in user; this serves screens reached before.
        DatabaseManager.init(this, UserManager.getUser().id)
        Aria.init(this)
        // Both players swap a song's URL for its downloaded or cached file before playing it.
        AudioPlayer.init(this)
        AudioPlayer.addInterceptor(CacheInterceptorAudioPlayer())
        StarrySky.addInterceptor(CacheSongInfoInterceptor())
    }

    /**
     * Applies the language the user picked (if any) to the application resources.
     */
    fun setLocale() {
        LocaleUtils.getUserSetLocale(this)?.let {
            LocaleUtils.setLocaleWhenConfigChange(this, it)
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    fun closeApp() {
        allActivity.toList().forEach { it.finish() }
        allActivity.clear()
        Process.killProcess(Process.myPid())
    }

    private inner class ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            allActivity.add(activity)
            lastActivity = activity
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            lastActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            allActivity.remove(activity)
            if (lastActivity === activity) {
                allActivity.lastOrNull()?.let { lastActivity = it }
            }
        }
    }

    companion object {
        lateinit var INSTANCE: BaseApplication
    }
}
