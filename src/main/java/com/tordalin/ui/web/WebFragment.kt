/*
 * Shows one web page in a MyWebView inside a navigation fragment. initView reads the url and an
 * optional title from the arguments, wires the title bar's back button to navigateUp, and loads
 * the page. MyWebChromeClient feeds the title bar and a WebProgress bar. MyWebViewClient hides the
 * bar when a page finishes and keeps link navigation inside the same WebView. onDestroyView tears
 * the WebView down before the view goes away, and the clients look views up through the fragment's
 * view each time, so a callback that arrives with no view does nothing.
 */
package com.tordalin.ui.web

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.layoutBinding
import androidx.viewbinding.ViewBinding
import com.tordalin.widget.TitlePublicView

class WebFragment : BaseFragment<ViewBinding>(layoutBinding(R.layout.fragment_web)) {
    /**
     * Both lateinit fields are set in initView before initWebView reads mUrl. Any earlier access
     * would throw.
     */
    private lateinit var mUrl: String
    private lateinit var mTitle: String

    override fun initView(view: View) {
        super.initView(view)
        // A missing argument becomes an empty string rather than null.
        mUrl = requireArguments().getString("url", "")
        mTitle = requireArguments().getString("extra_title", "")
        // This must follow the two argument reads, because the load uses mUrl.
        initWebView();
        requireView().findViewById<TitlePublicView>(R.id.mTitleView).leftBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initWebView() {
        // Scale 100 means 100%, and the transparent background lets the layout behind show
        // until the page paints.
        requireView().findViewById<MyWebView>(R.id.webView).setInitialScale(100)
        requireView().findViewById<MyWebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT)
        requireView().findViewById<MyWebView>(R.id.webView).webChromeClient = MyWebChromeClient()
        requireView().findViewById<MyWebView>(R.id.webView).webViewClient = MyWebViewClient()
        requireView().findViewById<MyWebView>(R.id.webView).loadUrl(mUrl)
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            this@WebFragment.view?.findViewById<TitlePublicView>(R.id.mTitleView)?.let {
                // A non-empty extra_title always wins. The page's own title is shown only when no
                // title, or an empty one, was passed in.
                if (mTitle.isEmpty()) {
                    it.setTitle(title)
                } else {
                    it.setTitle(mTitle)
                }
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is shown again on every tick. newProgress runs from 0 to 100 and is passed
            // on unchanged, so a tick of 40 sets the bar to 40.
            this@WebFragment.view?.findViewById<WebProgress>(R.id.progressBar)?.let { progressBar ->
                progressBar.show()
                progressBar.setProgress(newProgress)
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This hides the bar once a page has finished, until the next progress tick shows it
            // again.
            this@WebFragment.view?.findViewById<WebProgress>(R.id.progressBar)?.let {
                it.hide()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the url here and returning true tells WebView the host handled it. Every
            // link therefore stays inside this WebView instead of going to another app.
            view.loadUrl(url)
            return true
        }
    }


    override fun onDestroyView() {
        // This only runs while the fragment view still exists. The WebView is blanked, its history
        // cleared and it is detached from its parent before destroy() is called.
        // The WebView is held in a local, because once removed it can no longer be found by id.
        val webView = view?.findViewById<MyWebView>(R.id.webView)
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            (webView.parent as ViewGroup).removeView(webView)
            webView.removeAllViews()
            webView.stopLoading()
            // Clearing the chrome client stops further title and progress callbacks from reaching
            // this fragment.
            webView.webChromeClient = null
            webView.destroy()
            // requireView is valid here, because this branch only runs while the fragment view
            // exists. This resets the bar so it starts clean next time.
            requireView().findViewById<WebProgress>(R.id.progressBar).reset();
        }
        // The superclass runs last, so the view is still present during the teardown above.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
