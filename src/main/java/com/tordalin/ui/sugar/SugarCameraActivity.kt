/*
 * Runs a screen that photographs food or picks an image, shows it and uploads it for recognition.
 * The back camera is previewed through CameraX. A captured photo or a picked image path goes
 * through compressImage to picResult. picResult shows the image with Glide, stops the camera and
 * encodes the bitmap to Base64 for startUpload. The upload result arrives through LiveData and
 * drives mIngView to success, which opens the result screen, or to fail, whose action restarts the
 * camera. The camera use-case fields, mAbsolutePath and mLoadingJobs are shared between these
 * steps.
 */
package com.tordalin.ui.sugar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivitySugarCameraBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.ui.eat.EatCameraIngData
import com.tordalin.utils.BitmapProcessor
import com.tordalin.utils.PermissionUtil
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.hjq.permissions.permission.PermissionLists
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class SugarCameraActivity : BaseActivity<ActivitySugarCameraBinding>(ActivitySugarCameraBinding::inflate) {
    /**
     * The three camera fields are set together in startCamera and cleared together in stopCamera.
     * takePicture does nothing while imageCapture is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * This is the path of the image currently shown, and it is passed to SugarCameraResultActivity
     * on success.
     */
    var mAbsolutePath = ""
    /**
     * This job shows the staged loading messages. It is cancelled before being replaced, on upload
     * error and in onDestroy.
     */
    private var mLoadingJobs: Job? = null

    companion object {
        /**
         * The activity is opened only from the permission success callback, so a denied camera
         * permission leaves the user where they were.
         */
        fun start(context: FragmentActivity){
            PermissionUtil.request(context, R.string.permission_camera_title,R.string.permission_camera_content,object :
                PermissionUtil.PermissionCallback{
                override fun onSuccess() {
                    context.startActivity(Intent(context, SugarCameraActivity::class.java))
                }
            }, PermissionLists.getCameraPermission())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mTitleBackImg.setOnClickListener {
            finish()
        }
        binding.mConfirmBtn.setOnClickListener {
            takePicture()
        }
        binding.mPicBtn.setOnClickListener{
            // A picked image follows the same compressImage and picResult path as a captured
            // photo.
            PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
                override fun onResult(result: String) {
                    compressImage(result)
                }
                override fun onCancel() {

                }
            })
        }
        startCamera()
    }
    fun picResult(result: String){
        // An empty path counts as failure, and the fail action offers a retry by restarting the
        // camera.
        if (result == ""){
            binding.mIngView.fail { startCamera() }
            return
        }
        mAbsolutePath = result

        val defaultTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                //加载图片成功
                binding.mResultImg.show()
                binding.mResultImg.setImageBitmap(resource)
                binding.mIngView.loading(R.string.eat_camera_ing_title1)
                // post queues the work behind pending view updates, so mResultImg already holds
                // the new bitmap when it is passed to processToBase64Suspend.
                binding.mResultImg.post {
                    lifecycleScope.launch {
                        try {
                            val base64Image = BitmapProcessor.processToBase64Suspend(resource,binding.mResultImg,100)
                            // Base64 text is ASCII, so the byte count equals the character count.
                            // For example, 153600 bytes is logged as 150.0 KB.
                            val byteArray = base64Image.toByteArray(Charsets.UTF_8)
                            val sizeInBytes = byteArray.size
                            val sizeInKb = sizeInBytes / 1024.0
                            println("Base64 字符串大小: $sizeInBytes 字节 (${sizeInKb} KB)")

                            //调用接口识别
                            startUpload(base64Image)
                        }catch (e: CancellationException) {
                            // Cancellation, for example when lifecycleScope ends on destroy, is
                            // rethrown so it is not reported as a failure toast.
                            throw e
                        }catch (e: Exception) {
                            binding.mIngView.fail { startCamera() }
                            toast(e.message)
                        }

                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                //移除
                binding.mResultImg.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                binding.mIngView.fail { startCamera() }
            }
        }

        // The file is centre-cropped and every disk-cache strategy is enabled. The result is
        // delivered to defaultTarget above.
        GlideApp.with(binding.mResultImg)
            .asBitmap()
            .load(File(mAbsolutePath))
            .apply(RequestOptions().centerCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(defaultTarget)


        // The camera is stopped as soon as the load is requested, without waiting for Glide. The
        // capture controls are hidden while the image is processed.
        stopCamera()
    }
    @OptIn(ExperimentalStdlibApi::class)
    fun startUpload(picPath: String){
        // The callback shows two loading texts one second apart. An empty list then counts as
        // failure. Otherwise success shows heat, and its action closes this screen and opens the
        // result screen with the first item's food and mAbsolutePath.
        val onSuccess: (EatCameraIngData) -> Unit = {
            //请求成功
            mLoadingJobs?.cancel()
            mLoadingJobs = lifecycleScope.launch {
                binding.mIngView.loading(R.string.eat_camera_ing_title2)
                delay(1000)
                binding.mIngView.loading(R.string.eat_camera_ing_title3)
                delay(1000)
                if (it.list.isEmpty()){
                    binding.mIngView.fail { startCamera() }
                }else{
                    binding.mIngView.success(it.heat){
                        finish()
                        SugarCameraResultActivity.start(this@SugarCameraActivity,data = it.list[0].food, absolutePath = mAbsolutePath)
                    }
                }
            }
        }
        val onError: (Throwable) -> Unit = {
            mLoadingJobs?.cancel()
            //请求失败
            binding.mIngView.fail { startCamera() }
        }
        val onFinish: () -> Unit = {}
        val onStart: () -> Unit = {
            //开始请求

        }
        // The argument named picPath here receives the Base64 string built in picResult.
        val requestBuilder = HttpClient.postJson("UserFood/PostFoodDetailV2Sugar")
        requestBuilder.add("picPath", picPath)
        // 参数为空时放入一个空键值
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        // Each call creates its own LiveData pair observed with this activity's lifecycle. The
        // callbacks therefore run on the main thread only while the activity is active, even
        // though the values are posted from the coroutine.
        val successLiveData = MutableLiveData<EatCameraIngData>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            // The parser is given the reflected EatCameraIngData type, so the response body is
            // unwrapped into that class.
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatCameraIngData>(typeOf<EatCameraIngData>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // If the coroutine itself was cancelled this rethrows, so only real request
                // failures reach failureLiveData.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    /**
     * This resets the UI to capture mode and then binds the camera asynchronously on the main
     * executor. It is called at startup and as the retry action of every fail state.
     */
    fun startCamera() {
        binding.mResultImg.invisible()
        binding.mBottomLin.show()
        binding.mTopRemindTv.show()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            try {
                // 解绑所有用例
                cameraProvider?.unbindAll()

                // 获取摄像头提供者
                cameraProvider = cameraProviderFuture.get()

                // 配置用例
                preview = Preview.Builder().build()
                preview?.setSurfaceProvider(binding.previewView.surfaceProvider)

                imageCapture = ImageCapture.Builder().build()

                // 配置相机选择器
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // 绑定到生命周期
                cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (e: Exception) {
                Log.e("CameraX", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        imageCapture ?: return

        // 创建输出文件选项
        val photoFile = File(
            externalMediaDirs.first(),
            "${System.currentTimeMillis()}.jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // 拍照并保存
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // A capture error is only logged, and the camera keeps running so the user can try
                // again.
                override fun onError(exc: ImageCaptureException) {
                    Log.e("CameraX", "Photo capture failed", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    compressImage(photoFile.absolutePath)
                }
            }
        )
    }

    /**
     * This passes the path straight to picResult.
     */
    fun compressImage(absolutePath: String){
        picResult(absolutePath)
    }

    /**
     * This hides the capture controls and releases every camera use case. takePicture stays inert
     * until startCamera runs again.
     */
    private fun stopCamera() {
        binding.mTopRemindTv.hide()
        binding.mBottomLin.invisible()
        cameraProvider?.unbindAll()
        preview = null
        imageCapture = null
        cameraProvider = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loading job is cancelled first, so its delayed steps cannot touch the UI or start
        // another activity after destruction.
        mLoadingJobs?.cancel()
        stopCamera()

    }
}
