/*
 * Turns the part of a bitmap that an ImageView shows into a Base64 string of about targetKb
 * kilobytes. processBitmap first crops the bitmap to the area visible under centre-crop scaling.
 * compressToTargetSize then lowers the encoding quality step by step and, if that is not enough,
 * downscales the image. One entry point is a suspend function; the other reports a Result to a
 * callback on the main thread.
 */
package com.tordalin.utils

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Base64
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BitmapProcessor {
    suspend fun processToBase64Suspend(
        originalBitmap: Bitmap,
        imageView: ImageView,
        targetKb: Int = 100,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): String {
        return withContext(dispatcher) {
            // The crop maths divides by view dimensions, so a view that has not been measured is
            // rejected first.
            if (imageView.width == 0 || imageView.height == 0) {
                throw IllegalStateException("ImageView must be laid out before processing")
            }
            processBitmap(originalBitmap, imageView, targetKb)
        }
    }

    fun processToBase64(
        originalBitmap: Bitmap,
        imageView: ImageView,
        targetKb: Int = 100,
        callback: (Result<String>) -> Unit
    ) {
        // The size check and the callback run on the main thread; only the cropping and encoding
        // move to Dispatchers.Default.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (imageView.width == 0 || imageView.height == 0) {
                    throw IllegalStateException("ImageView must be laid out before processing")
                }
                val result = withContext(Dispatchers.Default) {
                    processBitmap(originalBitmap, imageView, targetKb)
                }
                callback(Result.success(result))
            } catch (e: Exception) {
                callback(Result.failure(e))
            }
        }
    }

    private fun processBitmap(
        originalBitmap: Bitmap,
        imageView: ImageView,
        targetKb: Int
    ): String {
        val visibleBitmap = getVisibleBitmap(originalBitmap, imageView)
        val targetSize = targetKb * 1024
        val compressedImage = compressToTargetSize(visibleBitmap, targetSize)
        val base64Result = Base64.encodeToString(compressedImage, Base64.NO_WRAP)
        // Bitmap.createBitmap can return the source itself when the crop covers the whole image,
        // so only a separate copy is recycled.
        if (visibleBitmap !== originalBitmap) visibleBitmap.recycle()
        return base64Result
    }

    private fun getVisibleBitmap(originalBitmap: Bitmap, imageView: ImageView): Bitmap {
        val viewWidth = imageView.width
        val viewHeight = imageView.height
        val bitmapWidth = originalBitmap.width
        val bitmapHeight = originalBitmap.height

        val scaleX: Float
        val scaleY: Float
        val dx: Float
        val dy: Float

        // Compares aspect ratios without division. A relatively wider bitmap is scaled to the view
        // height and its sides overflow. For example, a 2000x1000 bitmap in a 500x500 view gives
        // scale 0.5 and dx -250, so the visible rect spans x 500..1500 and the full height.
        if (bitmapWidth * viewHeight > viewWidth * bitmapHeight) {
            scaleX = viewHeight.toFloat() / bitmapHeight
            scaleY = scaleX
            dx = (viewWidth - bitmapWidth * scaleX) * 0.5f
            dy = 0f
        } else {
            scaleX = viewWidth.toFloat() / bitmapWidth
            scaleY = scaleX
            dx = 0f
            dy = (viewHeight - bitmapHeight * scaleY) * 0.5f
        }

        // Maps the view's bounds back into bitmap pixels and clamps them, so the crop never leaves
        // the bitmap.
        val visibleRect = RectF(
            Math.max(0f, -dx / scaleX),
            Math.max(0f, -dy / scaleY),
            Math.min(bitmapWidth.toFloat(), (viewWidth - dx) / scaleX),
            Math.min(bitmapHeight.toFloat(), (viewHeight - dy) / scaleY)
        )

        val croppedBitmap = Bitmap.createBitmap(
            originalBitmap,
            visibleRect.left.toInt(),
            visibleRect.top.toInt(),
            visibleRect.width().toInt(),
            visibleRect.height().toInt()
        )
        return croppedBitmap
    }

    private fun compressToTargetSize(bitmap: Bitmap, targetBytes: Int): ByteArray {
        val outputStream = ByteArrayOutputStream()
        var scaledBitmap: Bitmap? = null
        try {
            val optimizedFormat = getOptimalCompressFormat(bitmap, targetBytes)
            var quality = getInitialQuality(targetBytes)

            bitmap.compress(optimizedFormat, quality, outputStream)
            // Returns at once if the first encoding already fits, without scaling.
            if (outputStream.size() <= targetBytes) return outputStream.toByteArray()

            // Lowers quality in steps of 10 down to a floor of 30. For a 100 KB target this tries
            // 90, 80, 70, 60, 50, 40 and 30.
            while (outputStream.size() > targetBytes && quality > 30) {
                outputStream.reset()
                quality = Math.max(30, quality - 10)
                bitmap.compress(optimizedFormat, quality, outputStream)
            }

            if (outputStream.size() > targetBytes) {
                // File size grows roughly with pixel count, so each side is scaled by the square
                // root. For example, 409600 bytes against a 102400 target gives ratio 0.5, which
                // leaves a quarter of the pixels.
                val ratio = sqrt(targetBytes.toDouble() / outputStream.size())
                val (newWidth, newHeight) = calculateNewDimensions(bitmap, ratio.toFloat())

                scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                outputStream.reset()
                // After the loop, quality is 30 here, so the scaled image is encoded at 40. The
                // result is returned even if it is still above targetBytes.
                scaledBitmap.compress(optimizedFormat, Math.max(40, quality), outputStream)
            }

            return outputStream.toByteArray()
        } finally {
            outputStream.close()
            // Only the intermediate scaled copy is recycled; the input bitmap belongs to the
            // caller.
            scaledBitmap?.recycle()

        }
    }

    private fun getOptimalCompressFormat(bitmap: Bitmap, targetBytes: Int): Bitmap.CompressFormat {
        return when {
            // This check comes before the alpha check, so very small targets use JPEG even for
            // transparent images.
            targetBytes < 10 * 1024 -> Bitmap.CompressFormat.JPEG  // 小于10KB优先JPEG
            bitmap.hasAlpha() -> Bitmap.CompressFormat.PNG  // 透明图用PNG
            else -> Bitmap.CompressFormat.WEBP  // 默认优先 WEBP
        }
    }

    private fun calculateNewDimensions(bitmap: Bitmap, scaleFactor: Float): Pair<Int, Int> {
        var newWidth = (bitmap.width * scaleFactor).toInt()
        var newHeight = (bitmap.height * scaleFactor).toInt()

        // 确保最小分辨率
        newWidth = Math.max(100, newWidth)
        newHeight = Math.max(100, newHeight)

        val aspectRatio = bitmap.width.toFloat() / bitmap.height
        // Trims whichever side exceeds the original aspect ratio. For example, 1000x500 at factor
        // 0.5 gives 500x250 with ratio 2, so the height stays 250.
        if (newWidth / aspectRatio > newHeight) {
            newWidth = (newHeight * aspectRatio).toInt()
        } else {
            newHeight = (newWidth / aspectRatio).toInt()
        }

        return Pair(newWidth, newHeight)
    }

    // 防止内存溢出的智能缩放
    fun preprocessLargeBitmap(bitmap: Bitmap, maxDimension: Int): Bitmap {
        // A 4000x3000 bitmap with maxDimension 2000 gives scale 0.5 and becomes 2000x1500. Bitmaps
        // already within the limit are returned unchanged as the same instance.
        val scale = maxDimension / Math.max(bitmap.width, bitmap.height).toFloat()
        return if (scale < 1.0) {
            val scaledWidth = (bitmap.width * scale).toInt()
            val scaledHeight = (bitmap.height * scale).toInt()
            Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        } else {
            bitmap
        }
    }

    private fun getInitialQuality(targetBytes: Int): Int {
        // Smaller targets start at a lower quality, so fewer loop passes are needed to reach them.
        return when {
            targetBytes < 5 * 1024 -> 70   // 小于5KB
            targetBytes < 20 * 1024 -> 80  // 小于20KB
            else -> 90                     // 默认质量
        }
    }
}
