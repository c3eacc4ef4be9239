/*
 * Holds length limits for title and content inputs, as plain vals rather than const.
 */
package com.tordalin.constant

object EditMaxLength {

    /**
     * 标题输入框可以输入的最大长度
     */
    val maxLengthTitle: Int = 20

    /**
     * 标题下的内容可以输入的最大长度-普通长度
     */
    val maxLengthContentNormal: Int = 300

    /**
     * 标题下的内容可以输入的最大长度-长内容
     */
    val maxLengthContentBig: Int = 800
}
