/*
 * Sends a gift card code to the User/PostGiftRedemption endpoint and reports the outcome. A parsed
 * GiftCardCodeData goes to openLiveData. The inherited loading, loadSuccess and loadFail calls
 * mark the request's progress for observers.
 */
package com.tordalin.ui.main.user

import android.view.Gravity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordalin.base.BaseViewModel
import com.tordalin.extensions.errorMsg
import com.tordalin.http.bean.GiftCardCodeData
import com.hjq.toast.Toaster

import kotlinx.coroutines.launch

import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GiftCardCodeViewModel : BaseViewModel() {

    val openLiveData = MutableLiveData<GiftCardCodeData>()

    @OptIn(ExperimentalStdlibApi::class)
    fun openCard(code: String) {
        // The loading state is set before the coroutine starts, ahead of either outcome.
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("User/PostGiftRedemption")
                .add("codeId", code)
                .toAwait(BaseRxHttp.wrapResponseParser<GiftCardCodeData>(typeOf<GiftCardCodeData>().javaType))
            runCatching {
                await.await()
            }.onFailure {
                // rethrows if the coroutine itself was cancelled
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // The load state is closed before the result is published.
                loadSuccess()
                openLiveData.postValue(it)
            }.onFailure {
                // A toast appears only when the error yields a message, while loadFail runs either
                // way.
                it.errorMsg?.let { erMsg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(erMsg)
                }
                loadFail()
            }
        }
    }
}
