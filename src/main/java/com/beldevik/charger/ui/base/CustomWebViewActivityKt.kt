@file:JvmName("CustomWebViewActivityKt")

package com.beldevik.charger.ui.base

/**
 * Intent extra keys that CustomWebViewActivity reads for the page URL and title.
 */
const val EXTRA_LINK = "extra.link"
const val EXTRA_TITLE = "extra.title"
