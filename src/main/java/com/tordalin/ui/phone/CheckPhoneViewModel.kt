/*
 * Runs the account-maintenance requests for the phone, password, user-name and email screens. Each
 * request runs in its own coroutine in viewModelScope. Every public method follows one path: call
 * loading(), post JSON to a server path, await a response parsed by wrapResponseParser into a
 * declared type, and wrap it in a Result. On success the method posts to its own LiveData field
 * and calls loadSuccess(); on failure it shows the error message and calls loadFail(). Some
 * successes also change the shared user in UserManager and the access token in preferences before
 * notifying observers.
 */
package com.tordalin.ui.phone

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.UserInfo
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.http.bean.BindPhoneFirstModel
import com.tordalin.http.bean.BindPhoneModel
import com.tordalin.http.bean.ChangePassWordModel
import com.tordalin.http.bean.CodeLoginModel
import com.tordalin.http.bean.SendCodeModelUtil
import com.tordalin.manager.UserManager
import com.tordalin.utils.preferences
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because typeOf<T>().javaType, used to build every response parser below, is marked
 * experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class CheckPhoneViewModel : BaseViewModel() {

    /**
     * Set to true only by postChangePassword; failures never post false here but go through
     * loadFail.
     */
    val changePassLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true by postSendVCode.
     */
    val sendCodeLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true by postForgetPassword, not by postChangePassword despite the similar name.
     */
    val changePassData = MutableLiveData<Boolean>()
    /**
     * Set to true by postSendVCodeCheck.
     */
    val sendCodeWeChatLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true by postEditMobile.
     */
    val sendCodeCheckPhoneLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the UserInfo returned by perfectNamePd; the cached user is not updated here.
     */
    val changeNamePdData = MutableLiveData<UserInfo>()
    /**
     * Set to true by postCheckVCode.
     */
    val checkCodeLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true by postBindVCode, after the cached user has been updated and saved.
     */
    val bindCodeLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the UserInfo returned by postFirstBindCode, which leaves UserManager untouched.
     */
    val bindCodeFirstLiveData = MutableLiveData<UserInfo>()
    /**
     * Set to true by postSaveEditEmail.
     */
    val changeEmailLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true by postUserBindEmail.
     */
    val bindEmailLiveData = MutableLiveData<Boolean>()

    /**
     * 绑定手机号
     */
    fun postBindVCode(code:BindPhoneModel) {
        // Called before launch so the loading state is set before the request starts; every path
        // below ends in loadSuccess or loadFail.
        loading()
        viewModelScope.launch {
            // The whole model is serialized to JSON and merged into the body. The response is
            // parsed as UserInfo, but the success branch never reads it.
            val await = RxHttp.postJson("User/postSaveEditMobile").addAll(code.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            // await() throws on network or parse errors, and this try turns them into a Result so
            // both outcomes share one branch.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Runs before wrapping so that cancellation of this coroutine is handed back
                // through its context and is not reported as an ordinary failure.
                e.throwCancellationCause(coroutineContext)
                Result.failure<UserInfo>(e)
            }
            result.onSuccess {
                // Area code and phone are copied from the request model, not the response, and
                // saveUser runs before observers are told.
                UserManager.user.areaCode = code.areacode
                UserManager.user.mobile = code.phone
                UserManager.saveUser()
                bindCodeLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                // errorMsg may be null; then no toast is shown, but loadFail still runs.
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }
    /**
     * 首次绑定手机号
     */
    fun postFirstBindCode(code:BindPhoneFirstModel) {
        loading()
        viewModelScope.launch {
            // The first binding uses a different path. Its returned user is passed straight to the
            // observer instead of being merged into UserManager.
            val await = RxHttp.postJson("User/PostFirstBindMobile").addAll(code.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<UserInfo>(e)
            }
            result.onSuccess {
                bindCodeFirstLiveData.postValue(it)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }

    /**
     * 验证手机号验证码
     */
    fun postCheckVCode(code:CodeLoginModel) {
        loading()
        viewModelScope.launch {
            // The response type is Any because only success or failure matters here.
            val await = RxHttp.postJson("User/PostCheckMobile").addAll(code.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<Any>(e)
            }
            result.onSuccess {
                checkCodeLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }
    /**
     * 发送验证码
     */
    fun postSendVCode(areaCode: String,phone: String) {
        loading()
        viewModelScope.launch {
            // encryptSendCode takes the phone first and the area code second, the reverse of this
            // method's parameter order.
            val  call = SendCodeModelUtil.encryptSendCode(phone, areaCode)
            val await = RxHttp.postJson("User/PostSendVCode").addAll(call.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<Any>(e)
            }
            result.onSuccess {
                sendCodeLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }
    /**
     * 验证码 绑定/换绑 第一个验证
     */
    fun postSendVCodeCheck(areaCode: String,phone: String) {
        loading()
        viewModelScope.launch {
            // Builds the same body as postSendVCode but posts to a different path and reports on
            // sendCodeWeChatLiveData.
            val  call = SendCodeModelUtil.encryptSendCode(phone, areaCode)
            val await = RxHttp.postJson("User/PostSendVCodeCheckMobile").addAll(call.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<Any>(e)
            }
            result.onSuccess {
                sendCodeWeChatLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                // Shows the error with the toast extension instead of the centred Toaster call
                // used elsewhere.
                it.errorMsg.toast()
                loadFail()
            }
        }
    }
    /**
     * 修改手机号
     */
    fun postEditMobile(areaCode: String,phone: String) {
        loading()
        viewModelScope.launch {
            val  call = SendCodeModelUtil.encryptSendCode(phone, areaCode)
            // Same body as the two code-sending methods, sent to the edit path; success is
            // reported on sendCodeCheckPhoneLiveData.
            val await = RxHttp.postJson("User/PostEditMobile").addAll(call.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<Any>(e)
            }
            result.onSuccess {
                sendCodeCheckPhoneLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                it.errorMsg.toast()
                loadFail()
            }
        }
    }


    /**
     * 修改密码
     */
    fun postChangePassword(password: String) {
        loading()
        viewModelScope.launch {
            // Only a hex MD5 digest of the UTF-8 password is sent: 16 bytes become 32 hex
            // characters, whatever the password length.
            val  call = password.encodeUtf8().md5().hex()
            // A single "password" field is added instead of a serialized model.
            val await = RxHttp.postJson("User/PostUpdatePassword").add("password",call)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<String>(e)
            }
            result.onSuccess {
                changePassLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }

    /**
     * 忘记密码
     */
    fun postForgetPassword(model: ChangePassWordModel) {
        loading()
        viewModelScope.launch {
            // The reset model is sent as JSON without the MD5 step used in postChangePassword.
            val await = RxHttp.postJson("User/PostForgetPassword").addAll(model.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<Any>(e)
            }
            result.onSuccess {
                changePassData.postValue(true)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }

    /** 修改用户名
     * */
    fun perfectNamePd(type: Int,name:String = "") {
        loading()
        viewModelScope.launch {
            // Sends type and name as two fields; name defaults to an empty string when the caller
            // gives only a type.
            val await = RxHttp.postJson("UserTools/PostUpdateUserName").add("type",type)
                .add("name",name)
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<UserInfo>(e)
            }
            result.onSuccess {
                // The server's UserInfo is forwarded to observers as is; keeping UserManager in
                // step is left to them.
                changeNamePdData.postValue(it)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }

    /** 修改邮箱号
     */
    fun postSaveEditEmail(email: String) {
        loading()
        viewModelScope.launch {
            val await = RxHttp.postJson("User/PostSaveEditEmail").add("email",email)
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<UserInfo>(e)
            }
            result.onSuccess {
                // Replaces the whole cached user with the server's copy, unlike postBindVCode,
                // which edits two fields and calls saveUser.
                UserManager.user = it
                // Stores the access token from the response in preferences before observers are
                // notified.
                preferences.accessToken = it.accessToken
                changeEmailLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }

    /** 绑定邮箱号
     */
    fun postUserBindEmail(email: String) {
        loading()
        viewModelScope.launch {
            // Mirrors postSaveEditEmail on the bind path and reports on bindEmailLiveData.
            val await = RxHttp.postJson("User/PostUserBindEmail").add("email",email)
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<UserInfo>(e)
            }
            result.onSuccess {
                // The cached user and stored token are replaced here too, in the same order as in
                // postSaveEditEmail.
                UserManager.user = it
                preferences.accessToken = it.accessToken
                bindEmailLiveData.postValue(true)
                loadSuccess()
            }.onFailure {
                it.errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                loadFail()
            }
        }
    }

}
