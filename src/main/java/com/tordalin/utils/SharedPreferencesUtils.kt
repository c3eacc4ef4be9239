package com.tordalin.utils

// Shared, lazily created preferences helper
val preferences: SharedPreferencesUtils by lazy { SharedPreferencesUtils() }
