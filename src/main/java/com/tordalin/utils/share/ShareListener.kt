/*
 * Callback contract for a share's start, finish and failure, failure carrying an optional message.
 */
package com.tordalin.utils.share

interface ShareListener {
    fun onStart()
    fun onFinish()
    fun onFail(errorMsg: String = "")
}
