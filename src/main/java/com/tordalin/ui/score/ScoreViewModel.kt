/*
 * Fetches the weekly study ranking from the server and exposes it through weekRankData.
 * getWeekRank signals loading, then in viewModelScope posts the page model as a JSON body and
 * parses the wrapped response into WeekRankData. On success it posts the data and calls
 * loadSuccess; on failure it shows any error text in a centred toast and calls loadFail.
 */
package com.tordalin.ui.score

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.WeekRankData
import com.tordalin.extensions.getErrorMsg
import com.tordalin.http.bean.BasePageModel
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ScoreViewModel : BaseViewModel() {

    val weekRankData = MutableLiveData<WeekRankData>()

    @OptIn(ExperimentalStdlibApi::class)
    fun getWeekRank(basePageModel: BasePageModel) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("User/PostWeekStudyList")
                .addAll(basePageModel.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<WeekRankData>(typeOf<WeekRankData>().javaType))
            runCatching {
                await.await()
            }.onFailure {
                // Cancellation is rethrown instead of being reported as a failure
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // postValue is used so the value can be set from the coroutine without depending
                // on which thread it resumes on.
                weekRankData.postValue(it)
                loadSuccess()
            }.onFailure {
                // The toast appears only when getErrorMsg yields text, but loadFail runs for every
                // non-cancellation failure.
                it.getErrorMsg()?.let { it1 ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it1)
                }
                loadFail()
            }
        }
    }
}
