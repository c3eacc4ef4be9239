/*
 * Fetches a healing session's feeling records from the server and publishes them through LiveData
 * for the screen to observe. Both loaders follow the same path: call loading(), post a JSON
 * request inside viewModelScope, and unwrap the response with wrapResponseParser. On success they
 * post the parsed entity and call loadSuccess(); on failure they call loadFail() and show any
 * error message as a centered toast.
 */
package com.tordalin.ui.emt

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.EmtFeelCalList
import com.tordalin.entity.EmtFeelListByDay
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

class EmtFeelViewModel : BaseViewModel() {

    /**
     * Holds only the latest page from loadData; each call replaces the value rather than
     * appending. postValue lets it be set from the coroutine.
     */
    val mListLiveData = MutableLiveData<EmtFeelListByDay>()

    /**
     * The page size is fixed at 20, so pageIndex 3 requests the third block of 20 records for this
     * feeling id and healing id.
     */
    fun loadData(pageIndex:Int=1, dataId:String, musicId:String) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("EmotionMaster/PostFeelWhatRecordListByDayNew")
                .add("feelwhatid", dataId)
                .add("healingid", musicId)
                .add("pageindex", pageIndex)
                .add("pagesize", 20)
                .toAwait(BaseRxHttp.wrapResponseParser<EmtFeelListByDay>(typeOf<EmtFeelListByDay>().javaType))
            // The first onFailure passes the error to throwCancellationCause before the second
            // onFailure runs, so the cancellation check comes ahead of loadFail() and the toast.
            runCatching { await.await() }
                .onFailure { throwCancellationCause(it, coroutineContext) }
                .onSuccess { result ->
                    mListLiveData.postValue(result)
                    loadSuccess()
                }
                .onFailure {
                    loadFail()
                    // When errorMsg is null, only loadFail() runs and no toast is shown.
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }

    /**
     * Filled by loadFeelCalData, whose request is filtered only by the healing id.
     */
    val mFeelCalData = MutableLiveData<EmtFeelCalList>()

    fun loadFeelCalData( mMusicId:String) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("EmotionMaster/PostFeelWhatRecordList")
                .add("healingid", mMusicId)
                .toAwait(BaseRxHttp.wrapResponseParser<EmtFeelCalList>(typeOf<EmtFeelCalList>().javaType))
            runCatching { await.await() }
                .onFailure { throwCancellationCause(it, coroutineContext) }
                .onSuccess { result ->
                    mFeelCalData.postValue(result)
                    loadSuccess()
                }
                .onFailure {
                    loadFail()
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }
}
