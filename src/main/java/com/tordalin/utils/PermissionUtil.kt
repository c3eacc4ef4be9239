/*
 * Requests one runtime permission through XXPermissions and reports the outcome to a
 * PermissionCallback. If the permission is already granted, onSuccess runs at once. Otherwise the
 * request's interceptor waits 400 ms on the main thread once the request starts, then shows an
 * explanation popup through PermissionPopUtil. When the result arrives, the pending popup job is
 * cancelled, the popup is hidden, and the callback hears of success or failure. The activity and
 * callback sit in shared object fields, so overlapping calls deliver results to whichever callback
 * was stored last.
 */
package com.tordalin.utils

import android.app.Activity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.tordalin.R
import com.tordalin.extensions.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.fragment.factory.PermissionFragmentFactory
import com.hjq.permissions.permission.base.IPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PermissionUtil {

    /**
     * Set at the start of every call and read later by the interceptor coroutine and the result
     * handler, which both run after the method has returned.
     */
    private lateinit var mActivity: FragmentActivity
    private var mCallback: PermissionCallback? = null

    fun requestCache(
        activity: FragmentActivity,
        permission: IPermission,
        callback: PermissionCallback? = null
    ) {
        mCallback = callback
        mActivity = activity
        // Each call gets a fresh job. Cancelling it in onResult stops the 400 ms delay, so if the
        // user answers within 400 ms the popup is never shown.
        val job = Job()
        val scope = CoroutineScope(Dispatchers.Main + job)
        if (!XXPermissions.isGrantedPermission(mActivity, permission)) {
            XXPermissions.with(activity).permission(permission).interceptor(object : OnPermissionInterceptor {
                override fun onRequestPermissionStart(
                    activity: Activity,
                    requestList: List<IPermission>,
                    fragmentFactory: PermissionFragmentFactory<*, *>,
                    permissionDescription: OnPermissionDescription,
                    callback: OnPermissionCallback?
                ) {
                    // Keeps the library's default start handling before the popup is scheduled.
                    super.onRequestPermissionStart(
                        activity,
                        requestList,
                        fragmentFactory,
                        permissionDescription,
                        callback
                    )
                    scope.launch {
                        delay(400)
                        val title: String = mActivity.getString(R.string.permission_storage_title)
                        val desc: String = mActivity.getString(R.string.permission_storage_content)
                        PermissionPopUtil.show(mActivity, title, desc)
                    }
                }
            })
                .request(object : OnPermissionCallback {
                    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                        scope.cancel()
                        PermissionPopUtil.hide()
                        if (deniedList.isNotEmpty()) {
                            // Passed to onFail so callers can tell a plain denial from one the
                            // system will no longer prompt for.
                            val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(mActivity, deniedList)
                            mCallback?.onFail(doNotAskAgain)
                            // This toast is shown on every denial, after onFail has run.
                            toast(R.string.permission_open_toast)
                            return
                        } else {
                            mCallback?.onSuccess()
                        }
                    }
                })
        } else {
            mCallback?.onSuccess()
        }
    }

    /**
     * Same flow as requestCache, but the popup text comes from string resources supplied by the
     * caller. Because permission comes after the defaulted callback, callers that omit callback
     * must pass permission by name.
     */
    fun request(
        activity: FragmentActivity,
        @StringRes title: Int,
        @StringRes explain: Int,
        callback: PermissionCallback? = null, permission: IPermission
    ) {
        val job = Job()
        val scope = CoroutineScope(Dispatchers.Main + job)

        mCallback = callback
        mActivity = activity

        if (!XXPermissions.isGrantedPermission(mActivity, permission)) {
            XXPermissions.with(activity).permission(permission).interceptor(object : OnPermissionInterceptor {
                override fun onRequestPermissionStart(
                    activity: Activity,
                    requestList: List<IPermission>,
                    fragmentFactory: PermissionFragmentFactory<*, *>,
                    permissionDescription: OnPermissionDescription,
                    callback: OnPermissionCallback?
                ) {
                    super.onRequestPermissionStart(
                        activity,
                        requestList,
                        fragmentFactory,
                        permissionDescription,
                        callback
                    )

                    scope.launch {
                        delay(400)
                        // This reads the Int title resource parameter, because the String local
                        // only shadows it after this declaration.
                        val title: String = mActivity.getString(title)
                        val desc: String = mActivity.getString(explain)
                        PermissionPopUtil.show(mActivity, title, desc)
                    }
                }
            })
                .request(object : OnPermissionCallback {
                    override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                        scope.cancel()
                        PermissionPopUtil.hide()
                        if (deniedList.isNotEmpty()) {
                            val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(mActivity, deniedList)
                            mCallback?.onFail(doNotAskAgain)
                            toast(R.string.permission_open_toast)
                            return
                        } else {
                            mCallback?.onSuccess()
                        }
                    }
                })
        } else {
            mCallback?.onSuccess()
        }
    }

    interface PermissionCallback {
        fun onSuccess()
        /**
         * The empty default means implementers need only handle success.
         */
        fun onFail(doNotAskAgain: Boolean) {}
    }
}
