/*
 * Reads GNSS satellite status from the system LocationManager and turns it into a signal summary
 * for one listener. A single shared instance from getInstance registers a GnssStatus callback in
 * startListening. Each status update runs processSatelliteData, which gathers the positive C/N0
 * readings, reports their maximum, average and count, then reports a level chosen from the
 * average. stopListening unregisters the callback and drops the listener.
 */
package com.tordalin.utils

import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import timber.log.Timber

/**
 * GPS 信号检测工具类（单例）
 *
 * 通过 GnssStatusCallback API 采集卫星 C/N0 数据，计算信号质量并分级。
 *
 * 使用方式：
 * ```
 * val util = GpsSignalUtils.getInstance(context)
 * util.startListening(object : GpsSignalUtils.GpsSignalCallback {
 *     override fun onSignalUpdated(maxCn0: Float, avgCn0: Float, satelliteCount: Int) { ... }
 *     override fun onSignalLevelUpdated(level: SignalLevel) { ... }
 *     override fun onError(message: String) { ... }
 * })
 * ```
 *
 * 注意：
 * - 必须在获取 ACCESS_FINE_LOCATION 权限后调用
 */
class GpsSignalUtils private constructor(context: Context) {

    /**
     * GPS 信号回调接口
     */
    interface GpsSignalCallback {
        /**
         * 信号数据更新
         * @param maxCn0 最大 C/N0 值 (dB)
         * @param avgCn0 平均 C/N0 值 (dB)
         * @param satelliteCount 有效卫星数量
         */
        fun onSignalUpdated(maxCn0: Float, avgCn0: Float, satelliteCount: Int) {}

        /**
         * 信号等级更新
         */
        fun onSignalLevelUpdated(level: SignalLevel)

        /**
         * 错误回调
         */
        fun onError(message: String)
    }

    /**
     * 信号等级
     */
    enum class SignalLevel {
        /**
         * Each range here includes its lower bound and excludes its upper bound, matching the
         * strict less-than checks in determineSignalLevel.
         */
        WEAK,      // avgCn0 < 10 dB
        MODERATE,  // avgCn0 10-15 dB
        STRONG,    // avgCn0 15-20 dB
        EXCELLENT  // avgCn0 >= 20 dB
    }

    /**
     * Null when the service lookup fails the cast; startListening then reports an error instead of
     * registering.
     */
    private val locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private var gnssCallback: GnssStatus.Callback? = null

    /**
     * Receives the results of processSatelliteData; only the listener from the latest
     * startListening call is kept.
     */
    private var externalCallback: GpsSignalCallback? = null

    /**
     * 启动信号监听
     *
     * @param callback 信号回调接口
     */
    fun startListening(callback: GpsSignalCallback) {
        if (locationManager == null) {
            callback.onError("LocationManager is not available")
            return
        }

        externalCallback = callback

        // Unregistering any earlier system callback first stops a repeated startListening from
        // leaving two callbacks feeding the same listener.
        gnssCallback?.let { locationManager.unregisterGnssStatusCallback(it) }
        gnssCallback = object : GnssStatus.Callback() {
            override fun onSatelliteStatusChanged(status: GnssStatus) {
                processSatelliteData(status)
            }
        }

        try {
            locationManager.registerGnssStatusCallback(gnssCallback!!, null)
        } catch (e: SecurityException) {
            callback.onError("Permission denied: ACCESS_FINE_LOCATION required")
        }
    }

    /**
     * 停止信号监听
     */
    fun stopListening() {
        // Leaves the system service alone when nothing is registered, but always clears the
        // listener.
        gnssCallback?.let { callback ->
            locationManager?.unregisterGnssStatusCallback(callback)
            gnssCallback = null
        }
        externalCallback = null
    }

    /**
     * 处理卫星数据
     */
    private fun processSatelliteData(status: GnssStatus) {
        val validCn0List = mutableListOf<Float>()
        var maxCn0 = 0f

        for (i in 0 until status.satelliteCount) {
            val cn0 = status.getCn0DbHz(i)
            // Readings of zero or below are skipped, so they neither lower the average nor count
            // as satellites.
            if (cn0 > 0f) {
                validCn0List.add(cn0)
                if (cn0 > maxCn0) maxCn0 = cn0
            }
        }

        // With no positive reading the average is 0, which maps to WEAK; readings 12, 18 and 0
        // give maximum 18, average 15, count 2 and level STRONG.
        val avgCn0 = if (validCn0List.isNotEmpty()) {
            validCn0List.average().toFloat()
        } else {
            0f
        }

        val satelliteCount = validCn0List.size

        Timber.d("maxCn0: $maxCn0, avgCn0: $avgCn0, satelliteCount: $satelliteCount")

        externalCallback?.onSignalUpdated(maxCn0, avgCn0, satelliteCount)

        val level = determineSignalLevel(avgCn0)
        externalCallback?.onSignalLevelUpdated(level)
    }

    /**
     * 根据平均 C/N0 判断信号等级
     */
    private fun determineSignalLevel(avgCn0: Float): SignalLevel {
        return when {
            avgCn0 < WEAK_THRESHOLD -> SignalLevel.WEAK
            avgCn0 < MODERATE_THRESHOLD -> SignalLevel.MODERATE
            avgCn0 < STRONG_THRESHOLD -> SignalLevel.STRONG
            else -> SignalLevel.EXCELLENT
        }
    }

    companion object {
        // 信号等级阈值常量
        private const val WEAK_THRESHOLD = 10f
        private const val MODERATE_THRESHOLD = 15f
        private const val STRONG_THRESHOLD = 20f

        private var instance: GpsSignalUtils? = null

        /**
         * 获取单例实例
         */
        fun getInstance(context: Context): GpsSignalUtils {
            // The second check inside the lock stops two first callers from each building an
            // instance; storing the application context keeps the singleton from holding the
            // caller's context.
            return instance ?: synchronized(this) {
                instance ?: GpsSignalUtils(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
