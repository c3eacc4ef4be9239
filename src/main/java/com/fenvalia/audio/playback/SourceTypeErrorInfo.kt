/*
 * Records whether a source error occurred, along with three position values that can all be reset
 * together.
 */
package com.fenvalia.audio.playback

class SourceTypeErrorInfo {
    var happenSourceError  = false
    var seekToPosition     = 0L
    var seekToPositionWhenError = 0L
    var currPositionWhenError  = 0L

    /**
     * Returns all four fields to their initial false or zero values.
     */
    fun clear(){
        happenSourceError = false
        seekToPosition = 0L
        seekToPositionWhenError = 0L
        currPositionWhenError = 0L
    }
}
