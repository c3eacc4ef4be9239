/*
 * Opens the picker screen and routes its answer to one stored callback. pick stores the callback
 * and starts PickerImageActivity from the last activity. A broadcast subscription, started on the
 * object's first use, passes each PickerResult to the callback: a path on success, otherwise a
 * cancel.
 */
package com.tordalin.utils.picture

import android.content.Intent
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.tordalin.base.BaseApplication
import kotlinx.coroutines.launch

object PictureSelectorUtil {

    private var mCallback: PictureSelectorCallback? = null

    init {
        // 监听选图页面发回的结果并转给当前回调
        val tags = arrayOf<String>()
        ChannelScope().launch {
            for (event in broadcastChannel.openSubscription()) {
                val result = event.event
                if (result is PickerResult) {
                    if (tags.isEmpty() || event.tag in tags) {
                       if (mCallback != null){
                            if (result.isSuccess){
                                mCallback?.onResult(result.path)
                            }else{
                                mCallback?.onCancel()
                            }
                        }
                    }
                }
            }
        }
    }

    fun pick(isCrop:Boolean? = null,isCamera:Boolean? = null,cropX:Float? = null,cropY:Float? = null,callback: PictureSelectorCallback? = null){
        // Replaces any earlier callback, and it is never cleared, so it also gets later results.
        mCallback = callback
        // A null isCrop becomes false.
        val data = PickerData(isCrop = (isCrop == true),isCamera = isCamera,cropX = cropX,cropY = cropY)
        val intent = Intent(BaseApplication.INSTANCE.lastActivity, PickerImageActivity::class.java)
        intent.putExtra("data",data)
        BaseApplication.INSTANCE.lastActivity.startActivity(intent)
    }
}
