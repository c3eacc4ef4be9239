/*
 * Copies the on-screen pixels of one view into a new ARGB_8888 bitmap with PixelCopy, then hands
 * the bitmap, or null on failure, to the callback.
 */
package com.tordalin.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.PixelCopy
import android.view.View

class ViewScreenshotUtil {
    companion object {
        private const val TAG = "ViewScreenshotUtil"

        fun captureView(activity: Activity, view: View, callback: (Bitmap?) -> Unit) {
            // A detached view has no window to copy from, so the callback gets null at once, on
            // the calling thread.
            if (view.windowToken == null) {
                callback(null)
                return
            }

            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val handler = Handler(activity.mainLooper)

            val location = IntArray(2)
            view.getLocationInWindow(location)
            // PixelCopy takes the rectangle in window coordinates, so a 300x200 view at (20, 100)
            // gives (20, 100, 320, 300).
            val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)

            PixelCopy.request(activity.window, rect, bitmap, { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    // Posting through the main-looper handler makes copy results reach the
                    // callback on the main thread.
                    handler.post {
                        callback(bitmap)
                    }
                } else {
                    Log.e(TAG, "PixelCopy failed with result: $copyResult")
                    handler.post(Runnable {
                        callback(null)
                    })
                }
            }, Handler { message -> false })
        }

    }
}
