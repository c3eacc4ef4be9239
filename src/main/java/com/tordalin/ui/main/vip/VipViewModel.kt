/*
 * Loads VIP-zone data over HTTP in viewModelScope and publishes each result as LiveData. Each of
 * the three request methods sends a JSON POST, parses the response into a single entity type
 * through wrapResponseParser, and handles success and failure separately. loadData reports
 * loading, success and failure through dataAudio itself. The other two methods set plain
 * MutableLiveData and signal progress through the base class's loading(), loadSuccess() and
 * loadFail().
 */
package com.tordalin.ui.main.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordalin.base.BaseViewModel
import com.tordalin.constant.Constant
import com.tordalin.entity.CategoryDetailListInfo
import com.tordalin.entity.CategoryListInfo
import com.tordalin.entity.VipMyListData
import com.tordalin.http.StateMutableLiveData

import kotlinx.coroutines.launch

import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

import unnamed.HttpClient

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VipViewModel : BaseViewModel() {
    val dataAudio = StateMutableLiveData<CategoryDetailListInfo>()

    /**
     * The opt-in is required because converting typeOf to javaType is marked experimental in the
     * standard library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(categoryid:String,page_index:Int){
        dataAudio.postLoading()
        // Only the builder's url and params are used later, when they are copied into the RxHttp
        // call below.
        val requestBuilder = HttpClient.postJson("Home/PostHomeNavigationDetailList")
        requestBuilder.add("navigationtype","2")
        requestBuilder.add("categoryid",categoryid)
        requestBuilder.add("page_index",page_index)
        // 参数为空时放入一个占位参数
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params.put("", "")
        }
        dataAudio.postLoading()
        viewModelScope.launch {
            RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<CategoryDetailListInfo>(typeOf<CategoryDetailListInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    dataAudio.postSuccess(it)
                }
                .onFailure {
                    dataAudio.postFailure(it)
                }
        }
    }

    /** The VIP zone's categories (one tab each) and its description; VipFragment clears it when its view goes. */
    val categoryListLiveData = MutableLiveData<CategoryListInfo>()

    /** A page of one collection's entries (VipMyListFragment). */
    val vipMyAudio = MutableLiveData<VipMyListData>()

    @OptIn(ExperimentalStdlibApi::class)
    fun postHomeNavigationCategoryList() {
        loading()
        viewModelScope.launch {
            RxHttp.postJson(Constant.PostHomeNavigationList)
                .add("navigationtype", "2")
                .toAwait(BaseRxHttp.wrapResponseParser<CategoryListInfo>(typeOf<CategoryListInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    // Setting value directly works because viewModelScope launches on the main
                    // dispatcher.
                    categoryListLiveData.value = it
                    loadSuccess()
                }
                .onFailure { loadFail() }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadCollectData(id: String, pageIndex: Int) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson(Constant.PostHomeNavigationDetailListCollect)
                .add("id", id)
                .add("pageindex", pageIndex)
                .toAwait(BaseRxHttp.wrapResponseParser<VipMyListData>(typeOf<VipMyListData>().javaType))
                .awaitResult()
                .onSuccess {
                    vipMyAudio.value = it
                    loadSuccess()
                }
                .onFailure { loadFail() }
        }
    }
}
