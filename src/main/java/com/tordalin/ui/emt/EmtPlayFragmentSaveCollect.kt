/*
 * Sends a save-collection request for one music item and shows the server's error message as a
 * centred toast if it fails.
 */
package com.tordalin.ui.emt

import android.view.Gravity
import com.tordalin.entity.MusicItem
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
suspend fun collectMusicItem(item: MusicItem, fragment: EmtPlayFragment) {
    val await = RxHttp
        .postJson("HomeNew/PostSaveEmotionMusicCollection")
        .add("emotionMusicId", item.emotionMusicId)
        .add("type", if (fragment.binding.mAudioPopLayout.mFavorImg.isSelected) "1" else "2")
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    // A successful reply is ignored, and the icon is not changed here.
    runCatching { await.await() }
        .onFailure {
            // Cancellation is rethrown; other failures are shown as a toast
            it.throwCancellationCause(coroutineContext)
            // No toast appears when the failure carries no error message.
            it.errorMsg?.let { errorMsg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        }
}
