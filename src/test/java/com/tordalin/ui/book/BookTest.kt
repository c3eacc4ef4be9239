/*
 * Tests the narrated picture book in BookActivity against two pages served for a signed-in user.
 * The first test checks the timing: the first page's three lines fade in one after another, then
 * the share button. Turning the page hides the title and resets the old page's lines, and a tap on
 * a page brings the title back. The second test checks that page text survives recreating the
 * activity.
 */
package com.tordalin.ui.book

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.ui.BookActivity
import com.tordalin.ui.run.allFragments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The narrated picture book; its lines fade in page by page. */
@RunWith(RobolectricTestRunner::class)
class BookTest : StubServerTest() {
    @Before
    fun setUp() {
        signIn("13900000069")
    }

    @Test
    fun pagesFadeInTheirLinesAndATapShowsTheTitle() {
        // setup() takes the activity through create, start and resume, so the pager exists at
        // once.
        val book = Robolectric.buildActivity(BookActivity::class.java).setup().get()
        val pager = book.findViewById<ViewPager>(R.id.viewPager)
        // The adapter count reaches 2 only after the pages arrive.
        assertTrue(idleUntil { pager.adapter?.count == 2 })
        // BookFragment instances are collected from the fragment manager; pages[0] and pages[1]
        // are taken to be the first and second pages.
        val pages = allFragments(book.supportFragmentManager).filterIsInstance<BookFragment>()
        fun line(page: Int, id: Int) = pages[page].requireView().findViewById<View>(id)
        assertEquals("Breathe out, slowly, and let the day go.", (line(0, R.id.mTextView2) as TextView).text.toString())
        // The three lines and then the share button fade in, one after the other (10 s of the looper's clock).
        assertTrue(idleUntil(60_000) { line(0, R.id.mShareBtn).alpha == 1f })
        assertEquals(1f, line(0, R.id.mTextView3).alpha)
        assertEquals(View.VISIBLE, line(0, R.id.mShareLayout).visibility)

        // Turning the page hides the title and starts the next page's lines from nothing.
        pager.currentItem = 1
        // A condition that is never true just lets 300 ms pass.
        idleUntil(300) { false }
        assertEquals(View.GONE, book.findViewById<View>(R.id.mTitleView).visibility)
        // Page 0's first line is back at zero alpha once the pager moves away.
        assertEquals(0f, line(0, R.id.mTextView1).alpha)
        assertEquals("Light comes back to the window, one square at a time.", (line(1, R.id.mTextView2) as TextView).text.toString())
        assertTrue(idleUntil(60_000) { line(1, R.id.mTextView3).alpha == 1f })
        // A tap on the page brings the title back.
        pages[1].requireView().performClick()
        idleUntil(300) { false }
        assertEquals(View.VISIBLE, book.findViewById<View>(R.id.mTitleView).visibility)
    }

    @Test
    fun pagesKeepTheirLinesWhenThePhoneTurns() {
        val controller = Robolectric.buildActivity(BookActivity::class.java).setup()
        assertTrue(idleUntil { controller.get().findViewById<ViewPager>(R.id.viewPager).adapter?.count == 2 })
        // recreate() rebuilds the activity, so the page must come from the new activity's
        // fragments.
        val book = controller.recreate().get()
        val page = allFragments(book.supportFragmentManager).filterIsInstance<BookFragment>().first()
        assertEquals("Breathe out, slowly, and let the day go.", page.requireView().findViewById<TextView>(R.id.mTextView2).text.toString())
    }
}
