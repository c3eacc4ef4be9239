/*
 * Walks a Context's ContextWrapper chain through baseContext to find an enclosing Activity or
 * Fragment, returning null when the input is null or the chain ends without one.
 */
package com.tordalin.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

object ContextUtils {
    fun scanForActivity(cont: Context?): Activity? {
        var activity: Activity? = null
        if (null != cont) {
            if (cont is Activity) {
                activity = cont
            } else if (cont is ContextWrapper) {
                // Recursion ends at the first Context that is not a ContextWrapper, which returns
                // null.
                activity = scanForActivity(cont.baseContext)
            }
        }
        return activity
    }

    fun scanForFragment(cont: Context?): Fragment? {
        var fragment: Fragment? = null
        if (null != cont) {
            if ((cont as Any) is Fragment) {
                fragment = (cont as Any) as Fragment
            } else if (cont is ContextWrapper) {
                fragment = scanForFragment(cont.baseContext)
            }
        }
        return fragment
    }

}
