/*
 * Serializable record of one audio clip: its url, local copy, title number and download state.
 */
package com.tordalin.entity

import java.io.Serializable

data class CountDownAudioItemModel(
    var localPath: String = "",
    var url: String = "",
    var title: Int = -1,
    var loadState: DownloadState = DownloadState.NORMAL,
    //截取文件名11.mp3
    var fileName: String = url.substring(url.lastIndexOf("/") + 1)
) : Serializable {

    /**
     * Falls back to url while localPath is empty.
     */
    val playUrl get() = if (localPath.isNotEmpty()) localPath else url


}
