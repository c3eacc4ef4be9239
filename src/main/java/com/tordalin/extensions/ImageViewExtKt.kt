/*
 * Crops the part of an ImageView's bitmap that a centerCrop scale would show and returns it as
 * Base64 PNG, cropping on the Default dispatcher and encoding on the IO dispatcher.
 */
package com.tordalin.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 扩展函数，将 ImageView 上可见部分的 Bitmap 转换为 Base64
suspend fun ImageView.getVisibleBitmapBase64(): String? {
    // Drawables that are not a BitmapDrawable give null.
    val drawableBitmap = drawable?.let {
        ((it as? BitmapDrawable)?.bitmap ?: return null)
    } ?: return null
    val imageViewWidth = width
    val imageViewHeight = height
    val drawableWidth = drawableBitmap.width
    val drawableHeight = drawableBitmap.height

    // 确保ImageView已测量
    if (imageViewWidth == 0 || imageViewHeight == 0) {
        return null
    }

    // 计算缩放比例以适应centerCrop
    val scaleX = imageViewWidth / drawableWidth.toFloat()
    val scaleY = imageViewHeight / drawableHeight.toFloat()
    // The larger scale makes the bitmap cover the view; e.g. view 200x100, bitmap 400x400: scales
    // 0.5 and 0.25, scale 0.5, crop 400x200 at (0,100).
    val scale = Math.max(scaleX, scaleY)

    // 计算裁剪后的Bitmap的尺寸
    val newWidth = (imageViewWidth / scale).toInt()
    val newHeight = (imageViewHeight / scale).toInt()
    // Offsets centre the crop, trimming equal amounts from both sides.
    val cropX = (drawableWidth - newWidth) / 2
    val cropY = (drawableHeight - newHeight) / 2

    // 裁剪Bitmap以适应ImageView在屏幕上可见的部分
    val croppedBitmap = withContext(Dispatchers.Default) {
        Bitmap.createBitmap(drawableBitmap, cropX, cropY, newWidth, newHeight)
    }

    // 在控制台打印裁剪后的Bitmap的尺寸和大小
    val size = croppedBitmap.byteCount / 1024 // 转换为KB
    Log.d("BitmapInfo", "裁剪后 Bitmap 尺寸: ${croppedBitmap.width} x ${croppedBitmap.height}, 大小: $size KB")
    return withContext(Dispatchers.IO) {
        croppedBitmap.toBase64()
    }
}
