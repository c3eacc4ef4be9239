package com.tordalin.ui.assist.future

/**
 * Status codes compared by value; keep 0, 1 and 2 distinct.
 */
const val ASSIST_FUTURE_TYPE_ING = 0

const val ASSIST_DESTROY_TYPE_SUCCESS = 1

const val ASSIST_DESTROY_TYPE_FAIL = 2
