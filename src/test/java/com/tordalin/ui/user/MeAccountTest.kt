/*
 * Drives the Me tab's account screens in Robolectric against the StubServer that StubServerTest
 * provides, each test signing in with its own phone number through openMe. Steps go through the
 * shared helpers: tap waits for a view to be shown, clicks it and idles 300 ms; resumed waits for
 * a fragment; confirm answers the topmost confirm popup; toasted polls the latest toast. Results
 * are checked on both sides, in the UI or UserManager and on the server through serverUser.
 * serverUser asks the server again on each call, so each assertion sees the state after the step
 * before it.
 */
package com.tordalin.ui.user

import android.view.View
import com.tordalin.R
import com.tordalin.entity.UserInfo
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.startedActivity
import com.tordalin.ui.MainActivity
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.login.LoginViewModel
import com.tordalin.ui.main.user.UserFragment
import com.tordalin.ui.phone.BindPhoneFragment
import com.tordalin.ui.phone.CheckPhoneFragment
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.run.fragment
import com.tordalin.ui.setting.BindEmailFragment
import com.tordalin.ui.setting.ChangePasswordFragment
import com.tordalin.ui.splash.SplashActivity
import com.tordalin.utils.ACache
import com.tordalin.utils.getPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

/** The Me tab's profile, its edit, account security and settings. */
@RunWith(RobolectricTestRunner::class)
class MeAccountTest : StubServerTest() {
    /**
     * A getter rather than a stored value, so the application is read again on each use and
     * belongs to the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Me › Settings › Account security. */
    private fun MainActivity.openSecurity() {
        // tap waits until each row is shown, so the caller need not wait for the Me page or the
        // settings page to load first.
        tap(R.id.setting)
        tap(R.id.ll_safe)
    }

    /** Account security › Account binding: e-mail, phone and WeChat. */
    private fun MainActivity.openBinding() {
        openSecurity()
        // The security page has a row with this same id. tap clicks the last shown view with an
        // id, which after openSecurity is that page's row, and it leads on to the binding page.
        tap(R.id.ll_safe)
    }

    /** Me shows a user who never had VIP; the profile edit is stored and shown back on Me. */
    @Test
    fun profileShowsVipStateAndSavesEdits() {
        val main = openMe("13972000001")
        // Polls until the VIP button's text is loaded, since the Me page fills it in after start.
        // A user without VIP gets the immediately_open label.
        assertTrue(idleUntil { main.text(R.id.mOpenVipBtnTv) == app.getString(R.string.immediately_open) })
        assertEquals(app.getString(R.string.open_wuge_vip), main.text(R.id.mVipTv))
        assertTrue("luck row", idleUntil { main.shown(R.id.mLukeLin) != null })
        // The service row is not on screen for this user, so shown finds no visible view with the
        // id and returns null.
        assertEquals(null, main.shown(R.id.mServiceLin))

        main.tap(R.id.mAvatarRela)
        val edit = main.resumed<UserInfoFragment>().binding
        edit.nameEdit.setText("Mira Lane")
        edit.wxEdit.setText("mira_wx")
        // The job from the server's list, on the picker's wheel.
        idleUntil(1_000) { false }
        edit.jobEdit.performClick()
        // Searches the whole content tree, so the picker sheet added over the page is searched
        // too.
        val sheet = main.findViewById<View>(android.R.id.content).descendants()
        // Moves the first wheel on screen to index 1, which the assertion below expects to be
        // Engineer.
        sheet.filterIsInstance<com.contrarywind.view.WheelView>().first { it.isShown }.setCurrentItem(1)
        // The last visible OK text is the sheet's, since views added later come later in the tree.
        // Clicking it copies the wheel's choice into jobEdit.
        sheet.filterIsInstance<android.widget.TextView>().last { it.isShown && it.text.toString() == app.getString(android.R.string.ok) }.performClick()
        assertEquals("Engineer", edit.jobEdit.text.toString())
        // The title bar's right text saves the form. The checks below read the server's record,
        // not the form.
        edit.mTitleView.rightTv.performClick()

        assertTrue(toasted(R.string.save_success))
        assertEquals("mira_wx", serverUser().getString("WeiXin"))
        assertEquals("Engineer", serverUser().getString("Position"))
        // This wait is not asserted. It lets the Me page refresh, and the assertion after it
        // passes where() as its message, so a failure names the resumed fragments.
        idleUntil { main.fragment<UserFragment>()?.text(R.id.tvName) == "Mira Lane" }
        assertEquals(main.where(), "Mira Lane", main.fragment<UserFragment>()?.text(R.id.tvName))
        assertEquals("Mira Lane", serverUser().getString("NickName"))
    }

