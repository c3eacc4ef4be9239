/*
 * Like Digit, but every field, continuityday included, is a String defaulting to empty.
 */
package com.tordalin.entity

data class Emotion(
        var continuityday: String = "",
        var count: String = "",
        var count_feelwhat: String = "")
