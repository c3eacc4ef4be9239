/*
 * Runs a camera screen for food recognition: it shows a back-camera preview, takes a photo or
 * accepts one picked from the gallery, and turns that image into base64 for upload. A captured
 * photo first goes through Luban compression, then reaches picResult, which is also where a
 * gallery pick arrives. picResult loads the file with Glide, stops the camera, encodes the bitmap
 * and calls startUpload, which sends the result to two LiveData observers. cameraProvider, preview
 * and imageCapture are set by startCamera and cleared by stopCamera, so a photo can be taken only
 * while the camera is bound. Every failure path shows mIngView's fail state, and its retry action
 * calls startCamera again.
 */
package com.tordalin.ui.eat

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
import com.tordalin.databinding.ActivityEatCameraBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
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
import rxhttp.awaitResult
import rxhttp.toAwait
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import unnamed.HttpClient

class EatCameraActivity : BaseActivity<ActivityEatCameraBinding>(ActivityEatCameraBinding::inflate) {


    companion object {

        /**
         * Asks for the camera permission through PermissionUtil and starts the activity only from
         * onSuccess. A denial goes to the callback's default onFail.
         */
        fun start(context: FragmentActivity) {
            PermissionUtil.request(
                context,
                R.string.permission_camera_title,
                R.string.permission_camera_content,
                object : PermissionUtil.PermissionCallback {
                    override fun onSuccess() {
                        val intent = Intent(context, EatCameraActivity::class.java)
                        context.startActivity(intent)
                    }

                    override fun onFail(never: Boolean) {
                        super.onFail(never)
                    }
                },
                PermissionLists.getCameraPermission()
            )
        }

    }


