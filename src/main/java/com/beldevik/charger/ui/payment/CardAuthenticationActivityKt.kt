@file:JvmName("CardAuthenticationActivityKt")

package com.beldevik.charger.ui.payment

/**
 * Intent extra key for the URL that CardAuthenticationActivity opens.
 */
const val EXTRA_URL = "extra.url"
