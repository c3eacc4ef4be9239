// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** Stand-in for Cling's SetAVTransportURI action (org.fourthline.cling.support.avtransport.callback), not the real library. */
public abstract class SetAVTransportURI extends ActionCallback {
    public SetAVTransportURI(Service<?, ?> service, String uri, String metadata) {
        super(new ActionInvocation<>(service, "SetAVTransportURI"));
    }
}
