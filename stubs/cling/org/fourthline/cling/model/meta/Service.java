// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/** Stand-in for Cling's Service (org.fourthline.cling.model.meta), not the real library. */
public abstract class Service<D extends Device, S extends Service> {
    public abstract ServiceType getServiceType();
}
