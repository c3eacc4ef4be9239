/*
 * Backs a screen that lists, saves and deletes bedtime-thanks entries, sending each request with
 * RxHttp as a JSON POST inside viewModelScope. Each network method calls loading() first. On
 * success it posts to one of four LiveData fields and calls loadSuccess(); on failure it calls
 * loadFail() and shows any error message as a centered toast. The three Boolean fields only ever
 * receive true, so observers treat any emission as success. Saving encodes an optional bitmap on
 * the IO dispatcher before sending.
 */
package com.tordalin.ui.assist.sleep

import android.graphics.Bitmap
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.R
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.AssistHisListData
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.toast
import com.tordalin.utils.ImageHandleUtils
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AssistSleepViewModel : BaseViewModel() {

    //发布
    val mSaveLiveData = MutableLiveData<Boolean>()

    //删除
    val mDeleteLiveData = MutableLiveData<Boolean>()

    //删除图片
    val mDeletePicLiveData = MutableLiveData<Boolean>()
    /**
     * Receives each parsed page from loadHomeList as it arrives; pages are not merged here.
     */
    val mHomeLiveData = MutableLiveData<AssistHisListData>()
    /**
     * pageIndex is sent unchanged as "pageindex", so the caller decides which page comes next.
     */
    fun loadHomeList(pageIndex: Int) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("PersonalAssistant/PostThanksbeforeBedList")
                .add("pageindex", pageIndex)
                .toAwait(BaseRxHttp.wrapResponseParser<AssistHisListData>(typeOf<AssistHisListData>().javaType))
                .awaitResult()
                .onSuccess {
                    mHomeLiveData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    loadFail()
                    // When getErrorMsg yields null, no toast is shown, though loadFail has already
                    // run.
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }

    fun saveData(id: String, content: String, bitmap: Bitmap?) {
        // Empty content returns before loading(), so no loading state starts; whitespace-only
        // content still passes.
        if (content.isEmpty()) {
            toast(R.string.please_edit_content)
            return
        }
        loading()
        viewModelScope.launch {
            // When bitmap is null, pic stays "" and the request still sends a pic field, just
            // empty.
            var pic = ""
            // Encoding runs off the main thread, and withContext suspends until it finishes, so
            // the request always carries the finished string.
            withContext(Dispatchers.IO) {
                bitmap?.let {
                    pic = ImageHandleUtils.bitmapToStringBase64(it)
                }
            }
            RxHttp.postJson("PersonalAssistant/PostThanksbeforeSave")
                .add("id", id)
                .add("content", content)
                .add("pic", pic)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    loadSuccess()
                    mSaveLiveData.postValue(true)
                }.onFailure {
                    loadFail()
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }

    fun deleteData(id: String) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("PersonalAssistant/PostThanksbeforeBedDelete")
                .add("id", id)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    mDeleteLiveData.postValue(true)
                    loadSuccess()
                }.onFailure {
                    // Unlike loadHomeList and saveData, the toast is shown before loadFail() here.
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    loadFail()
                }
        }
    }

    fun deletePic(id: String) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("PersonalAssistant/PostThanksbeforeBedPicDelete")
                .add("id", id)
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
                .awaitResult()
                .onSuccess {
                    loadSuccess()
                    mDeletePicLiveData.postValue(true)
                }.onFailure {
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    loadFail()
                }
        }
    }
}
