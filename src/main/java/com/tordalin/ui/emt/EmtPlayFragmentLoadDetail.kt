/*
 * Fetches the detail of one music item by id and shows its collection status on the favourite
 * icon.
 */
package com.tordalin.ui.emt

import com.tordalin.entity.EmtDetail
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadDetailBody(emotionMusicId: String, fragment: EmtPlayFragment) {
    val await = RxHttp
        .postJson("EmotionMasterNew/PostGetHealingDetailDetail")
        .add("emotionMusicId", emotionMusicId)
        .toAwait(BaseRxHttp.wrapResponseParser<EmtDetail>(typeOf<EmtDetail>().javaType))
    // The request is parsed into an EmtDetail through the wrapping response parser.
    runCatching { await.await() }
        // Cancellation is rethrown; any other failure is ignored
        .onFailure { it.throwCancellationCause(coroutineContext) }
        .onSuccess {
            // Runs only on success, so after any other failure the icon keeps its previous state.
            fragment.binding.mAudioPopLayout.mFavorImg.isSelected = it.isCollection
        }
}
