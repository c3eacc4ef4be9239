package com.tordalin.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityWebBinding

/**
 * Shows one web page (service terms, privacy, help pages) with the page's own title and a loading
 * bar. Links open in the same view; back goes back in the page history before it closes.
 */
class WebActivity : BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {

    companion object {
        private const val KEY_URL = "url"

        fun jump(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra(KEY_URL, url)
                // The caller may be a popup's or the application's context.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleView.leftBtn.setOnClickListener { finish() }
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.mTitleView.setTitle(title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.show()
                binding.progressBar.setProgress(newProgress)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progressBar.hide()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        binding.webView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Blank and detach the page first so it stops running scripts before it is destroyed.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()
        binding.webView.stopLoading()
        binding.webView.destroy()
        super.onDestroy()
    }
}
