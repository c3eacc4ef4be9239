// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** Stand-in for Cling's Play action (org.fourthline.cling.support.avtransport.callback), not the real library. */
public abstract class Play extends ActionCallback {
    public Play(Service<?, ?> service) {
        super(new ActionInvocation<>(service, "Play"));
    }
}
