// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

/** Stand-in for Cling's Device (org.fourthline.cling.model.meta), not the real library; the stand-in never finds one. */
public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {
    public abstract DI getIdentity();

    public abstract DeviceType getType();

    public abstract DeviceDetails getDetails();

    public abstract D[] findDevices(DeviceType type);

    public abstract S findService(ServiceType type);
}
