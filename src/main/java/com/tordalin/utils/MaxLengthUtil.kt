/*
 * Measures text in the weighted units MaxLengthFilter uses: getChineseCount counts characters in
 * U+4E00–U+9FA5 plus those in several CJK and general punctuation blocks, and getLength adds that
 * count to the plain length and halves it.
 */
package com.tordalin.utils

import java.util.regex.Pattern

object MaxLengthUtil {

    fun getLength(dest: String?): Int {
        // Integer division rounds down: "ab" and "你" both give 1, a lone "a" gives 0, and null
        // gives 0.
        return if (dest == null) 0 else ((dest.length + getChineseCount(dest)) / 2)
    }

    fun getChineseCount(str: String): Int {
        var count = 0
        for (i in str.indices) {
            //利用正则单独获取汉字及中文标点的个数，把汉字当2个字符来算
            val char = str[i]
            if (Pattern.compile("[\u4E00-\u9FA5]").matcher(char.toString()).matches()
                || isChinesePunctuation(char)
            ) {
                count += 1
            }
        }
        return count
    }

    //判断是否为中文标点
    private fun isChinesePunctuation(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        // Matching is by whole Unicode block, so every character in these blocks counts as two,
        // including fullwidth Latin letters and digits.
        return (ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || ub === Character.UnicodeBlock.VERTICAL_FORMS)
    }

}
