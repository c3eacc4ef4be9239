// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

/** Stand-in for Cling's DeviceIdentity (org.fourthline.cling.model.meta), not the real library. */
public class DeviceIdentity {
    private final UDN udn;

    public DeviceIdentity(UDN udn) {
        this.udn = udn;
    }

    public UDN getUdn() {
        return udn;
    }
}
