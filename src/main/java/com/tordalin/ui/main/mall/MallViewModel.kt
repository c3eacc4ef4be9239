/*
 * Sends mall requests from viewModelScope and reports each through the base loading, loadSuccess
 * and loadFail calls. loadHis publishes the parsed order history to hisList, while read only marks
 * a gift record as read and publishes nothing.
 */
package com.tordalin.ui.main.mall

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordalin.base.BaseViewModel
import com.tordalin.base.ResponseParser
import com.tordalin.entity.MallHis
import com.tordalin.extensions.errorMsg
import com.tordalin.http.bean.MallHisModel
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster

import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toParser

class MallViewModel : BaseViewModel() {

    val hisList = MutableLiveData<MallHis>()

    fun loadHis(model: MallHisModel) {
        loading()
        viewModelScope.launch {
            // The model is turned into JSON and its fields are merged into the request body.
            RxHttp.postJson("Goods/PostGoodsOrderListByCategory")
                .addAll(model.toJson())
                .toParser(object : ResponseParser<MallHis>() {})
                .awaitResult {
                    // postValue is used because the result may arrive off the main thread.
                    hisList.postValue(it)
                    loadSuccess()
                }.onFailure {
                    // A centered toast appears only when the error has a message; loadFail runs
                    // either way.
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    fun read(id: String) {
        loading()
        viewModelScope.launch {
            // The response is parsed as a String but ignored; only success or failure is
            // signalled.
            RxHttp.postJson("Goods/PostUpdateGiftReadVIP")
                .add("recordId", id)
                .toParser(object : ResponseParser<String>() {})
                .awaitResult {
                    loadSuccess()
                }.onFailure {
                    loadFail()
                }
        }
    }
}
