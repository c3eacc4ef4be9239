/*
 * Property delegate that stores a value in SharedPreferences as a JSON string keyed by the
 * property's name, parsing with the given Type so generic values such as lists come back with
 * their element type.
 */
package com.tordalin.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObjectPreference<T>(
    private val preferences: SharedPreferences,
    private val defaultValue: T,
    private val gson: Gson,
    private val type: Type
) :
    ReadWriteProperty<SharedPreferencesUtils, T> {
    //读取值，解析失败时清除并返回默认值
    override fun getValue(thisRef: SharedPreferencesUtils, property: KProperty<*>): T {
        val value = preferences.getString(property.name, null)
        return try {
            if (value != null) gson.fromJson(value, type) else defaultValue
        } catch (e: Exception) {
            // A string that fails to parse is removed, so later reads return defaultValue without
            // parsing it again.
            preferences.edit().remove(property.name).apply()
            defaultValue
        }
    }
    //保存值
    override fun setValue(thisRef: SharedPreferencesUtils, property: KProperty<*>, value: T) =
        preferences.edit().putString(property.name, gson.toJson(value)).apply()

}
