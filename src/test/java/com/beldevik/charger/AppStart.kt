package com.beldevik.charger

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: the README's start command. Starts the app from its launcher activity against the backend
 * stand-in and prints what each screen shows. With -Demail=... -Dpassword=... it signs in on the way.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : AppTest() {

    @Test
    fun start() {
        System.getProperty("email")?.let { email ->
            prefs.setAccessToken(verifiedUser(email, System.getProperty("password") ?: "secret123"))
        }
        val splash = launch()
        println("== ${splash.javaClass.simpleName}: ${texts(splash)}")
        var next: Class<*>? = null
        waitFor("the next screen") { next = org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity()?.component?.let { Class.forName(it.className) }; next != null }
        @Suppress("UNCHECKED_CAST")
        val screen = next(splash, next as Class<android.app.Activity>)
        println("== ${screen.javaClass.simpleName}: ${texts(screen)}")
    }
}
