/*
 * Shows a centered popup that offers an app update. It displays the version's name and
 * description, and tapping the update button starts an APK download through the update library's
 * DownloadManager. The library calls back into the `listener` on start, progress, cancel,
 * completion and error. Those callbacks switch the popup between the update button and the
 * progress bar through `isLoading`, and turn raw progress into a percentage. Dismissing the popup
 * cancels any running download, and for a forced update it also closes the app.
 */
package com.tordalin.widget

import android.content.Context
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.databinding.AppUpdatePopBinding
import com.tordalin.entity.VersionData
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.io.File

class AppUpdatePopup(context: Context, val version: VersionData) : CenterPopupView(context) {

    private lateinit var binding: AppUpdatePopBinding
    private var mAppName: String = "wuge_new_app.apk"
    private var manager: DownloadManager? = null

    /**
     * Each callback hands control back to the popup's UI helpers. On error it shows the
     * network-error toast and brings the update button back so the user can retry.
     */
    private val listener = object : OnDownloadListenerAdapter() {

        override fun downloading(max: Int, progress: Int) {
            downloadProgress(max, progress)
        }

        override fun start() {
            super.start()
            isLoading(true)
        }

        override fun cancel() {
            super.cancel()
            isLoading(false)
        }

        override fun done(apk: File?) {
            super.done(apk)
            // 下载了
            isLoading(false)
        }

        override fun error(e: Exception?) {
            super.error(e)
            toast(R.string.common_error_net)
            isLoading(false)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Binds to the view already inflated from `getImplLayoutId`. It must run before any other
        // use of `binding`, because the click handlers and `isLoading` all depend on it.
        binding = AppUpdatePopBinding.bind(popupImplView)

        binding.mCloseBtn.setOnClickListener {
            dismiss()
        }

        // The progress is reset to 0 so that a retry after an error or cancel does not briefly
        // show the last percentage.
        binding.mUpdateBtn.clickDelay {
            // 重置值
            binding.mProgressBar.setProgress(0f)
            binding.mProgressBar.progressText = "0%"
            isLoading(true)
            startUpdate()
        }

        // For a forced update the close button is hidden.
        binding.mCloseBtn.showOrHide(!version.isForceUpdate)

        binding.mVersionNameTv.text = version.name
        binding.mDescriptionTv.text = version.description
    }

    private fun isLoading(loading: Boolean) {
        binding.mUpdateBtn.showOrHide(!loading)
        binding.mProgressBar.showOrHide(loading)
    }

    private fun startUpdate() {
        //设置更新的配置
        val build: UpdateConfiguration = UpdateConfiguration()
            //输出错误日志
            .setEnableLog(false)
            //下载完成自动跳动安装页面
            .setJumpInstallPage(true)
            .setShowBgdToast(false)
            .setOnDownloadListener(listener)

        // The manager is kept in a field so `onDismiss` can cancel the download. The same fixed
        // APK name is used for every download.
        manager = DownloadManager.getInstance(context)
        manager!!.setApkName(mAppName)
            .setConfiguration(build)
            .setApkUrl(version.url)
            .setSmallIcon(R.mipmap.ic_launcher)
            .download()

    }

    private fun downloadProgress(max: Int, progress: Int) {
        // For example, max 2048 and progress 512 give 25.0, which is shown as "25%".
        val rate = progress.toFloat() / max.toFloat() * 100.00f

        // The bar's max is fixed at 100 because `rate` is already a percentage.
        binding.mProgressBar.setMax(100f)
        binding.mProgressBar.setProgress(rate)
        binding.mProgressBar.progressText = "${rate.toInt()}%"

    }

    override fun onDismiss() {
        super.onDismiss()
        if (version.isForceUpdate) {
            BaseApplication.INSTANCE.closeApp()
        }

        // `manager` stays null if no download was ever started, so the safe call skips the cancel.
        manager?.cancel()
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.app_update_pop
    }
}
