/*
 * Runs onboarding and account flows under Robolectric against a backend whose state the tests seed
 * and read back, such as users, verify and reset links, the published Android version and token
 * lifetime. Private helpers wrap each UI step: type and click idle the main looper around the view
 * action, and the dialog helpers read only a dialog that is still showing. Tests assert on what
 * the user would see, which activity starts next, and what ends up in prefs or at the server.
 */
package com.beldevik.charger

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.beldevik.charger.model.remote.interceptor.SaveTokenInterceptor
import com.beldevik.charger.ui.account.NewPasswordActivity
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.onboarding.CheckEmailActivity
import com.beldevik.charger.ui.onboarding.ForgotPasswordActivity
import com.beldevik.charger.ui.onboarding.OnboardingActivity
import com.beldevik.charger.ui.onboarding.SignInActivity
import com.beldevik.charger.ui.onboarding.SignUpActivity
import com.beldevik.charger.ui.onboarding.VerifyEmailActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Onboarding and account access, each flow from SplashActivity through the real views. */
@RunWith(RobolectricTestRunner::class)
class AccessTest : AppTest() {

    /**
     * This runs every task queued on the main looper, so clicks, posted callbacks and activity
     * starts have finished before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * A dialog that was dismissed no longer counts, so an earlier step's dialog cannot satisfy a
     * later wait.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun dialogTexts(): List<String> = dialog()?.window?.decorView?.let(::texts) ?: emptyList()
    private fun waitDialog(text: String) = waitFor("a dialog saying '$text'") { dialogTexts().any { it.contains(text) } }
    /**
     * The dialog is cast to the androidx AlertDialog to reach its positive button; if no dialog is
     * showing, or it is another dialog type, the cast fails and the test errors.
     */
    private fun clickDialog() { (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle() }
    /**
     * setText replaces what the field held, so typing into the same field again overwrites the
     * earlier value, which the sign-up and reset tests rely on.
     */
    private fun type(a: Activity, id: Int, text: String) { idle(); a.findViewById<EditText>(id).setText(text) }
    private fun click(a: Activity, id: Int) { idle(); a.findViewById<View>(id).performClick(); idle() }
    private fun string(id: Int) = app.getString(id)
    private fun onboarding() = next(launch(), OnboardingActivity::class.java)
    private fun signInScreen() = onboarding().let { click(it, R.id.btn_signin); next(it, SignInActivity::class.java) }
    private fun signIn(a: Activity, email: String, password: String) {
        type(a, R.id.email, email); type(a, R.id.password, password); click(a, R.id.btn_signin)
    }
    /**
     * The account is registered through the API, bypassing the screens, and is left unverified, as
     * the resend test shows.
     */
    private fun register(email: String, password: String) =
        post("users/auth/register", mapOf("first_name" to "Ada", "last_name" to "Byron", "email" to email, "password" to password))

    @Test
    fun updatePromptShowsOnlyForANewerVersion() {
        try {
            for (published in listOf("1.3.0", "1.2.9")) {
                backend.publishAndroidVersion(published)
                val current = onboarding()
                // Waiting for the loading dialog to close ensures the check has finished, so a
                // missing prompt is not just one that has yet to appear.
                waitFor("the version check") { current.loadingDialog == null }
                assertFalse(dialogTexts().toString(), dialogTexts().contains(string(R.string.new_version_title)))
            }

            // 1.10.0 must count as newer than 1.3.0, which holds when the parts are compared as
            // numbers (10 > 3) but not as text ('1' < '3').
            backend.publishAndroidVersion("1.10.0")
            val outdated = onboarding()
            waitDialog(string(R.string.new_version_title))
            assertFalse(shadowOf(dialog()).isCancelable)
            clickDialog()
            val store = shadowOf(outdated).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The store page is expected on the same server, found by swapping the api/v1/ segment
            // of its URL for pages/store.
            assertEquals(backend.url().replace("api/v1/", "pages/store"), store.dataString)
        } finally {
            // The published version is restored so later tests do not meet the update prompt.
            backend.publishAndroidVersion("1.3.0")
        }
    }

    @Test
    fun signInChecksItsFieldsShowsTheBackendsMessageAndOpensMain() {
        verifiedUser("grace@access.example.com", "hopper123")
        val signIn = signInScreen()
        click(signIn, R.id.btn_signin)
        waitDialog(string(R.string.email_blank))
        // No loading dialog means validation stopped the request before it reached the server.
        assertNull("nothing is sent", signIn.loadingDialog)
        type(signIn, R.id.email, "grace@access.example.com")
        click(signIn, R.id.btn_signin)
        waitDialog(string(R.string.password_blank))
        signIn(signIn, "grace@access.example.com", "hopper321")
        // With the wrong password, the server's own message is shown as it stands.
        waitDialog("These credentials do not match our records.")

        signIn(signIn, "grace@access.example.com", "hopper123")
        waitFor("MainActivity") { shadowOf(signIn).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags checks that each one is set while ignoring any other flags the
        // intent carries.
        assertEquals(cleared, shadowOf(signIn).peekNextStartedActivity().flags and cleared)
        assertTrue(prefs.getRefreshToken().isNotEmpty())
        assertEquals("grace@access.example.com", prefs.getProfile()?.email)
        next(signIn, MainActivity::class.java)
    }

    @Test
    fun unverifiedSignInOffersToResendTheVerification() {
        register("alan@access.example.com", "enigma123")
        // The first link is kept so the resend can be shown to have issued a different one.
        val firstLink = backend.lastVerifyLink("alan@access.example.com")
        val signIn = signInScreen()
        signIn(signIn, "alan@access.example.com", "enigma123")
        waitDialog("Your email address is not verified.")
        assertTrue(dialogTexts().toString(), dialogTexts().contains(string(R.string.not_activated_error_button)))
        clickDialog()
        waitDialog(string(R.string.resend_verification_success))
        assertNotEquals(firstLink, backend.lastVerifyLink("alan@access.example.com"))
    }

    @Test
    fun signUpChecksItsFieldsThenLeadsToVerifyEmailAndSignIn() {
        register("taken@access.example.com", "taken1234")
        val onboarding = onboarding()
        click(onboarding, R.id.btn_signup)
        val signUp = next(onboarding, SignUpActivity::class.java)
        type(signUp, R.id.first_name, "Katherine")
        type(signUp, R.id.last_name, "Johnson")
        type(signUp, R.id.password, "orbit1962")
        click(signUp, R.id.btn_create_account)
        waitDialog(string(R.string.email_blank))
        // This address has no @ sign, so it fails the format check.
        type(signUp, R.id.email, "katherine.example.com")
        click(signUp, R.id.btn_create_account)
        waitDialog(string(R.string.sign_up_email_invalid))
        type(signUp, R.id.email, "taken@access.example.com")
        click(signUp, R.id.btn_create_account)
        // A well-formed but already registered address reaches the server, and the server's
        // message is shown.
        waitDialog("The email has already been taken.")

        type(signUp, R.id.email, "katherine@access.example.com")
        click(signUp, R.id.btn_create_account)
        val verify = next(signUp, VerifyEmailActivity::class.java)
        assertNotNull(backend.lastVerifyLink("katherine@access.example.com"))
        click(verify, R.id.btn_signin)
        val signIn = next(verify, SignInActivity::class.java)
        // The address typed at sign-up must end up in the sign-in email field.
        waitFor("the email filled in") { signIn.findViewById<EditText>(R.id.email).text.toString() == "katherine@access.example.com" }
    }

    @Test
    fun verifyLinkActivatesTheAccountAndSignInWorks() {
        register("mary@access.example.com", "jackson123")
        val link = backend.lastVerifyLink("mary@access.example.com")!!
        // The last six characters of the real link are replaced with zeros, so the link no longer
        // matches the one the server issued.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse(link.dropLast(6) + "000000")))
        waitDialog("This verification link is invalid or has expired.")

        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        waitDialog(string(R.string.activate_success_msg))
        clickDialog()
        val signIn = next(splash, SignInActivity::class.java)
        signIn(signIn, "mary@access.example.com", "jackson123")
        next(signIn, MainActivity::class.java)
    }

    @Test
    fun forgotPasswordRecordsAResetAndLeadsBackToSignIn() {
        verifiedUser("dorothy@access.example.com")
        val signIn = signInScreen()
        click(signIn, R.id.txt_view_sign_up_forgot)
        val controller = nextController(signIn, ForgotPasswordActivity::class.java)
        val forgot = controller.get()
        type(forgot, R.id.email, "dorothy@example.org")
        click(forgot, R.id.btn_send_recovery_link)
        waitDialog("We can't find a user with that email address.")
        // The failed request leaves no reset link for the real account.
        assertNull(backend.lastResetLink("dorothy@access.example.com"))

        type(forgot, R.id.email, "dorothy@access.example.com")
        click(forgot, R.id.btn_send_recovery_link)
        val check = next(forgot, CheckEmailActivity::class.java)
        assertNotNull(backend.lastResetLink("dorothy@access.example.com"))
        // Recreating the forgot-password activity, as on a rotation, must not replay the earlier
        // success and start CheckEmailActivity again.
        controller.recreate()
        idle()
        assertNull("a rotation opens no second check-email screen", shadowOf(forgot).peekNextStartedActivity())
        click(check, R.id.btn_signin)
        next(check, SignInActivity::class.java)
    }

    @Test
    fun resetLinkSetsANewPasswordAndSignsIn() {
        verifiedUser("hedy@access.example.com", "oldpass123")
        // The reset is requested through the API, so the flow begins at the link itself.
        post("users/auth/forgot-password", mapOf("email" to "hedy@access.example.com"))
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse(backend.lastResetLink("hedy@access.example.com"))))
        val newPassword = next(splash, NewPasswordActivity::class.java)
        type(newPassword, R.id.new_password, "newpass456")
        // The confirmation differs from the password by two swapped digits.
        type(newPassword, R.id.new_password_confirm, "newpass465")
        click(newPassword, R.id.btn_save)
        waitDialog("The password confirmation does not match.")

        type(newPassword, R.id.new_password_confirm, "newpass456")
        click(newPassword, R.id.btn_save)
        next(newPassword, MainActivity::class.java)
        assertEquals("hedy@access.example.com", prefs.getProfile()?.email)
        // After the reset, the server must reject the old password.
        val old = post("users/auth/login", mapOf("email" to "hedy@access.example.com", "password" to "oldpass123"))
        assertTrue(old, old.contains("These credentials do not match our records."))
    }