    /** A name of spaces is not saved. */
    @Test
    fun blankNameIsNotSaved() {
        val main = openMe("13972000002")
        main.tap(R.id.mAvatarRela)
        val edit = main.resumed<UserInfoFragment>().binding
        // Three spaces, which the test expects the save to treat as an empty name.
        edit.nameEdit.setText("   ")
        edit.mTitleView.rightTv.performClick()

        assertTrue(toasted(R.string.user_info_name_empty))
        // The edit page stays resumed, so the refused save does not navigate back.
        assertTrue(main.fragment<UserInfoFragment>()!!.isResumed)
        // WeiXin is still empty on the server, showing that no save request went out.
        assertEquals("", serverUser().getString("WeiXin"))
    }

    /** A new password must have 6 characters and be typed twice alike; then it signs in. */
    @Test
    fun changePasswordChecksItThenSignsInWithIt() {
        val phone = "13972000003"
        val main = openMe(phone)
        main.openSecurity()
        main.tap(R.id.ll_change_pass_word)
        val form = main.resumed<ChangePasswordFragment>().binding
        // Fills both fields and submits, then idles 300 ms so this attempt's toast settles before
        // the next attempt.
        fun submit(first: String, second: String) {
            form.mEditPassword1.setText(first)
            form.mEditPassword2.setText(second)
            form.mBtnConfirmBg.performClick()
            idleUntil(300) { false }
        }
        // Three characters, under the minimum of 6, so the check refuses it before comparing the
        // two fields.
        submit("abc", "abc")
        assertTrue(toasted(R.string.login_new_pw_min_length))
        // Long enough but different, so the match check refuses it.
        submit("secret1", "secret2")
        assertTrue(toasted(R.string.login_new_pw_check))
        // Neither refused attempt reached the server: the account still has no password.
        assertFalse(serverUser().getBoolean("IsHavePassword"))
        submit("secret1", "secret1")
        assertTrue(toasted(R.string.login_change_pw_success))
        assertTrue(serverUser().getBoolean("IsHavePassword"))

        // Replaces the signed-in user, so the token and mobile checked below come from this
        // password sign-in and not from openMe's.
        UserManager.user = UserInfo()
        // +86 is the country code sent with the number.
        LoginViewModel().passwordLogin(phone, "secret1", "+86")
        assertTrue(idleUntil { UserManager.user.accessToken.isNotEmpty() })
        assertEquals(phone, UserManager.user.mobile)
    }

    /** An e-mail address is checked, bound, and the account without a password is offered one. */
    @Test
    fun bindEmail() {
        val main = openMe("13972000004")
        main.openBinding()
        main.tap(R.id.ll_bind_email)
        val form = main.resumed<BindEmailFragment>().binding
        // An address with nothing after @ is refused locally with login_edit_right_email.
        form.mEditEmail.setText("mira@")
        form.mBtnConfirmBg.performClick()
        assertTrue(toasted(R.string.login_edit_right_email))
        form.mEditEmail.setText("mira@example.com")
        form.mBtnConfirmBg.performClick()

        assertTrue(idleUntil { serverUser().getString("Email") == "mira@example.com" })
        // This account has no password, so a popup offers to set one. Its go_setting label is
        // passed because the button is not OK.
        main.confirm(app.getString(R.string.go_setting))
        assertTrue(idleUntil { main.fragment<ChangePasswordFragment>()?.isResumed == true })
    }

