package com.jalsalin.ktx.ui.spanner

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Styled text built in steps: first()/last() pick a piece of the text, and the style calls after
 * it (textColor, size, bold, onClick) apply to that piece. A piece that is not found picks
 * nothing, so the styles after it change nothing.
 */
class Spanner private constructor(text: CharSequence) : SpannableStringBuilder(text) {

    private var rangeStart = -1
    private var rangeEnd = -1

    /** Picks the first occurrence of [piece]. */
    fun first(piece: CharSequence?): Spanner = pick(piece?.let { indexOf(it.toString()) } ?: -1, piece)

    /** Picks the last occurrence of [piece]. */
    fun last(piece: CharSequence?): Spanner = pick(piece?.let { lastIndexOf(it.toString()) } ?: -1, piece)

    fun textColor(color: Int): Spanner = span(ForegroundColorSpan(color))

    /** Text size in dp. */
    fun size(size: Int): Spanner = span(AbsoluteSizeSpan(size, true))

    fun bold(): Spanner = span(StyleSpan(Typeface.BOLD))

    /**
     * Makes the picked piece clickable in [textView]; [listener] gets the view and the piece.
     * The piece keeps its colour and gets no underline.
     */
    fun onClick(textView: TextView, listener: (View, String) -> Unit): Spanner {
        if (rangeStart < 0) return this
        val piece = subSequence(rangeStart, rangeEnd).toString()
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener(widget, piece)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        })
    }

    private fun pick(start: Int, piece: CharSequence?): Spanner {
        if (start < 0 || piece.isNullOrEmpty()) {
            rangeStart = -1
            rangeEnd = -1
        } else {
            rangeStart = start
            rangeEnd = start + piece.length
        }
        return this
    }

    private fun span(what: Any): Spanner {
        if (rangeStart >= 0) {
            setSpan(what, rangeStart, rangeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    private fun indexOf(piece: String): Int = toString().indexOf(piece)

    private fun lastIndexOf(piece: String): Int = toString().lastIndexOf(piece)

    companion object {
        @JvmStatic
        fun from(text: CharSequence): Spanner = Spanner(text)
    }
}