    /**
     * The camera use cases and their provider are assigned together in startCamera and set back to
     * null together in stopCamera.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Path of the image being processed, set in picResult and later passed to
     * EatCameraResultActivity. It stays an empty string until a picture arrives.
     */
    var mAbsolutePath: String = ""
    /**
     * The staged loading sequence. It is cancelled on a new result, on a failure and in onDestroy,
     * so at most one sequence runs at a time.
     */
    private var mLoadingJobs: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            mTitleBackImg.setOnClickListener {
                finish()
            }
            mConfirmBtn.setOnClickListener {
                takePicture()
            }
            mPicBtn.setOnClickListener {
                PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
                    override fun onCancel() {

                    }

                    override fun onResult(result: String) {
                        picResult(result)
                    }
                })
            }
        }
        startCamera()
    }


    /**
     * An empty path is treated as a failure and offers a restart of the camera. Any other path is
     * stored and decoded through Glide with a center crop, and the camera is stopped so the still
     * image replaces the preview.
     */
    fun picResult(result: String) {
        if (result.isEmpty()) {
            binding.mIngView.fail {
                startCamera()
            }
            return
        }
        this.mAbsolutePath = result
        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.mResultImg.show()
                binding.mResultImg.setImageBitmap(resource)
                binding.mIngView.loading(R.string.eat_camera_ing_title1)
                // Posting to mResultImg defers encoding until the view has taken the new bitmap,
                // because the view itself is passed to processToBase64Suspend.
                binding.mResultImg.post {
                    lifecycleScope.launch {
                        try {
                            val base64Data =
                                BitmapProcessor.processToBase64Suspend(
                                    resource, binding.mResultImg, 100
                                )
                            startUpload(base64Data)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            binding.mIngView.fail {
                                startCamera()
                            }
                            toast(e.message)
                        }
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mResultImg.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                binding.mIngView.fail {
                    startCamera()
                }
            }
        }
        GlideApp.with(binding.mResultImg).asBitmap()
            .load(File(mAbsolutePath))
            .apply(RequestOptions().centerCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(target)
        // The camera stops as soon as the Glide request starts, not when it completes. A failed
        // load can still bring it back through the fail retry.
        stopCamera()
    }

    /**
     * picResult passes the base64 string as picPath, and it is sent under the key "picPath" in the
     * JSON body.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun startUpload(picPath: String) {
        val requestBuilder = HttpClient.postJson("UserFood/PostFoodDetailV2")
        requestBuilder.add("picPath", picPath)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // The coroutine result reaches these observers through postValue, so the observers run on
        // the main thread and only while this activity's lifecycle is active.
        val successLiveData = MutableLiveData<EatCameraIngData>()
        successLiveData.observe(this) { result ->
            //结果
            mLoadingJobs?.cancel()
            // The two fixed one-second steps show each loading message before any outcome. A
            // response with an empty list counts as a failed recognition even though the request
            // succeeded.
            mLoadingJobs = lifecycleScope.launch {
                binding.mIngView.loading(R.string.eat_camera_ing_title2)
                delay(1000)
                binding.mIngView.loading(R.string.eat_camera_ing_title3)
                delay(1000)
                if (result.list.isNotEmpty()) {
                    binding.mIngView.success(result.heat) {
                        // mAbsolutePath is read when the success action runs, after the current
                        // screen has been finished.
                        finish()
                        EatCameraResultActivity.start(this@EatCameraActivity, mAbsolutePath, result)
                    }
                } else {
                    binding.mIngView.fail {
                        startCamera()
                    }
                }
            }
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            mLoadingJobs?.cancel()
            binding.mIngView.fail {
                startCamera()
            }
        }
        lifecycleScope.launch {
            // Request on the coroutine, hand the outcome to the observers on the main thread
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatCameraIngData>(typeOf<EatCameraIngData>().javaType))
            // Both a failed request and a failed parse of the wrapped response reach
            // failureLiveData.
            await.awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }


    /**
     * Hides the result image and shows the capture controls again, then gets the provider
     * asynchronously. The listener runs on the main executor, and binding errors are only logged,
     * so the screen stays in its capture layout.
     */
    fun startCamera() {
        binding.mResultImg.invisible()
        binding.mBottomLin.show()
        binding.mTopRemindTv.show()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            try {
                // 1) 拿到 ProcessCameraProvider 实例
                cameraProvider?.unbindAll()
                // The earlier unbindAll clears the use cases left by a previous startCamera call,
                // so a retry does not stack a second Preview and ImageCapture on the same
                // lifecycle.
                cameraProvider = cameraProviderFuture.get()
                // 2) 准备 Preview 用例
                preview = Preview.Builder().build().also { it ->
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }

                // 3) 准备 ImageCapture 用例——用于拍照
                imageCapture = ImageCapture.Builder()
                    // 这里可以设置闪光模式、分辨率等
                    .build()

                // 4) 选择后置摄像头
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // 5) 绑定用例到 LifecycleOwner（Activity）
                cameraProvider?.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {
                Log.e("CameraX", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * Returns without doing anything while imageCapture is null, which is the case before binding
     * and after stopCamera. Otherwise the JPEG is written to the first external media directory
     * and compressed with Luban, using the threshold passed to ignoreBy, before it is handed to
     * picResult.
     */
    private fun takePicture() {
        // 如果 imageCapture 还没实例化，直接返回
        val imageCaptureLocal = imageCapture ?: return

        // 输出文件（ImageCapture 需要）
        val outputDirectory = externalMediaDirs.first()
        // Naming each file by timestamp gives every capture a new file, and nothing in this code
        // deletes these files.
        val outputFile = File(outputDirectory, "${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile).build()

        // 调用 takePicture
        imageCaptureLocal.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    Luban.with(this@EatCameraActivity)
                        .load(File(outputFile.absolutePath)).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(source: String?, compressFile: File?) {
                                // A null compressed file is handled the same way as a compression
                                // error.
                                if (compressFile == null) {
                                    binding.mIngView.fail {
                                        startCamera()
                                    }
                                    return
                                }
                                picResult(compressFile.absolutePath)
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                binding.mIngView.fail {
                                    startCamera()
                                }
                            }

                        }).launch()
                }

                // A capture failure is only logged. The camera stays bound, so the user can press
                // the confirm button again.
                override fun onError(exception: ImageCaptureException) {
                    Log.e("CameraX", "Photo capture failed", exception)
                }
            })
    }

    // 停止相机预览
    private fun stopCamera() {
        // Hides the capture controls, unbinds every use case and clears all three fields, which
        // makes takePicture do nothing until startCamera runs again. Repeated calls only repeat
        // the view changes, because the provider is checked for null.
        binding.mTopRemindTv.hide()
        binding.mBottomLin.invisible()
        cameraProvider?.unbindAll()
        preview = null
        imageCapture = null
        cameraProvider = null
    }

    /**
     * Cancelling mLoadingJobs keeps a pending success step from finishing the screen or opening
     * the result screen after destruction. stopCamera then releases the camera.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLoadingJobs?.cancel(); stopCamera()
    }
}
