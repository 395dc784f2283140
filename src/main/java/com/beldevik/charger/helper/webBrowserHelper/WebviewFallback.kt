/*
 * Serves as the CustomTabFallback for openCustomTab: when no Custom Tabs provider is found, it
 * starts CustomWebViewActivity from the given activity.
 */
package com.beldevik.charger.helper.webBrowserHelper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.beldevik.charger.ui.base.CustomWebViewActivity
import com.beldevik.charger.ui.base.EXTRA_LINK

/**
 * Shows the link in the app's own web view screen.
 */
class WebviewFallback : CustomTabActivityHelper.CustomTabFallback {
    override fun openUri(activity: Activity, uri: Uri) {
        val intent = Intent(activity, CustomWebViewActivity::class.java)
        // The link travels as a String under EXTRA_LINK.
        intent.putExtra(EXTRA_LINK, uri.toString())
        activity.startActivity(intent)
    }
}
