/*
 * Delegates a Boolean property of SharedPreferencesUtils to SharedPreferences, reading and writing
 * under the property's name as the key.
 */
package com.tordalin.utils

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanPreference(
    private val preferences: SharedPreferences, private val defaultValue: Boolean
) : ReadWriteProperty<SharedPreferencesUtils, Boolean> {
    override fun getValue(thisRef: SharedPreferencesUtils, property: KProperty<*>): Boolean {
        // Renaming the property changes the key, so values stored under the old name fall back to
        // defaultValue.
        return preferences.getBoolean(property.name, defaultValue)
    }

    override fun setValue(
        thisRef: SharedPreferencesUtils, property: KProperty<*>, value: Boolean
    ) = preferences.edit().putBoolean(property.name, value).apply()
}
