// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

/** Stand-in for Cling's ActionCallback (org.fourthline.cling.controlpoint), not the real library. */
public abstract class ActionCallback {
    private final ActionInvocation<? extends Service<?, ?>> actionInvocation;

    protected ActionCallback(ActionInvocation<? extends Service<?, ?>> actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation<? extends Service<?, ?>> getActionInvocation() {
        return actionInvocation;
    }

    public abstract void success(ActionInvocation<? extends Service<?, ?>> invocation);

    public abstract void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse operation, String defaultMsg);
}
