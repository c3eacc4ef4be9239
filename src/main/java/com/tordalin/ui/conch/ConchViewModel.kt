/*
 * Loads the conch detail and one course's detail over HTTP in the view model's coroutine scope,
 * and publishes each result through its own LiveData. Each load calls loading() first. On success
 * it posts the value and calls loadSuccess(). On failure it calls loadFail() and shows any error
 * message as a centered toast.
 */
package com.tordalin.ui.conch

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.ConchDetailData
import com.tordalin.entity.ProductDataMainInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class ConchViewModel : BaseViewModel() {
    val detailLiveData = MutableLiveData<ConchDetailData>()

    @OptIn(ExperimentalStdlibApi::class)
    fun loadDetail() {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("Conch/PostConchDetail").add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<ConchDetailData>(typeOf<ConchDetailData>().javaType))
            // The handlers run in chain order, so a rethrown cancellation leaves before the second
            // onFailure and never reaches loadFail.
            kotlin.runCatching {
                await.await()
            }.onFailure {
                // Cancellation is rethrown instead of being treated as a load failure
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // postValue is safe to call from any thread, but observers receive the value
                // asynchronously.
                detailLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                // The toast appears only when an error message can be extracted. The gravity is
                // set on each call because Toaster settings are global.
                it.errorMsg?.let { str ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(str)
                }
            }
        }
    }

    val courseLiveData = MutableLiveData<ProductMainInfo>()

    @OptIn(ExperimentalStdlibApi::class)
    fun loadCourseDetail(productId: String) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("Conch/PostSuperAudioByDetailIdV2").add("productId", productId)
                .toAwait(BaseRxHttp.wrapResponseParser<ProductDataMainInfo>(typeOf<ProductDataMainInfo>().javaType))
            kotlin.runCatching {
                await.await()
            }.onFailure {
                // Cancellation is rethrown instead of being treated as a load failure
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // Only the inner data is posted, so observers of courseLiveData receive
                // ProductMainInfo, not the wrapper.
                courseLiveData.postValue(it.data)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.errorMsg?.let { str ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(str)
                }
            }
        }
    }
}
