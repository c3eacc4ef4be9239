/*
 * Opens a named private SharedPreferences file from any Context, using SP_NAME_DEFAULT when no
 * name is given.
 */
package com.tordalin.extensions

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences
 */
const val SP_NAME_DEFAULT = "default_sp"

/**
 * 获取SharedPreferences实例
 */
fun Context.sharedPreferences(spName: String = SP_NAME_DEFAULT): SharedPreferences {
    return getSharedPreferences(spName, Context.MODE_PRIVATE)
}
