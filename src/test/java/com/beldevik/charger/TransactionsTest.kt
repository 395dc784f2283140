/*
 * Launches the app from the splash against the test backend and covers transaction paging, the
 * empty view, the detail screen, notification paging, a push link and the device token. Completed
 * charges are made at the backend first through completedCharges. Only then is the access token
 * stored and the app launched, so the lists load everything on their first show. Pages hold ten
 * items, as the 10-then-11 and 10-then-12 counts show.
 */
package com.beldevik.charger

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.ui.account.NotificationActivity
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.splash.SplashActivity
import com.beldevik.charger.ui.transactions.TransactionDetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Transactions, notifications, the push payload and the device token, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest : AccountAppTest() {

    @Test
    fun transactionsListCompletedChargesPageByPage() {
        val token = verifiedUser("transactions@example.com")
        completedCharges(token, 11)
        // The token is stored only after the charges exist, so the first load sees all eleven.
        prefs.setAccessToken(token)
        val main = next(launch(), MainActivity::class.java)
        click(main, "Transactions")
        val list = main.findViewById<RecyclerView>(R.id.transaction_list)
        // Eleven charges give a first page of ten; the eleventh only arrives with the next page.
        waitFor("first page") { list.adapter?.itemCount == 10 }
        // The second page fails offline; back online, scrolling down asks for it again.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be restored after going offline.
        val online = cm.activeNetworkInfo
        // With no active network the app is offline, so asking for the second page fails with the
        // no-internet dialog.
        shadowOf(cm).setActiveNetworkInfo(null)
        list.scrollToPosition(9)
        waitFor("the page to fail") { dialogTexts().contains(app.getString(R.string.error_msg_no_internet)) }
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        shadowOf(cm).setActiveNetworkInfo(online)
        list.scrollToPosition(0)
        waitFor { true }
        // Scrolling to the top and back down to position 9 asks for the second page again. A count
        // of 11 shows that it arrived.
        list.scrollToPosition(9)
        waitFor("second page") { list.adapter?.itemCount == 11 }
    }

    @Test
    fun transactionsWithNoneShowTheEmptyView() {
        val main = signIn("notransactions@example.com")
        click(main, "Transactions")
        waitFor("empty view") { main.findViewById<View>(R.id.no_transaction_found).visibility == View.VISIBLE }
        // With no transactions, the list is hidden while the empty view shows.
        assertEquals(View.GONE, main.findViewById<View>(R.id.transaction_list).visibility)
    }

    @Test
    fun tappingATransactionOpensItsDetail() {
        val token = verifiedUser("detail@example.com")
        val site = completedCharges(token, 1).single().second
        prefs.setAccessToken(token)
        val main = next(launch(), MainActivity::class.java)
        click(main, "Transactions")
        click(main, site)
        val detail = next(main, TransactionDetailActivity::class.java)
        // The detail must show the charge's site and its energy of 0.50 kWh.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf(site, "0.50 kWh")))
    }

    @Test
    fun notificationsArePagedAndATransactionLinkOpensItsDetail() {
        val token = verifiedUser("notifications@example.com")
        val site = completedCharges(token, 11).last().second
        prefs.setAccessToken(token)
        val main = next(launch(), MainActivity::class.java)
        click(main, "Account")
        click(main, "Notifications")
        val notifications = next(main, NotificationActivity::class.java)
        val list = notifications.findViewById<RecyclerView>(R.id.notification_list)
        waitFor("first page") { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)
        // Eleven charges give twelve notifications, and the "Welcome" entry tapped next is not a
        // transaction.
        waitFor("second page") { list.adapter?.itemCount == 12 }
        click(notifications, "Welcome")
        // Ten rounds with short sleeps give any reaction to the tap time to start an activity
        // before the check.
        repeat(10) { waitFor { true }; Thread.sleep(30) }
        // Every started activity is drained from the shadow, and none may be the transaction
        // detail.
        assertTrue(generateSequence { shadowOf(notifications).nextStartedActivity }.none { it.component?.className == TransactionDetailActivity::class.java.name })
        list.scrollToPosition(0)
        // The detail shows the last charge's site, so the row clicked belongs to the last charge.
        click(notifications, "Charge completed")
        val detail = next(notifications, TransactionDetailActivity::class.java)
        assertTrue(texts(detail).toString(), texts(detail).contains(site))
    }

    @Test
    fun pushPayloadOpensTheTransactionDetail() {
        val token = verifiedUser("push@example.com")
        val (id, site) = completedCharges(token, 2).first()
        prefs.setAccessToken(token)
        // Launching the splash with the link in the notification extra leads to main, then to the
        // detail. Main's bottom navigation switches to transactions.
        val intent = Intent(app, SplashActivity::class.java).putExtra("gcm.notification.link", "iuapp://transaction?id=$id")
        val main = next(launch(intent), MainActivity::class.java)
        val detail = next(main, TransactionDetailActivity::class.java)
        assertEquals(R.id.navigation_transactions, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertTrue(texts(detail).toString(), texts(detail).contains(site))
    }

    @Test
    fun mainSendsTheInstallsDeviceToken() {
        signIn("device@example.com")
        val install = FirebaseMessaging.getInstance().token.result
        // The backend must hold exactly this install's messaging token for the user.
        waitFor("device token") { backend.deviceTokens("device@example.com") == listOf(install) }
    }

    /** Charges [n] times at the backend (a card, start, one poll while charging, stop); returns each id and site name. */
    private fun completedCharges(token: String, n: Int): List<Pair<Int, String>> {
        // One card is registered for all n charges.
        post("users/payment-methods", mapOf("token" to "pm_visa_4242"), token)
        return (1..n).map {
            // The charge points are tried in order until a reply begins with the charge session
            // message. Because the sequence is lazy, no point after the first success is posted.
            // If none succeeds, first throws.
            val session = listOf("CP101", "CP201", "CP301", "CP401", "CP501").asSequence()
                .map { post("charges", mapOf("token" to it), token) }.first { it.startsWith("{\"message\":\"Charge session.\"") }
            // The id is the first "id" number in the reply text, read by pattern rather than by
            // parsing JSON.
            val id = Regex("\"id\":(\\d+)").find(session)!!.groupValues[1]
            post("charges/$id/start", emptyMap(), token)
            get("charges/$id", token)
            post("charges/$id/stop", emptyMap(), token)
            get("charges/$id", token); get("charges/$id", token)
            // The site name is read from the nested site object and paired with the id.
            id.toInt() to Regex("\"site\":\\{\"id\":\\d+,\"name\":\"([^\"]+)\"").find(session)!!.groupValues[1]
        }
    }
}
