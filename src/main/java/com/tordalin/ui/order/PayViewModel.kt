/*
 * Fetches order, user and VIP membership data from the server and exposes each result through its
 * own LiveData for observers. Every public method follows one path: it calls loading(), launches a
 * coroutine in viewModelScope, posts a JSON request with RxHttp and awaits a parser built from the
 * reified target type. On success the value is posted to the matching LiveData and loadSuccess()
 * runs. On failure, cancellation is rethrown, any error message is shown as a centred toast, and
 * loadFail() runs.
 */
package com.tordalin.ui.order

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.base.BaseViewState
import com.tordalin.entity.GiftCardData
import com.tordalin.entity.OrderDetail
import com.tordalin.entity.UserInfo
import com.tordalin.entity.VipDetail
import com.tordalin.entity.VipTypeDetail
import com.tordalin.extensions.getErrorMsg
import com.tordalin.http.bean.OrderDetailModel
import com.tordalin.manager.UserManager
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.throwCancellationCause
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The opt-in is needed because javaType, which turns each reified type into a
 * java.lang.reflect.Type for the response parser, is marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class PayViewModel : BaseViewModel() {
    val userData = MutableLiveData<UserInfo>()
    val giftCardData = MutableLiveData<List<GiftCardData>>()
    /**
     * Only this result is wrapped in BaseViewState. On failure nothing is posted here, so
     * observers keep whatever value they last received.
     */
    val orderDetail = MutableLiveData<BaseViewState<OrderDetail>>()
    val vipDetailData = MutableLiveData<VipDetail>()
    val vipTypeDetailData = MutableLiveData<VipTypeDetail>()
    fun searchOrder(model: OrderDetailModel) {
        loading()
        viewModelScope.launch {
            kotlin.runCatching {
                // The model is serialised to JSON and all its fields are added to the request
                // body.
                RxHttp.postJson("Order/PostOrderDetail")
                    .addAll(model.toJson())
                    .toAwait(BaseRxHttp.wrapResponseParser<OrderDetail>(typeOf<OrderDetail>().javaType))
                    .await()
            }.onSuccess {
                // postValue can be called from any thread. If two posts land before the main
                // thread dispatches, observers see only the last one.
                orderDetail.postValue(BaseViewState(it, true, null))
                loadSuccess()
            }.onFailure {
                // Cancellation of the coroutine is rethrown instead of being reported as a failure
                it.throwCancellationCause(coroutineContext)
                // The toast appears only when getErrorMsg() returns a non-null message. loadFail()
                // runs either way.
                it.getErrorMsg()?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                loadFail()
            }
        }
    }

    fun postUser() {
        loading()
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson("User/PostUser")
                    .add("", "")
                    .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
                    .await()
            }.onSuccess {
                // The user is stored in UserManager before it is posted, so anything reading
                // UserManager when userData fires already sees the new value.
                UserManager.setUser(it)
                userData.postValue(it)
                loadSuccess()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
                it.getErrorMsg()?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                loadFail()
            }
        }
    }

    fun getVipCardList(type: String) {
        loading()
        viewModelScope.launch {
            kotlin.runCatching {
                // The membership type is sent unchanged under the membertype key.
                RxHttp.postJson("Goods/PostVIPCardList")
                    .add("membertype", type)
                    .toAwait(BaseRxHttp.wrapResponseParser<MutableList<GiftCardData>>(typeOf<MutableList<GiftCardData>>().javaType))
                    .await()
            }.onSuccess {
                // The result is parsed as a MutableList but exposed through a read-only List
                // LiveData.
                giftCardData.postValue(it)
                loadSuccess()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
                it.getErrorMsg()?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                loadFail()
            }
        }
    }

    fun getVipDetail() {
        loading()
        viewModelScope.launch {
            kotlin.runCatching {
                // On success the result lands only in vipDetailData, so it cannot overwrite the
                // membership-interests result.
                RxHttp.postJson("Goods/PostVIPRechargeList")
                    .add("", "")
                    .toAwait(BaseRxHttp.wrapResponseParser<VipDetail>(typeOf<VipDetail>().javaType))
                    .await()
            }.onSuccess {
                vipDetailData.postValue(it)
                loadSuccess()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
                it.getErrorMsg()?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                loadFail()
            }
        }
    }
    /**
     * This method has the same request shape as getVipDetail but a different endpoint and result
     * type, each posted to its own LiveData.
     */
    fun getVipTypeDetail(){
        loading()
        viewModelScope.launch {
            kotlin.runCatching {
                RxHttp.postJson("UserTools/PostMembershipInterestsList")
                    .add("", "")
                    .toAwait(BaseRxHttp.wrapResponseParser<VipTypeDetail>(typeOf<VipTypeDetail>().javaType))
                    .await()
            }
                .onSuccess {
                    vipTypeDetailData.postValue(it)
                    loadSuccess()
                }
                .onFailure {
                    it.throwCancellationCause(coroutineContext)
                    it.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                    loadFail()
                }
        }

    }
}
