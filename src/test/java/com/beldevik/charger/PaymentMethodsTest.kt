/*
 * Drives the payment-methods screen under Robolectric, starting from the main screen's account
 * tab, and covers listing, choosing a default, deleting and adding cards. It checks each case
 * through the visible texts of the list rows. openPaymentMethods reaches the list, rows reads it,
 * showsRows waits for an expected order, and edit opens one card. Cards come from backend posts or
 * from the extra tokens passed to signIn. After an edit screen returns its result, the list is
 * checked again.
 */
package com.beldevik.charger

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.payment.EditPaymentActivity
import com.beldevik.charger.ui.payment.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest : SignedInTest() {

    /**
     * The account tab is clicked first, then the payment methods entry is found by its text in the
     * window's views. The PaymentActivity that follows main is returned.
     */
    private fun openPaymentMethods(main: MainActivity): PaymentActivity {
        main.findViewById<View>(R.id.navigation_account).performClick()
        clickText(main.window.decorView, app.getString(R.string.payment_methods))
        return next(main, PaymentActivity::class.java)
    }

    /** Each row of the list as its visible texts. */
    private fun rows(payment: PaymentActivity): List<List<String>> {
        val list = payment.findViewById<RecyclerView>(R.id.payment_list)
        // A hidden list counts as no rows, the same as a visible list with no children.
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * The row count must match exactly, and each row must contain its expected text at the same
     * position. For example, ("4242", "5454") fails if the rows are swapped or a third row shows.
     * The wait message includes the current rows.
     */
    private fun showsRows(payment: PaymentActivity, vararg expected: String) =
        waitFor("rows ${expected.toList()} in ${rows(payment)}") { rows(payment).map { it.joinToString(" ") }.let { r ->
            r.size == expected.size && expected.indices.all { r[it].contains(expected[it]) } } }

    private fun edit(payment: PaymentActivity, lastFour: String): EditPaymentActivity {
        // The click is looked for only inside the list, so lastFour must appear in just one row.
        clickText(payment.findViewById(R.id.payment_list), lastFour)
        return next(payment, EditPaymentActivity::class.java)
    }

    @Test
    fun list() {
        val main = signIn("lister@pay.example")
        val empty = openPaymentMethods(main)
        shows(empty, "No payment methods found")
        empty.onBackPressedDispatcher.onBackPressed()

        // Cards are posted straight to the backend with the signed-in user's token. The screen is
        // opened anew so it loads them.
        post("users/payment-methods", mapOf("token" to "pm_visa_4242"), prefs.getAccessToken())
        post("users/payment-methods", mapOf("token" to "pm_mastercard_5454"), prefs.getAccessToken())
        val payment = openPaymentMethods(main)
        showsRows(payment, "Visa •••• 4242", "Mastercard •••• 5454")
        // Only the first card added carries the default title.
        assertEquals(listOf(true, false), rows(payment).map { it.contains(app.getString(R.string.default_title)) })
        assertFalse(texts(payment).contains("No payment methods found"))
    }

    @Test
    fun setDefault() {
        val main = signIn("defaulter@pay.example", "pm_visa_4242", "pm_mastercard_5454")
        val payment = openPaymentMethods(main)
        showsRows(payment, "4242", "5454")
        val already = edit(payment, "4242")
        // Setting as default the card that already is the default leaves the edit screen open, so
        // back is pressed to leave it.
        clickText(already.window.decorView, "Set as default")
        assertFalse(already.isFinishing)
        already.onBackPressedDispatcher.onBackPressed()

        val other = edit(payment, "5454")
        clickText(other.window.decorView, "Set as default")
        // Once the edit screen's result reaches the list, only the second row may be marked
        // default.
        returnResult(other, payment)
        waitFor("5454 default") { rows(payment).map { it.contains(app.getString(R.string.default_title)) } == listOf(false, true) }
    }

    @Test
    fun delete() {
        val main = signIn("deleter@pay.example", "pm_visa_4242", "pm_amex_0005")
        val payment = openPaymentMethods(main)
        showsRows(payment, "4242", "0005")
        val edit = edit(payment, "4242")
        edit.findViewById<View>(R.id.payment_delete).performClick()
        ok(dialogWith("Payment method deleted."))
        // After the default card is deleted, the one card left must become the default.
        returnResult(edit, payment)
        showsRows(payment, "Amex •••• 0005")
        waitFor("0005 default") { rows(payment).single().contains(app.getString(R.string.default_title)) }
    }

    @Test
    fun addACard() {
        val main = signIn("cardholder@pay.example", "pm_visa_4242")
        val payment = openPaymentMethods(main)
        showsRows(payment, "4242")
        payment.findViewById<View>(R.id.btn_add_payment).performClick()
        // The first attempt ends in the failure dialog and leaves the single row as it was.
        stripeAnswers(payment)
        ok(dialogWith(app.getString(R.string.payment_methods_add_fail)))
        showsRows(payment, "4242")

        payment.findViewById<View>(R.id.btn_add_payment).performClick()
        // Given a token, the second attempt shows the success dialog and adds the card as a second
        // row.
        stripeAddsCard(payment, "pm_mastercard_4444")
        ok(dialogWith(app.getString(R.string.payment_methods_add_success)))
        showsRows(payment, "Visa •••• 4242", "Mastercard •••• 4444")
    }
}
