// Stand-in for ShareSDK / MobSDK, written for this app; not the real library.
package com.mob;

/** Stand-in for MobSDK's OperationCallback (com.mob), not the real library. */
public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable throwable) {
    }
}
