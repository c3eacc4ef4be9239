/*
 * Holds reassignable base URLs for API and web calls, plus a preferences tag.
 */
package com.tordalin.di

@JvmField
var BASE_URL = "https://api.example/api/"
var BASE_WX_URL = "https://h5.example/"

const val DEFAULT_SP_TAG = "PrefsDefault"
