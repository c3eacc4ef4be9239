/*
 * Loads a list of CategoryVideoListInfo2 from the server in a coroutine and posts it to LiveData,
 * bracketing the request with the BaseViewModel loading, success and failure calls.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.CategoryVideoListInfo2
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class HomeChild3ViewModel : BaseViewModel() {

    /**
     * Typed as List while the request decodes a MutableList, which is accepted because MutableList
     * is a List.
     */
    val mCourseListLiveData = MutableLiveData<List<CategoryVideoListInfo2>>()

    fun getCourseList() {
        // Set synchronously on the caller's thread, so the loading state is visible before the
        // request is even launched.
        loading()
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson("Conch/PostProductDetailShiPinYoga")
                    .add("", "")
                    .toAwait<MutableList<CategoryVideoListInfo2>>()
                    .await()
            }.onFailure {
                // Rethrows if the coroutine itself was cancelled
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                loadSuccess()
                // postValue hands the list to the main thread later, so loadSuccess() is observed
                // before the data.
                mCourseListLiveData.postValue(it)
            }.onFailure {
                // Skipped on cancellation, since the previous onFailure rethrows and leaves the
                // chain.
                loadFail()
            }
        }
    }

}
