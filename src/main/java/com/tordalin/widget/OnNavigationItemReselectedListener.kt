package com.tordalin.widget

/**
 * Told by the bottom bars when the tab that is already current is tapped or selected again;
 * itemId is the tab view's id.
 */
fun interface OnNavigationItemReselectedListener {
    fun onNavigationItemReselected(itemId: Int)
}
