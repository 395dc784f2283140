/*
 * Hosts a JavaScript-enabled WebView that opens the URL passed in the launching intent and watches
 * its navigation for the finish link. Page start, page finish and error callbacks turn the loading
 * indicator on and off through startLoad and stopLoad. The activity reports back only through the
 * result code set before finish. Closing by the back click sets no result code, so the caller
 * receives Android's default of RESULT_CANCELED.
 */
package com.beldevik.charger.ui.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.beldevik.charger.PAYMENT_AUTHENTICATED_KEY
import com.beldevik.charger.R
import com.beldevik.charger.RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS
import com.beldevik.charger.databinding.ActivityCardAuthenticationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intent extra key under which callers must pass the authentication page URL as a String; if it is
 * missing, nothing is loaded and no result code is set.
 */
const val EXTRA_URL = "extra.url"

/**
 * Shows the authentication page given in EXTRA_URL and closes with result code
 * RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS once the page redirects to the finish link.
 */
@AndroidEntryPoint
class CardAuthenticationActivity : Hilt_CardAuthenticationActivity() {

    /**
     * The first access, in onCreate after super.onCreate, inflates the layout and makes it the
     * content view, so binding must not be touched before that.
     */
    private val binding: ActivityCardAuthenticationBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_card_authentication)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initView()
    }

    fun initView() {
        binding.webview.settings.javaScriptEnabled = true
        val url = intent.getStringExtra(EXTRA_URL)
        // The page is requested only when the extra is present, so a null URL leaves the WebView
        // blank until the user goes back.
        if (url != null) binding.webview.loadUrl(url)
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                stopLoad()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                startLoad()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                stopLoad()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null" from toString(), which fails the prefix
                // test and falls through to the default handling.
                return if (request?.url.toString()
                        .startsWith(PAYMENT_AUTHENTICATED_KEY)
                ) {
                    // Returning true below also keeps the WebView from loading the finish link
                    // itself, since the activity closes at once.
                    setResult(RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS)
                    finish()
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        binding.backClickListener = View.OnClickListener {
            finish()
        }
    }

}
