package com.tordalin.ui.main.vip

/**
 * The pager adapter of the vip, home, run and player screens is the one in ui.mallhistory.
 */
typealias ViewPageAdapter = com.tordalin.ui.mallhistory.ViewPageAdapter
