package com.tordalin.utils

import android.icu.text.Transliterator

object PinyinUtils {

    private val toLatin: Transliterator by lazy {
        Transliterator.getInstance("Han-Latin; Latin-ASCII")
    }

    /**
     * The first letter of each character's pinyin, e.g. "中国" gives "zg"; characters that are
     * not Chinese are kept as they are.
     */
    fun getFirstSpell(chinese: String): String {
        val result = StringBuilder()
        for (c in chinese) {
            if (Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN) {
                val spelled = toLatin.transliterate(c.toString()).trim()
                result.append(spelled.firstOrNull()?.lowercaseChar() ?: c)
            } else {
                result.append(c)
            }
        }
        return result.toString()
    }
}
