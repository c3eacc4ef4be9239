/*
 * Loads message detail data with a JSON POST built from the request model and publishes it through
 * dataLive, and separately reports a single message as read. Each request runs in viewModelScope
 * and is awaited inside try/catch, so a cancelled coroutine stops instead of being treated as a
 * failure.
 */
package com.tordalin.ui.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.MsgInfoData
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.http.bean.MsgInfoModel
import com.tordalin.utils.toJson
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MsgDetailViewModel : BaseViewModel() {

    /**
     * Only written on success, so a failed refresh leaves the last posted state in place.
     */
    val dataLive = MutableLiveData<MsgInfoState>()

    /**
     * 加载站内信详情列表
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun refreshDataSource(model: MsgInfoModel) {
        // Every outcome below ends in loadSuccess or loadFail, closing this loading state.
        loading()
        viewModelScope.launch {
            val factory: CallFactory = RxHttp.postJson("User/PostUserMessageDetailList")
                .addAll(model.toJson())
            val await = factory.toAwait(
                BaseRxHttp.wrapResponseParser<MsgInfoData>(typeOf<MsgInfoData>().javaType)
            )
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // 协程被取消时重新抛出取消原因
                e.throwCancellationCause(coroutineContext)
                // Reached only for errors other than cancellation; the failure branch then toasts
                // the message and ends loading.
                Result.failure(e)
            }

            result.onSuccess { data ->
                dataLive.postValue(MsgInfoState(true, null, data))

                loadSuccess()
            }

            result.onFailure {
                toast(it.errorMsg)
                loadFail()
            }
        }
    }

    /**
     * 点击具体某条信息
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun clickMsg(id: String) {

        viewModelScope.launch {
            val factory: CallFactory = RxHttp.postJson("User/PostUserMessageRead")
                .add("messageId", id)
            val await = factory.toAwait(
                BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
            )
            try {
                // The server reply is discarded and no state changes here, so the UI learns
                // nothing of success or failure.
                await.await()
            } catch (e: Throwable) {
                // 失败时忽略，仅在协程被取消时重新抛出
                e.throwCancellationCause(coroutineContext)
            }
        }
    }

}
