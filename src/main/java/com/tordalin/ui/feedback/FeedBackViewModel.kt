/*
 * Sends the user's feedback text and a path to the server as JSON and reports how it went. save
 * first marks the view model as loading. It then builds an AdviceModel from the current user's
 * loginId and posts it inside viewModelScope. On success it posts true to dataLivedata and calls
 * loadSuccess; on failure it shows any error message as a centered toast, then calls loadFail.
 */
package com.tordalin.ui.feedback

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.extensions.errorMsg
import com.tordalin.http.bean.AdviceModel
import com.tordalin.manager.UserManager
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

class FeedBackViewModel : BaseViewModel() {
    /**
     * Only ever set to true, after a successful save; failures are reported through the toast and
     * loadFail instead.
     */
    val dataLivedata = MutableLiveData<Boolean>()

    /**
     * 保存反馈
     */
    fun save(text: String, path: String) {
        loading()
        viewModelScope.launch {
            val user = UserManager.user
            val model = AdviceModel(user.loginId, text, path)
            RxHttp.postJson("User/PostSaveUserAdvise")
                .addAll(model.toJson())
                .toAwaitResponse<String>()
                .awaitResult()
                .onSuccess {
                    dataLivedata.postValue(true)
                    loadSuccess()
                }
                .onFailure {
                    // A null error message skips the toast, but loadFail still runs, so the
                    // loading state still ends.
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    loadFail()
                }
        }
    }
}
