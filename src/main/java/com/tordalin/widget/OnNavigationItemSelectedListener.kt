package com.tordalin.widget

/**
 * Told by the bottom bars (MainBottomNavigationView, RunBottomNavigationView) when a tab other
 * than the current one is tapped or selected; itemId is the tab view's id.
 */
fun interface OnNavigationItemSelectedListener {
    fun onNavigationItemSelected(itemId: Int)
}
