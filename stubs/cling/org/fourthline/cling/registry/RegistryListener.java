// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

/** Stand-in for Cling's RegistryListener (org.fourthline.cling.registry), not the real library. */
public interface RegistryListener {
    void deviceAdded(Registry registry, Device<?, ?, ?> device);

    void deviceRemoved(Registry registry, Device<?, ?, ?> device);
}
