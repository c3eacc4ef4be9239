package com.tordalin.widget.marquee.interfaces

/**
 * Told when a marquee row is tapped: its position in the data and the item itself.
 */
interface CallBackItem {
    fun callBackPosition(position: Int, item: Any?)
}
