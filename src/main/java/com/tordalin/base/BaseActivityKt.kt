/*
 * Key under which BaseActivity reads the saved font scale from ACache.
 */
package com.tordalin.base

const val FONT_SCALE_KTY = "font_scale_kty"
