/*
 * A compound LinearLayout that inflates date_select_pic_view and shows a two-column grid of
 * pictures fetched from the server each time it is attached to a window. The user can either tap
 * one of those pictures or pick or shoot a new image with PictureSelector. A new image is cropped
 * to 16:9 and compressed, read back from its crop path into a Bitmap, turned into a string by
 * ImageHandleUtils and posted. A tapped item's iconPath and an upload's returned string both reach
 * the same UploadListener.uploadFinish callback. mUri carries the picked image from the picker
 * callback to uploadImage, and loadView shows progress during each request.
 */
package com.tordalin.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.PerfectPicList
import com.tordalin.entity.PerfectPicListItem
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.extensions.show
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.ui.user.GlideEngine
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.ViewUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.rxjava.rxlife.RxLife

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.InputStream


import rxhttp.RxHttp

class DateSelectPicView : LinearLayout {
    constructor(context: Context) : super(context) {
        // Every constructor ends in initView, so the layout, adapter and click handlers exist
        // whether the view is built in code or inflated from XML.
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        initView(context)
    }

    /**
     * Holds the inflated root; it is only assigned, since the getters below look views up on this
     * view with findViewById on every access.
     */
    private var view: ViewGroup? = null

    // date_select_pic_view's views, found in this view once initView has inflated it
    private val mRecyclerView get() = findViewById<RecyclerView>(R.id.mRecyclerView)
    private val picBtn get() = findViewById<TextView>(R.id.picBtn)
    private val cameraBtn get() = findViewById<TextView>(R.id.cameraBtn)
    private val loadView get() = findViewById<LoadingTextView>(R.id.loadView)

    /**
     * Property initializers run before any secondary constructor body, so the adapter already
     * exists when initView attaches it.
     */
    private val mAdapter: UploadAdapter = UploadAdapter()

    /**
     * File Uri of the last picked image: written by both picker callbacks, read by uploadImage,
     * and set back to null only when an upload fails.
     */
    private var mUri: Uri? = null

    /**
     * With no listener set, both tapped items and finished uploads are dropped without notice.
     */
    private var listener: UploadListener? = null

    interface UploadListener {
        fun uploadFinish(picUrl: String)
    }

    fun setListener(listen: UploadListener) {
        listener = listen
    }

    private fun initView(context: Context) {
        // Inflating with this as the root adds the layout's children directly to this view, which
        // is what lets the findViewById getters resolve them.
        view = ViewUtil.getInflater(context).inflate(R.layout.date_select_pic_view, this) as ViewGroup
        mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(context))
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mAdapter.setOnItemClickListener { _, _, position ->
            listener?.uploadFinish(mAdapter.data[position].iconPath)
        }
        // The 10 dp spacing is converted to whole pixels for the decoration.
        val ds = SpaceItemDecoration(DipPxUtils.dip2px(context, 10f).toInt(), 0, false, 1)
        mRecyclerView.run {
            addItemDecoration(ds)
        }
        picBtn.setOnClickListener {
            openPic()
        }
        cameraBtn.setOnClickListener {
            camera()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and attached again reloads the list and
        // shows the loading text again.
        getPicList()
    }

    private fun getPicList() {
        loadView.setText(R.string.invite_pic_load)
        loadView.show()
        // The response is parsed as PerfectPicList and delivered on the main thread, tied to this
        // view's lifetime through RxLife.toMain; on failure the error message is toasted.
        RxHttp.postJson("PerfectRelation/PostPicture")
                .add("", "")
                .asResponse(PerfectPicList::class.java)
                .to(RxLife.toMain(this))
                .subscribe({ r ->
                    loadView.hide()
                    // Replaces the adapter's whole data set with the fetched list, which becomes
                    // what item clicks index into.
                    mAdapter.setList(r)
                }, { e ->
                    toast(e.errorMsg)
                    loadView.hide()
                })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    inner class UploadAdapter : BaseQuickAdapter<PerfectPicListItem, BaseViewHolder>
        (R.layout.item_perfect_upload) {
        override fun convert(holder: BaseViewHolder, item: PerfectPicListItem) {
            // Only the image is bound; each cell shows the item's iconPath in bgImage.
            holder.getView<ImageView>(R.id.bgImage).load(item.iconPath)
        }
    }

    /**
     * Opens the gallery for one image without a camera entry, forces a 16:9 crop, and compresses
     * the result at quality 40.
     */
    private fun openPic() {
        PictureSelector.create(scanForActivity(context))
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isWeChatStyle(true)
                .rotateEnabled(false)
                .withAspectRatio(16, 9)
                .isCompress(true)
                .compressQuality(40)
                .cutOutQuality(40)
                .isEnableCrop(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {

                    }

                    override fun onResult(result: MutableList<LocalMedia>) {
                        // Only the first result is used; because cropping is enabled, cutPath is
                        // taken as the image to upload.
                        result[0].run {
                            val file = File(cutPath)
                            val uri = Uri.fromFile(file)
                            mUri = uri
                            mUri?.let {
                                uploadImage()
                            }
                        }
                    }

                })
    }

    /**
     * Opens mUri through the Activity's ContentResolver, decodes it to a Bitmap, and closes the
     * stream with use before converting the Bitmap to a string. A null mUri yields an empty string
     * instead.
     */
    fun uploadImage() {
        val picString = if (mUri != null) {
            val inputStream: InputStream? = scanForActivity(context)?.contentResolver?.openInputStream(mUri!!)
            ImageHandleUtils.bitmapToStringBase64(inputStream.use { BitmapFactory.decodeStream(it) })
        } else {
            ""
        }
        // Only a non-empty string is posted, so a null mUri sends nothing.
        if (picString.isNotEmpty()) {
            getUploadPic(picString)
        }
    }

    private fun getUploadPic(pic: String) {
        loadView.setText(R.string.upload_remind)
        loadView.show()
        // Unlike getPicList, this request only switches to the main thread and is not bound to the
        // view through RxLife.
        RxHttp.postJson("SystemConfig/PostUploadPic")
                .add("pic", pic)
                .asResponse(String::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    loadView.hide()
                    // The server's response string is handed on unchanged as picUrl.
                    listener?.uploadFinish(r)
                }, { e ->
                    toast(e.errorMsg)
                    // After a failure, a later uploadImage call without a new pick finds mUri null
                    // and sends nothing.
                    mUri = null
                    loadView.hide()
                })
    }


    /**
     * Same crop and compression options as openPic, but the image is shot with the camera instead
     * of chosen from the gallery.
     */
    private fun camera() {
        PictureSelector.create(scanForActivity(context))
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isWeChatStyle(true)
                .rotateEnabled(false)
                .withAspectRatio(16, 9)
                .isCompress(true)
                .compressQuality(40)
                .cutOutQuality(40)
                .isEnableCrop(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {

                    }

                    override fun onResult(result: MutableList<LocalMedia>) {
                        result[0].run {
                            val file = File(cutPath)
                            val uri = Uri.fromFile(file)
                            mUri = uri
                            mUri?.let {
                                uploadImage()
                            }
                        }
                    }

                })
    }

    /**
     * 获取Activity
     */
    private fun scanForActivity(cont: Context?): Activity? {
        // Walks down through nested ContextWrapper base contexts until it reaches an Activity. It
        // returns null for a null context or for one that is neither an Activity nor a wrapper.
        if (cont == null) {
            return null
        } else if (cont is Activity) {
            return cont
        } else if (cont is ContextWrapper) {
            return scanForActivity(cont.baseContext)
        }
        return null
    }
}
