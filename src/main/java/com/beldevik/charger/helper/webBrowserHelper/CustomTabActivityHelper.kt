package com.beldevik.charger.helper.webBrowserHelper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Opens links in a Custom Tab of a browser that supports them, or hands them to a fallback when
 * the device has no such browser.
 */
object CustomTabActivityHelper {

    /**
     * Opens the link some other way when no Custom Tabs provider is installed.
     */
    interface CustomTabFallback {
        fun openUri(activity: Activity, uri: Uri)
    }

    fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: CustomTabFallback?
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        // Without a provider nothing is opened unless a fallback is given.
        if (packageName == null) {
            fallback?.openUri(activity, uri)
        } else {
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }

    /**
     * Custom Tabs take the close button icon as a bitmap, so the drawable is drawn at its
     * intrinsic size.
     */
    fun convertDrawableToBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap {
        return ContextCompat.getDrawable(context, drawableId)!!.toBitmap()
    }
}