    /** A bound e-mail is changed; an address another account uses is refused. */
    @Test
    fun changeEmailRefusesAnAddressInUse() {
        com.tordalin.testing.signIn("13983000004")
        serverPost("User/PostUserBindEmail", org.json.JSONObject().put("email", "taken@example.com"))
        // Clears the first user before the second sign-in, so the posts that follow carry the
        // second account's token.
        UserManager.user = UserInfo()
        com.tordalin.testing.signIn("13983000005")
        serverPost("User/PostUserBindEmail", org.json.JSONObject().put("email", "old@example.com"))
        val main = openMe()
        // Waits until the bound address reaches UserManager. With an e-mail present, the same
        // ll_bind_email row opens ChangeEmailFragment instead of the BindEmailFragment seen in
        // bindEmail.
        check(idleUntil { UserManager.user.email == "old@example.com" })
        main.openBinding()
        main.tap(R.id.ll_bind_email)
        val form = main.resumed<com.tordalin.ui.setting.ChangeEmailFragment>().binding
        // An empty field is refused with login_email_hit before any request is sent.
        form.mEditEmail.setText("")
        form.mBtnConfirmBg.performClick()
        assertTrue(toasted(R.string.login_email_hit))
        form.mEditEmail.setText("taken@example.com")
        form.mBtnConfirmBg.performClick()
        assertTrue(toasted("This e-mail address is already in use"))
        form.mEditEmail.setText("new@example.com")
        form.mBtnConfirmBg.performClick()
        assertTrue(idleUntil { serverUser().getString("Email") == "new@example.com" })
    }

    /** Changing the phone takes a code sent to the old number, then one sent to the new. */
    @Test
    fun changePhoneWithCodesToOldAndNew() {
        val old = "13983000001"
        val new = "13983000002"
        val main = openMe(old)
        main.openBinding()
        main.tap(R.id.ll_bind_tel)
        // The phone row shows a view whose comment_submit leads on to CheckPhoneFragment.
        main.tap(R.id.comment_submit)
        val check = main.resumed<CheckPhoneFragment>().binding
        // Submitting before any code is entered is refused with login_code_hint.
        check.commentSubmit.performClick()
        assertTrue(toasted(R.string.login_code_hint))
        check.tvSendCode.performClick()
        // StubServer keeps the last code sent to each number, so the test reads the code from
        // there.
        assertTrue(idleUntil { StubServer.lastCode(old) != null })
        check.etCode.setText(StubServer.lastCode(old))
        check.commentSubmit.performClick()

        val bind = main.resumed<BindPhoneFragment>().binding
        bind.etPhone.setText(new)
        bind.tvSendCode.performClick()
        assertTrue(idleUntil { StubServer.lastCode(new) != null })
        // A code that surely differs from the one sent: 000000, unless that is the code sent, in
        // which case 111111. For example, if 000000 was sent, 111111 is typed and refused.
        bind.etCode.setText("000000".takeIf { it != StubServer.lastCode(new) } ?: "111111")
        bind.commentSubmit.performClick()
        assertTrue(toasted("Wrong verification code"))
        bind.etCode.setText(StubServer.lastCode(new))
        bind.commentSubmit.performClick()

        assertTrue(toasted(R.string.edit_success))
        assertEquals(new, serverUser().getString("Mobile"))
    }

    /** WeChat is bound through its sign-in, then unbound after a confirmation. */
    @Test
    fun bindAndUnbindWeChat() {
        val main = openMe("13983000003")
        main.openBinding()
        main.tap(R.id.ll_bind_wechat)
        // One tap binds straight away: no popup is answered before the success toast appears.
        assertTrue(toasted(R.string.login_bind_success))
        assertTrue(serverUser().getBoolean("BindWeChat"))

        // Now that WeChat is bound, the same row asks for confirmation before unbinding, and
        // confirm answers it with OK.
        main.tap(R.id.ll_bind_wechat)
        main.confirm()
        assertTrue(toasted(R.string.login_is_un_bind))
        assertFalse(serverUser().getBoolean("BindWeChat"))
    }

    /** Cancelling the account removes it on the server and signs out. */
    @Test
    fun cancelAccountSignsOut() {
        val main = openMe("13972000005")
        // Kept before cancelling, because the app signs out afterwards and the server is then
        // asked about the account with this token.
        val token = UserManager.user.accessToken
        main.openSecurity()
        main.tap(R.id.ll_cancel_user)
        // The page's confirm button opens UserCleanPopup, whose own button has the same id.
        main.tap(R.id.mConfirmBtn)
        // tapInPopup waits until the popup's own mConfirmBtn is shown. A plain tap could find the
        // page's button before the popup appears.
        main.tapInPopup<com.tordalin.widget.UserCleanPopup>(R.id.mConfirmBtn)
        assertTrue(idleUntil { serverPost("User/PostUser", token = token).getInt("Status") == 201 })

        assertTrue(startedActivity(LoginActivity::class.java))
    }

