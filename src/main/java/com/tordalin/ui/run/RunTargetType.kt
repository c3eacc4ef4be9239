package com.tordalin.ui.run

/**
 * 描述：运动目标类型
 */

object RunTargetType {

    /**
     * 根据时间运动
     */
    const val RUN_TARGET_TIME = 0

    /**
     * 根据距离
     */
    const val RUN_TARGET_DISTANCE = 1

    /**
     * 根据消耗热量
     */
    const val RUN_TARGET_HEAT = 2
}
