/*
 * Fetches achievement statistics and history lists from the server and hands each result to the UI
 * through its own LiveData. Every public method follows one path: it signals loading, launches a
 * coroutine in viewModelScope, posts a JSON request and awaits a response parsed into the type its
 * LiveData holds. On success it posts the value and signals success. On failure it signals failure
 * and, when the error carries a message, shows that message as a centered toast. A cancelled
 * coroutine is rethrown before either failure step runs, and the calls do not depend on each
 * other, so several can be in flight at once.
 */
package com.tordalin.ui.main.achieve

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.AchieveBreathCountItemData
import com.tordalin.entity.AchieveBreathHis
import com.tordalin.entity.AchieveBreathItemData
import com.tordalin.entity.AchieveCornerCountItemData
import com.tordalin.entity.AchieveCornerItemData
import com.tordalin.entity.AchieveEmtHis
import com.tordalin.entity.AchieveEmtItemData
import com.tordalin.entity.AchieveHomeData
import com.tordalin.entity.AchieveSelfItemData
import com.tordalin.entity.ProductInfo
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlin.coroutines.coroutineContext
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class AchieveViewModel: BaseViewModel() {

    /**
     * Each LiveData is written only by its matching load method, through postValue. If two posts
     * land before the main thread runs, observers see only the later one.
     */
    val homeLiveData = MutableLiveData<AchieveHomeData>()
    val cornerItemLiveData = MutableLiveData<AchieveCornerItemData>()
    val breathItemLiveData = MutableLiveData<AchieveBreathItemData>()
    val emtItemLiveData = MutableLiveData<AchieveEmtItemData>()
    val selfItemLiveData = MutableLiveData<AchieveSelfItemData>()
    val cornerCountItemLiveData = MutableLiveData<AchieveCornerCountItemData>()
    val breathCountItemLiveData = MutableLiveData<AchieveBreathCountItemData>()
    val breathHisLiveData = MutableLiveData<AchieveBreathHis>()
    val emtHisLiveData = MutableLiveData<AchieveEmtHis>()
    /**
     * Holds a bare list rather than a wrapper object, so its parser must be given the full generic
     * type ArrayList<ProductInfo>.
     */
    val selfHisLiveData = MutableLiveData<ArrayList<ProductInfo>>()

    fun homeData() {
        // Called on the caller's thread before launch, so the loading signal is raised before any
        // response can come back.
        loading()
        viewModelScope.launch {
            runCatching {
               // typeOf(...).javaType keeps generic arguments in the reflected Type, which the
               // parser needs to build the target object.
               RxHttp.postJson("Achievement/PostGetMyAchievementV2")
                   .add("","")
                   .toAwait(BaseRxHttp.wrapResponseParser<AchieveHomeData>(typeOf<AchieveHomeData>().javaType))
                   .await()
            }.onFailure {
                // rethrow if the coroutine itself was cancelled
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // postValue can be called from whatever thread the coroutine resumes on; the value
                // reaches observers on the main thread.
                homeLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                // Runs only for failures that were not cancellation, because the earlier onFailure
                // throws out of the chain on cancellation. When errorMsg is null, no toast is
                // shown.
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }
    }

    /**
     * Loads totals for the given type into cornerItemLiveData.
     */
    fun loadCornerItem(type : Int){
        loading()
        viewModelScope.launch {
            runCatching {
                // type is sent unchanged; the server decides what each value selects.
                RxHttp.postJson("Achievement/PostMoodCornerAllStatistics")
                    .add("type",type)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveCornerItemData>(typeOf<AchieveCornerItemData>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                cornerItemLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }
    }

    /**
     * Same flow as loadCornerItem, but results go to cornerCountItemLiveData, a separate LiveData,
     * so both can be observed side by side.
     */
    fun loadCornerCountItem(type : Int){
        loading()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("Achievement/PostMoodCornerListStatistics")
                    .add("type",type)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveCornerCountItemData>(typeOf<AchieveCornerCountItemData>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                cornerCountItemLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }
    }

    /**
     * Loads breath statistics for the given type.
     */
    fun loadBreathItem(type: Int) {
        loading()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("Achievement/PostBreathStatistics")
                    .add("type",type)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveBreathItemData>(typeOf<AchieveBreathItemData>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                breathItemLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }

    }

    /**
     * Same flow as loadBreathItem, delivering list statistics to breathCountItemLiveData.
     */
    fun loadBreathCountItem(type: Int) {
        loading()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("Achievement/PostBreathListStatistics")
                    .add("type",type)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveBreathCountItemData>(typeOf<AchieveBreathCountItemData>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                breathCountItemLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }

    }

    /**
     * Loads one page of breath records.
     */
    fun loadBreathHis(type: Int, pageIndex: Int) {
        loading()
        viewModelScope.launch {
            runCatching {
                // pagesize is fixed at 20, so each call asks for at most 20 records at the
                // caller's pageIndex. breathHisLiveData holds only the latest page, so observers
                // must keep earlier pages themselves if they need them.
                RxHttp.postJson("Achievement/PostBreathListRecord")
                    .add("type",type)
                    .add("pageindex",pageIndex)
                    .add("pagesize",20)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveBreathHis>(typeOf<AchieveBreathHis>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // In the paged methods, loadSuccess runs before postValue, the reverse of the
                // non-paged ones. Observers still receive the value only when the main thread
                // handles the post.
                loadSuccess()
                breathHisLiveData.postValue(it)
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }

    }

    /**
     * Loads emotion statistics for the given type into emtItemLiveData.
     */
    fun loadEmtItem(type: Int) {
        loading()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("Achievement/PostEmotionAllStatistics")
                    .add("type",type)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveEmtItemData>(typeOf<AchieveEmtItemData>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                emtItemLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }
    }

    /**
     * Loads one page of emotion records.
     */
    fun loadEmtHis(type: Int, pageIndex: Int) {
        loading()
        viewModelScope.launch {
            runCatching {
                // Uses the same paging as loadBreathHis: pagesize 20, with pageIndex passed
                // through as given.
                RxHttp.postJson("Achievement/PostEmotionListStatistics")
                    .add("type",type)
                    .add("pageindex",pageIndex)
                    .add("pagesize",20)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveEmtHis>(typeOf<AchieveEmtHis>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                loadSuccess()
                emtHisLiveData.postValue(it)
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }
    }

    /**
     * Loads self-care statistics for the given type.
     */
    fun loadSelfItem(type: Int) {
        loading()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("Achievement/PostLoveYourSeletListRecordV2")
                    .add("type",type)
                    .toAwait(BaseRxHttp.wrapResponseParser<AchieveSelfItemData>(typeOf<AchieveSelfItemData>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                selfItemLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }
    }

    /**
     * Takes no arguments, so each call fetches the same recently played list and replaces the
     * previous value.
     */
    fun loadSelfHis() {
        loading()
        viewModelScope.launch {
            runCatching {
                // The response is parsed straight into a list, so each element becomes a
                // ProductInfo.
                RxHttp.postJson("Achievement/PostRecentlyPlayed")
                    .add("","")
                    .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<ProductInfo>>(typeOf<ArrayList<ProductInfo>>().javaType))
                    .await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // As in the paged methods, success is signalled before the list is posted.
                loadSuccess()
                selfHisLiveData.postValue(it)
            }.onFailure {
                loadFail()
                it.errorMsg?.let {msg->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
            }
        }
    }
}