    /** Wi-Fi-only downloads, cache cleaning and the font scale (which restarts the app). */
    @Test
    fun settingsSwitchCacheAndFont() {
        val main = openMe("13972000006")
        main.tap(R.id.setting)
        // The switch's value before the tap is read from preferences, so the test holds whichever
        // way the switch starts.
        val wifi = getPreferences().downloadWifiSwitch
        main.tap(R.id.netSwitch)
        // One tap flips the value between 0 and 1: if it started at 1, it must now read 0.
        assertEquals(if (wifi == 0) 1 else 0, getPreferences().downloadWifiSwitch)

        // A 64 KiB file (65 536 bytes) in the app's cache, which cleaning must delete.
        val cached = File(app.cacheDir, "me-test-cache.bin").apply { writeBytes(ByteArray(64 * 1024)) }
        main.tap(R.id.ll_cleanup_cache)
        // Cleaning asks first, and confirm answers with OK.
        main.confirm()
        assertFalse(cached.exists())

        // The scale in use asks nothing; another one asks to restart.
        main.tap(R.id.ll_font)
        main.tap(R.id.mBtn1)
        assertFalse(main.findViewById<View>(android.R.id.content).descendants().any { it is com.lxj.xpopup.core.ConfirmPopupView && it.isShown })
        idleUntil(1_200) { false } // the row drops a second tap within 1 s
        main.tap(R.id.ll_font)
        // mBtn3 is a scale other than the one in use, so a restart popup follows.
        main.tap(R.id.mBtn3)
        main.confirm()
        // The chosen scale is stored under font_scale_kty, and picking mBtn3 stores 1.25f.
        assertEquals(1.25f, ACache.get(app).getAsObject("font_scale_kty"))
        // Confirming the popup restarts the app from SplashActivity.
        assertTrue(startedActivity(SplashActivity::class.java))
    }

    /** The tools grid (Me › More): the timer row opens the count-down. */
    @Test
    fun moreOpensTheCountDown() {
        val main = openMe("13984000002")
        main.tap(R.id.mMoreLin)
        // Row index 4, the fifth tile, is the timer row.
        main.resumed<com.tordalin.ui.main.user.MoreFragment>().binding.mRecyclerView.clickRow(4)
        assertTrue(startedActivity(com.tordalin.ui.CountDownActivity::class.java))
    }

    /** About opens the privacy terms as a web page. */
    @Test
    fun aboutOpensPrivacyTerms() {
        val main = openMe("13984000003")
        main.tap(R.id.setting)
        main.tap(R.id.ll_about)
        main.tap(R.id.ll_secret)
        // Each read of nextStartedActivity removes one intent from the queue, so this skips
        // earlier started activities until it reaches the WebActivity one. If the queue runs out,
        // the sequence ends and first throws.
        val web = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }
            .first { it.component?.className == com.tordalin.ui.web.WebActivity::class.java.name }
        // The url extra must equal the app's privacy address.
        assertEquals(com.tordalin.constant.Constant.urlPrivacy(), web.getStringExtra("url"))
    }

    /** Background play asks Android to stop optimising the app's battery use, and shows when it does not. */
    @Test
    fun backgroundPlayAsksToIgnoreBatteryOptimisation() {
        val main = openMe("13984000004")
        main.tap(R.id.setting)
        main.tap(R.id.ll_back)
        val set = com.tordalin.testing.followStartedActivity() as com.tordalin.ui.BgPlaySetActivity
        // Reads a label inside mBatteryBtn: mSetNotTv is read while optimisation is on, and
        // mSetYetTv once it is off.
        fun battery(page: android.app.Activity, id: Int) = page.findViewById<View>(R.id.mBatteryBtn).findViewById<android.widget.TextView>(id).text.toString()
        assertEquals(app.getString(R.string.bg_play_btn_normal), battery(set, R.id.mSetNotTv))
        set.tap(R.id.mBatteryBtn)
        // The tap starts Android's settings request, which shows up here as the next started
        // intent.
        val ask = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.action)
        // The request names the app's own package as a package: URI.
        assertEquals("package:com.tordalin", ask.dataString)

        // The user allows it in Android's settings and comes back.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations("com.tordalin", true)
        // A fresh activity is built so the button is set up again against the changed PowerManager
        // state.
        org.robolectric.Robolectric.buildActivity(com.tordalin.ui.BgPlaySetActivity::class.java).setup().get().let {
            assertEquals(app.getString(R.string.bg_play_btn_open), battery(it, R.id.mSetYetTv))
        }
    }
}
