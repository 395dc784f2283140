/*
 * Drives the account screens through Robolectric, starting each run at the app's launcher activity
 * and checking both what the views show and what the local backend then holds. Every test signs in
 * through AccountAppTest.signIn, which stores a token from AppTest.verifiedUser and follows the
 * splash screen to MainActivity. The test then moves on by tapping views found by their text. Each
 * helper that taps a view ends by idling the main looper, so a dialog or activity the tap causes
 * is already pending for the next assertion. Results are read back through the UI texts, the
 * stored preferences and direct HTTP calls to the backend with the saved access token. Each test
 * uses its own email address, so none depends on an account another test changed.
 */
package com.beldevik.charger

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.model.remote.response.profile.User
import com.beldevik.charger.ui.account.AccountDetailsActivity
import com.beldevik.charger.ui.account.ChangePasswordActivity
import com.beldevik.charger.ui.account.HelpActivity
import com.beldevik.charger.ui.account.LinkedOrgActivity
import com.beldevik.charger.ui.base.CustomWebViewActivity
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Account tab and the screens it opens, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AccountAppTest() {

    /**
     * The first registration uses lowercase names, and the test expects them shown capitalised.
     * signIn registers the same email again with other names, and the test expects that second
     * registration not to replace them.
     */
    @Test
    fun headerShowsTheSignedInUserAndTheVersion() {
        post("users/auth/register", mapOf("first_name" to "grace", "last_name" to "hopper", "email" to "header@example.com", "password" to "secret123"))
        val main = signIn("header@example.com")
        click(main, "Account")
        // Polls because the header fills only after the main looper has run; waitFor fails after
        // ten seconds.
        waitFor("header") { texts(main).contains("Grace Hopper") }
        // Passing the text list as the message makes a failure print everything the screen showed.
        assertTrue(texts(main).toString(), texts(main).contains("Version 1.3.0"))
    }

    @Test
    fun editProfileSavesNewNamesAndEmail() {
        val main = signIn("edit@example.com")
        val details = openFromAccount(main, "Account details", AccountDetailsActivity::class.java)
        assertEquals("edit@example.com", details.findViewById<TextView>(R.id.email).text.toString())
        // Clearing the field checks that validation runs before anything is sent. No wait is
        // needed, because click has already idled the looper.
        type(details, R.id.first_name, "")
        click(details, "Save")
        assertTrue(dialogTexts().contains("Please enter your first name."))
        type(details, R.id.first_name, "Grace")
        type(details, R.id.last_name, "Hopper")
        type(details, R.id.email, "grace@example.com")
        click(details, "Save")
        waitFor("success") { dialogTexts().contains("Your profile has been updated.") }
        // Reads the saved user back from the backend with the app's own token. The match needs
        // these three fields adjacent and in this order in the JSON.
        assertTrue(get("users", prefs.getAccessToken()).contains("\"first_name\":\"Grace\",\"last_name\":\"Hopper\",\"email\":\"grace@example.com\""))
        // The cached profile in preferences must change too, not only the server copy.
        assertEquals("Grace Hopper", prefs.getProfile()!!.let { it.firstName + " " + it.lastName })
        // Confirming the success dialog is what closes the details screen.
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        assertTrue(details.isFinishing)
    }

    /**
     * Checks the order of validation: a missing current password is reported before a missing
     * confirmation. Only then does a request reach the backend.
     */
    @Test
    fun changePasswordTakesTheCurrentOneAndSignsInWithTheNewOne() {
        val main = signIn("password@example.com")
        val details = openFromAccount(main, "Account details", AccountDetailsActivity::class.java)
        click(details, "Change password")
        val change = next(details, ChangePasswordActivity::class.java)
        click(change, "Save")
        assertTrue(dialogTexts().contains("Please enter your current password."))
        type(change, R.id.current_password, "wrongpass1")
        type(change, R.id.password, "newsecret9")
        click(change, "Save")
        assertTrue(dialogTexts().contains("Please confirm your new password."))
        type(change, R.id.confirm_new_passord, "newsecret9")
        click(change, "Save")
        // The wrong current password passes the local checks, so the dialog shows the backend's
        // own message.
        waitFor("backend's message") { dialogTexts().contains("The current password is incorrect.") }
        // Only the current password is retyped; the new and confirmation fields keep their earlier
        // values.
        type(change, R.id.current_password, "secret123")
        click(change, "Save")
        waitFor("updated") { dialogTexts().contains(app.getString(R.string.password_updated)) }
        // Proves the change at the server: a login with the new password returns a token, and a
        // login with the old one does not.
        assertTrue(post("users/auth/login", mapOf("email" to "password@example.com", "password" to "newsecret9")).contains("access_token"))
        assertFalse(post("users/auth/login", mapOf("email" to "password@example.com", "password" to "secret123")).contains("access_token"))
    }

    @Test
    fun deleteAccountNeedsTheVerificationTextAndEndsOnOnboarding() {
        val main = signIn("delete@example.com")
        val details = openFromAccount(main, "Account details", AccountDetailsActivity::class.java)
        click(details, "Delete account")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation field is searched for inside the dialog's own window, because it is not
        // in the activity's view tree.
        val field = find(confirm.window!!.decorView) { it is EditText } as EditText
        // A prefix of the word leaves the positive button disabled. The full lowercase word
        // enables it.
        field.setText("DELET")
        assertFalse(confirm.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        field.setText("delete")
        assertTrue(confirm.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        waitFor("deleted") { dialogTexts().contains("Your account has been deleted.") }
        // Confirming the deletion notice is what sends the app from the details screen to
        // onboarding.
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        next(details, OnboardingActivity::class.java)
        assertNull(prefs.getProfile())
        // After deletion, the backend answers the old credentials with its mismatch message rather
        // than a token.
        assertTrue(post("users/auth/login", mapOf("email" to "delete@example.com", "password" to "secret123")).contains("do not match"))
    }

    @Test
    fun logoutEndsTheSessionAndClearsTheProfile() {
        val main = signIn("logout@fleet.example")
        val token = prefs.getAccessToken()
        // The test expects this address to come with one linked account, so the later check on
        // accounts starts from a non-empty list.
        assertEquals(1, prefs.getProfile()!!.accounts!!.size)
        click(main, "Account")
        click(main, "Log out")
        next(main, OnboardingActivity::class.java)
        assertNull(prefs.getProfile())
        // The token saved before logout must no longer authenticate at the backend.
        assertTrue(get("users", token).contains("Unauthenticated"))
        // The next user's profile, given without linked accounts, inherits none.
        prefs.saveProfile(User("Ada", "Lovelace", "ada@example.com", 7, null))
        assertEquals(emptyList<Any>(), prefs.getProfile()!!.accounts)
    }

    @Test
    fun linkedOrganisationsListTheirTariffs() {
        val main = signIn("driver@fleet.example")
        val orgs = openFromAccount(main, "Linked organisations", LinkedOrgActivity::class.java)
        // Waits on a tariff name, since tariffs show only after the organisation list has loaded.
        waitFor("tariffs") { texts(orgs).contains("Fleet night rate") }
        val shown = texts(orgs)
        // containsAll ignores the order in which rows are laid out. The message prints every shown
        // text when an item is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("Bristol Fleet Services", "Fleet day rate", "Harbourside Car Park, Temple Meads Station", "Clifton Village")))
    }

    @Test
    fun faqOpensInTheWebViewAndTermsFallBackToIt() {
        val main = signIn("pages@example.com")
        val faq = openFromAccount(main, "Help", CustomWebViewActivity::class.java)
        val web = faq.findViewById<WebView>(R.id.webview)
        // The pages are expected at the server root: the api/v1/ path segment of the backend URL
        // is swapped for the page path.
        assertEquals(backend.url().replace("api/v1/", "pages/faq"), shadowOf(web).lastLoadedUrl)
        // followLink returns true when the app's WebViewClient takes the link itself. A tel: link
        // must start a dial intent and a mailto: link a send-to intent, and nextStartedActivity
        // consumes each intent it checks.
        assertTrue(followLink(web, "tel:+441170000000"))
        assertEquals(Intent.ACTION_DIAL, shadowOf(faq).nextStartedActivity.action)
        assertTrue(followLink(web, "mailto:help@example.com"))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(faq).nextStartedActivity.action)
        // MainActivity still shows the Account tab behind the web view, so Terms is tapped there
        // directly.
        click(main, "Terms and Conditions")
        val terms = next(main, CustomWebViewActivity::class.java)
        assertEquals(backend.url().replace("api/v1/", "pages/terms"), shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun helpIssueIsSentWithItsType() {
        signIn("help@example.com")
        // Started with its own intent rather than from the drawer. signIn still stores the token
        // the screen uses.
        val controller = start(HelpActivity::class.java, Intent(app, HelpActivity::class.java))
        val help = controller.get()
        val spinner = help.findViewById<Spinner>(R.id.spinner)
        // Reads every spinner entry by position, so the test fixes both the labels and their
        // order.
        assertEquals(listOf("Charger not working", "Payment problem", "Account problem", "Other"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // Position 1 is the second label, which the backend must receive as the issue type.
        spinner.setSelection(1)
        click(help, "Submit")
        // With the description empty, Submit shows the blank-description dialog instead of
        // sending.
        waitFor("blank") { dialogTexts().contains(app.getString(R.string.issue_description_blank)) }
        type(help, R.id.edit_text, "The card reader at bay 2 refused my card")
        click(help, "Submit")
        // Waits for both the backend record for this email and the thank-you dialog, since either
        // may come first.
        waitFor("submitted") { backend.helpIssues().any { it[0] == "help@example.com" } && dialogTexts().any { it.startsWith("Thank you") } }
        // The backend keeps each issue as email, type label and text, in that order.
        assertEquals(listOf("help@example.com", "Payment problem", "The card reader at bay 2 refused my card"), backend.helpIssues().last().toList())
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        type(help, R.id.edit_text, "The screen at bay 3 is dark")
        // The count of dialogs shown so far is taken before recreating. An equal count afterwards
        // means recreation showed no dialog again.
        val shown = ShadowDialog.getShownDialogs().size
        // recreate() destroys and rebuilds the activity as a rotation does, so the typed text must
        // come back from saved state.
        controller.recreate()
        // waitFor with a condition that is always true idles the main looper exactly once.
        waitFor { true }
        assertEquals("a rotation shows no dialog again", shown, ShadowDialog.getShownDialogs().size)
        assertEquals("The screen at bay 3 is dark", controller.get().findViewById<EditText>(R.id.edit_text).text.toString())

        // With no issue types in the config, Submit sends nothing and the loader ends.
        prefs.setHelpIssueTypeList(app.getString(R.string.pref_key_config_help_issues), ArrayList<String>())
        // A fresh HelpActivity reads the emptied type list from preferences.
        val noTypes = start(HelpActivity::class.java, Intent(app, HelpActivity::class.java)).get()
        type(noTypes, R.id.edit_text, "Nothing to choose")
        click(noTypes, "Submit")
        // After Submit with no types, no loading dialog may be left open.
        assertNull(noTypes.loadingDialog)
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private fun followLink(web: WebView, link: String): Boolean {
        // Builds the request a tap in the main frame would produce; only the URL varies between
        // calls.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Hands the request straight to the client Robolectric recorded on the WebView. A true
        // result means the app handled the link and the WebView does not load it.
        return shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
    }
}

/** Helpers of the account and transactions tests: tap, type and read the real views and dialogs. */
abstract class AccountAppTest : AppTest() {

    /** Signs in as a verified account of that name and follows the app from its start to MainActivity. */
    fun signIn(email: String): MainActivity {
        // The token is stored before launch, so the splash screen finds it when it starts.
        prefs.setAccessToken(verifiedUser(email))
        return next(launch(), MainActivity::class.java)
    }

    /** Opens the Account tab and taps a drawer item that starts [type]. */
    fun <T : Activity> openFromAccount(main: MainActivity, item: String, type: Class<T>): T {
        click(main, "Account")
        // The drawer item is searched for only after the tab switch has idled, because click waits
        // for each text to appear.
        click(main, item)
        return next(main, type)
    }

    /** Clicks the visible view showing [text] (or its clickable parent), scrolling lists down to it, then idles. */
    fun click(activity: Activity, text: String) {
        // Holds the match found inside the polling lambda, so it can be used after the wait ends.
        var view: View? = null
        waitFor("'$text' on screen") {
            view = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
            // When the text is not found, every RecyclerView is scrolled down 100 pixels on each
            // poll. The test lambda returns false, so all lists are visited. Over many polls a row
            // far down comes into view before the ten-second limit.
            if (view == null) find(activity.window.decorView) { if (it is RecyclerView) it.scrollBy(0, 100); false }
            view != null
        }
        // Climbs from the matched text to the first clickable ancestor, such as a list row that
        // holds the label.
        while (!view!!.isClickable) view = view!!.parent as View
        view!!.performClick()
        // Idles once so whatever the click posted has run before the caller checks.
        waitFor { true }
    }

    /**
     * Sets the text directly, without focus or key events; only listeners reached through setText
     * see the change.
     */
    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /**
     * Depth-first search in pre-order that returns the first match. It skips any view that is not
     * VISIBLE together with its whole subtree. The return inside forEach leaves find itself,
     * because forEach is inline.
     */
    fun find(v: View, test: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (test(v)) return v
        if (v is ViewGroup) (0 until v.childCount).forEach { i -> find(v.getChildAt(i), test)?.let { return it } }
        return null
    }

    /** The texts of the latest dialog while it shows. */
    fun dialogTexts(): List<String> {
        // A dismissed latest dialog gives an empty list, so a finished dialog's texts never
        // satisfy later checks.
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return texts(dialog.window!!.decorView)
    }

    /**
     * Assumes the latest dialog is an AlertDialog, then idles so the button's handler runs.
     */
    fun clickDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        waitFor { true }
    }
}
