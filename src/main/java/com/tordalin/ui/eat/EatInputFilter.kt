/*
 * Keeps an edit only if the full resulting text is up to six digits, up to four digits with one
 * decimal, or up to five digits ending in a dot.
 */
package com.tordalin.ui.eat

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class EatInputFilter : InputFilter {

    private val pattern = Pattern
        .compile("^\\d{1,6}\$|^\\d{1,4}(\\.\\d{1})?\$|^\\d{1,5}\\.\$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder(dest)
            .replace(dstart, dend, source.subSequence(start, end).toString())
        if (builder.isEmpty()) {
            return null
        }
        val matcher = pattern.matcher(builder)
        // Returning an empty string drops the edit, and null keeps it as typed.
        return if (!matcher.matches()) {
            ""
        } else {
            null
        }
    }

}
