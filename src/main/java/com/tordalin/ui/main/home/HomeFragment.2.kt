package com.tordalin.ui.main.home

/**
 * Readers and writers must share this exact key string.
 */
const val APP_THEME_INDEX_TAG = "app_theme_tag"
