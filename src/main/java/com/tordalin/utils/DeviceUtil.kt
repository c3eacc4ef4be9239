package com.tordalin.utils

import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceUtil {

    private const val PREFS = "device_util"
    private const val KEY_UUID = "unique_id"

    /**
     * An id for this install's device: ANDROID_ID, or when that is missing a random UUID kept
     * in preferences. Null only without a context.
     */
    fun getUniqueID(context: Context?): String? {
        if (context == null) return null
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }
}
