/*
 * Tells whether a locale uses the metric system, asking ICU measurement data on Android P and
 * later.
 */
package com.beldevik.charger.helper

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import java.util.Locale

fun Locale.isMetric(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val uLocale = ULocale.forLocale(this)
        val metricSystem = LocaleData.getMeasurementSystem(uLocale)
        metricSystem == LocaleData.MeasurementSystem.SI
    } else {
        // Older releases check the country instead: Locale.US gives false and Locale.GERMANY gives
        // true.
        when (this.country.uppercase(this)) {
            "MM", "LR", "US" -> false
            else -> true
        }
    }
}
