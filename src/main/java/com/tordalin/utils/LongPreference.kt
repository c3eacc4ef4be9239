/*
 * Property delegate that stores a Long in SharedPreferences, keyed by the delegated property's
 * name, and returns defaultValue when the key is absent.
 */
package com.tordalin.utils

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(private val preferences: SharedPreferences, private val defaultValue: Long) :
    ReadWriteProperty<SharedPreferencesUtils, Long> {

    override fun getValue(thisRef: SharedPreferencesUtils, property: KProperty<*>): Long {
        return preferences.getLong(property.name, defaultValue)
    }

    override fun setValue(thisRef: SharedPreferencesUtils, property: KProperty<*>, value: Long) {
        // apply writes to disk asynchronously, while the getter sees the new value at once.
        preferences.edit().putLong(property.name, value).apply()
    }
}
