package com.tordalin.ui.run

/**
 * 描述：运动类型
 */

object RunType {
    /**
     * Each _MAP value is its base type plus one.
     */
    const val RUN_CHANGE = 1 //变速运动

    const val RUN_CHANGE_MAP = 2 //变速运动 地图

    const val RUN_MUSIC = 3 //音乐运动
    const val RUN_MUSIC_MAP = 4 //音乐运动 地图

    const val RUN_NORMAL = 5 // 正常运动
    const val RUN_NORMAL_MAP = 6   // 正常运动 地图
}
