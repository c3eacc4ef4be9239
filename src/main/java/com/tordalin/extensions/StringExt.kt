/*
 * String helpers: one splits off the first character of a price string, and one escapes regex
 * metacharacters so the text can be matched literally.
 */
package com.tordalin.extensions

/**
 * 格式化费用
 */
fun String.splitPrice(): Array<String> {
    if (this.isEmpty()) {
        return arrayOf("", "")
    }
    val result = arrayOf("", "")
    // Takes the first character on its own, e.g. "$12" gives ["$", "12"]; a one-character string
    // gives an empty second part.
    result[0] = substring(0, 1)
    result[1] = substring(1, length)
    return result
}

/**
 * 将正则表达式特殊字符转换为普通字符
 */
fun String.escapeExprSpecialWord(): String {
    var keyword = this
    if (keyword.isNotBlank()) {
        val fbsArr = arrayOf(
            "\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"
        )
        // The backslash is escaped first, so backslashes added for later characters are not
        // escaped again.
        for (key in fbsArr) {
            if (keyword.contains(key)) {
                keyword = keyword.replace(key, "\\$key")
            }
        }
    }
    return keyword
}
