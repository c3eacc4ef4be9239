/*
 * Immutable value of a title, content, an Int img and button text.
 */
package com.tordalin.entity

data class EmtHappy(
    val title: String,
    val content: String,
    val img: Int,
    val btnText: String
)
