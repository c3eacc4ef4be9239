package com.tordalin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.playableMedia
import com.tordalin.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * Starts the app as a phone would, against the stand-in backend, and writes a PNG of each screen it
 * reaches to target/screens/. It does the host's part only: it launches SplashActivity, starts each
 * activity the app asks for, and acts as the user where a screen waits for input (language, phone
 * and SMS code, nickname, the tabs and the centre button).
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        playableMedia()
        val server = StubServer.start(0)
        com.tordalin.di.BASE_URL = server.baseUrl()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shot(splash, "1-splash")

            val language = next("LanguageActivity")
            shot(language, "2-language")
            val list = language.findViewById<RecyclerView>(R.id.mRecyclerView)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            language.findViewById<View>(R.id.mBtn).performClick()

            val login = next("LoginActivity")
            shot(login, "3-login")
            val phone = "13800138000"
            login.findViewById<EditText>(R.id.etPhone).setText(phone)
            login.findViewById<CheckBox>(R.id.mCheckBox).isChecked = true
            login.findViewById<View>(R.id.mBtnSignIn).performClick()
            check(idleUntil { login.findViewById<View>(R.id.et_code) != null }) { "no SMS code screen" }
            shot(login, "4-login-code")
            login.findViewById<EditText>(R.id.et_code).setText(StubServer.lastCode(phone))
            // A new account is asked for a nickname first (or the app goes on to the main screen).
            idleUntil { login.findViewById<View>(R.id.nameEdit) != null || shadowOf(login.application).peekNextStartedActivity() != null }
            if (login.findViewById<View>(R.id.nameEdit) != null) {
                shot(login, "5-login-name")
                login.findViewById<EditText>(R.id.nameEdit).setText("Ann")
                login.findViewById<View>(R.id.mBtnSignIn).performClick()
            }

            val main = next("MainActivity")
            idleUntil(3_000) { false }
            shot(main, "6-main-home")
            main.findViewById<View>(R.id.more).performClick()
            idleUntil(2_000) { false }
            shot(main, "7-main-more")
            main.findViewById<View>(R.id.home).performClick()
            main.findViewById<View>(R.id.center).performClick()

            val emt = next("EmtActivity")
            idleUntil(2_000) { false }
            shot(emt, "8-emt")
        } finally {
            server.stop()
        }
    }

    private fun next(name: String): Activity {
        val a = checkNotNull(followStartedActivity()) { "the app opened no screen after the last step (expected $name)" }
        check(a.javaClass.simpleName == name) { "expected $name, the app opened ${a.javaClass.simpleName}" }
        return a
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png (${activity.javaClass.simpleName})")
    }
}
