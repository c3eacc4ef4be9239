package com.tordalin.ui

/**
 * This is a public top-level constant whose value equals its own name.
 */
const val mCountDownTag = "mCountDownTag"
