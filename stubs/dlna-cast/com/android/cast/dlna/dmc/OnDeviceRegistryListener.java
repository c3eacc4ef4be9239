// Stand-in for the DLNA cast library (com.android.cast.dlna), written for this app; not the real library.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

/** Stand-in for the DLNA cast library's OnDeviceRegistryListener (com.android.cast.dlna.dmc), not the real library. */
public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device<?, ?, ?> device);

    void onDeviceUpdated(Device<?, ?, ?> device);

    void onDeviceRemoved(Device<?, ?, ?> device);
}
