package com.tordalin.ui.assist.destroy

/**
 * Type codes 0 to 2; keep them distinct so each value maps to one type.
 */
const val ASSIST_DESTROY_TYPE_BOX = 0
const val ASSIST_DESTROY_TYPE_FINISH = 1
const val ASSIST_DESTROY_TYPE_UN_FINISH = 2
