/*
 * Holds string labels for how playback time is sent and which player event triggered it.
 */
package com.tordalin.constant

object ConstantMediaTime {
    const val sourceType_all="统一传输"

    const val sourceType_heartbeat="自动传输"

    const val sourceType_action_user="用户触发"

    fun isUserAction(action: String): Boolean {
        // Any other string, such as an actionType_player label, counts as user-triggered.
        return (action != sourceType_heartbeat && action != sourceType_all)
    }

    const val  actionType_player_switch="播放切歌"

    const val  actionType_player_finish="播放完成"

    const val  actionType_player_fail="播放失败"

    const val  actionType_player_pause="播放暂停"

    const val  actionType_player_buffer="播放缓冲"

    const val  actionType_player_stop="播放关闭"

}
