/*
 * Drives LoginActivity under Robolectric against a stub session, the way a user signs in. Each
 * test builds the activity, types into fields by view id, taps buttons and waits for the primary
 * fragment of the login nav host to change. It then checks toasts, the started activity,
 * UserManager.user and the stored preferences. SMS codes come from StubServer.lastCode. Accounts
 * that need a password are made by signing in, posting to the server and clearing UserManager.user
 * again. The same button is only tapped twice after afterClickDelay, because a second tap within
 * the app's click delay is dropped.
 */
package com.tordalin.ui.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R
import com.tordalin.entity.UserInfo
import com.tordalin.event.CountryCodeEvent
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.items
import com.tordalin.testing.signIn
import com.tordalin.testing.startedActivity
import com.tordalin.testing.tapRow
import com.tordalin.ui.MainActivity
import com.tordalin.ui.phone.BindNewCodeFragment
import com.tordalin.ui.phone.BindNewPhoneFragment
import com.tordalin.utils.getPreferences
import okio.ByteString.Companion.encodeUtf8
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Sign-in as the user does it on LoginActivity: phone and SMS code, password (phone or e-mail),
 * WeChat with a phone bound for a new account, visitor, forgotten password, the nickname asked
 * on a first login and the country-code picker.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : StubSessionTest() {
    /**
     * Used to resolve string ids for assertToast.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Start signed out (the signed-in user is kept in memory across tests of one run).
        UserManager.user = UserInfo()
    }

    /**
     * Clears the user again so no user signed in here is left in memory for the next test.
     */
    @After
    fun tearDown() {
        UserManager.user = UserInfo()
    }

    @Test
    fun codeSignInOfNewAccountAsksNicknameThenOpensMain() {
        val login = openLogin()
        val phone = "13800000001"
        login.text(R.id.etPhone, phone)
        login.find<CheckBox>(R.id.mCheckBox).isChecked = true
        login.click(R.id.mBtnSignIn)
        login.waitFor<LoginCodeFragment>()
        // Typing the full code is enough; no button is tapped before the next screen is awaited.
        login.text(R.id.et_code, StubServer.lastCode(phone)!!)

        login.waitFor<LoginFirstFragment>()
        // An empty nickname is rejected with a toast and the page stays.
        login.click(R.id.mBtnSignIn)
        assertToast(R.string.user_info_name_empty)
        login.text(R.id.nameEdit, "Ann")
        login.click(R.id.mBtnSignIn)

        assertTrue(startedActivity(MainActivity::class.java))
        assertEquals("Ann", UserManager.user.name)
        assertEquals(phone, UserManager.user.mobile)
        // Code sign-in keeps the phone under loginUserPhoneCode; password sign-in uses
        // loginUserPhone instead.
        assertEquals(phone, getPreferences().loginUserPhoneCode)
        assertEquals(UserManager.user.accessToken, getPreferences().accessToken)
    }

    @Test
    fun codeSignInChecksPhoneAndCode() {
        val login = openLogin()
        login.find<CheckBox>(R.id.mCheckBox).isChecked = true
        login.click(R.id.mBtnSignIn)
        assertToast(R.string.login_edit_phone_num)

        afterClickDelay()
        // Ten digits are refused on the device, so no code is sent for this number.
        login.text(R.id.etPhone, "1380000000")
        login.click(R.id.mBtnSignIn)
        assertToast(R.string.login_edit_right_phone_num)
        assertNull(StubServer.lastCode("1380000000"))

        afterClickDelay()
        val phone = "13800000002"
        login.text(R.id.etPhone, phone)
        login.click(R.id.mBtnSignIn)
        login.waitFor<LoginCodeFragment>()
        val code = StubServer.lastCode(phone)!!
        // Picks a code that surely differs from the real one: 222222 if the real code is 111111,
        // else 111111.
        login.text(R.id.et_code, if (code == "111111") "222222" else "111111")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Wrong verification code" })
        assertTrue(login.screen() is LoginCodeFragment)
        assertTrue(getPreferences().accessToken.isNullOrEmpty())
    }

    @Test
    fun nothingStartsWithoutThePrivacyBoxChecked() {
        val login = openLogin()
        login.text(R.id.etPhone, "13800000003")
        for (button in listOf(R.id.mBtnSignIn, R.id.mIvWechat, R.id.lookBtn)) {
            // Cleared so that the check sees the toast of this button, not the previous one.
            ShadowToast.reset()
            login.click(button)
            assertToast(R.string.login_check_not)
        }
        // Gives any late request a second to reach the server before checking that none did.
        idleUntil(1_000) { false }
        assertNull(StubServer.lastCode("13800000003"))
        assertTrue(login.screen() is LoginFragment)
        assertTrue(getPreferences().accessToken.isNullOrEmpty())
    }

    @Test
    fun passwordSignInWithPhone() {
        val phone = "13800000004"
        accountWithPassword(phone, "secret1")
        val login = openPasswordLogin()
        login.text(R.id.etPhone, phone)
        login.text(R.id.tvPassword, "secret1")
        login.find<CheckBox>(R.id.mCheckBox).isChecked = true
        login.click(R.id.mBtnSignIn)

        assertTrue(startedActivity(MainActivity::class.java))
        assertEquals(phone, UserManager.user.mobile)
        // A phone sign-in fills loginUserPhone and leaves loginUserPasswordPhone unset.
        assertEquals(phone, getPreferences().loginUserPhone)
        assertNull(getPreferences().loginUserPasswordPhone)
    }

    @Test
    fun passwordSignInChecksFieldsAndTakesAnEmail() {
        accountWithPassword("13800000005", "secret2", email = "ann@example.com")
        val login = openPasswordLogin()
        // Both fields empty; the first check is on the account field.
        login.text(R.id.etPhone, "")
        login.text(R.id.tvPassword, "")
        login.find<CheckBox>(R.id.mCheckBox).isChecked = true
        login.click(R.id.mBtnSignIn)
        assertToast(R.string.login_phone_email_hit)

        afterClickDelay()
        // The account field also takes an e-mail; with no password the next toast is about the
        // password.
        login.text(R.id.etPhone, "ann@example.com")
        login.click(R.id.mBtnSignIn)
        assertToast(R.string.login_edit_password)

        afterClickDelay()
        login.text(R.id.tvPassword, "wrong1")
        login.click(R.id.mBtnSignIn)
        // The server's refusal is shown as a toast, and no token is stored.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Wrong account or password" })
        assertTrue(getPreferences().accessToken.isNullOrEmpty())

        afterClickDelay()
        login.text(R.id.tvPassword, "secret2")
        login.click(R.id.mBtnSignIn)
        assertTrue(startedActivity(MainActivity::class.java))
        // An e-mail sign-in is remembered as e-mail, with no phone stored.
        assertEquals("ann@example.com", getPreferences().loginUserEmail)
        assertNull(getPreferences().loginUserPhone)
    }

    @Test
    fun weChatSignInBindsAPhoneToANewAccount() {
        val login = openLogin()
        login.find<CheckBox>(R.id.mCheckBox).isChecked = true
        login.click(R.id.mIvWechat)
        login.waitFor<BindNewPhoneFragment>()
        val phone = "13800000006"
        login.text(R.id.etPhone, phone)
        // comment_submit sends the code to the new phone.
        login.click(R.id.comment_submit)
        login.waitFor<BindNewCodeFragment>()
        // The number is shown with the default +86 area code.
        assertEquals("+86 $phone", login.find<TextView>(R.id.tvPhoneDesc).text.toString())
        login.text(R.id.et_code, StubServer.lastCode(phone)!!)
        login.waitFor<LoginFirstFragment>()
        // mJumpBtn skips the nickname and goes straight in.
        login.click(R.id.mJumpBtn)

        assertTrue(startedActivity(MainActivity::class.java))
        assertEquals(phone, UserManager.user.mobile)
        assertTrue(UserManager.user.isBinded)

        // The next WeChat sign-in finds the phone bound and goes straight in.
        val again = openLogin()
        again.find<CheckBox>(R.id.mCheckBox).isChecked = true
        // The WeChat account now has a phone bound, so no bind page opens and the login screen
        // stays.
        again.click(R.id.mIvWechat)
        assertTrue(startedActivity(MainActivity::class.java))
        assertTrue(again.screen() is LoginFragment)
    }

    @Test
    fun weChatBindingRefusesAPhoneInUse() {
        // Makes an account for this phone, then signs out, so the phone is already taken.
        signIn("13800000007")
        UserManager.user = UserInfo()
        val login = openLogin()
        login.find<CheckBox>(R.id.mCheckBox).isChecked = true
        login.click(R.id.mIvWechat)
        login.waitFor<BindNewPhoneFragment>()
        // With the phone empty, the page refuses before asking the server.
        login.click(R.id.comment_submit)
        assertToast(R.string.login_phone_num_hit)

        login.text(R.id.etPhone, "13800000007")
        login.click(R.id.comment_submit)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "This phone number is already in use" })
        assertTrue(login.screen() is BindNewPhoneFragment)
    }

    @Test
    fun visitorBrowsesWithoutAnAccount() {
        val login = openLogin()
        login.find<CheckBox>(R.id.mCheckBox).isChecked = true
        login.click(R.id.lookBtn)

        assertTrue(startedActivity(MainActivity::class.java))
        assertTrue(UserManager.user.isVisitor)
        assertEquals(UserManager.user.accessToken, getPreferences().accessToken)
    }

    @Test
    fun forgottenPasswordIsReset() {
        val phone = "13800000008"
        val login = openPasswordReset(phone)
        login.text(R.id.etCode, StubServer.lastCode(phone)!!)
        login.text(R.id.passWord1, "newpass1")
        login.text(R.id.passWord2, "newpass1")
        login.click(R.id.comment_submit)

        assertToast(R.string.login_change_pw_success)
        login.waitFor<LoginFragment2>()
        // The server answers Status 0 for the new password and 1 for the old one.
        assertEquals(0, passwordLogin(phone, "newpass1").getInt("Status"))
        assertEquals(1, passwordLogin(phone, "oldpass1").getInt("Status"))
    }

    @Test
    fun passwordResetChecksCodeAndNewPassword() {
        val phone = "13800000009"
        val login = openPasswordReset(phone)
        val code = StubServer.lastCode(phone)!!

        login.text(R.id.etCode, code)
        // "short" has five characters, below the minimum length.
        login.text(R.id.passWord1, "short")
        login.text(R.id.passWord2, "short")
        login.click(R.id.comment_submit)
        assertToast(R.string.login_new_pw_min_length)

        // The passwords differ, so the match check fails.
        login.text(R.id.passWord1, "newpass2")
        login.text(R.id.passWord2, "newpass3")
        login.click(R.id.comment_submit)
        assertToast(R.string.login_new_pw_check)

        // A wrong code with matching passwords is refused by the server; the old password still
        // works.
        login.text(R.id.etCode, if (code == "111111") "222222" else "111111")
        login.text(R.id.passWord2, "newpass2")
        login.click(R.id.comment_submit)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Wrong verification code" })
        assertTrue(login.screen() is LoginForgetPhoneFragment)
        assertEquals(0, passwordLogin(phone, "oldpass1").getInt("Status"))
    }

    @Test
    fun countryPickedInThePickerGoesBackToTheCaller() {
        val login = openLogin()
        val nav = (login.supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).navController
        // No sign-in page opens the picker yet, so it is put on the login graph and opened as a caller would.
        val picker = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java))
            .apply { id = View.generateViewId(); setClassName(CountryCodeFragment::class.java.name) }
        // The picker is added to the live graph, so it can be reached by its generated id.
        nav.graph.addDestination(picker)
        val picked = mutableListOf<CountryCodeEvent>()
        // EventBus finds the @Subscribe method on this object by reflection; each event is
        // collected in picked.
        val caller = object { @Subscribe fun on(event: CountryCodeEvent) { picked += event } }
        EventBus.getDefault().register(caller)
        try {
            // "login" under COUNTRY_CODE_TAG is the page name the picker sends back in its event.
            nav.navigate(picker.id, bundleOf(COUNTRY_CODE_TAG to "login"))
            login.waitFor<CountryCodeFragment>()
            val list = login.find<RecyclerView>(R.id.mRecyclerView)
            assertTrue(idleUntil { list.items.isNotEmpty() })
            // Row 1 is "+852"; tapping it posts the event and pops the picker back to
            // LoginFragment.
            list.tapRow(1)
            login.waitFor<LoginFragment>()
        } finally {
            // Unregistered in finally so the subscriber does not outlive the test even if a wait
            // fails.
            EventBus.getDefault().unregister(caller)
        }
        assertEquals(listOf("+852" to "login"), picked.map { it.areaCode to it.pageName })
    }

    /** An account of [phone] with a password (and e-mail), made through the app's code sign-in; then signed out here. */
    private fun accountWithPassword(phone: String, password: String, email: String? = null) {
        // Signs in through the app's code flow so the session holds the new account's token for
        // the posts that follow.
        signIn(phone)
        // The password is sent as an MD5 hex digest, the same form passwordLogin uses.
        session.post("User/PostUpdatePassword", JSONObject().put("password", md5(password)))
        email?.let { session.post("User/PostUserBindEmail", JSONObject().put("email", it)) }
        // Signs out in memory only; the account stays on the server.
        UserManager.user = UserInfo()
    }

    /**
     * Posts straight to the server and returns its JSON reply, whose Status the tests read.
     */
    private fun passwordLogin(phone: String, password: String) = session.post(
        "User/PostPasswordLogin",
        JSONObject().put("phone", phone).put("password", md5(password)).put("areacode", "+86")
    )

    /**
     * The MD5 of the UTF-8 bytes as lowercase hex, computed with okio.
     */
    private fun md5(text: String) = text.encodeUtf8().md5().hex()

    private fun openLogin(): FragmentActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** The password sign-in, reached from the code sign-in's link. */
    private fun openPasswordLogin(): FragmentActivity = openLogin().apply {
        // tv_forget_password on the code sign-in page opens the password sign-in; the same id on
        // that page opens the reset.
        click(R.id.tv_forget_password)
        waitFor<LoginFragment2>()
    }

    /** The forgotten-password page of an account of [phone] with the password "oldpass1", once the SMS code is sent. */
    private fun openPasswordReset(phone: String): FragmentActivity {
        accountWithPassword(phone, "oldpass1")
        val login = openPasswordLogin()
        login.click(R.id.tv_forget_password)
        login.waitFor<LoginForgetPhoneFragment>()
        login.text(R.id.etPhone, phone)
        login.click(R.id.tvSendCode)
        // Waits until the server has issued a code, so the caller can read it.
        assertTrue(idleUntil { StubServer.lastCode(phone) != null })
        return login
    }

    /** The sign-in screen on show. */
    private fun FragmentActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Waits until the shown screen is an F and resumed; on timeout the message names the screen
     * that is shown.
     */
    private inline fun <reified F : Fragment> FragmentActivity.waitFor() =
        check(idleUntil { screen() is F && screen()!!.isResumed }) { "expected ${F::class.simpleName}, showing ${screen()}" }

    /**
     * The cast to V is unchecked; a view of another type fails with ClassCastException where it is
     * used.
     */
    private fun <V : View> FragmentActivity.find(id: Int): V = findViewById(id)

    private fun FragmentActivity.text(id: Int, value: String) = find<EditText>(id).setText(value)

    /**
     * Idles 200 ms after the tap so that the navigation or toast it starts can run.
     */
    private fun FragmentActivity.click(id: Int) {
        find<View>(id).performClick()
        idleUntil(200) { false }
    }

    /**
     * Waits up to two seconds for the latest toast to equal the string of id; on failure the
     * message shows the toast seen.
     */
    private fun assertToast(id: Int) =
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", idleUntil(2_000) { ShadowToast.getTextOfLatestToast() == app.getString(id) })

    /** Taps on one button closer than the app's click delay (1 s) are dropped, as on a phone. */
    private fun afterClickDelay() = Thread.sleep(1_100)
}
