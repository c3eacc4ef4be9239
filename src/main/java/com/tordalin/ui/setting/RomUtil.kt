package com.tordalin.ui.setting

import android.annotation.SuppressLint
import android.os.Build

/**
 * Tells which vendor ROM the phone runs, from the vendor's own system properties where it sets
 * one, otherwise from the manufacturer / brand names.
 */
object RomUtil {

    fun isMiui(): Boolean = prop("ro.miui.ui.version.name").isNotEmpty()

    fun isEmui(): Boolean = prop("ro.build.version.emui").isNotEmpty()

    fun isVivo(): Boolean = prop("ro.vivo.os.version").isNotEmpty() || maker("vivo")

    fun isOppo(): Boolean = prop("ro.build.version.opporom").isNotEmpty() || maker("oppo")

    fun isFlyme(): Boolean = Build.DISPLAY.orEmpty().lowercase().contains("flyme") || maker("meizu")

    fun isSamsung(): Boolean = maker("samsung")

    fun isOnePlus(): Boolean = maker("oneplus")

    fun isSmartisan(): Boolean = prop("ro.smartisan.version").isNotEmpty() || maker("smartisan")

    fun isQiku(): Boolean = maker("qiku") || maker("360")

    fun isLetv(): Boolean = prop("ro.letv.release.version").isNotEmpty() || maker("letv")

    /**
     * HarmonyOS keeps the EMUI properties, so this is asked before isEmui where both matter.
     */
    fun isHarmonyOS(): Boolean {
        return try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx) as? String, true)
        } catch (e: Throwable) {
            false
        }
    }

    private fun maker(name: String): Boolean =
        Build.MANUFACTURER.orEmpty().lowercase().contains(name) ||
                Build.BRAND.orEmpty().lowercase().contains(name)

    // android.os.SystemProperties is hidden, so it is reached by reflection; "" when unset.
    @SuppressLint("PrivateApi")
    private fun prop(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            (clazz.getMethod("get", String::class.java).invoke(null, key) as? String).orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }
}
