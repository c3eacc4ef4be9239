package com.tordalin.utils

import android.content.Context
import java.io.IOException

/**
 * Reads JSON files from the app's assets.
 */
class GetJsonDataUtil {

    /**
     * The whole asset as text, or "" when it cannot be read.
     */
    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
