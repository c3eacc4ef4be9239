/*
 * Drives the picture section of the running app against the stub server. A signed-in user opens it
 * from the home tab's search page and steps from the module pager to the type list, then the
 * picture grid, then the preview, where the VIP lock is checked. A second path makes the module
 * load fail and recovers by pulling to refresh. Every step waits with idleUntil for the fragment
 * or rows it needs, so the next tap only happens once the previous screen holds data.
 */
package com.tordalin.ui.pic

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordalin.R
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.ui.MainActivity
import com.tordalin.ui.main.home.HomeFragment
import com.tordalin.ui.main.home.HomeListFragment
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.run.fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Beautiful pictures from the search page: modules, types, pictures, the preview and its VIP lock. */
@RunWith(RobolectricTestRunner::class)
class PictureTest : StubServerTest() {
    /**
     * Polls until a fragment of type T is found with its view created, then returns it; if it
     * never appears, the check fails with the class's simple name.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> MainActivity.shown(): T {
        check(idleUntil { fragment<T>()?.view != null }) { "${T::class.simpleName} not shown" }
        return fragment<T>()!!
    }

    /**
     * The rows held as adapter data, which can be ahead of what is laid out; any adapter that is
     * not a BaseQuickAdapter makes the cast throw.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data

    /** Opens the pictures from the search page of the home tab. */
    private fun openPictures(main: MainActivity, beforeTap: () -> Unit = {}): PictureFragment {
        main.shown<HomeFragment>().requireView().findViewById<View>(R.id.mSearchBtn).performClick()
        val entries = main.shown<HomeListFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // The search page lists two entries and the pictures are the second, which is why row 1 is
        // tapped.
        check(idleUntil { entries.rows().size == 2 }) { "no picture entry on the search page" }
        // Runs just before the tap, so a change made here, such as the base URL, applies to the
        // requests the picture section makes as it opens.
        beforeTap()
        entries.clickRow(1)
        // The condition never holds, so this only lets the looper run for 300 ms while the
        // navigation settles.
        idleUntil(300) { false }
        return main.shown<PictureFragment>()
    }

    @Test
    fun browseToAPictureWhichIsLockedWithoutVip() {
        signIn("13900000068")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pictures = openPictures(main).requireView()
        val pager = pictures.findViewById<ViewPager>(R.id.viewPager)
        // Two modules give the pager two pages, and the tab strip above it stays visible.
        check(idleUntil { pager.adapter?.count == 2 })
        assertEquals(View.VISIBLE, pictures.findViewById<View>(R.id.mTabLayout).visibility)

        // Nature: mountains and sea; the mountains hold three pictures.
        val types = main.shown<PictureItemFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { types.rows().size == 2 })
        types.clickRow(0)
        idleUntil(300) { false }
        val detail = main.shown<PictureDetailFragment>().requireView()
        val grid = detail.findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { grid.rows().size == 3 })
        // Row 1 is the second of the three pictures, so the preview title must read Picture 2.
        grid.clickRow(1)
        idleUntil(300) { false }

        val preview = main.shown<PicturePreviewFragment>()
        val view = preview.requireView()
        assertEquals("Picture 2", view.findViewById<com.tordalin.widget.TitleSecViewNew>(R.id.mTitleView).getTitleView().text.toString())
        // Not VIP: no save button, the VIP offer instead.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.mVipView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.mLoadView).visibility)
        view.findViewById<View>(R.id.mOpenVipBtn).performClick()
        idleUntil(500) { false }
        // The VIP offer's button leads through the navigation graph to the VIP type screen.
        assertEquals(R.id.openVipTypeFragment, preview.findNavController().currentDestination?.id)
    }

    @Test
    fun failedModuleLoadCanBeRetriedByPulling() {
        signIn("13900000168")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The server cannot be reached while the pictures open.
        val pictures = openPictures(main) { com.tordalin.di.BASE_URL = "http://127.0.0.1:9/" }.requireView()
        val pager = pictures.findViewById<ViewPager>(R.id.viewPager)
        // With no server answering, two seconds pass and the pager never receives an adapter.
        idleUntil(2_000) { false }
        assertEquals(null, pager.adapter)
        // The stub address must be restored before the pull, or the retry would fail the same way.
        com.tordalin.di.BASE_URL = server.baseUrl()
        pictures.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        assertTrue(idleUntil { pager.adapter?.count == 2 })
    }
}
