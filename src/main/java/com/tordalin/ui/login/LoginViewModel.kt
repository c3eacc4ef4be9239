/*
 * Runs the login screen's network calls: each public method posts a JSON request with RxHttp
 * inside viewModelScope, waits for the wrapped response and reports back through LiveData. Each
 * login method follows the same steps: loading() first; on success it calls loginSuccess, then
 * loadSuccess, then posts to a LiveData; on failure it calls loginFail, shows any server error as
 * a centred toast, then loadFail. Stored user state lives in the preferences store and
 * UserManager, and only loginSuccess and loginFail write it. The verification-code and
 * country-code requests leave that state untouched.
 */
package com.tordalin.ui.login

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.CountryCodeDataJson
import com.tordalin.entity.UserInfo
import com.tordalin.extensions.errorMsg
import com.tordalin.http.bean.CodeLoginModel
import com.tordalin.http.bean.LoginModel
import com.tordalin.http.bean.LoginVisitorModel
import com.tordalin.http.bean.SendCodeModelUtil
import com.tordalin.manager.UserManager
import com.tordalin.utils.getPreferences
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class LoginViewModel : BaseViewModel() {
    /**
     * Only wechatMobLogin posts here. That path never calls UserManager.setUser, so observers get
     * the returned UserInfo here rather than through stateLiveData.
     */
    val wechatLoginLiveData = MutableLiveData<UserInfo>()
    /**
     * Only true is ever posted, after the code request succeeds; a failure shows up only as the
     * toast and loadFail.
     */
    val sendCodeLiveData = MutableLiveData<Boolean>()
    /**
     * Receives true after password, email, visitor, one-tap or code login succeeds. A failure
     * posts nothing here.
     */
    val stateLiveData = MutableLiveData<Boolean>()
    //获取所有地区码
    val countryCode = MutableLiveData<CountryCodeDataJson>()

    /**
     * 账号登陆
     */
    fun passwordLogin(username: String, password: String, areacode: String) {
        // Shown before the coroutine starts, and cleared by loadSuccess or loadFail at the end of
        // either branch.
        loading()
        viewModelScope.launch {
            // The password is sent as the lowercase hex MD5 of its UTF-8 bytes, so the raw text
            // never goes into the request.
            RxHttp.postJson("User/PostPasswordLogin")
                .addAll(
                    LoginModel(
                        username,
                        password.encodeUtf8().md5().hex(),
                        areacode
                    ).toJson()
                )
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    // Passing the non-empty raw password selects loginSuccess's phone-password
                    // branch, which clears the stored email fields. The password itself is only
                    // tested for emptiness, never saved.
                    loginSuccess(it, password, isSaveUser = true)
                    loadSuccess()
                    stateLiveData.postValue(true)
                }.onFailure {
                    loginFail()
                    // When errorMsg is null no toast appears, but loadFail still runs.
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }


    /**
     * 邮箱登录
     */
    fun emailLogin(email: String, password: String) {
        loading()
        viewModelScope.launch {
            // Uses the same MD5 hashing as passwordLogin, but adds the fields one by one instead
            // of serialising a model.
            RxHttp.postJson("User/PostEmailLogin")
                .add("password", password.encodeUtf8().md5().hex())
                .add("email", email)
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    // isEmailLogin = true sends loginSuccess down the email branch, which stores
                    // result.email and nulls all phone and password entries.
                    loginSuccess(it, password, true, true)
                    stateLiveData.postValue(true)
                    loadSuccess()
                }.onFailure {
                    loginFail()
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    /**
     * 游客登陆
     */
    fun visitorLogin(meid: String) {
        loading()
        viewModelScope.launch {
            // No password is passed, so loginSuccess takes the empty-pw branch and saves
            // result.mobile as loginUserPhoneCode only.
            RxHttp.postJson("User/PostLookAround")
                .addAll(LoginVisitorModel(meid).toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    loginSuccess(it, isSaveUser = true)
                    loadSuccess()
                    stateLiveData.postValue(true)
                }.onFailure {
                    loginFail()
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    /**
     * 一键登录
     */
    fun loginOne(token: String) {
        loading()
        viewModelScope.launch {
            // The one-tap token goes in the body as loginToken. Success is handled exactly like
            // visitor and code login.
            RxHttp.postJson("OneLogin/PostCheckLoginToken")
                .add("loginToken", token)
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    loginSuccess(it, isSaveUser = true)
                    loadSuccess()
                    stateLiveData.postValue(true)
                }.onFailure {
                    loginFail()
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    /**
     * 微信登陆
     */
    fun wechatMobLogin(
        openId: String,
        accessToken: String,
        refreshToken: String,
        unionId: String,
    ) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("User/PostWechatOtherLogin")
                .add("openId", openId)
                .add("accessToken", accessToken)
                .add("refreshToken", refreshToken)
                .add("unionId", unionId)
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    // isSaveUser stays false here, so the access token is stored but UserManager
                    // is not updated.
                    loginSuccess(it)
                    loadSuccess()
                    wechatLoginLiveData.postValue(it)
                }.onFailure {
                    loginFail()
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    /**
     * 获取验证码
     */
    fun postSendVCode(areaCode: String, phone: String) {
        loading()
        viewModelScope.launch {
            // Phone and area code go through SendCodeModelUtil.encryptSendCode before serialising.
            // The String response is parsed but never used.
            RxHttp.postJson("User/PostSendVCode")
                .addAll(SendCodeModelUtil.encryptSendCode(phone, areaCode).toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    sendCodeLiveData.postValue(true)
                    loadSuccess()
                }.onFailure {
                    // Unlike the login methods there is no loginFail call, so a failed send leaves
                    // the current user in place.
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    /**
     * 验证码登陆
     */
    fun codeLogin(phone: String, code: String, areaCode: String) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("User/PostVCodeLogin")
                .addAll(CodeLoginModel(phone, code, areaCode).toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
                .awaitResult()
                .onSuccess {
                    // Without a password this takes the empty-pw branch, like visitor and one-tap
                    // login.
                    loginSuccess(it, isSaveUser = true)
                    stateLiveData.postValue(true)
                    loadSuccess()
                }.onFailure {
                    loginFail()
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    loadFail()
                }
        }
    }

    /**
     * Picks which remembered credentials to keep. Email login (isEmailLogin) stores the email and
     * nulls phone and both password entries. A non-empty pw, for example a password login with
     * "abc", stores the mobile number and nulls the password and email entries. An empty pw sets
     * only loginUserPhoneCode and leaves everything else as it was.
     */
    private fun loginSuccess(result: UserInfo, pw: String = "", isEmailLogin: Boolean = false, isSaveUser: Boolean = false) {
        if (isEmailLogin) {
            getPreferences().loginUserEmail = result.email
            getPreferences().loginUserPasswordEmail = null
            getPreferences().loginUserPhone = null
            getPreferences().loginUserPasswordPhone = null
        } else {
            if (pw.isEmpty()) {
                getPreferences().loginUserPhoneCode = result.mobile
            } else {
                getPreferences().loginUserPhone = result.mobile
                getPreferences().loginUserPasswordPhone = null
                getPreferences().loginUserEmail = null
                getPreferences().loginUserPasswordEmail = null
            }
        }

        // Overwritten on every successful login, whichever branch ran above.
        getPreferences().accessToken = result.accessToken
        if (isSaveUser) {
            // Only callers that pass isSaveUser = true make the returned user current.
            // wechatMobLogin is the only login here that doesn't.
            UserManager.setUser(result)
        }
    }

    private fun loginFail() {
        // Runs on every failed login request and clears whatever user is stored, including one
        // from an earlier session.
        UserManager.clearUser()
    }

    /**
     * 获取地区码
     */
    fun postCountryCode() {
        // No loading() call here, yet both branches still end with loadSuccess or loadFail.
        viewModelScope.launch {
            RxHttp.postJson("SystemConfig/PostAllCountryCode")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<CountryCodeDataJson>(typeOf<CountryCodeDataJson>().javaType))
                .awaitResult()
                .onSuccess {
                    // postValue hands the list to observers on the main thread.
                    countryCode.postValue(it)
                    loadSuccess()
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
