/*
 * Loads a list of jobs and saves the user profile through JSON POST requests launched on
 * viewModelScope, and publishes results through LiveData. Each request is wrapped in runCatching.
 * The first onFailure rethrows cancellation, onSuccess posts the result, and the last onFailure
 * shows a centred toast when errorMsg is non-null. saveUserInfo also drives the base loading state
 * and copies the saved fields into UserManager.user before it posts true to save.
 */
package com.tordalin.ui.user

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.Industry
import com.tordalin.extensions.errorMsg
import com.tordalin.http.bean.SaveUserInfo
import com.tordalin.manager.UserManager
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class UserInfoViewModel : BaseViewModel() {
    val jobs = MutableLiveData<Industry>()
    val save = MutableLiveData<Boolean>()
    fun getJobs() {
        viewModelScope.launch {
            runCatching {
                // Sends a body with "types" set to 2 and parses the reply as one Industry, which
                // is posted to jobs.
                RxHttp.postJson("systemconfig/PostSystemConfig")
                    .add("types", 2)
                    .toAwait<Industry>()
                    .await()
            }.onFailure {
                // 协程取消时重新抛出，不当作请求失败处理
                it.throwCancellationCause(coroutineContext)
            }.onSuccess { await ->
                jobs.postValue(await)
            }.onFailure { throwable ->
                throwable.errorMsg?.let {
                    // Gravity is set on the shared Toaster before every show, so these error
                    // toasts appear centred.
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
            }
        }
    }

    /**
     * 保存用户信息。
     *
     * @param info 包含用户信息的SaveUserInfo对象。
     */
    fun saveUserInfo(info: SaveUserInfo) {
        // Called before the coroutine starts, so the loading state shows at once; it is closed by
        // loadSuccess or loadFail.
        loading()
        viewModelScope.launch {
            runCatching {
                // 发起网络请求保存用户信息，并等待响应。
                RxHttp.postJson("User/PostSaveUser")
                    .addAll(info.toJson())
                    .toAwait<String>()
                    .await()
            }.onFailure {
                // 协程取消时重新抛出，不当作请求失败处理
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // 更新本地用户信息。
                UserManager.user.name = info.name
                // nickName receives the same value as name.
                UserManager.user.nickName = info.name
                // sex is converted with toInt() before it is stored on the user.
                UserManager.user.sex = info.sex.toInt()
                UserManager.user.weiXin = info.weixin
                UserManager.user.position = info.position
                UserManager.user.city = info.city
                UserManager.user.province = info.province
                UserManager.user.area = info.area
                UserManager.user.birthday = info.birthday

                // 通知UI层保存操作已成功。
                save.postValue(true)
                // Runs after save is posted, so the result is queued before the loading state
                // ends.
                loadSuccess()
            }.onFailure { throwable ->
                throwable.errorMsg?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                loadFail()
            }
        }
    }

}
