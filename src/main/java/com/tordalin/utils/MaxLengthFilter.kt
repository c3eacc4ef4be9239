/*
 * Limits input to maxLength in weighted units, where a Chinese character or punctuation mark
 * counts as two and anything else as one, so the raw ceiling is maxLength * 2. Each edit reports
 * the resulting length, halved, to the callback, and an edit that would overflow is rejected whole
 * rather than truncated.
 */
package com.tordalin.utils

import android.text.InputFilter
import android.text.Spanned

class MaxLengthFilter(var maxLength: Int, var callBack: MaxLengthFilterCallBack? = null) :
    InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val dStr = dest.subSequence(dstart, dend).toString()
        val sign = if (dend - dstart > 0) {
            1
        } else -1
        val dlength = dStr.length + MaxLengthUtil.getChineseCount(dStr)
        val dvalue = dest.toString().length + MaxLengthUtil.getChineseCount(dest.toString())
        // Weighted length of the text that survives the edit; with no replaced range dlength is 0,
        // so sign has no effect.
        val roundValue = dvalue - dlength * sign
        val chaValue = source.toString().length + MaxLengthUtil.getChineseCount(source.toString())
        val keepOriginCount = chaValue + roundValue

        // With maxLength 5 and dest "你好" (4 units), inserting "世界们ab" (8 units) makes 12 > 10, so
        // onMaxLength(5) and afterTextChanged(2) fire and "" is returned.
        if (keepOriginCount > maxLength * 2) {
            callBack?.onMaxLength(maxLength)
            val finalLength: Int = roundValue / 2
            callBack?.afterTextChanged(finalLength)
            return ""
        } else {
            val currentLength = keepOriginCount / 2
            callBack?.afterTextChanged(currentLength)
        }
        return source
    }
}
