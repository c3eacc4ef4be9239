/*
 * productDetailId has a default but the later playState does not, so a call omitting the id must
 * name it, e.g. VideoTimeEvent(playState = 1).
 */
package com.tordalin.event

class VideoTimeEvent(var productDetailId: String = "", var playState: Int)
