/*
 * Asks the server for the newest version and, in the caller's lifecycle scope, shows an update
 * popup or a toast, publishing success or failure through the shared loadState LiveData. The
 * manual flag decides whether "already latest" and error messages reach the user, while automatic
 * checks stay silent in both cases.
 */
package com.tordalin.utils

import android.app.Activity
import android.view.Gravity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.tordalin.R
import com.tordalin.base.LoadState
import com.tordalin.entity.VersionData
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.toast
import com.tordalin.widget.AppUpdatePopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

object UpdateUtil {

    /**
     * Setting value needs the main thread, and checkVersion's calls run inside lifecycleScope,
     * whose launch uses the main dispatcher.
     */
    val loadState = MutableLiveData<LoadState>()


    fun loading() {
        loadState.value = LoadState.Loading()
    }

    fun loadSuccess() {
        loadState.value = LoadState.Success()
    }

    fun loadFail() {
        loadState.value = LoadState.Fail()
    }


    /**
     * 获取最新的版本号
     * @param manual 是否手动检查
     */
    fun checkVersion(lifecycleScope: LifecycleCoroutineScope, activity: Activity, manual: Boolean = false) {
        lifecycleScope.launch {
            val versionAwait = RxHttp.postJson("Version/PostNewVersion")
                .add("storetype", "4")
                .add("versionnumber", 103)
                .toAwait<VersionData>()
            // When the first onFailure rethrows, the later handlers never run, so the second
            // onFailure only handles ordinary request errors.
            kotlin.runCatching {
                versionAwait.await()
            }.onFailure {
                // 协程取消时重新抛出取消异常
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                loadSuccess()
                val versionCode = it.versionNumber
                if (versionCode > 103) {
                    // The saved code keeps automatic checks from prompting twice for one version:
                    // with 105 saved and 105 returned, only a forced or manual check shows the
                    // popup again.
                    if (it.isForceUpdate || getPreferences().lastVersionCode < versionCode || manual) {
                        XPopup.Builder(activity)
                            .hasStatusBar(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(AppUpdatePopup(activity, it))
                            .show()
                        getPreferences().lastVersionCode = versionCode
                    }
                } else {
                    if (manual) {
                        toast(R.string.version_latest)
                    }
                }
            }.onFailure {
                loadFail()
                // Errors appear only on manual checks, and only when getErrorMsg yields non-null
                // text.
                if (manual)
                    it.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
            }
        }
    }

}
