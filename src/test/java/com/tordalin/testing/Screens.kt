package com.tordalin.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.shadows.ShadowToast

/** The views of type [T] on the activity's screen (popups included, as they sit over its content), outermost first. */
inline fun <reified T : View> Activity.shown(): List<T> = views(window.decorView).filterIsInstance<T>()

fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The items a BaseQuickAdapter list holds. */
val RecyclerView.items: List<Any?> get() = (adapter as BaseQuickAdapter<*, *>).data

/** Row [position] as laid out on a phone; a list whose skeleton layout names no layout manager is laid out as a plain vertical list. */
fun RecyclerView.row(position: Int): View {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position of ${adapter?.itemCount}" }.itemView
}

fun RecyclerView.tapRow(position: Int) {
    row(position).performClick()
}

/** The text of the last toast shown, or null. */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
