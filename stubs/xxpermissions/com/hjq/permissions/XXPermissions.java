// Stand-in for XXPermissions (com.hjq.permissions), written for this app from its calls; not the library's own code.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@code XXPermissions.with(activity).permission(p).interceptor(i).request(callback)}: permissions
 * already granted are reported at once; otherwise the interceptor is told and (by default) Android
 * is asked, and the callback gets the granted and denied lists.
 */
public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) return;
        List<IPermission> missing = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(activity)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onResult(new ArrayList<>(permissions), new ArrayList<>());
            return;
        }
        OnPermissionInterceptor i = interceptor != null ? interceptor : new OnPermissionInterceptor() {};
        OnPermissionCallback whole = (granted, denied) -> {
            // Permissions granted before the request count as granted too.
            List<IPermission> allGranted = new ArrayList<>(permissions);
            allGranted.removeAll(denied);
            if (callback != null) callback.onResult(allGranted, denied);
        };
        i.onRequestPermissionStart(activity, Collections.unmodifiableList(missing),
                new PermissionFragmentFactory<FragmentActivity, Fragment>(activity),
                new OnPermissionDescription() {}, whole);
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return permission.isGrantedPermission(context);
    }

    /** True when one of the permissions is denied and Android will no longer ask the user for it. */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(activity)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName())) {
                return true;
            }
        }
        return false;
    }
}
