/*
 * Sends two JSON POST requests through RxHttp inside viewModelScope. Each response is unwrapped by
 * wrapResponseParser into the reflected result type and then posted to its own LiveData. Search
 * results go to searchLivedata, and the picture-module flag goes to mDisplayLiveData. When a
 * request fails for any reason other than cancellation, its LiveData is left unchanged, so
 * observers receive nothing.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.SearchData
import com.tordalin.http.bean.SearchModel
import com.tordalin.utils.toJson
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class HomeSearchViewModel : BaseViewModel() {
    /**
     * Holds the latest search page. Every call replaces it, so pages are not merged here.
     */
    val searchLivedata = MutableLiveData<SearchData>()
    val mDisplayLiveData = MutableLiveData<Boolean>()

    /**
     * The name and page index are wrapped in a SearchModel, turned into JSON, and added to the
     * request body with addAll.
     */
    fun postProductListByName(name: String, pageIndex: Int) {
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("Home/PostHomeSearch")
                    .addAll(SearchModel(name, pageIndex).toJson())
                    .toAwait(BaseRxHttp.wrapResponseParser<SearchData>(typeOf<SearchData>().javaType))
                    .await()
            }.onFailure {
                // rethrow if the coroutine itself was cancelled, otherwise the failure is ignored
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // postValue hands the value to observers on the main thread. If several values are
                // posted before delivery, only the last one arrives.
                searchLivedata.postValue(it)
            }
        }
    }

    /**
     * Asks the server whether the picture module is displayed, and publishes the Boolean reply.
     */
    fun postPictureModuleIsDisplay() {
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("BeautifulPictures/PostPictureModuleIsDisplay")
                    .add("", "")
                    .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onFailure {
                // rethrow if the coroutine itself was cancelled, otherwise the failure is ignored
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                mDisplayLiveData.postValue(it)
            }
        }
    }
}
