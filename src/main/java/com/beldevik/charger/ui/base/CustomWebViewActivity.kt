/*
 * Shows a web page in a WebView, with the address and toolbar title taken from the EXTRA_LINK and
 * EXTRA_TITLE intent extras. initView turns on JavaScript and DOM storage and installs a
 * WebViewClient. That client calls startLoad and stopLoad as pages start, finish or fail. It also
 * hands tel: and mailto links to other apps instead of loading them.
 */
package com.beldevik.charger.ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityCustomWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

const val EXTRA_LINK = "extra.link"
const val EXTRA_TITLE = "extra.title"

@AndroidEntryPoint
class CustomWebViewActivity : Hilt_CustomWebViewActivity() {
    /**
     * Lazy, so the layout is inflated and set as content on first access, which happens in
     * initView after super.onCreate.
     */
    private val binding: ActivityCustomWebViewBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_custom_web_view
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.initView()
    }

    fun initView() {
        binding.lifecycleOwner = this

        // Both extras are optional: a missing title keeps the default, and a missing link loads
        // nothing.
        intent.getStringExtra(EXTRA_TITLE).let {
            if (it != null) binding.appBarLayout.setTitle(it)
        }

        binding.webview.webChromeClient = WebChromeClient()

        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webview.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                stopLoad()
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                startLoad()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                stopLoad()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request becomes the text "null", which matches neither prefix and falls
                // through to the default handling.
                val url = request?.url.toString()
                if( url.startsWith("tel:") ){
                    handleTelLink(url)
                    // Returning true stops the WebView from navigating to the link itself.
                    return true
                }else if(url.startsWith("mailto")){
                    handleMailToLink(url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Loaded only after the clients are installed, so the first page's start, finish and error
        // callbacks reach the client above.
        intent.getStringExtra(EXTRA_LINK).let {
            if (it != null) binding.webview.loadUrl(it)
        }

        binding.setBackClickListener { finish() }

    }

    // A device with no app for the link leaves the tap without effect.
    private fun handleTelLink(url: String){
        // ACTION_DIAL opens the dialer with the number filled in, without placing a call.
        val intent = Intent(Intent.ACTION_DIAL,Uri.parse(url))
        try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
    }

    private fun handleMailToLink(url: String){
        // ACTION_SENDTO with the mailto URI targets apps that handle that scheme, normally mail
        // apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
        try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
    }

}
