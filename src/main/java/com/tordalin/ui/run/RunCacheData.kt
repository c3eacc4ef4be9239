/*
 * Serializable set of mutable run settings with defaults. Each mode (normal, music, today, remind)
 * keeps a target type plus time, distance and heat values. Java serialization of this object also
 * walks the nested runPlayFinishData and musicSelectUrl objects.
 */
package com.tordalin.ui.run

import java.io.Serializable

class RunCacheData : Serializable {
    // 跑步缓存数据
    var runPlayFinishData: RunPlayFinishData? = null

    // 普通跑步
    var targetTypeNormal = 0
    var targetTimeNormal = 5
    var targetDistanceNormal = 3f
    var targetHeatNormal = 150f

    // 音乐跑步-目标
    var targetTypeMusic = 0
    var targetTimeMusic = 5
    var targetDistanceMusic = 3f
    var targetHeatMusic = 150f
    var normalSelectMusicIndex: Int = 0     // 选中的是第几个音乐
    var musicSelectUrl: RunSetMusicListItem? = null        // 选中的是那个类型

    // 步伐设置
    var step = 70

    // 跑步提醒
    var targetTypeToday = 0
    var targetTimeToday = 5
    var targetDistanceToday = 3f
    var targetHeatToday = 150f
    var targetTypeSetRemind = 0
    var targetTimeSetRemind = 5
    /**
     * The remind defaults are smaller than the other modes' (0.5 distance), and the remind heat is
     * an Int rather than a Float.
     */
    var targetDistanceSetRemind = 0.5f
    var targetHeatSetRemind = 50
    var runChangeStepSelectItem = 10
}
