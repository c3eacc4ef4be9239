/*
 * Property delegate that stores an Int in SharedPreferences, keyed by the delegated property's
 * name, and returns defaultValue when the key is absent.
 */
package com.tordalin.utils

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(private val preferences: SharedPreferences, private val defaultValue: Int) :
    ReadWriteProperty<SharedPreferencesUtils, Int> {

    override fun getValue(thisRef: SharedPreferencesUtils, property: KProperty<*>): Int {
        return preferences.getInt(property.name, defaultValue)
    }

    override fun setValue(thisRef: SharedPreferencesUtils, property: KProperty<*>, value: Int) {
        // apply writes to disk asynchronously, while the getter sees the new value at once.
        preferences.edit().putInt(property.name, value).apply()
    }
}
