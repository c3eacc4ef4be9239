package com.fenvalia.audio

import android.content.Context
import com.fenvalia.audio.intercept.StarrySkyInterceptor

/**
 * The app's player. with() gives the one shared PlayerControl; init must be called once (from the
 * Application) before assets are played or the notification is shown.
 */
object AudioPlayer {

    /**
     * Application context, used to open file:///android_asset/ and Uri sources and to post the
     * notification. Shared by every PlayerControl.
     */
    @JvmStatic
    var context: Context? = null
        private set

    private val control = PlayerControl()

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun with(): PlayerControl = control

    @JvmStatic
    fun addInterceptor(interceptor: StarrySkyInterceptor) {
        control.addInterceptor(interceptor)
    }

    @JvmStatic
    fun openNotification() {
        control.openNotification()
    }

    @JvmStatic
    fun closeNotification() {
        control.closeNotification()
    }
}
