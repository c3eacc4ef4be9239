package com.tordalin.utils

/**
 * The shared preferences helper (function form of preferences).
 */
fun getPreferences(): SharedPreferencesUtils = preferences
