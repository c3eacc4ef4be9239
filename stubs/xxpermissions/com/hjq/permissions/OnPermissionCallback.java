// Stand-in for XXPermissions (com.hjq.permissions), written for this app from its calls; not the library's own code.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Receives the outcome of one request: what was granted and what was denied. */
public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
