/*
 * Delegates a Float property of SharedPreferencesUtils to SharedPreferences, keyed by the
 * property's name.
 */
package com.tordalin.utils

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FloatPreference(
    private val preferences: SharedPreferences, private val defaultValue: Float
) : ReadWriteProperty<SharedPreferencesUtils, Float> {
    override fun getValue(thisRef: SharedPreferencesUtils, property: KProperty<*>): Float {
        return preferences.getFloat(property.name, defaultValue)
    }

    /**
     * apply updates the in-memory value at once and writes to disk asynchronously.
     */
    override fun setValue(
        thisRef: SharedPreferencesUtils, property: KProperty<*>, value: Float
    ) = preferences.edit().putFloat(property.name, value).apply()
}
