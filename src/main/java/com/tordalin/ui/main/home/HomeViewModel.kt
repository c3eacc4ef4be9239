/*
 * Loads two pieces of home-screen data over HTTP and exposes each through its own observable state
 * holder. Each method builds a request with HttpClient and marks its holder as loading. It then
 * sends the POST with RxHttp in a coroutine tied to the view model's lifetime and posts either the
 * parsed value or the error. The two methods share no state, and each call starts a new request.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.HomeConch
import com.tordalin.entity.ProductInfo
import com.tordalin.http.StateMutableLiveData
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class HomeViewModel : BaseViewModel() {


    val mConchLiveData = StateMutableLiveData<HomeConch>()
    /**
     * The parser produces a MutableList, which is posted here as a read-only List.
     */
    val mCourseListLiveData = StateMutableLiveData<List<ProductInfo>>()

    fun getHomeDoor() {
        val loadData = HttpClient.postJson("Conch/PostHomeConch")
        // the request always carries at least one parameter
        if (loadData.params.isEmpty()) {
            loadData.params[""] = ""
        }
        // Posting loading before the launch lets observers see it before any result can arrive.
        mConchLiveData.postLoading()
        viewModelScope.launch {
            // typeOf with javaType hands the parser the full generic type, so the list element
            // type ProductInfo is kept at runtime.
            val await = RxHttp.postJson(loadData.url).addAll(loadData.params)
                .toAwait(BaseRxHttp.wrapResponseParser<HomeConch>(typeOf<HomeConch>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // A coroutine cancellation is rethrown rather than posted as a failure; any other
                // error becomes a failed Result.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                mConchLiveData.postSuccess(it)
            }.onFailure {
                mConchLiveData.postFailure(it)
            }
        }
    }

    fun getCourseList() {
        //获取首页列表
        val loadData = HttpClient.postJson("HomeNew/PostGetHomeV2")
        // the request always carries at least one parameter
        if (loadData.params.isEmpty()) {
            loadData.params[""] = ""
        }
        mCourseListLiveData.postLoading()
        viewModelScope.launch {
            val await = RxHttp.postJson(loadData.url).addAll(loadData.params)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MutableList<ProductInfo>>(
                        typeOf<MutableList<ProductInfo>>().javaType
                    )
                )
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                mCourseListLiveData.postSuccess(it)
            }.onFailure {
                mCourseListLiveData.postFailure(it)
            }
        }
    }
}
