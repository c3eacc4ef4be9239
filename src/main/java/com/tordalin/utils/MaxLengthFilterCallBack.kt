/*
 * Receives limit hits and halved weighted lengths from MaxLengthFilter.
 */
package com.tordalin.utils

interface MaxLengthFilterCallBack {
    fun onMaxLength(maxLength: Int)
    fun afterTextChanged(length: Int)
}
