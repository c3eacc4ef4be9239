// Stand-in for XXPermissions (com.hjq.permissions), written for this app from its calls; not the library's own code.
package com.hjq.permissions;

/** Explains a request to the user; the app shows its own explanation, so this carries nothing. */
public interface OnPermissionDescription {
}
