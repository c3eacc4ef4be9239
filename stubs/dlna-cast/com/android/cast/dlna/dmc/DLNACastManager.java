// Stand-in for the DLNA cast library (com.android.cast.dlna), written for this app; not the real library.
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DLNA cast library's DLNACastManager (com.android.cast.dlna.dmc), not the real
 * library. It runs over the Cling stand-in, which has no network stack: a search finds no device,
 * and a cast is answered with onFailed on the main thread.
 */
public final class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private final List<ICastInterface.CastEventListener> castListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DLNACastManager() {
    }

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        deviceListeners.remove(listener);
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castListeners.add(listener);
    }

    public void unregisterActionCallbacks() {
        castListeners.clear();
    }

    /** Looks for devices of the type (all when null) for up to maxSeconds; none are found. */
    public void search(DeviceType type, int maxSeconds) {
    }

    public void cast(Device<?, ?, ?> device, Object castObject) {
        for (ICastInterface.CastEventListener listener : new ArrayList<>(castListeners)) {
            mainHandler.post(() -> listener.onFailed("no DLNA device is reachable in this build"));
        }
    }
}
