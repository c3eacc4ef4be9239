/*
 * One music track from the fetched list, with a mutable download state (initially NORMAL) and
 * local path (initially null).
 */
package com.tordalin.ui.run

import com.tordalin.entity.DownloadState

data class RunSetMusicListItem(
    val fileSrc: String,
    val name: String,
    val objectId: String,
    val timeLong: Int,
    val viewCount: String,
    var loadState: DownloadState? = DownloadState.NORMAL,
    var localPath: String? = null
)
