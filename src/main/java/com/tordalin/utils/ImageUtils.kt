/*
 * Saves a picture to the device's shared image collection, either from a bitmap or from a view
 * drawn into one. Each public entry rejects null input, then asks PermissionUtil for the
 * media-read permission and, once it succeeds, launches a coroutine on the activity's
 * lifecycleScope. That coroutine hands the bitmap to saveBitmapToMediaPictures on Dispatchers.IO,
 * which inserts a MediaStore row, writes JPEG bytes into it and requests a media scan.
 */
package com.tordalin.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tordalin.base.BaseApplication
import com.hjq.permissions.permission.PermissionLists
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageUtils {
    /**
     * Callbacks for one save: onFail alone for null input; otherwise onStart after permission
     * succeeds, followed by onSuccess or onFail from the main-thread coroutine.
     */
    interface ImageSaveListener {
        fun onSuccess()
        fun onFail()
        fun onStart()
    }

    fun saveToPicture(
        fragment: Fragment,
        view: View?,
        listener: ImageSaveListener?
    ) {
        // requireActivity throws if the fragment is not attached; the activity's lifecycleScope
        // then owns the save.
        val fragmentActivity = fragment.requireActivity()
        saveToPicture(fragmentActivity, view, listener)
    }

    fun saveToPicture(
        fragment: FragmentActivity,
        view: View?,
        listener: ImageSaveListener?
    ) {
        // A null view ends the call at once with onFail, with no onStart and no permission
        // request.
        if (view == null) {
            listener?.onFail()
            return
        }

        // Only onSuccess is overridden, so the listener hears nothing more unless PermissionUtil
        // reports success.
        PermissionUtil.requestCache(fragment, PermissionLists.getReadMediaImagesPermission(), object : PermissionUtil.PermissionCallback {
            override fun onSuccess() {
                listener?.onStart()
                fragment.lifecycleScope.launch {
                    try {
                        // drawToBitmap runs on the main thread because it draws the view; it
                        // throws if the view has not been laid out, which the catch below turns
                        // into onFail.
                        val bitmap = view.drawToBitmap()
                        withContext(Dispatchers.IO) {
                            saveBitmapToMediaPictures(bitmap)
                        }
                        listener?.onSuccess()
                    } catch (e: Exception) {
                        listener?.onFail()
                    }
                }
            }
        })
    }

    fun saveToPicture(
        fragment: Fragment,
        bitmap: Bitmap?,
        listener: ImageSaveListener?
    ) {
        val fragmentActivity = fragment.requireActivity()
        saveToPicture(fragmentActivity, bitmap, listener)
    }

    fun saveToPicture(
        fragment: FragmentActivity,
        bitmap: Bitmap?,
        listener: ImageSaveListener?
    ) {
        if (bitmap == null) {
            listener?.onFail()
            return
        }

        PermissionUtil.requestCache(fragment, PermissionLists.getReadMediaImagesPermission(), object : PermissionUtil.PermissionCallback {
            override fun onSuccess() {
                listener?.onStart()
                // No drawing is needed here, so the caller's bitmap goes straight to the IO
                // dispatcher.
                fragment.lifecycleScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            saveBitmapToMediaPictures(bitmap)
                        }
                        listener?.onSuccess()
                    } catch (e: Exception) {
                        listener?.onFail()
                    }
                }
            }
        })
    }

    /**
     * Returns the new row's URI after writing, or null only when bmp is null.
     */
    @SuppressLint("InlinedApi")
    private fun saveBitmapToMediaPictures(bmp: Bitmap?): Uri? {
        var uriToResource: Uri? = null
        if (bmp != null) {
            val videoContentValues = ContentValues().apply {
                this.put(MediaStore.Images.Media.DESCRIPTION, "")
                this.put(MediaStore.Images.Media.DISPLAY_NAME, "")
                this.put(
                    MediaStore.Images.Media.MIME_TYPE,
                    "image/jpeg"
                )
                this.put(MediaStore.Images.Media.TITLE, "xxxx_share")
            }
            uriToResource = BaseApplication.INSTANCE.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                videoContentValues
            )
            var imageOut: OutputStream? = null
            try {
                // If insert or openOutputStream gives null, an IOException is thrown and the scan
                // broadcast is not sent.
                uriToResource?.let {
                    imageOut = BaseApplication.INSTANCE.contentResolver.openOutputStream(it)
                }
                val out = imageOut ?: throw IOException("Unable to open output stream")
                // Write the bitmap as JPEG at full quality
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw IOException("Unable to write image")
                }
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = uriToResource
                BaseApplication.INSTANCE.sendBroadcast(mediaScanIntent)
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            } finally {
                // The stream is closed whether or not writing succeeded; a failing close is only
                // logged.
                try {
                    imageOut?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return uriToResource
    }
}
