/*
 * Fetches message data with a single JSON POST inside viewModelScope. A success goes to dataLive
 * as a MsgState and also triggers loadSuccess. A failure shows a toast and calls loadFail, and the
 * fragment watches both outcomes.
 */
package com.tordalin.ui.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.MsgData
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.toast
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MsgViewModel : BaseViewModel() {

    /**
     * Receives only successful results, always with a null throwable. Failures reach the UI only
     * through loadFail and the toast.
     */
    val dataLive = MutableLiveData<MsgState>()

    @OptIn(ExperimentalStdlibApi::class)
    fun refreshDataSource() {
        // Called before the coroutine starts, so the loading state is set before any result can
        // arrive.
        loading()
        viewModelScope.launch {
            // The parser is built from the runtime MsgData type so the response is unwrapped into
            // MsgData; typeOf needs the opt-in above.
            val parser: Parser<MsgData> = BaseRxHttp.wrapResponseParser(typeOf<MsgData>().javaType)
            val back = RxHttp.postJson("User/PostUserMessageType")
                .add("", "")
                .toAwait(parser)
            // Turns any error from the await into a Result.failure instead of letting it escape
            // the coroutine.
            val result = try {
                Result.success(back.await())
            } catch (e: Throwable) {
                // Cancellation of this coroutine is rethrown here rather than handled as a failed
                // load with a toast.
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                dataLive.postValue(MsgState(true, null, it))
                loadSuccess()
            }.onFailure {
                toast(it.getErrorMsg())
                loadFail()
            }
        }
    }
}
