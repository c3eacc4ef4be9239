/*
 * Loads the exercise music list and reports a track play to the server. Each request runs in a
 * coroutine on viewModelScope, so it is cancelled when the ViewModel is cleared. A successful list
 * is published through the shared RunObjectUtil.musicList rather than returned. The play-count
 * response is parsed but not used.
 */
package com.tordalin.ui.run

import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RunSetMusicViewModel : BaseViewModel() {

    @OptIn(ExperimentalStdlibApi::class)
    fun loadMusicList() {
        viewModelScope.launch {
            val parser = BaseRxHttp.wrapResponseParser<MutableList<RunSetMusicListItem>>(
                typeOf<MutableList<RunSetMusicListItem>>().javaType
            )
            RxHttp.postJson("UserExercise/PostUserExerciseMusicList").add("", "")
                .toAwait(parser)
                .awaitResult()
                .onSuccess {
                    // postValue delivers the list to observers on the main thread. On failure
                    // nothing is posted, so observers keep the previous list.
                    RunObjectUtil.musicList.postValue(it)
                }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun savePlayTimes(id: String) {
        val builder = HttpClient.postJson("UserExercise/PostSaveUserExerciseMusicViewCount")
        builder.add("objectId", id)
        // Send a placeholder entry when there are no parameters
        if (builder.params.isEmpty()) {
            builder.params.put("", "")
        }
        viewModelScope.launch {
            // The response is parsed as RunDayWeek, but the awaited result is discarded.
            val parser = BaseRxHttp.wrapResponseParser<RunDayWeek>(typeOf<RunDayWeek>().javaType)
            // Only the URL and params are taken from builder; the request itself is sent through
            // RxHttp.
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(parser)
                .awaitResult()
        }
    }
}
