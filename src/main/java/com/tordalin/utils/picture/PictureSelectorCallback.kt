/*
 * Receives a picked path on success, or a cancel notice.
 */
package com.tordalin.utils.picture

interface PictureSelectorCallback {
    fun onResult(result:String)
    fun onCancel()
}
