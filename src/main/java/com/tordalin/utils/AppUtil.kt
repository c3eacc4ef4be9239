/*
 * Singleton holding an init hook that takes the Application and a main-activity teardown hook,
 * both with empty bodies.
 */
package com.tordalin.utils

import android.app.Application

object AppUtil {

    fun init(application:Application){
    }

    fun mainActivityDestroy() {
    }
}
