package com.tordalin.utils.picture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.drake.channel.sendEvent
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tordalin.ui.user.GlideEngine

/**
 * Opens the picture selector (camera or gallery, one picture, cropped when asked) with the
 * options of the "data" extra (PickerData), sends the outcome as a PickerResult event and
 * closes. PictureSelectorUtil passes the event on to its caller.
 */
class PickerImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the selector's result comes back to the restored screen; only the
        // first start opens the selector.
        if (savedInstanceState != null) return
        val data = intent.getSerializableExtra("data") as? PickerData ?: PickerData()
        val selector = PictureSelector.create(this)
        val model: PictureSelectionModel = if (data.isCamera == true) {
            selector.openCamera(PictureMimeType.ofImage())
        } else {
            selector.openGallery(PictureMimeType.ofImage())
        }
        model.selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isWeChatStyle(true)
            .rotateEnabled(false)
            .isCompress(true)
            .compressQuality(40)
            .cutOutQuality(40)
            .isEnableCrop(data.isCrop == true)
            .imageEngine(GlideEngine.createGlideEngine())
        val cropX = data.cropX
        val cropY = data.cropY
        if (data.isCrop == true && cropX != null && cropY != null) {
            model.withAspectRatio(cropX.toInt(), cropY.toInt())
        }
        model.forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PictureConfig.CHOOSE_REQUEST) return
        val path = if (resultCode == Activity.RESULT_OK) {
            PictureSelector.obtainMultipleResult(data).firstOrNull()?.let { pathOf(it) }
        } else {
            null
        }
        if (path.isNullOrEmpty()) {
            sendEvent(PickerResult(false, ""))
        } else {
            sendEvent(PickerResult(true, path))
        }
        finish()
    }

    /**
     * The cropped file when cropped, else the compressed one, else the original.
     */
    private fun pathOf(media: LocalMedia): String? = when {
        media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
        media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
        !media.realPath.isNullOrEmpty() -> media.realPath
        else -> media.path
    }
}
