// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

/** Stand-in for Cling's DefaultRegistryListener (org.fourthline.cling.registry), not the real library. */
public class DefaultRegistryListener implements RegistryListener {
    @Override
    public void deviceAdded(Registry registry, Device<?, ?, ?> device) {
    }

    @Override
    public void deviceRemoved(Registry registry, Device<?, ?, ?> device) {
    }
}
