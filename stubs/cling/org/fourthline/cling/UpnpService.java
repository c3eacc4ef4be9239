// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/** Stand-in for Cling's UpnpService (org.fourthline.cling), not the real library. */
public interface UpnpService {
    ControlPoint getControlPoint();

    Registry getRegistry();

    void shutdown();
}
