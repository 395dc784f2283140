/*
 * Runs the charging and payment-method flows through the app's real screens against the local
 * backend. SignedInTest adds helpers on top of AppTest: signing in with cards already saved,
 * waiting while the looper clock moves, finding dialogs and clicking by text. Robolectric does not
 * pass activity results between activities on its own, so returnResult and stripeAddsCard deliver
 * them to the parent by hand. A charger is reached by opening the scanner from MainActivity and
 * typing an id, or by scanning a generated QR image. Each test then checks the screen texts, the
 * dialogs, the result codes and the charges or cards the backend reports.
 */
package com.beldevik.charger

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.beldevik.charger.model.remote.response.error.ErrorResponse
import com.beldevik.charger.ui.charge.ChargerActivity
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.payment.CardAuthenticationActivity
import com.beldevik.charger.ui.payment.PaymentActivity
import com.beldevik.charger.ui.scan.ScanQrCodeActivity
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.AddPaymentMethodActivityStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** Signed-in runs of the app through its real screens, shared by the charge and payment-method tests. */
abstract class SignedInTest : AppTest() {

    /** A verified user holding the given cards (processor tokens) at the backend, signed in on MainActivity. */
    fun signIn(email: String, vararg cards: String): MainActivity {
        // Cards are posted with the new token before the token reaches preferences, so they
        // already exist when the app first loads.
        val token = verifiedUser(email)
        cards.forEach { post("users/payment-methods", mapOf("token" to it), token) }
        prefs.setAccessToken(token)
        return next(launch(), MainActivity::class.java)
    }

