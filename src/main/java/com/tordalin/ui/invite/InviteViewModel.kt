/*
 * Loads invite records and the share image over RxHttp inside viewModelScope and publishes results
 * through LiveData. loadData brackets its request with loading, then loadSuccess or loadFail.
 * postLoadImage sets no loading state and only shows a toast when the error has a message.
 */
package com.tordalin.ui.invite

import android.view.Gravity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordalin.base.BaseViewModel
import com.tordalin.entity.InvitationRecord
import com.tordalin.entity.InviteImageModel
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.http.bean.InviteModel
import com.tordalin.manager.UserManager
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster

import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class InviteViewModel: BaseViewModel() {
    val imgLiveData =  MutableLiveData<InviteImageModel>()

    val dataLive = MutableLiveData<InvitationRecord>()

    /**
     * A category of 0 selects the general invite list, and any other value selects the VIP list;
     * for example, 1 posts to PostGetUserVIPInviteDetailList with the user's login id and
     * pageIndex.
     */
    fun loadData(pageIndex: Int,category: Int) {
        loading()
        viewModelScope.launch {
            val url = if (category == 0) "Invite/PostGetUserInviteDetailList" else "Invite/PostGetUserVIPInviteDetailList"
            RxHttp.postJson(url)
                .addAll(InviteModel(UserManager.user.loginId,pageIndex).toJson())
                .toAwait<InvitationRecord>()
                .awaitResult()
                .onSuccess {
                    // postValue is safe to call from whichever thread the coroutine resumes on.
                    dataLive.postValue(it)
                    loadSuccess()
                }.onFailure {
                    // The error text is shown before loadFail changes the load state.
                    toast(it.errorMsg)
                    loadFail()
                }
        }
    }

    fun postLoadImage() {
        viewModelScope.launch {
            RxHttp.postJson("user/PostGetShareImgInfo")
                .add("", "")
                .toAwait<InviteImageModel>()
                .awaitResult()
                .onSuccess {
                    imgLiveData.postValue(it)
                }.onFailure { e ->
                    e.errorMsg?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }
        }
    }
}
