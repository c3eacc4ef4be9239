package com.tordalin.ui.main.music

import androidx.lifecycle.MutableLiveData

/**
 * 播放页面对象
 */
object BigPlayerObject {
    /**
     * 显示/隐藏列表
     */
    val btnListShowLiveData = MutableLiveData(true)
}
