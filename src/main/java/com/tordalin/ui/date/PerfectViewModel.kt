/*
 * Wraps four POST calls for suit and anniversary-day data. Each method starts a coroutine in
 * viewModelScope, sends a JSON body through RxHttp, unwraps the response into the declared type
 * and posts the result to its own LiveData. The list, new-id and save calls wrap the request in
 * loading() and then loadSuccess() or loadFail() from BaseViewModel. They also show the server's
 * error text as a centred toast when there is one; getYiShi does neither. The calls do not depend
 * on each other, and callers read the results by observing the matching LiveData.
 */
package com.tordalin.ui.date

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.PerfectSaveData
import com.tordalin.entity.PerfectSuit
import com.tordalin.entity.PostAnniversaryDayData
import com.tordalin.extensions.errorMsg
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import java.util.Calendar
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class PerfectViewModel() : BaseViewModel() {
    val perfectSuit: MutableLiveData<PerfectSuit> = MutableLiveData()
    fun getYiShi() {
        val c = Calendar.getInstance()
        // HOUR_OF_DAY is the device's local hour, 0 to 23, read once when the method is called;
        // for example, 21:40 sends parahour 21.
        val hour = c.get(Calendar.HOUR_OF_DAY)
        // Failures are not handled, so perfectSuit keeps whatever value it last held.
        viewModelScope.launch {
            RxHttp.postJson("PerfectRelation/PostSuitSth")
                .add("parahour", hour)
                .toAwait(BaseRxHttp.wrapResponseParser<PerfectSuit>(typeOf<PerfectSuit>().javaType))
                .awaitResult()
                .onSuccess { data ->
                    perfectSuit.postValue(data)
                }
        }
    }

    val dayListData = MutableLiveData<PostAnniversaryDayData>()

    fun postAnniversaryDayOutList(pageIndex: Int) {
        loading()
        viewModelScope.launch {
            // Page size is fixed at 20; pageIndex is sent unchanged, so its starting value follows
            // the server's paging.
            RxHttp.postJson("PerfectRelationNew/PostFutureAnniversaryDayList")
                .add("pagesize", 20)
                .add("pageindex", pageIndex)
                .toAwait(BaseRxHttp.wrapResponseParser<PostAnniversaryDayData>(typeOf<PostAnniversaryDayData>().javaType))
                .awaitResult()
                .onSuccess { data ->
                    loadSuccess()
                    dayListData.postValue(data)
                }.onFailure {
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg
                        )
                    }
                    loadFail()
                }
        }
    }

    val newIdData = MutableLiveData<String>()
    fun postNewAnniversaryDayId() {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("PerfectRelation/PostNewAnniversaryDayId")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess { data ->
                    loadSuccess()
                    newIdData.postValue(data)
                }.onFailure {
                    // A failure still emits a value, so newIdData observers are notified either
                    // way and must tell a failed request from a returned id.
                    newIdData.postValue("")
                    loadFail()
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg
                        )
                    }
                }
        }
    }

    val saveData = MutableLiveData<Boolean>()
    fun postSaveAnniversaryDay(data: PerfectSaveData) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("PerfectRelation/PostSaveAnniversaryDay")
                .addAll(data.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    // The response text is ignored; saveData only ever receives true, and a
                    // failure leaves it unchanged.
                    saveData.postValue(true)
                    loadSuccess()
                }.onFailure {
                    loadFail()
                    it.errorMsg?.let { msg->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg
                        )
                    }
                }
        }

    }
}
