// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Stand-in for Cling's UpnpServiceImpl (org.fourthline.cling), not the real library. There is no
 * UPnP network stack here: searches find no device, so the listeners are never called.
 */
public class UpnpServiceImpl implements UpnpService {
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint();

    public UpnpServiceImpl(RegistryListener... listeners) {
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void shutdown() {
    }
}