    @Test
    fun anExpiredTokenIsRefreshedAndAFailedRefreshLeadsToSignIn() {
        verifiedUser("barbara@access.example.com")
        val lifetime = BackendServer.accessTokenLifetimeSeconds
        // With a lifetime of zero, the access token from this login has already expired when the
        // app first uses it.
        BackendServer.accessTokenLifetimeSeconds = 0
        val login = try {
            post("users/auth/login", mapOf("email" to "barbara@access.example.com", "password" to "secret123"))
        } finally {
            // The lifetime is restored in finally because the field is shared with every later
            // test.
            BackendServer.accessTokenLifetimeSeconds = lifetime
        }
        // Both token values are pulled out of the raw login JSON by key, in list order; !! makes
        // the test fail if either key is missing.
        val (expired, refresh) = listOf("access_token", "refresh_token").map { Regex("\"$it\":\"([^\"]+)\"").find(login)!!.groupValues[1] }
        prefs.setAccessToken(expired)
        prefs.setRefreshToken(refresh)

        val splash = launch()
        waitFor("MainActivity") { shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // A different stored access token shows that the app refreshed it before opening
        // MainActivity.
        assertNotEquals(expired, prefs.getAccessToken())
        assertEquals("barbara@access.example.com", prefs.getProfile()?.email)

        // The session ends at the server (signed out elsewhere) before MainActivity's first call.
        post("users/auth/logout", emptyMap(), prefs.getAccessToken())
        val main = next(splash, MainActivity::class.java)
        // With the session gone, MainActivity's first call fails and so does the refresh, which
        // sends the user back to sign-in.
        next(main, SignInActivity::class.java)
    }

    @Test
    fun aSuccessBodyThatIsNotJsonPassesTheTokenInterceptorAsItIs() {
        val client = OkHttpClient.Builder().addInterceptor(SaveTokenInterceptor(app)).build()
        // This page lies outside the API, reached by replacing api/v1/ with pages/faq, and its
        // body is not JSON.
        val page = client.newCall(Request.Builder().url(backend.url().replace("api/v1/", "pages/faq")).build()).execute()
        assertEquals(200, page.code)
        // The body can still be read in full after the interceptor has seen it.
        assertTrue(page.body!!.string().contains("Frequently asked questions"))
    }

    @Test
    fun offlineTheNoInternetMessageReachesTheScreen() {
        val signIn = signInScreen()
        // Connectivity is cut after the screen is open, so only the sign-in request sees the
        // missing network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        signIn(signIn, "nobody@access.example.com", "secret123")
        waitDialog(string(R.string.error_msg_no_internet))
        // The error is shown on this screen, which stays open rather than finishing.
        assertFalse(signIn.isFinishing)
    }
}
