// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

/** Stand-in for Cling's ActionInvocation (org.fourthline.cling.model.action), not the real library: an action named for a service. */
public class ActionInvocation<S extends Service<?, ?>> {
    private final S service;
    private final String actionName;

    public ActionInvocation(S service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public S getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }
}
