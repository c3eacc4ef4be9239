/*
 * Loads, saves and deletes entries, and removes an entry's picture, each through one JSON POST.
 * Every method calls loading(), then launches a coroutine in viewModelScope that awaits the
 * request. On success it posts to the matching LiveData and calls loadSuccess(). On failure it
 * calls loadFail() and shows the error message as a centered toast when there is one.
 */
package com.tordalin.ui.assist.his

import android.graphics.Bitmap
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.R
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.AssistHisListData
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.utils.ImageHandleUtils
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

class AssistHisViewModel : BaseViewModel() {

    /**
     * These three only ever receive true, posted after a successful request, so observers treat
     * any value as "done".
     */
    val mSaveLiveData = MutableLiveData<Boolean>()
    val mDeleteLiveData = MutableLiveData<Boolean>()
    val mDeletePicLiveData = MutableLiveData<Boolean>()

    /**
     * Each successful call replaces the previous page rather than adding to it, so merging pages
     * is left to the observer.
     */
    val mHomeLiveData = MutableLiveData<AssistHisListData>()

    fun loadHomeList(pageIndex: Int) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("PersonalAssistant/PostSummaryPastList")
                .add("pageindex", pageIndex)
                .toAwaitResponse<AssistHisListData>()
                .awaitResult()
                .onSuccess {
                    mHomeLiveData.postValue(it)

                    loadSuccess()
                }.onFailure {
                    loadFail()
                    // When errorMsg is null, the failure is silent apart from loadFail(). The
                    // gravity is set again before every toast.
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                }
        }
    }


    /**
     * 保存
     */
    fun saveData(id: String, content: String, bitmap: Bitmap?) {
        // This returns before loading() runs, so no loading state starts. Content made only of
        // spaces, such as "  ", is not empty and still passes.
        if (content.isEmpty()) {
            toast(R.string.please_edit_content)
            return
        }

        loading()
        viewModelScope.launch {
            // With a null bitmap, pic stays "", so the request still sends a "pic" field with an
            // empty string.
            var pic = ""
            // Encode the picture off the main thread; stays empty without a bitmap
            withContext(Dispatchers.IO) {
                bitmap?.let { pic = ImageHandleUtils.bitmapToStringBase64(it) }
            }
            RxHttp.postJson("PersonalAssistant/PostSummaryPastSave")
                .add("id", id)
                .add("content", content)
                .add("pic", pic)
                .toAwaitResponse<String>()
                .awaitResult()
                .onSuccess {
                    loadSuccess()
                    mSaveLiveData.postValue(true)
                }.onFailure {
                    loadFail()
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                }


        }
    }

    /**
     * 删除
     */
    fun deleteData(id: String) {

        loading()
        viewModelScope.launch {
            RxHttp.postJson("PersonalAssistant/PostSummaryPastDelete")
                .add("id", id)
                .toAwaitResponse<String>()
                .awaitResult()
                .onSuccess {
                    mDeleteLiveData.postValue(true)

                    loadSuccess()
                }.onFailure {
                    // Unlike save, the toast is shown before loadFail() here.
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    /**
     * 删除图片
     */
    fun deletePic(id: String) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("PersonalAssistant/PostSummaryPastPicDelete")
                .add("id", id)
                .toAwaitResponse<Any>()
                .awaitResult()
                .onSuccess {

                    loadSuccess()
                    mDeletePicLiveData.postValue(true)
                }.onFailure {
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }

    }

}
