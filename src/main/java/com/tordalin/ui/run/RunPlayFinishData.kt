/*
 * Holds a finished run's counts, timestamps and type codes.
 */
package com.tordalin.ui.run

data class RunPlayFinishData(
    var stepCount: Int = 0,
    var distanceCount: Float = 0f,
    var timeCount: Long = 0,
    var fireCount: Float = 0f,
    var isFinish: Boolean = false,
    var startTimestamp: String = "",
    var endTimestamp: String = "",
    var type: Int = 5,
    var targetType: Int = 0,
) {
    /**
     * True only for type 3 or 4, so the default type 5 gives false.
     */
    val isMusic: Boolean get() {
        return type == 3 || type == 4
    }
}
