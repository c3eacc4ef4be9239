/*
 * Fetches a list of ProductMainInfo from the server and publishes it through LiveData, reporting
 * loading, success and failure to the BaseViewModel state calls around the request.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.ProductMainInfo
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class HomeChild2ViewModel : BaseViewModel() {

    val mCourseListLiveData = MutableLiveData<MutableList<ProductMainInfo>>()

    /**
     * Calls loading() before the coroutine starts. Each result then ends in loadSuccess() or
     * loadFail(), except cancellation.
     */
    fun getCourseList() {
        loading()
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson("Conch/PostSuperAudioByMeditation")
                    .add("", "")
                    .toAwait<MutableList<ProductMainInfo>>()
                    .await()
            }.onFailure {
                // Rethrows if the coroutine itself was cancelled
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // loadSuccess() runs first, and postValue only queues the list for the main
                // thread, so observers get the data afterwards.
                loadSuccess()
                mCourseListLiveData.postValue(it)
            }.onFailure {
                // Reached only for non-cancellation errors, because the earlier handler throws on
                // cancellation and ends the chain there.
                loadFail()
            }
        }
    }
}
