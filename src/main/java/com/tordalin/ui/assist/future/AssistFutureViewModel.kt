/*
 * Loads one grow-future detail and manages the pictures attached to a wish by posting JSON
 * requests inside viewModelScope, so pending requests end when the view model is cleared. The
 * detail request reports through detailLiveData's loading, success and error states. The three
 * picture requests wrap their work in the base loading(), loadSuccess() and loadFail() hooks and
 * publish results to plain LiveData fields. Upload and delete post true or false, so observers
 * hear about failures as well as successes.
 */
package com.tordalin.ui.assist.future

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.base.livedata.StatefulMutableLiveData
import com.tordalin.entity.AssistFutureDetail
import com.tordalin.entity.FuturePicListData
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class AssistFutureViewModel : BaseViewModel() {

    val detailLiveData = StatefulMutableLiveData<AssistFutureDetail>()
    /**
     * Holds only the most recently fetched page, because each call replaces the value instead of
     * merging pages.
     */
    val futurePicList: MutableLiveData<FuturePicListData> = MutableLiveData()
    val futurePicUpload: MutableLiveData<Boolean> = MutableLiveData()
    val futurePicDelete: MutableLiveData<Boolean> = MutableLiveData()


    fun getFutureDetail(id: String) {
        // Loading is posted before the coroutine starts, so observers see it before any success or
        // error.
        detailLiveData.postLoading()
        viewModelScope.launch {
            RxHttp.postJson("PersonalAssistant/PostGrowFuture")
                .add("id", id)
                .toAwait<AssistFutureDetail>()
                .awaitResult()
                .onSuccess {
                    detailLiveData.postSuccess(it)
                }.onFailure {
                    detailLiveData.postError(it.errorMsg)
                }


        }
    }

    fun getWishPicList(mywishid: String, pageIndex: Int) {

        loading()
        viewModelScope.launch {
            RxHttp.postJson("MyFuture/PostMyWishPicList")
                .add("pagesize", 20)
                .add("pageindex", pageIndex)
                .add("mywishid", mywishid)
                .toAwait<FuturePicListData>()
                .awaitResult()
                .onSuccess {
                    futurePicList.postValue(it)
                    loadSuccess()
                }.onFailure {
                    // When errorMsg is null, no toast appears, but loadFail() still runs.
                    it.errorMsg?.run {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }

                    loadFail()
                }
        }
    }

    /**
     * Content defaults to "", and an explicit null is also sent as "", so the request always
     * carries a string.
     */
    fun getUploadPicList(mywishid: String, pic: String, content: String? = "") {

        loading()
        viewModelScope.launch {
            RxHttp.postJson("MyFuture/PostSaveMyWishPic")
                .add("mywishid", mywishid)
                .add("pic", pic)
                .add("content", content ?: "")
                .toAwait<String>()
                .awaitResult()
                .onSuccess {

                    // The server's string reply is ignored, and only the outcome is reported.
                    futurePicUpload.postValue(true)

                    loadSuccess()
                }.onFailure {

                    futurePicUpload.postValue(false)

                    it.errorMsg?.run {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }

                    loadFail()
                }
        }
    }


    fun getDeleteUploadPic(picid: String) {

        loading()
        viewModelScope.launch {
            RxHttp.postJson("MyFuture/PostDeleteMyWishPic")
                .add("picid", picid)
                .toAwait<String>()
                .awaitResult()
                .onSuccess {

                    // The result is posted before loadSuccess(), so observers get the outcome flag
                    // before the loading state ends.
                    futurePicDelete.postValue(true)

                    loadSuccess()
                }.onFailure {

                    futurePicDelete.postValue(false)

                    it.errorMsg?.run {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }

                    loadFail()
                }
        }
    }

}
