// Stand-in for Spannable (com.drake.spannable), written for this app from its calls; not the library's own code.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Returns this text followed by [text], with [what] (one span, or an array or list of spans) set
 * on the appended part.
 */
fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = if (this is SpannableStringBuilder) this else SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    val end = builder.length
    when (what) {
        null -> Unit
        is Array<*> -> what.filterNotNull().forEach { builder.setSpan(it, start, end, flags) }
        is List<*> -> what.filterNotNull().forEach { builder.setSpan(it, start, end, flags) }
        else -> builder.setSpan(what, start, end, flags)
    }
    return builder
}
