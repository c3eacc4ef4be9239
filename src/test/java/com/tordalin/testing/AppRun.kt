package com.tordalin.testing

import android.app.Activity
import android.os.Looper
import com.tordalin.db.DatabaseManager
import com.tordalin.manager.UserManager
import com.tordalin.ui.login.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Plays like a phone: every media source (asset videos, sounds, course audio) opens as a 60 s clip. */
fun playableMedia() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

/**
 * Lets the app's own code run: advances the main looper's clock in steps (for delays and posted work)
 * and gives threads such as Dispatchers.IO real time, until [done] holds or [timeoutMs] of real time pass.
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/**
 * Waits for the app to start an activity (through any activity or the application) and starts it
 * as Android would, with the intent the app gave; null if none was started in time.
 */
fun followStartedActivity(timeoutMs: Long = 10_000): Activity? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var intent: android.content.Intent? = null
    idleUntil(timeoutMs) { intent = app.nextStartedActivity; intent != null }
    val started = intent ?: return null
    val cls = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(cls, started).setup().get()
}

/** Signs in with phone and SMS code through the app's LoginViewModel; the code is the one the stand-in server sent. */
fun signIn(phone: String, areaCode: String = "+86") {
    val model = LoginViewModel()
    model.postSendVCode(areaCode, phone)
    check(idleUntil { stubserver.StubServer.lastCode(phone) != null }) { "no SMS code sent to $phone" }
    model.codeLogin(phone, stubserver.StubServer.lastCode(phone), areaCode)
    check(idleUntil { UserManager.user.accessToken.isNotEmpty() }) { "sign-in with $phone gave no token" }
}

/** Signs in as [signIn] does and opens the user's own database (where drafts and listening time wait to be sent). */
fun signInAs(phone: String) {
    signIn(phone)
    DatabaseManager.closeDatabase()
    DatabaseManager.init(RuntimeEnvironment.getApplication(), UserManager.user.id)
}

/** Waits for the app to start an activity of [cls], passing over other starts; true if it did in time. */
fun startedActivity(cls: Class<out Activity>, timeoutMs: Long = 10_000): Boolean {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    return idleUntil(timeoutMs) { generateSequence { app.nextStartedActivity }.any { it.component?.className == cls.name } }
}
