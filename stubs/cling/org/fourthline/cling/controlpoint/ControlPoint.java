// Stand-in for Cling (UPnP/DLNA), written for this app; not the real library.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for Cling's ControlPoint (org.fourthline.cling.controlpoint), not the real library.
 * search() finds nothing; an action cannot reach a device, so execute reports failure at once.
 */
public class ControlPoint {
    public void search() {
    }

    public Future<?> execute(ActionCallback callback) {
        callback.failure(callback.getActionInvocation(), null, "no UPnP device is reachable in this build");
        FutureTask<Void> done = new FutureTask<>(() -> null);
        done.run();
        return done;
    }
}
