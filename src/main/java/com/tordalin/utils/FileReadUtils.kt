/*
 * Reads an asset or raw resource fully into memory as bytes, closing the stream through use and
 * turning an IOException into a logged null. Both readers share the private readBytes extension,
 * which uses readAllBytes on API 33 and above and a 4096-byte loop below that.
 */
package com.tordalin.utils

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RawRes
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 文件读取工具类 - 提供从assets和raw资源目录安全读取文件的方法
 * Android 13及以上版本使用readAllBytes读取
 */
object FileReadUtils {

    /**
     * 从assets目录读取文件内容
     * 使用use扩展函数确保资源正确关闭
     *
     * @param context 应用上下文
     * @param fileName assets目录中的文件名
     * @return 文件内容字节数组，读取失败返回null
     */
    fun readFromAssets(context: Context, fileName: String): ByteArray? =
        try {
            // A missing asset name surfaces here as an IOException, so callers get null instead of
            // a crash.
            context.assets.open(fileName).use { it.readBytes() }
        } catch (e: IOException) {
            logError("readFromAssets failed: ${e.message}")
            null
        }

    /**
     * 从raw资源目录读取文件内容
     * 使用use扩展函数确保资源正确关闭
     *
     * @param context 应用上下文
     * @param resId raw目录中的资源ID
     * @return 文件内容字节数组，读取失败返回null
     */
    fun readFromRaw(context: Context, @RawRes resId: Int): ByteArray? =
        try {
            // An unknown resId throws Resources.NotFoundException, which is not an IOException and
            // so is not caught here.
            context.resources.openRawResource(resId).use { it.readBytes() }
        } catch (e: IOException) {
            logError("readFromRaw failed: ${e.message}")
            null
        }

    /**
     * 读取输入流字节内容的扩展函数
     * Android 13及以上版本使用readAllBytes，低版本使用缓冲区读取
     */
    private fun InputStream.readBytes(): ByteArray =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readAllBytes()
        } else {
            readWithBuffer()
        }

    /**
     * 使用缓冲区读取流内容（兼容低版本）
     */
    private fun InputStream.readWithBuffer(): ByteArray {
        val buffer = ByteArray(4096)
        val output = ByteArrayOutputStream()

        var bytesRead: Int
        // read returns -1 only at the end of the stream; each pass copies just the bytesRead
        // filled bytes, so a short final read adds no stale data.
        while (read(buffer).also { bytesRead = it } != -1)
            output.write(buffer, 0, bytesRead)

        return output.toByteArray()
    }

    /**
     * 统一错误日志处理
     */
    private fun logError(message: String) {
        Log.e("FileReadUtils", message)
    }
}
