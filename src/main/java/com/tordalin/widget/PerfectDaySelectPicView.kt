/*
 * Shows a two-column grid of pictures fetched from the server, and lets the user either pick one
 * of them or crop a new gallery or camera image to 16:9 and upload it. Attaching to a window calls
 * getPicList, which fills mAdapter. Tapping a grid item passes that item's iconPath to the
 * listener. picBtn and cameraBtn store the chosen file in mUri; uploadImage then encodes it to
 * Base64 and getUploadPic posts it, passing the returned string to the same listener. Each request
 * shows loadView and hides it on both success and failure.
 */
package com.tordalin.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.PerfectDaySelectPicViewBinding
import com.tordalin.entity.PerfectPicList
import com.tordalin.entity.PerfectPicListItem
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.lifecycleScope
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.hjq.toast.Toaster
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.utils.javaTypeOf
import unnamed.HttpClient
import unnamed.RequestBuilder

class PerfectDaySelectPicView: LinearLayout {

    private lateinit var binding: PerfectDaySelectPicViewBinding

    private val mAdapter: UploadAdapter = UploadAdapter()
    /**
     * Set by both picker callbacks and read by uploadImage; getUploadPic clears it when the upload
     * fails and leaves it in place when it succeeds.
     */
    private var mUri: Uri? = null

    /**
     * While this is null, grid taps and upload results are dropped without any notice.
     */
    private var listener: UploadListener? = null
    fun setListener(listen: UploadListener){
        listener = listen
    }

    interface UploadListener{
        /**
         * Receives either an existing item's iconPath or the string the upload request returns.
         */
        fun uploadFinish(picUrl: String)
    }
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle){
        initView(context)
    }

    private fun initView(context: Context){
        // Every constructor goes through here, so binding is set before any click or attach;
        // passing true adds the inflated layout as a child of this view.
        binding = PerfectDaySelectPicViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(context))
        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        // Choosing an existing picture reports its iconPath directly and sends no upload request.
        mAdapter.setOnItemClickListener { _, _, position ->
            listener?.uploadFinish(mAdapter.data[position].iconPath)
        }
        // The spacing is 10dp converted to pixels, for example 30px on a screen of density 3.
        binding.mRecyclerView.addItemDecoration(SpaceItemDecoration(DipPxUtils.dip2px(context, 10f).toInt(), 0, false, 1))

        binding.picBtn.setOnClickListener {
            openPic()
        }
        binding.cameraBtn.setOnClickListener {
            camera()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so re-attaching the view fetches the list again and replaces the
        // grid.
        getPicList()
    }

    inner class UploadAdapter : BaseQuickAdapter<PerfectPicListItem, BaseViewHolder>(R.layout.item_perfect_upload) {

        override fun convert(holder: BaseViewHolder, item: PerfectPicListItem) {
            holder.getView<ImageView>(R.id.bgImage).load(item.iconPath)
        }
    }

    private fun getPicList(){
        val builder: RequestBuilder = HttpClient.postJson("PerfectRelation/PostPicture")
        // The JSON body always carries at least one entry
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        binding.loadView.setText(R.string.invite_pic_load)
        binding.loadView.show()
        lifecycleScope?.launch {
            // awaitResult wraps a thrown error in a Result, so a failed request reaches onFailure
            // instead of escaping the coroutine.
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<PerfectPicList>(javaTypeOf<PerfectPicList>()))
                .awaitResult()
                .onSuccess { result ->
                    mAdapter.setList(result)
                    // setList replaces all current items with the response rather than appending
                    // to them.
                    binding.loadView.hide()
                }
                .onFailure { error ->
                    error.errorMsg?.let {
                        // A toast appears only when the error has a message, but loadView is
                        // hidden in both cases.
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                    binding.loadView.hide()
                }
        }
    }

    private fun openPic(){
        // cropX and cropY set a 16:9 crop ratio, so a 1600-pixel-wide crop is 900 pixels tall.
        PictureSelectorUtil.pick(true,
            isCamera = false,
            cropX = 16F,
            cropY = 9F, object : PictureSelectorCallback {
                override fun onResult(result: String) {
                    mUri = Uri.fromFile(File(result))
                    mUri?.let{
                        uploadImage()
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Opens the Uri through the ContentResolver of the nearest Activity. If there is no Uri or no
     * Activity is found, base64 is empty and nothing is uploaded.
     */
    fun uploadImage(){
        val base64 = mUri?.let{
            val inputStream: InputStream? = scanForActivity(context)?.contentResolver?.openInputStream(it)
            // use closes the stream once decoding finishes, including when the stream is null.
            val bitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
            ImageHandleUtils.bitmapToStringBase64(bitmap)
        } ?: ""

        if(base64.isNotEmpty()){
            getUploadPic(base64)
        }
    }

    /**
     * Sends the Base64 image under the key "pic" and passes the server's string result on
     * unchanged.
     */
    private fun getUploadPic(pic: String){
        val builder: RequestBuilder = HttpClient.postJson("SystemConfig/PostUploadPic")
        builder.add("pic", pic)
        // The JSON body always carries at least one entry
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        binding.loadView.setText(R.string.upload_remind)
        binding.loadView.show()
        lifecycleScope?.launch {
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(javaTypeOf<String>()))
                .awaitResult()
                .onSuccess { result ->
                    listener?.uploadFinish(result)
                    binding.loadView.hide()
                }
                .onFailure { error ->
                    mUri = null
                    error.errorMsg?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                    binding.loadView.hide()
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun camera(){
        // Matches openPic except that isCamera is true, so the image comes from the camera.
        PictureSelectorUtil.pick(true,
            isCamera = true,
            cropX = 16F,
            cropY = 9F, object : PictureSelectorCallback {
                override fun onResult(result: String) {
                    mUri = Uri.fromFile(File(result))
                    mUri?.let{
                        uploadImage()
                    }
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * Follows baseContext through nested ContextWrappers until it finds an Activity. For example,
     * a ContextThemeWrapper around an Activity returns that Activity after one step. It returns
     * null if the chain ends in null or in a Context that is not a wrapper.
     */
    private fun scanForActivity(cont: Context?): Activity? {
        return if (cont == null) {
            null
        } else if (cont is Activity) {
            cont
        } else if (cont is ContextWrapper) {
            scanForActivity(cont.baseContext)
        } else null
    }
}
