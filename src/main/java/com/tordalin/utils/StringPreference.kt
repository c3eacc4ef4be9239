/*
 * A property delegate for SharedPreferencesUtils that keeps one string preference, keyed by the
 * delegated property's name.
 */
package com.tordalin.utils

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores under the Kotlin property name; a null value removes the key.
 */
internal class StringPreference(
    private val preferences: SharedPreferences, private val defaultValue: String?
) : ReadWriteProperty<SharedPreferencesUtils, String?> {
    override fun getValue(thisRef: SharedPreferencesUtils, property: KProperty<*>): String? {
        // defaultValue comes back when the key is absent, including after a null was stored.
        return preferences.getString(property.name, defaultValue)
    }

    override fun setValue(
        thisRef: SharedPreferencesUtils, property: KProperty<*>, value: String?
    ) {
        if (value == null) {
            // apply updates memory at once and writes to disk in the background.
            preferences.edit().remove(property.name).apply()
        } else {
            preferences.edit().putString(property.name, value).apply()
        }
    }
}
