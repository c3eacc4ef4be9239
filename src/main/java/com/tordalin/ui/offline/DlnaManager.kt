/*
 * Finds UPnP media renderers through Cling and casts a media URL to one of them, with its life
 * tied to a LifecycleOwner. The registry listener built in initUpnpService and the rebuild in
 * startDiscovery both write renderers into deviceMap, keyed by UDN, and each change sends a fresh
 * snapshot of the map into a conflated channel that callers read as a Flow. connect and disconnect
 * only set selectedDevice and emit a status. castVideo sets the transport URI on that device and
 * sends Play once that succeeds. Lifecycle callbacks set the order: create builds the service,
 * resume searches, pause cancels the rebuild, and destroy shuts everything down.
 */
package com.tordalin.ui.offline

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.fourthline.cling.UpnpService
import org.fourthline.cling.UpnpServiceImpl
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.Service
import org.fourthline.cling.model.types.UDADeviceType
import org.fourthline.cling.model.types.UDAServiceType
import org.fourthline.cling.registry.DefaultRegistryListener
import org.fourthline.cling.registry.Registry
import org.fourthline.cling.support.avtransport.callback.Play
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI

/**
 * DLNA/UPnP投屏管理器，适用于Android Cling库
 */
class DlnaManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    // UPnP服务实例
    private var upnpService: UpnpService? = null

    // 设备管理
    private val deviceMap = ConcurrentHashMap<String, Device<*, *, *>>()
    /**
     * CONFLATED means send never suspends and only the newest value is kept: if three list updates
     * arrive before the collector reads, it sees only the third. With receiveAsFlow, each value
     * goes to just one collector even when several collect.
     */
    private val deviceListChannel = Channel<List<Device<*, *, *>>>(Channel.CONFLATED) // 合并频繁更新
    private val connectionStatusChannel = Channel<Boolean>(Channel.CONFLATED) // 合并连接状态更新

    // 当前选中的渲染设备
    private var selectedDevice: Device<*, *, *>? = null

    // 协程Job
    private var job: Job? = null

    // 常量定义
    companion object {
        private const val TAG = "DlnaManager"
        private val MEDIA_RENDERER_TYPE = UDADeviceType("MediaRenderer", 1)
        /**
         * castVideo looks this service up on the selected device, and a device without it is
         * rejected before any action is sent.
         */
        private val AV_TRANSPORT_SERVICE = UDAServiceType("AVTransport", 1)
        private const val DEFAULT_AV_TRANSPORT_URI = "0"
    }

    /**
     * addObserver replays events up to the owner's current state, so a manager created after the
     * owner has resumed still gets onCreate before onResume.
     */
    init {
        // 注册生命周期观察者，自动管理资源
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This must run before onResume, because startDiscovery and castVideo reach upnpService
        // only through safe calls and do nothing while it is null.
        initUpnpService()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startDiscovery()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Only the rebuild job is cancelled; the Cling service keeps running and its listener
        // still updates deviceMap while paused.
        stopDiscovery()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // release runs while still registered, so its disconnect emits false before the observer
        // is removed.
        release()
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * 初始化UPnP服务
     */
    private fun initUpnpService() {
        // The listener may be called off the main thread, and deviceMap is a ConcurrentHashMap so
        // these writes can overlap the coroutine rebuild in startDiscovery.
        upnpService = UpnpServiceImpl(object : DefaultRegistryListener() {
            override fun deviceAdded(registry: Registry, device: Device<*, *, *>) {
                if (isMediaRenderer(device)) {
                    // Keying by UDN makes a repeated announcement of the same device overwrite its
                    // entry. A root device that only embeds a renderer is stored under the root's
                    // own UDN.
                    deviceMap[device.getIdentity().getUdn().getIdentifierString()] = device
                    updateDeviceList()
                }
            }

            override fun deviceRemoved(registry: Registry, device: Device<*, *, *>) {
                if (isMediaRenderer(device)) {
                    deviceMap.remove(device.getIdentity().getUdn().getIdentifierString())
                    // 如果移除的是当前连接的设备，更新连接状态
                    if (selectedDevice == device) {
                        // Clearing the selection makes a later castVideo stop early with status
                        // false.
                        selectedDevice = null
                        updateConnectionStatus(false)
                    }
                    updateDeviceList()
                }
            }
        })
    }

    /**
     * 判断设备是否为媒体渲染设备
     */
    private fun isMediaRenderer(device: Device<*, *, *>): Boolean {
        // 首先检查设备本身是否为MediaRenderer
        return device.getType() == MEDIA_RENDERER_TYPE ||
                // 如果不是，再检查其内嵌设备
                device.findDevices(MEDIA_RENDERER_TYPE).isNotEmpty()
    }

    /**
     * 开始发现设备
     */
    private fun startDiscovery() {
        // search() sends a discovery request, and replies reach the listener later, so the rebuild
        // below sees only devices the registry already holds.
        upnpService?.controlPoint?.search()

        // 用注册表中已知的设备重建列表并通知UI
        job = CoroutineScope(Dispatchers.IO).launch {
            // Clearing and refilling from the registry drops entries for devices the registry no
            // longer holds.
            deviceMap.clear()
            upnpService?.registry?.devices?.filter { isMediaRenderer(it) }?.forEach {
                deviceMap[it.getIdentity().getUdn().getIdentifierString()] = it
            }
            updateDeviceList()
        }
    }

    /**
     * 停止发现设备
     */
    private fun stopDiscovery() {
        // Update sends are launched in their own scopes, so cancelling this job does not stop
        // them.
        job?.cancel()
    }

    /**
     * 更新设备列表并通知UI
     */
    private fun updateDeviceList() {
        // Each update launches in a new scope, and with the conflated channel the send finishes at
        // once.
        CoroutineScope(Dispatchers.IO).launch {
            deviceListChannel.send(deviceMap.values.toList())
        }
    }

    /**
     * 更新连接状态并通知UI（内部方法）
     */
    private fun updateConnectionStatus(isConnected: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            connectionStatusChannel.send(isConnected)
        }
    }

    /**
     * 刷新设备列表
     */
    fun refreshDeviceList() {
        // 清除远程设备记录并重新开始发现
        upnpService?.registry?.removeAllRemoteDevices()
        // After removeAllRemoteDevices, the rebuild in startDiscovery sees no remote devices, so
        // the list empties and refills as search replies arrive.
        startDiscovery()
    }

    /**
     * 获取设备列表Flow
     */
    fun getDeviceListFlow(): Flow<List<Device<*, *, *>>> {
        return deviceListChannel.receiveAsFlow()
    }

    /**
     * 获取连接状态Flow
     */
    fun getConnectionStatusFlow(): Flow<Boolean> {
        return connectionStatusChannel.receiveAsFlow()
    }

    /**
     * 连接到设备
     */
    fun connect(device: Device<*, *, *>) {
        // No network call is made here; being connected only means castVideo will target this
        // device.
        selectedDevice = device
        updateConnectionStatus(true)
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        selectedDevice = null
        updateConnectionStatus(false)
    }

    /**
     * 投屏播放媒体
     */
    fun castVideo(mediaUrl: String) {
        // With nothing selected, the call stops after emitting false so that a collector can reset
        // its connected state.
        val device = selectedDevice ?: run {
            Log.e(TAG, "No device selected for casting")
            updateConnectionStatus(false)
            return
        }

        val avTransportService = device.findService(AV_TRANSPORT_SERVICE)
        if (avTransportService == null) {
            Log.e(TAG, "AVTransport service not found on device")
            updateConnectionStatus(false)
            return
        }

        // 设置媒体URI
        upnpService?.controlPoint?.execute(
            object : SetAVTransportURI(avTransportService, mediaUrl, "") {
                // Play is sent only from this callback, so playback begins strictly after the
                // renderer has accepted the URI; a failure at either step emits false.
                override fun success(invocation: ActionInvocation<out Service<*, *>>) {
                    Log.d(TAG, "SetAVTransportURI success")
                    // 开始播放
                    startPlayback(avTransportService)
                }

                override fun failure(
                    invocation: ActionInvocation<out Service<*, *>>,
                    operation: UpnpResponse?,
                    defaultMsg: String?
                ) {
                    Log.e(TAG, "SetAVTransportURI failed: $defaultMsg")
                    updateConnectionStatus(false)
                }
            }
        ) ?: run {
            Log.e(TAG, "AVTransport service not found on device")
            updateConnectionStatus(false)
        }
    }

    /**
     * 开始播放
     */
    private fun startPlayback(avTransportService: Service<*, *>) {
        upnpService?.controlPoint?.execute(
            object : Play(avTransportService) {
                // Success only logs, so the connection status keeps its last value.
                override fun success(invocation: ActionInvocation<out Service<*, *>>) {
                    Log.d(TAG, "Playback started successfully")
                }

                override fun failure(
                    invocation: ActionInvocation<out Service<*, *>>,
                    operation: UpnpResponse?,
                    defaultMsg: String?
                ) {
                    Log.e(TAG, "Playback failed: $defaultMsg")
                    updateConnectionStatus(false)
                }
            }
        )
    }

    /**
     * 释放资源
     */
    private fun release() {
        // disconnect emits false before shutdown, and nulling upnpService makes later safe calls
        // on it do nothing.
        disconnect()
        job?.cancel()
        upnpService?.shutdown()
        upnpService = null
    }
}
