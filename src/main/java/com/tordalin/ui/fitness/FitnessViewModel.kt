/*
 * Fetches a list of fitness entries by posting JSON to one endpoint inside viewModelScope and
 * publishes the result through fitnessLiveData. The base class's loading, loadSuccess and loadFail
 * bracket the request. On failure, an error message, when one exists, is shown as a centred toast.
 */
package com.tordalin.ui.fitness

import android.view.Gravity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordalin.base.BaseViewModel
import com.tordalin.entity.FitnessData
import com.tordalin.extensions.getErrorMsg
import com.hjq.toast.Toaster

import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class FitnessViewModel: BaseViewModel() {

    val fitnessLiveData =  MutableLiveData<ArrayList<FitnessData>>()

    fun loadData() {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("HomeNew/PostFitnessLabelList")
                .add("","")
                .toAwait<ArrayList<FitnessData>>()
                .awaitResult()
                .onSuccess {
                    // postValue hands the list to observers on the main thread.
                    fitnessLiveData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    loadFail()
                    val errorMsg = it.getErrorMsg()
                    if (errorMsg != null) {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                }
        }
    }
}
