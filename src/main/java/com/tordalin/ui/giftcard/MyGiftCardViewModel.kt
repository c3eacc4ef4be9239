/*
 * Wraps the gift card server requests for the screens in this package. Each public method calls
 * loading(), starts a coroutine in viewModelScope, posts a JSON request and awaits the parsed
 * reply. Any failure is caught and turned into a Result, unless the coroutine itself was
 * cancelled. On success the reply goes to that method's own LiveData and loadSuccess() runs. On
 * failure loadFail() runs and, when the error yields a message, it is shown as a centered toast.
 * Because postValue is used, observers receive results on the main thread whichever thread the
 * coroutine finishes on.
 */
package com.tordalin.ui.giftcard

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.MyGiftCardAgentDetailList
import com.tordalin.entity.MyGiftCardAgentTypeList
import com.tordalin.entity.MyGiftCardList
import com.tordalin.entity.MyGiftCardSelfTabCount
import com.tordalin.extensions.getErrorMsg
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class MyGiftCardViewModel : BaseViewModel() {
    /**
     * One LiveData per request, so each screen observes only the results it needs.
     */
    val mMyGiftCardListLiveData = MutableLiveData<MyGiftCardList>()
    val mMyGiftCardAgentTypeLiveData = MutableLiveData<MyGiftCardAgentTypeList>()
    val mMyGiftCardAgentDetailItemListLiveData = MutableLiveData<MyGiftCardAgentDetailList>()
    /**
     * Filled by loadGiftCardSelfTabCountList; the next field has the same type but is filled by a
     * different request.
     */
    val mMyGiftCardSelfTabCountLiveData = MutableLiveData<MyGiftCardSelfTabCount>()
    val mMyGiftCardAgentTabCountLiveData = MutableLiveData<MyGiftCardSelfTabCount>()
    /**
     * Only ever set to true, as a signal that the status change succeeded.
     */
    val mMyGiftStatusChangeLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the remark that was sent, not the server's reply.
     */
    val mMyGiftSaveRemarkLiveData = MutableLiveData<String>()


    /**
     * pageIndex and mType go out as "pageindex" and "cardtype"; when mType is not given it is 1.
     */
    fun loadMyBuyList(pageIndex: Int, mType: Int = 1) {
        loading()
        viewModelScope.launch {
            // The response parser unwraps the server reply into a MyGiftCardList, and the result
            // is read at await() below.
            val await = RxHttp.postJson("GoodsNew/PostGetGoodsMyGiftCard")
                .add("pageindex", pageIndex)
                .add("cardtype", mType)
                .toAwait(BaseRxHttp.wrapResponseParser<MyGiftCardList>(MyGiftCardList::class.java))
            // Catching every Throwable sends network and parse errors alike down the single
            // onFailure path.
            val result: Result<MyGiftCardList> = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            // The value is posted before loadSuccess(), so the data is queued before the success
            // state is reported.
            result
                .onSuccess { r: MyGiftCardList ->
                    mMyGiftCardListLiveData.postValue(r)
                    loadSuccess()
                }.onFailure { e ->
                    loadFail()
                    // A toast is shown only when getErrorMsg returns a message; the gravity is set
                    // right before showing so the toast appears centered.
                    e.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }

        }
    }


    /**
     * Takes no arguments; the agent type list is posted to mMyGiftCardAgentTypeLiveData.
     */
    fun loadAgentList() {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("GoodsNew/PostGetGoodsMyGiftAgentList")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<MyGiftCardAgentTypeList>(MyGiftCardAgentTypeList::class.java))
            val result: Result<MyGiftCardAgentTypeList> = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result
                .onSuccess { r: MyGiftCardAgentTypeList ->
                    mMyGiftCardAgentTypeLiveData.postValue(r)
                    loadSuccess()
                }.onFailure { e ->
                    loadFail()
                    e.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }

        }
    }

    /**
     * Pages through one batch; id is sent as "batchname" along with "pageindex" and "cardtype",
     * and mType defaults to 1.
     */
    fun loadAgentDetailItemList(pageIndex: Int, id: String, mType: Int = 1) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("GoodsNew/PostGetGoodsMyGiftAgentByBatchList")
                .add("pageindex", pageIndex)
                .add("cardtype", mType)
                .add("batchname", id)
                .toAwait(BaseRxHttp.wrapResponseParser<MyGiftCardAgentDetailList>(MyGiftCardAgentDetailList::class.java))
            val result: Result<MyGiftCardAgentDetailList> = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result
                .onSuccess { r: MyGiftCardAgentDetailList ->
                    mMyGiftCardAgentDetailItemListLiveData.postValue(r)
                    loadSuccess()
                }.onFailure { e ->
                    loadFail()
                    e.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }

        }
    }


    /**
     * Fetches the counts the gift card fragment shows on its tabs; the fragment calls this from
     * onResume.
     */
    fun loadGiftCardSelfTabCountList() {
        loading()
        viewModelScope.launch {
            // The reply is parsed as MyGiftCardSelfTabCount, which carries the three counts the
            // fragment reads.
            val await = RxHttp.postJson("GoodsNew/PostGetGoodsMyGiftCardItemCount")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<MyGiftCardSelfTabCount>(MyGiftCardSelfTabCount::class.java))
            val result: Result<MyGiftCardSelfTabCount> = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result
                .onSuccess { r: MyGiftCardSelfTabCount ->
                    mMyGiftCardSelfTabCountLiveData.postValue(r)
                    loadSuccess()
                }.onFailure { e ->
                    loadFail()
                    e.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }

        }
    }


    /**
     * Gets counts for one batch, sent as "batchname", and parses them into the same count type.
     * The result goes to the agent count LiveData, so it never overwrites the counts for the
     * user's own cards.
     */
    fun loadGiftCardAgentTabCountList(id: String) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("GoodsNew/PostMyGiftAgentByBatchListItemCount")
                .add("batchname", id)
                .toAwait(BaseRxHttp.wrapResponseParser<MyGiftCardSelfTabCount>(MyGiftCardSelfTabCount::class.java))
            val result: Result<MyGiftCardSelfTabCount> = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result
                .onSuccess { r: MyGiftCardSelfTabCount ->
                    mMyGiftCardAgentTabCountLiveData.postValue(r)
                    loadSuccess()
                }.onFailure { e ->
                    loadFail()
                    e.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }

        }
    }

    /**
     * Sends id as "orderid". On success the reply text is not read; observers are only told the
     * change went through.
     */
    fun changeShareIng(id: String) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("GoodsNew/PostGetUpdateGiftCardStatus")
                .add("orderid", id)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(String::class.java))
            val result: Result<String> = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result
                .onSuccess { r: String ->
                    mMyGiftStatusChangeLiveData.postValue(true)
                    loadSuccess()
                }.onFailure { e ->
                    loadFail()
                    e.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }

        }
    }

    /**
     * On success the remark that was passed in is posted, so the screen can show the saved text
     * without fetching it again.
     */
    fun saveRemark(id: String, remark: String) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("GoodsNew/PostGetUpdateOrderRemark")
                .add("orderid", id)
                .add("remark", remark)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(String::class.java))
            val result: Result<String> = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // rethrows if the coroutine itself was cancelled
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result
                .onSuccess { r: String ->
                    mMyGiftSaveRemarkLiveData.postValue(remark)
                    loadSuccess()
                }.onFailure { e ->
                    loadFail()
                    e.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }

        }
    }


}

/**
 * Values 1 to 3, the same range as the 1-based "type" the gift card fragment gives its pages.
 */
const val mMyGiftCardTypeWait = 1
const val mMyGiftCardTypeGive = 2
const val mMyGiftCardTypeReceive = 3
