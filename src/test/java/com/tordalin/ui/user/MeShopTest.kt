/*
 * Walks through the buying flows reachable from the Me tab in Robolectric against StubServer: VIP,
 * super VIP, a course pay-wall, gift cards, gift codes and the visitor path. In each test that
 * pays, payment answers unpaid, so the test expects the pay_fail toast. It then checks what the
 * server recorded: the order list read by orders(), where product, channel and status show which
 * offer and pay button were used, and the user's VIP flags, which must stay false.
 */
package com.tordalin.ui.user

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.startedActivity
import com.tordalin.ui.course.AudioCourseFragment
import com.tordalin.ui.course.waitRows
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.login.LoginViewModel
import com.tordalin.ui.giftcard.MyGiftCardFragment
import com.tordalin.ui.main.user.GiftCardCodeFragment
import com.tordalin.ui.main.user.UserFragment
import com.tordalin.ui.pay.PayFragment
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.run.fragment
import com.tordalin.ui.vip.GiftCardFragment
import com.tordalin.ui.vip.GiftCardSetFragment
import com.tordalin.ui.vip.OpenVipFragment
import com.tordalin.ui.vip.OpenVipTypeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** VIP, a course's pay-wall, gift cards, gift codes and purchases; billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class MeShopTest : StubServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Read again on each call: the server's order records for the signed-in user's token, as a
     * JSON array.
     */
    private fun orders(): JSONArray = JSONArray(server.records(UserManager.user.accessToken, "order"))

    /** The VIP order is placed, WeChat Pay answers unpaid, so no VIP and no purchase. */
    @Test
    fun openVipEndsUnpaidAndBuysNothing() {
        val main = openMe("13974000001")
        main.tap(R.id.mOpenVipBtn)
        // Uses check rather than an assertion, because the rest cannot run without the VIP page.
        // It fails with an IllegalStateException.
        check(idleUntil { main.fragment<OpenVipFragment>()?.isResumed == true })
        // Waits for the price to load into the button before tapping it.
        assertTrue(idleUntil { main.text(R.id.mOpenBtn).orEmpty().contains("99") })
        main.tap(R.id.mOpenBtn)
        // mSaveBtn confirms the pay choice that mOpenBtn brings up.
        main.tap(R.id.mSaveBtn)

        assertTrue(toasted(R.string.pay_fail))
        // The order is still created on the server: exactly one record, left unpaid.
        assertEquals(1, orders().length())
        val order = orders().getJSONObject(0)
        assertEquals("vip-12", order.getString("ProductId"))
        assertEquals("1", order.getString("ChannelCode"))
        assertEquals("unpaid", order.getString("Status"))
        assertFalse(serverUser().getBoolean("IsVIP"))
        // Also checked in UserManager, so the app did not grant VIP on its own side.
        assertFalse(UserManager.user.isVIP)

        // Goes back to Me to check the purchases list.
        main.fragment<OpenVipFragment>()!!.findNavController().navigateUp()
        main.tap(R.id.mBuyLin)
        // No purchase was recorded, so the list shows its empty_buy text.
        assertTrue(idleUntil { main.text(R.id.emptyRemind) == app.getString(R.string.empty_buy) })
    }

    /** The super VIP offer a lock opens (OpenVipTypeActivity) ends unpaid as well. */
    @Test
    fun superVipOfferFromALockEndsUnpaid() {
        com.tordalin.testing.signIn("13974000002")
        // The extra chooses the offer. The ProductId checked below shows that it is the super VIP
        // one.
        val intent = android.content.Intent(app, OpenVipTypeActivity::class.java).putExtra(OpenVipTypeActivity.OPEN_VIP_TYPE_KEY, "4")
        // Built on its own with setup(), which takes the activity through create, start and
        // resume.
        val offer = Robolectric.buildActivity(OpenVipTypeActivity::class.java, intent).setup().get()
        // Waits for the offer page's benefits title to load before tapping the open button.
        assertTrue(idleUntil { offer.text(R.id.mPowerTitleTv) == "Member benefits" })
        offer.tap(R.id.mOpenBtn)
        offer.tap(R.id.mSaveBtn)

        assertTrue(toasted(R.string.pay_fail))
        assertEquals("svip-12", orders().getJSONObject(0).getString("ProductId"))
        assertFalse(serverUser().getBoolean("IsSuperVIP"))
    }

    /** The locked track of a course sold on its own opens its pay-wall; paid with Alipay, it ends unpaid. */
    @Test
    fun coursePayWallEndsUnpaid() {
        val main = openMe("13975000001")
        // openCourse takes the ids passed here. p-audio-3 is the product the order must name.
        main.fragment<UserFragment>()!!.openCourse("2", "p-audio-3")
        check(idleUntil { main.fragment<AudioCourseFragment>()?.isResumed == true })
        // Waits for the track list, then clicks row index 2, the locked track that opens the
        // pay-wall.
        main.fragment<AudioCourseFragment>()!!.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(2).clickRow(2)
        check(idleUntil { main.fragment<PayFragment>()?.isResumed == true }) { "no pay-wall: ${main.where()}" }
        // mButton on the pay-wall brings up the pay choice, where Alipay is picked before
        // confirming.
        main.tap(R.id.mButton)
        main.tap(R.id.mAliPayBtn)
        main.tap(R.id.mSaveBtn)

        assertTrue(toasted(R.string.pay_fail))
        val order = orders().getJSONObject(0)
        assertEquals("p-audio-3", order.getString("ProductId"))
        assertEquals(1, order.getInt("ProductType"))
        // Alipay's channel code, unlike the "1" of the order in openVipEndsUnpaidAndBuysNothing.
        assertEquals("2", order.getString("ChannelCode"))
        assertEquals("unpaid", order.getString("Status"))
        // After the failed payment the pay-wall stays open.
        assertTrue(main.fragment<PayFragment>()!!.isResumed)
    }

    /** A gift card bought unpaid gives no share link, and my cards stay empty. */
    @Test
    fun giftCardUnpaidGivesNoCard() {
        val main = openMe("13976000001")
        main.tap(R.id.mCardGift)
        check(idleUntil { main.fragment<GiftCardFragment>()?.isResumed == true })
        assertTrue(idleUntil { main.text(R.id.mPriceTv) == "99" })
        main.tap(R.id.mOpenBtn)
        main.tap(R.id.mSaveBtn)

        assertTrue(toasted(R.string.pay_fail))
        assertEquals("gift-vip-12", orders().getJSONObject(0).getString("ProductId"))
        // Waits a full second so that a GiftCardSetFragment, had one opened after payment, would
        // be there to find.
        idleUntil(1_000) { false }
        assertNull(main.fragment<GiftCardSetFragment>())

        // The title's right text leads to my cards.
        main.fragment<GiftCardFragment>()!!.binding.mTitleView.rightTv.performClick()
        check(idleUntil { main.fragment<MyGiftCardFragment>()?.isResumed == true })
        // Each tab shows its label followed by a count of 0.
        assertTrue(idleUntil { main.text(R.id.radioBtn1) == app.getString(R.string.my_card_tab1) + " 0" })
        assertEquals(app.getString(R.string.my_card_tab2) + " 0", main.text(R.id.radioBtn2))
    }

    /** The redeem button waits for a code, and a code the server does not know is refused. */
    @Test
    fun wrongGiftCodeIsRefused() {
        val main = openMe("13978000001")
        // Reached by navigating to its destination id straight from the Me fragment.
        main.fragment<UserFragment>()!!.findNavController().navigate(R.id.giftCardCodeFragment)
        val form = main.resumed<GiftCardCodeFragment>().binding
        // The redeem button is unclickable while the field is empty.
        assertFalse(form.mConfirmBtn.isClickable)
        // The code is padded with spaces, and this text is enough to make the button clickable.
        form.mEditText.setText(" GIFT-0000 ")
        assertTrue(form.mConfirmBtn.isClickable)
        form.mConfirmBtn.performClick()

        assertTrue(toasted("This gift card code is not valid"))
        // The form stays open after the refusal.
        assertTrue(main.fragment<GiftCardCodeFragment>()!!.isResumed)
        assertFalse(serverUser().getBoolean("IsVIP"))
    }

    /** A visitor is first asked to sign in; paying on as a visitor is refused by the server. */
    @Test
    fun visitorIsAskedToSignInBeforePaying() {
        // A visitor sign-in with a device id instead of a phone number. The wait below holds once
        // it yields a token.
        LoginViewModel().visitorLogin("me-visitor-device")
        check(idleUntil { UserManager.user.accessToken.isNotEmpty() })
        val main = openMe()
        main.tap(R.id.mOpenVipBtn)
        assertTrue(idleUntil { main.text(R.id.mOpenBtn).orEmpty().contains("99") })
        main.tap(R.id.mOpenBtn)
        // visitorPay goes on as a visitor, and mSaveBtn then sends the order, which the server
        // refuses.
        main.tap(R.id.visitorPay)
        main.tap(R.id.mSaveBtn)
        assertTrue(toasted("Please log in before buying"))
        // No order was recorded for the visitor's token.
        assertEquals(0, orders().length())

        main.tap(R.id.mOpenBtn)
        // loginPay sends the visitor to sign in instead.
        main.tap(R.id.loginPay)
        assertTrue(startedActivity(LoginActivity::class.java))
    }
}