    /** Like waitFor, but lets the app's timers (polling delays) run too. */
    fun waitPolling(what: String, done: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); done() }

    /** The showing dialog whose texts hold [text]. */
    fun dialogWith(text: String): Dialog {
        // Holds the dialog found inside the polling lambda for use once the wait ends.
        var found: Dialog? = null
        waitFor("a dialog saying '$text'") {
            // Searches every dialog shown so far, takes the last one still showing, and matches
            // the text by substring.
            found = ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(text) } }
            found != null
        }
        return found!!
    }

    fun ok(dialog: Dialog) {
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles so the dialog's dismissal and any follow-up run before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the nearest clickable view around the visible text [text]. */
    fun clickText(root: View, text: String) {
        // Unlike AccountAppTest.find, this matches a substring and never scrolls, so the text must
        // already be laid out.
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString().contains(text)) return v
            if (v is ViewGroup) (0 until v.childCount).forEach { i -> find(v.getChildAt(i))?.let { return it } }
            return null
        }
        var target: View? = null
        waitFor("'$text' on screen") { target = find(root); target != null }
        var v: View = target!!
        // Climbs to the first clickable ancestor of the matched text.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Hands the result that [child] finished with back to the activity that started it. */
    fun returnResult(child: Activity, parent: Activity) {
        waitFor("${child.javaClass.simpleName} to finish") { child.isFinishing }
        // child.intent is the intent that next() took from the parent's started list.
        // receiveResult uses it to find the matching request; the child's result code and data are
        // then delivered to the parent.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the Stripe stand-in's add-card screen started by [from] and hands its answer back. */
    fun stripeAnswers(from: Activity) = returnResult(next(from, AddPaymentMethodActivity::class.java), from)

    /** What only a test may do: the add-card screen answers with a card that the processor saved. */
    fun stripeAddsCard(from: Activity, paymentMethodId: String) {
        // The add-card screen is started only to obtain the request intent. Its own answer is
        // never used.
        val request = next(from, AddPaymentMethodActivity::class.java).intent
        // Builds a success result from the payment method id alone, as the app would receive it
        // from the add-card screen.
        val result = Intent().putExtra(AddPaymentMethodActivityStarter.EXTRA_RESULT,
            AddPaymentMethodActivityStarter.Result.Success(PaymentMethod(paymentMethodId)))
        // Delivers RESULT_OK with that result to the activity that asked.
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun openScanner(main: MainActivity): ScanQrCodeActivity {
        // Waits until the main layout has inflated the scan button.
        waitFor("scan button") { main.findViewById<View>(R.id.btn_scan_code) != null }
        main.findViewById<View>(R.id.btn_scan_code).performClick()
        return next(main, ScanQrCodeActivity::class.java)
    }

    fun typeChargerId(scan: ScanQrCodeActivity, id: String) {
        // Switches the scanner to manual entry only when that layout is hidden, since the same
        // button toggles it.
        if (scan.findViewById<View>(R.id.manual_entry_layout).visibility != View.VISIBLE) {
            scan.findViewById<View>(R.id.button_change_input).performClick()
        }
        scan.findViewById<EditText>(R.id.qr_scan_manual_input).setText(id)
        scan.findViewById<View>(R.id.manual_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signed in, scanner, typed charger id: the charger screen. */
    fun chargerScreen(main: MainActivity, chargerId: String): Pair<ScanQrCodeActivity, ChargerActivity> {
        val scan = openScanner(main)
        typeChargerId(scan, chargerId)
        // Returns the scanner too, so a caller can check whether it finished.
        return scan to next(scan, ChargerActivity::class.java)
    }

    /**
     * The message is built once, when shows is called, so on a timeout it lists the texts seen at
     * the start rather than at the end.
     */
    fun shows(activity: Activity, text: String) = waitFor("'$text' on ${activity.javaClass.simpleName}: ${texts(activity)}") {
        texts(activity).any { it.contains(text) }
    }
}

@RunWith(RobolectricTestRunner::class)
class ChargeTest : SignedInTest() {

    @Test
    fun enterAChargerId() {
        val main = signIn("typist@charge.example")
        val scan = openScanner(main)
        // An empty id must show the missing-id dialog.
        typeChargerId(scan, "")
        dialogWith(app.getString(R.string.manual_id_missing))
        // The backend must report no open charge, showing that the empty id started nothing.
        assertTrue(get("users/charges?page=1&completed=0", prefs.getAccessToken()!!).contains("\"data\":[]"))
        typeChargerId(scan, "CP999")
        // Confirming the invalid-id dialog is expected to close the scanner.
        ok(dialogWith(app.getString(R.string.qr_code_invalid_manual_id)))
        assertTrue(scan.isFinishing)

        // The id is typed lowercase, with inner and outer spaces, and must still show as CP101.
        val charger = next(openScanner(main).also { typeChargerId(it, " cp 101 ") }, ChargerActivity::class.java)
        shows(charger, "CP101")
        // The connected status comes from later polls, so the looper clock has to move forward.
        waitPolling("the vehicle connected") { texts(charger).contains(app.getString(R.string.charging_process_status_connected)) }
    }

    @Test
    fun scanAQrCode() {
        val image = File.createTempFile("charger-qr", ".png").apply { deleteOnExit() }
        // Encodes the charger id as a 240 by 240 QR matrix.
        val matrix = QRCodeWriter().encode("CP102", BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Each pixel is black where the matrix bit is set and white elsewhere.
        for (x in 0 until 240) for (y in 0 until 240) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(picture, "png", image)
        // The image path is set as a system property before any scanner opens.
        System.setProperty("camera.image", image.path)
        val main = signIn("scanner@charge.example")

        val refused = openScanner(main)
        waitFor("camera permission request") { shadowOf(refused).lastRequestedPermission != null }
        val ask = shadowOf(refused).lastRequestedPermission
        // Denies the camera request that was recorded; the scanner must show the camera warning
        // toast.
        refused.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("camera warning") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.qr_code_warn_camera_disable) }
        refused.findViewById<View>(R.id.qr_scan_back).performClick()

        val scan = openScanner(main)
        waitFor("camera permission request") { shadowOf(scan).lastRequestedPermission != null }
        // Granting needs both the app-level permission and a GRANTED answer to the recorded
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val again = shadowOf(scan).lastRequestedPermission
        scan.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The scanner is expected to read CP102 from the image and open its charger screen.
        shows(next(scan, ChargerActivity::class.java), "CP102")
    }

    @Test
    fun startACharge() {
        val main = signIn("starter@charge.example")
        val (_, cardless) = chargerScreen(main, "CP102")
        // With no card saved, Start must show the no-payment-method dialog instead of charging.
        cardless.findViewById<View>(R.id.btn_start_charge).performClick()
        ok(dialogWith(app.getString(R.string.no_payment_method)))
        cardless.findViewById<View>(R.id.btn_back).performClick()

        // The card is added at the backend after sign-in, and the next charger screen must show
        // its last four digits.
        post("users/payment-methods", mapOf("token" to "pm_visa_4242"), prefs.getAccessToken())
        val (_, charger) = chargerScreen(main, "CP301")
        shows(charger, "4242")
        charger.findViewById<View>(R.id.btn_start_charge).performClick()
        waitPolling("charging") { texts(charger).contains(app.getString(R.string.charger_status_charging)) }
        val elapsed = charger.findViewById<TextView>(R.id.elapsed_time)
        // For example, "0h 0m 3s" matches, while "0h 0m 0s" and any time of a minute or more do
        // not.
        waitFor("the elapsed time") { elapsed.text.matches(Regex("0h 0m [1-9]\\d*s")) }
        val first = elapsed.text.toString()
        // Idles until the shown time changes, which proves the timer keeps running.
        waitFor("the elapsed time to run") { shadowOf(Looper.getMainLooper()).idle(); elapsed.text.toString() != first }
        charger.findViewById<View>(R.id.btn_end_charge).performClick()
        waitPolling("charge to end") { charger.isFinishing }
    }

    @Test
    fun stopACharge() {
        val main = signIn("stopper@charge.example", "pm_mastercard_5454")
        val (_, started) = chargerScreen(main, "CP401")
        started.findViewById<View>(R.id.btn_start_charge).performClick()
        waitPolling("charging") { texts(started).contains(app.getString(R.string.charger_status_charging)) }
        // Back leaves the charge running at the backend.
        started.findViewById<View>(R.id.btn_back).performClick()

        // Opened again while the car charges, the app shows the running charge on the map.
        val map = next(launch(), MainActivity::class.java)
        val bar = map.findViewById<View>(R.id.pop_up_session_layout)
        waitFor("the running charge on the map") { bar.visibility == View.VISIBLE }
        bar.performClick()
        val charger = next(map, ChargerActivity::class.java)
        // Waits for an energy value with two decimals that is not zero, for example "1.25 kWh".
        waitPolling("energy") { texts(charger).any { it.matches(Regex("\\d+\\.\\d\\d kWh")) && it != "0.00 kWh" } }
        charger.findViewById<View>(R.id.btn_end_charge).performClick()
        // Ending the charge finishes the charger screen, and its result goes back to the map.
        returnResult(charger, map)
        var dialog: DialogFragment? = null
        // The completed dialog is a DialogFragment looked up by tag, and the wait holds until its
        // dialog is showing.
        waitFor("charge completed dialog") { dialog = map.supportFragmentManager.findFragmentByTag("ChargeCompletedDialog") as DialogFragment?; dialog?.dialog?.isShowing == true }
        val shown = texts(dialog!!.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.charging_process_status_completed)))
        assertTrue(shown.toString(), shown.any { it.matches(Regex("\\d+\\.\\d\\d kWh")) && it != "0.00 kWh" })
        assertTrue(shown.toString(), shown.any { it.contains("Cabot Circus") })
        assertTrue(shown.toString(), shown.any { it.matches(Regex("\\d+\\.\\d\\d GBP")) && it != "0.00 GBP" })
        // The date text must hold the current year set off by commas.
        assertTrue(shown.toString(), shown.any { it.contains(", ${java.time.Year.now()}, ") })
    }

    @Test
    fun changeTheSessionPaymentMethod() {
        val main = signIn("changer@charge.example", "pm_visa_4242", "pm_mastercard_5454")
        val (_, charger) = chargerScreen(main, "CP501")
        shows(charger, "4242")
        charger.findViewById<View>(R.id.btn_change).performClick()
        val cancelled = next(charger, PaymentActivity::class.java)
        shows(cancelled, "5454")
        // Back leaves the payment screen without a choice, so the charger screen keeps the first
        // card.
        cancelled.onBackPressedDispatcher.onBackPressed()
        returnResult(cancelled, charger)
        shows(charger, "4242")

        charger.findViewById<View>(R.id.btn_change).performClick()
        val choose = next(charger, PaymentActivity::class.java)
        // Taps the row holding the second card's last four digits.
        clickText(choose.window.decorView, "5454")
        returnResult(choose, charger)
        shows(charger, "5454")
        // Takes the first "id" in the list of open charges and checks that this charge now uses
        // the chosen card.
        assertTrue(get("charges/${Regex("\"id\":(\\d+)").find(get("users/charges?page=1&completed=0", prefs.getAccessToken()!!))!!.groupValues[1]}",
            prefs.getAccessToken()!!).contains("\"last_four\":\"5454\""))
    }

    @Test
    fun addACardFromTheChargerScreen() {
        val main = signIn("adder@charge.example")
        val (_, charger) = chargerScreen(main, "CP102")
        charger.findViewById<View>(R.id.btn_change).performClick()
        // The add-card screen answers on its own here, and the test expects the add-failed dialog.
        stripeAnswers(charger)
        ok(dialogWith(app.getString(R.string.payment_methods_add_fail)))
        // No masked card text may show after the failed add.
        assertFalse(texts(charger).any { it.contains("••••") })

        charger.findViewById<View>(R.id.btn_change).performClick()
        stripeAddsCard(charger, "pm_amex_0005")
        shows(charger, "0005")
        // Once a card is set, the button must read the change label.
        shows(charger, app.getString(R.string.change))
        assertTrue(get("users/payment-methods", prefs.getAccessToken()!!).contains("\"last_four\":\"0005\""))
    }

    @Test
    fun threeDSecure() {
        val main = signIn("secure@charge.example", "pm_visa_3ds_3184")
        val (_, charger) = chargerScreen(main, "CP201")
        charger.findViewById<View>(R.id.btn_start_charge).performClick()
        val auth = next(charger, CardAuthenticationActivity::class.java)
        val web = auth.findViewById<WebView>(R.id.webview)
        val page = shadowOf(web).lastLoadedUrl
        // The authentication page must be served under payment-authentication/ at the backend
        // root.
        assertTrue(page, page.startsWith(backend.url().removeSuffix("api/v1/") + "payment-authentication/"))

        // The bank page's own link: what the user's tap on it loads, and where it redirects.
        val complete = (URL("$page/complete").openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val redirect = Uri.parse(complete.getHeaderField("Location"))
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            // The request is marked as a redirect without a gesture, as the WebView reports a
            // redirect after the page loads.
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must take the redirect itself and set the success result code before it
        // finishes.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        assertEquals(RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS, shadowOf(auth).resultCode)
        returnResult(auth, charger)
        // The charge starts only after the authentication result reaches the charger screen.
        waitPolling("charging") { texts(charger).contains(app.getString(R.string.charger_status_charging)) }
        charger.findViewById<View>(R.id.btn_end_charge).performClick()
        waitPolling("charge to end") { charger.isFinishing }
    }

    @Test
    fun theAuthenticationUrlOfAnErrorSurvivesAParcel() {
        val error = Gson().fromJson("""{"message":"Authentication required.","errors":{},"data":{"url":"https://bank.example/3ds"}}""", ErrorResponse::class.java)
        // Writes the error, then rewinds the parcel to 0; reading without rewinding would start at
        // the end of the data.
        val parcel = Parcel.obtain().apply { error.writeToParcel(this, 0); setDataPosition(0) }
        // The URL must come back out of the data object after the parcel round trip.
        assertEquals("https://bank.example/3ds", ErrorResponse.CREATOR.createFromParcel(parcel).exceptionUrl())
    }
}
