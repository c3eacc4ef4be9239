package com.tordalin.utils

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

object IpUtil {

    /**
     * The device's IPv4 address on its active network (Wi-Fi or mobile), or null when it has none.
     */
    fun getIPAddress(context: Context): String? {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
