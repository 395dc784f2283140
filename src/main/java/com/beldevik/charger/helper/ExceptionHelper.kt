/*
 * Holds one exception type name as a string constant.
 */
package com.beldevik.charger.helper

object ExceptionHelper {
    const val emailNotVerified = "App\\Exceptions\\EmailNotVerified"
}
