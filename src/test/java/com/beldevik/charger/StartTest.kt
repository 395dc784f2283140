/*
 * Launches the app from its start activity under Robolectric and checks where it lands. With empty
 * preferences it lands on onboarding, which offers sign in. With a stored access token it lands on
 * the main screen.
 */
package com.beldevik.charger

import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun withNothingStoredTheAppLandsOnOnboarding() {
        val splash = launch()
        val onboarding = next(splash, OnboardingActivity::class.java)
        assertTrue(texts(onboarding).toString(), texts(onboarding).any { it.contains("Sign in", true) })
    }

    @Test
    fun withAStoredTokenTheAppLandsOnMain() {
        // The token is stored before launch, which is what sends the splash to main.
        prefs.setAccessToken(verifiedUser("start@example.com"))
        val splash = launch()
        next(splash, MainActivity::class.java)
    }
}
