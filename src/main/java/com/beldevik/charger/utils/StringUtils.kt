/*
 * Uppercases only the first character, independent of locale: "charger" becomes "Charger".
 */
package com.beldevik.charger.utils

import java.util.Locale

object StringUtils {
    fun capitalize(input: String) = input.replaceFirstChar { it.uppercase(Locale.ROOT) }
}
