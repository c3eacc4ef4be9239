package com.tordalin.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * ### The StatefulMutableLiveData class handles various
 * request states such as Loading, Success,
 * and Error states and posts them in the LiveData.
 */
class StatefulMutableLiveData<T>:MutableLiveData<RequestState<T>>() {
    /**
     * postValue can be called from any thread. If several posts land before the main thread runs,
     * observers see only the last one.
     */
    fun postLoading() {
        postValue(RequestState.Loading)
    }
    /**
     * ## Post Error
     * This method is used to post the error state of the request.
     * @param errorMsg Represents the error message.
     * @param errorCode Represents the error code.
     */
    fun postError(errorMsg: String? = "", errorCode:String? = "") {
        postValue(RequestState.Error(errorMsg, errorCode))
    }
    /**
     * ### [postSuccess] posts a [RequestState.Success] holding [data].
     * @param data Represents the data to be posted.
     */
    fun postSuccess(data: T) {
        // A Loading posted just before this call may never reach observers.
        postValue(RequestState.Success(data))
    }
}
