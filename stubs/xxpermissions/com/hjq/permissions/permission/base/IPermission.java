// Stand-in for XXPermissions (com.hjq.permissions), written for this app from its calls; not the library's own code.
package com.hjq.permissions.permission.base;

import android.content.Context;

/** One Android runtime permission. */
public interface IPermission {
    /** The Android permission name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** Whether the system has granted it to this app. */
    boolean isGrantedPermission(Context context);
}
