// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.registry;

/** Stand-in for Cling's Registry (org.fourthline.cling.registry), not the real library; it holds no devices. */
public class Registry {
    public void removeAllRemoteDevices() {
    }
}
