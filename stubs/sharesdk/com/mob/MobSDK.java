// Stand-in for ShareSDK / MobSDK, written for this app; not the real library.
package com.mob;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MobSDK (com.mob), not the real library: records the user's privacy-policy answer
 * and reports it accepted, on the main thread after the call returns.
 */
public final class MobSDK {
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
        }
    }
}
