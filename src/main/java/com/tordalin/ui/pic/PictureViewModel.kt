/*
 * Loads picture data from the server in three steps: module tags, a paged list for one module, and
 * a paged list of pictures for one type. Each result is published through its own LiveData. Every
 * load method follows the same order. It calls the inherited loading() before starting a coroutine
 * in viewModelScope, then awaits one JSON POST. On success it posts the parsed body and calls
 * loadSuccess(). On failure it calls loadFail() and may show a centered toast.
 */
package com.tordalin.ui.pic

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.PictureDetail
import com.tordalin.entity.PictureHomeListData
import com.tordalin.entity.PictureTagList
import com.tordalin.extensions.getErrorMsg
import com.hjq.toast.Toaster
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory

/**
 * The opt-in is needed for typeOf<T>().javaType, which builds the response parser's target type.
 */
@OptIn(ExperimentalStdlibApi::class)
class PictureViewModel : BaseViewModel() {

    /**
     * Each call to loadHomeData replaces this value with a single page, so merging pages is left
     * to observers.
     */
    val homeLiveData = MutableLiveData<PictureHomeListData>()
    val homeTagLiveData = MutableLiveData<PictureTagList>()
    val detailLiveData = MutableLiveData<PictureDetail>()

    fun loadTagData() {
        loading()
        viewModelScope.launch {
            // The cast to CallFactory makes the toAwait extension apply, and nothing is sent until
            // await() runs below.
            val await = (RxHttp.postJson("BeautifulPictures/PostPictureModuleList")
                .add("", "") as CallFactory)
                .toAwait(BaseRxHttp.wrapResponseParser<PictureTagList>(typeOf<PictureTagList>().javaType))
            // Cancellation is rethrown, any other error becomes a failed result
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                // postValue hands the value to the main thread, and if several posts land before
                // delivery, observers see only the last.
                homeTagLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                // loadFail() runs on every failure, but the toast appears only when getErrorMsg()
                // returns a message.
                it.getErrorMsg()?.let { errorMsg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(errorMsg)
                }
            }
        }
    }

    fun loadHomeData(id: String, pageIndex: Int) {
        loading()
        viewModelScope.launch {
            // The id is sent as moduleId, and pageIndex is forwarded unchanged with a fixed page
            // size of 20.
            val await = (RxHttp.postJson("BeautifulPictures/PostPictureTypeList")
                .add("moduleId", id)
                .add("pageindex", pageIndex)
                .add("pagesize", 20) as CallFactory)
                .toAwait(BaseRxHttp.wrapResponseParser<PictureHomeListData>(typeOf<PictureHomeListData>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                homeLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.getErrorMsg()?.let { errorMsg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(errorMsg)
                }
            }
        }
    }

    fun loadPicDetail(id: String, pageIndex: Int) {
        loading()
        viewModelScope.launch {
            // Here the id is sent as typeId and the page size is 21, unlike the 20 used for module
            // lists.
            val await = (RxHttp.postJson("BeautifulPictures/PostBeautPictureList")
                .add("typeId", id)
                .add("pageindex", pageIndex)
                .add("pagesize", 21) as CallFactory)
                .toAwait(BaseRxHttp.wrapResponseParser<PictureDetail>(typeOf<PictureDetail>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                detailLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.getErrorMsg()?.let { errorMsg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(errorMsg)
                }
            }
        }
    }
}
