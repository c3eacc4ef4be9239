/*
 * Three download states, Serializable so values can pass through Java serialization.
 */
package com.tordalin.entity

import java.io.Serializable

//下载状态
enum class DownloadState : Serializable {
    SUCCESS, LOADING, NORMAL
}
