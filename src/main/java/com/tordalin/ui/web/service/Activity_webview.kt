/*
 * Loads the service URL into a web view with JavaScript and DOM storage turned on. A progress bar
 * follows the load and hides once progress reaches 100. Back steps through the page history before
 * it closes the screen.
 */
package com.tordalin.ui.web.service

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.constant.Constant
import com.tordalin.databinding.ActivityWebviewBinding

/**
 * The customer-service chat, a web page from the support provider at CONNECT_SERVICE_URL.
 */
class Activity_webview : BaseActivity<ActivityWebviewBinding>(ActivityWebviewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleView.paddingSmart()
        binding.mTitleView.setTitle(R.string.vip_center_service)
        binding.mTitleView.leftImg.setOnClickListener { finish() }
        binding.webviewTest.settings.javaScriptEnabled = true
        binding.webviewTest.settings.domStorageEnabled = true
        binding.webviewTest.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressbar.progress = newProgress
                // The bar shows again whenever a new load reports less than 100.
                binding.progressbar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // Setting a plain WebViewClient keeps followed links inside this view instead of handing
        // them to another app.
        binding.webviewTest.webViewClient = WebViewClient()
        binding.webviewTest.loadUrl(Constant.CONNECT_SERVICE_URL)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webviewTest.canGoBack()) {
            binding.webviewTest.goBack()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown in super.onDestroy.
        binding.webviewTest.destroy()
        super.onDestroy()
    }
}
