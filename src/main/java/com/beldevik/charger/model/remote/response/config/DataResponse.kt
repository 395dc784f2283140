/*
 * Configuration payload parsed by Gson from snake_case JSON keys: outlet types, the Stripe key,
 * help issues, links, interval settings and version control.
 */
package com.beldevik.charger.model.remote.response.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.beldevik.charger.model.data.OutletType
import kotlinx.parcelize.Parcelize

/**
 * The outletTypes property reads the JSON key "outlets"; the other properties are camel-case forms
 * of their keys.
 */
@Parcelize
data class DataResponse(
    @SerializedName("outlets") var outletTypes: ArrayList<OutletType>,
    @SerializedName("stripe_publishable_key") var stripePublishableKey: String,
    @SerializedName("help_issues") var helpIssues: ArrayList<String>,
    @SerializedName("faq_link") var faqLink: String,
    @SerializedName("terms_link") var termsLink: String,
    @SerializedName("interval") var interval: Interval,
    @SerializedName("version_control") var versionControl: VersionControl
) : Parcelable
