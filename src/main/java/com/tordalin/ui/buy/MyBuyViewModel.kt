/*
 * Fetches one page of purchased orders with a JSON POST and publishes the parsed MyBuyList to
 * LiveData for the fragment. It reports progress through the load-state calls in BaseViewModel.
 */
package com.tordalin.ui.buy

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.MyBuyList
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MyBuyViewModel : BaseViewModel() {

    val mMyBuyListLiveData = MutableLiveData<MyBuyList>()
    fun loadMyBuyList(pageIndex :Int) {
        // The Loading state is set before the coroutine starts, so observers see it before any
        // result arrives.
        loading()
        viewModelScope.launch {
            RxHttp.postJson("GoodsNew/PostGoodsOrderListMyPurchased")
                .add("pageindex", pageIndex)
                .toAwait(BaseRxHttp.wrapResponseParser<MyBuyList>(typeOf<MyBuyList>().javaType))
                .awaitResult()
                .onSuccess {
                    // postValue delivers the value on the main thread, where the fragment's
                    // loadData runs.
                    mMyBuyListLiveData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    loadFail()
                    // A centred toast is shown only when the failure carries a non-null message.
                    it.errorMsg?.let { errorMsg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                }
        }
    }
}
