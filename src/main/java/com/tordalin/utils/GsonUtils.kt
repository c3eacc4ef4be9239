package com.tordalin.utils

import com.google.gson.Gson

// Add a toJson() method to any object
inline fun <reified T> T.toJson(): String = Gson().toJson(this)

// Add fromJson() method to String
inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)

/**
 * Returns null when jsonResult is null; malformed JSON throws JsonSyntaxException.
 */
fun <T> jsonToBean(jsonResult: String?, clz: Class<T>?): T? {
    val gson = Gson()
    return gson.fromJson<T>(jsonResult, clz)

}
