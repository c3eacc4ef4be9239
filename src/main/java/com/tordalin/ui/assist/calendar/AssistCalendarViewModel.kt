/*
 * Loads assistant calendar data from the server and publishes it through LiveData for the screen
 * to observe. The isFromHis flag picks one of two endpoint families in both loads. Each load calls
 * loading(), posts JSON in viewModelScope, decodes a wrapped list response, then calls
 * loadSuccess() or loadFail(). Results go into the two LiveData fields; errors are shown as a
 * centred toast.
 */
package com.tordalin.ui.assist.calendar

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.AssistHisListItem
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

/**
 * The opt-in is needed because javaType, used below to build the parser's generic list type, is
 * experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class AssistCalendarViewModel : BaseViewModel() {
    /**
     * Holds the date strings returned for the calendar.
     */
    val mCalListLiveData = MutableLiveData<ArrayList<String>>()
    /**
     * Holds the entries returned for one requested date.
     */
    val mDetailLiveData = MutableLiveData<ArrayList<AssistHisListItem>>()
    fun loadCalList(isFromHis: Boolean) {
        loading()
        viewModelScope.launch {
            // true uses the SummaryPast endpoint, false the ThanksbeforeBed one.
            RxHttp.postJson(if (isFromHis) "PersonalAssistant/PostSummaryPastCalendar" else "PersonalAssistant/PostThanksbeforeBedCalendar")
                .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<String>>(typeOf<ArrayList<String>>().javaType))
                .awaitResult()
                .onSuccess {
                    mCalListLiveData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    // A null errorMsg shows no toast, but loadFail() still runs.
                    it.errorMsg?.apply {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }
                    loadFail()
                }
        }
    }

    fun loadCalDetail(isFromHis: Boolean, date: String) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson(if (isFromHis) "PersonalAssistant/PostSummaryPastDetailDay" else "PersonalAssistant/PostThanksbeforeBedDetailDay")
                .add("date", date)
                .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<AssistHisListItem>>(typeOf<ArrayList<AssistHisListItem>>().javaType))
                .awaitResult()
                .onSuccess {
                    mDetailLiveData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    it.errorMsg?.apply {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }
                    loadFail()
                }
        }
    }
}
