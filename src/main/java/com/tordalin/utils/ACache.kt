package com.tordalin.utils

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Small key-value store kept in files, one file per key, under the app's files directory (so
 * clearing the cache in the settings does not drop the signed-in user or the chosen theme).
 * Strings are stored as text; other values through Java serialization.
 */
class ACache private constructor(private val dir: File) {

    fun put(key: String, value: String) {
        synchronized(this) {
            file(key).writeText(value)
        }
    }

    fun put(key: String, value: Serializable?) {
        if (value == null) {
            remove(key)
            return
        }
        synchronized(this) {
            ObjectOutputStream(file(key).outputStream()).use { it.writeObject(value) }
        }
    }

    /**
     * The stored text, or null when nothing is stored under key.
     */
    fun getAsString(key: String): String? = synchronized(this) {
        val file = file(key)
        if (file.exists()) file.readText() else null
    }

    /**
     * The stored object, or null when nothing readable is stored under key.
     */
    fun getAsObject(key: String): Any? = synchronized(this) {
        val file = file(key)
        if (!file.exists()) return null
        try {
            ObjectInputStream(file.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun remove(key: String): Boolean = synchronized(this) { file(key).delete() }

    private fun file(key: String): File {
        if (!dir.exists()) dir.mkdirs()
        return File(dir, key.hashCode().toString())
    }

    companion object {
        private val instances = HashMap<String, ACache>()

        fun get(ctx: Context): ACache {
            val dir = File(ctx.filesDir, "ACache")
            return synchronized(instances) {
                instances.getOrPut(dir.absolutePath) { ACache(dir) }
            }
        }
    }
}
