/*
 * Checks whether a string looks like an email address, and whether it holds only digits with at
 * most one dot.
 */
package com.tordalin.utils

object StringUtil {
    private val integerChars = '0'..'9'

    fun isEmail(inputData: String?): Boolean {
        if (inputData == null) return false
        val regEx1 = "^[\\w-]+(\\.[\\w-]+)*@[\\w-]+(\\.[\\w-]+)+\$"
        return Regex(regEx1).matches(inputData)
    }

    fun isNumber(input: String): Boolean {
        var dotOccurred = 0
        return input.all {
            // dotOccurred++ < 1 passes only the first dot, so "1.5" passes and "1.2.3" fails; an
            // empty string returns true.
            it in integerChars || it == '.' && dotOccurred++ < 1
        }
    }

}
