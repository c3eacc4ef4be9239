// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.registry;

import java.util.Collection;
import java.util.Collections;

import org.fourthline.cling.model.meta.Device;

/** Stand-in for Cling's Registry (org.fourthline.cling.registry), not the real library; it holds no devices. */
public class Registry {
    public Collection<Device> getDevices() {
        return Collections.emptyList();
    }

    public void removeAllRemoteDevices() {
    }
}
