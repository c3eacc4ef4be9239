/*
 * Receives the result of a Luban compression run and forwards it to SugarCameraActivity. When a
 * compressed file is present, its path goes to picResult. Otherwise the loading view is put into
 * its fail state, with startCamera as the retry action.
 */
package com.tordalin.ui.sugar

import android.util.Log
import java.io.File
import top.zibin.luban.OnNewCompressListener

class CompressImageListener(
    private val activity: SugarCameraActivity
) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(
        source: String?,
        compressFile: File?
    ) {
        compressFile?.let {
            // 打印压缩后的文件大小
            Log.d("CompressedImageSize", "压缩后图片大小: ${it.length() / 1024.0} KB")
            activity.picResult(it.absolutePath)
            return
        }
        // This is reached only when compressFile is null.
        activity.binding.mIngView.fail { activity.startCamera() }

    }

    override fun onError(
        source: String?,
        e: Throwable?
    ) {
    }
}
