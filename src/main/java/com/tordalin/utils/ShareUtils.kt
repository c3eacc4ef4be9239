/*
 * Shares a web link or an image either to WeChat chat or Moments through ShareSDK, or through the
 * Android system share chooser for every other target. shareWeb sends link text or web-page
 * parameters. The shareImage overloads take a bitmap, either captured from a View or passed in.
 * For the chooser they publish it to MediaStore after a media-image permission request. For WeChat
 * they write it to a private file and pass its path to ShareSDK. Progress goes to an optional
 * ShareListener as onStart, onFinish and onFail, in an order that differs between the two routes.
 */
package com.tordalin.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wechat.utils.WechatClientNotExistException
import com.tordalin.R
import com.tordalin.extensions.toast
import com.tordalin.utils.share.ShareListener
import com.hjq.permissions.permission.PermissionLists
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.launch

object ShareUtils {

    /**
     * Only WEIXIN and WEIXIN_CIRCLE are tested by name below, so ALL, COPY and any other value all
     * take the system chooser route with identical behavior.
     */
    enum class SHARE_MEDIA {
        WEIXIN,
        WEIXIN_CIRCLE,
        ALL,
        COPY,
    }

    /**
     * On the chooser route only webUrl (as EXTRA_TEXT) and title (as chooser title) are used, and
     * shareListener is never called; description and imageUrl only reach WeChat.
     */
    fun shareWeb(
        activity: Activity,
        webUrl: String?,
        title: String?,
        description: String?,
        imageUrl: String?,
        platform: SHARE_MEDIA,
        shareListener: ShareListener? = null,
    ) {
        // Anything other than WeChat goes through the system share sheet as plain text
        if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, webUrl)
            activity.startActivity(Intent.createChooser(intent, title))
        } else {
            // description becomes the card's text and imageUrl its thumbnail URL, while webUrl is
            // the link the card opens.
            val sp = Platform.ShareParams()
            sp.title = title
            sp.shareType = Platform.SHARE_WEBPAGE
            sp.text = description
            sp.imageUrl = imageUrl
            sp.url = webUrl
            // The !! throws NullPointerException if ShareSDK returns no platform for the name.
            val sharePlatform: Platform = if (platform == SHARE_MEDIA.WEIXIN) {
                ShareSDK.getPlatform(Wechat.NAME)!!
            } else {
                ShareSDK.getPlatform(WechatMoments.NAME)!!
            }
            // The listener is assigned before share() so every outcome reaches it; cancellation is
            // reported through onFail with no message, and a null error message becomes an empty
            // string.
            sharePlatform.platformActionListener = object : PlatformActionListener {

                override fun onError(p0: Platform, p1: Int, p2: Throwable) {
                    toast(p2.message)
                    shareListener?.onFail(p2.message ?: "")
                }

                override fun onComplete(p0: Platform, p1: Int, p2: HashMap<String, Any>) {
                    shareListener?.onFinish()
                }

                override fun onCancel(p0: Platform, p1: Int) {
                    shareListener?.onFail()
                }
            }
            // The outcome is reported only through the listener above, not by this call.
            sharePlatform.share(sp)
        }
    }

    /**
     * insertImage adds a new entry to the shared image store on every call and returns its content
     * URI as a string. The title is "share_util_img" followed by the current Date's toString text,
     * so titles differ between calls made in different seconds.
     */
    internal fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "share_util_img" + Calendar.getInstance().time,
            null
        )
        return Uri.parse(path)
    }

    /**
     * Callers detect failure with file.exists(), which is false after the catch block deletes the
     * file.
     */
    internal fun saveBitmap(view: Bitmap, context: Context): File {
        // This is a fixed file name in app-private storage, so each WeChat image share overwrites
        // the previous one. On a write error the exception is printed, the file is deleted and the
        // same File is still returned.
        val file = File(context.filesDir, "assistShare.png")
        try {
            // use closes the stream even when compress or flush throws, so the catch block can
            // delete a file that is no longer open.
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
                view.compress(
                    Bitmap.CompressFormat.JPEG, 100,
                    bos
                )
                bos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        }
        return file
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, before any
     * listener callback.
     */
    fun shareImage(
        fragment: Fragment,
        view: View?,
        platform: SHARE_MEDIA,
        shareListener: ShareListener? = null,
    ) {
        shareImage(fragment.requireActivity(), view, platform, shareListener)
    }

    /**
     * The coroutine does not suspend, so all work runs on lifecycleScope's main dispatcher. A null
     * view returns silently without any listener call.
     */
    fun shareImage(
        fragment: FragmentActivity,
        view: View?,
        platform: SHARE_MEDIA,
        shareListener: ShareListener? = null,
    ) {
        fragment.lifecycleScope.launch {
            if (view != null) {
                shareListener?.onStart()
                // drawToBitmap throws IllegalStateException if the view has not been laid out yet.
                val bitmap = view.drawToBitmap()
                if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE) {
                    // On the chooser route onStart fires twice: once above, and again when
                    // permission is granted.
                    PermissionUtil.requestCache(
                        fragment,
                        PermissionLists.getReadMediaImagesPermission(),
                        object : PermissionUtil.PermissionCallback {
                            override fun onSuccess() {
                                shareListener?.onStart()
                                try {
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_SEND
                                    val imageUri =
                                        getImageUri(fragment, bitmap)
                                    intent.type = "image/*"
                                    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                                    intent.putExtra(
                                        Intent.EXTRA_SUBJECT,
                                        fragment.getString(R.string.share),
                                    )
                                    val chooser = Intent.createChooser(
                                        intent,
                                        fragment.getString(R.string.share)
                                    )
                                    // onFinish follows once the chooser is launched, not when the
                                    // user has picked or completed a target.
                                    fragment.startActivity(chooser)
                                    shareListener?.onFinish()
                                } catch (e: Exception) {
                                    // Failures from inserting the image or starting the chooser
                                    // both become a message-less onFail.
                                    shareListener?.onFail()
                                }
                            }

                            // Denial is reported the same way whether or not doNotAskAgain is set.
                            override fun onFail(doNotAskAgain: Boolean) {
                                shareListener?.onFail()
                            }
                        })
                } else {
                    val sp = Platform.ShareParams()
                    sp.shareType = Platform.SHARE_IMAGE
                    // The JPEG encode and file write happen on the main thread here.
                    val file = saveBitmap(bitmap, fragment)
                    if (!file.exists()) {
                        shareListener?.onFail()
                        // Failure ends the coroutine before any WeChat platform is looked up.
                        return@launch
                    }
                    sp.imagePath = file.path
                    val sharePlatform: Platform = if (platform == SHARE_MEDIA.WEIXIN) {
                        ShareSDK.getPlatform(Wechat.NAME)!!
                    } else {
                        ShareSDK.getPlatform(WechatMoments.NAME)!!
                    }
                    // Success is reported before share() is even called, so a later WeChat error
                    // or cancel can produce onFail after onFinish.
                    shareListener?.onFinish()
                    sharePlatform.platformActionListener = object : PlatformActionListener {
                        override fun onError(
                            p0: Platform,
                            p1: Int,
                            p2: Throwable,
                        ) {
                            // A missing WeChat client maps to the localized install prompt, and
                            // any other error uses its message or an empty string. The same text
                            // goes to both the listener and a toast.
                            val errorMsg = if (p2 is WechatClientNotExistException) {
                                fragment.getString(R.string.login_install_wechat_toast)
                            } else {
                                p2.message ?: ""
                            }
                            shareListener?.onFail(errorMsg)
                            toast(errorMsg)
                        }

                        // Nothing happens on completion because onFinish was already sent before
                        // sharing.
                        override fun onComplete(
                            p0: Platform,
                            p1: Int,
                            p2: HashMap<String, Any>,
                        ) {

                        }

                        // A user cancel in WeChat arrives as onFail after the earlier onFinish.
                        override fun onCancel(p0: Platform, p1: Int) {
                            shareListener?.onFail()
                        }
                    }
                    sharePlatform.share(sp)
                }
            }
        }
    }

    /**
     * Same flow as the View overload without the capture step. A null bitmap returns without any
     * callback, and the non-null bitmap is smart-cast for use inside the permission callback.
     */
    fun shareImage(
        fragment: FragmentActivity,
        bitmap: Bitmap?,
        platform: SHARE_MEDIA,
        shareListener: ShareListener? = null,
    ) {
        fragment.lifecycleScope.launch {
            if (bitmap != null) {
                // As in the View overload, the chooser route calls onStart again once permission
                // is granted.
                shareListener?.onStart()
                if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE) {
                    PermissionUtil.requestCache(
                        fragment,
                        PermissionLists.getReadMediaImagesPermission(),
                        object : PermissionUtil.PermissionCallback {
                            override fun onSuccess() {
                                shareListener?.onStart()
                                try {
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_SEND
                                    // Each successful chooser share leaves another copy of the
                                    // bitmap in the shared image store.
                                    val imageUri = getImageUri(fragment, bitmap)
                                    intent.type = "image/*"
                                    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                                    intent.putExtra(
                                        Intent.EXTRA_SUBJECT,
                                        fragment.getString(R.string.share),
                                    )
                                    val chooser = Intent.createChooser(
                                        intent,
                                        fragment.getString(R.string.share)
                                    )
                                    fragment.startActivity(chooser)
                                    shareListener?.onFinish()
                                } catch (e: Exception) {
                                    shareListener?.onFail()
                                }
                            }

                            override fun onFail(doNotAskAgain: Boolean) {
                                shareListener?.onFail()
                            }
                        })
                } else {
                    val sp = Platform.ShareParams()
                    sp.shareType = Platform.SHARE_IMAGE
                    // Each WeChat share overwrites the same private file, so a second share
                    // started before ShareSDK reads the path could replace the image.
                    val file = saveBitmap(bitmap, fragment)
                    if (!file.exists()) {
                        shareListener?.onFail()
                        return@launch
                    }
                    sp.imagePath = file.path
                    val sharePlatform: Platform = if (platform == SHARE_MEDIA.WEIXIN) {
                        ShareSDK.getPlatform(Wechat.NAME)!!
                    } else {
                        ShareSDK.getPlatform(WechatMoments.NAME)!!
                    }
                    // Success is reported before the WeChat share is issued, exactly as in the
                    // View overload.
                    shareListener?.onFinish()
                    sharePlatform.platformActionListener = object : PlatformActionListener {

                        override fun onError(p0: Platform, p1: Int, p2: Throwable) {
                            val errorMsg = if (p2 is WechatClientNotExistException) {
                                fragment.getString(R.string.login_install_wechat_toast)
                            } else {
                                p2.message ?: ""
                            }
                            shareListener?.onFail(errorMsg)
                            toast(errorMsg)
                        }

                        // Left empty because onFinish has already been delivered.
                        override fun onComplete(
                            p0: Platform,
                            p1: Int,
                            p2: HashMap<String, Any>,
                        ) {

                        }

                        // Cancellation again reaches the listener only as a message-less failure.
                        override fun onCancel(p0: Platform, p1: Int) {
                            shareListener?.onFail()
                        }
                    }
                    sharePlatform.share(sp)
                }
            }
        }
    }

}
