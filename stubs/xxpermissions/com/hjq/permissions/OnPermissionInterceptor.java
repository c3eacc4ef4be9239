// Stand-in for XXPermissions (com.hjq.permissions), written for this app from its calls; not the library's own code.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Sees a request before the system is asked; the default asks the system. */
public interface OnPermissionInterceptor {
    default void onRequestPermissionStart(Activity activity, List<IPermission> requestList,
                                          PermissionFragmentFactory<?, ?> fragmentFactory,
                                          OnPermissionDescription permissionDescription,
                                          OnPermissionCallback callback) {
        fragmentFactory.createAndCommitFragment(requestList, callback);
    }
}
