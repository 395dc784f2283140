package com.beldevik.charger

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.beldevik.charger.helper.GPSUtils
import com.beldevik.charger.helper.NetworkStatus
import com.beldevik.charger.helper.NetworkStatusHelper
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.ui.account.AccountFragment
import com.beldevik.charger.ui.charge.ChargerActivity
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.sites.PlaceSearchActivity
import com.beldevik.charger.ui.sites.SiteDetailFragment
import com.beldevik.charger.ui.sites.SiteListFragment
import com.beldevik.charger.ui.sites.SitesFragment
import com.beldevik.charger.ui.transactions.TransactionsFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MapTest : AppTest() {

    /**
     * Answers take a little time, as over a real network. An answer that came back before its
     * request's coroutine suspended (the in-process backend is that quick) would go on inside the
     * very call that asked, e.g. a connector's price inside the RecyclerView's bind.
     */
    @Before fun networkLatency() { BackendServer.latencyMillis = 50 }

    /**
     * Each test starts the app anew, as a new process would: process-wide instances that hold an
     * earlier test's Application (GPSUtils, the AndroidViewModel factory) are dropped.
     */
    @Before fun newProcess() {
        for ((type, field) in listOf(GPSUtils::class.java to "instance", ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance"))
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    @After fun noLatency() { BackendServer.latencyMillis = 0 }

    /** Signs in as a new verified user and follows the app from SplashActivity to MainActivity. */
    fun mainSignedIn(email: String): MainActivity {
        prefs.setAccessToken(verifiedUser(email))
        return next(launch(), MainActivity::class.java)
    }

    /** Lets 300 ms of the main looper's time pass (camera animations, marker animations, delayed work). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Like waitFor, and the main looper's clock moves on meanwhile, as a device's does. */
    fun await(what: String, done: () -> Boolean) = waitFor(what) { idle(); done() }

    fun currentFragment(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container)

    /** The device reports this location from its GPS (and knows it as the last one). */
    fun deviceAt(latitude: Double, longitude: Double) {
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Answers the app's location permission request with "allow", as the user would. */
    fun allowLocation(main: MainActivity) {
        var request: ShadowActivity.PermissionsRequest? = null
        await("location permission request") { shadowOf(main).lastRequestedPermission?.also { request = it } != null }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val r = request!!
        main.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size))
    }

    fun sites(main: MainActivity) = currentFragment(main) as SitesFragment

    fun mapView(main: MainActivity) = sites(main).childFragmentManager.findFragmentById(R.id.map)!!.requireView()

    fun map(main: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        (sites(main).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        await("map") { map != null }
        return map!!
    }

    /** The markers the map holds (the Maps SDK draws them; its stand-in only keeps them). */
    @Suppress("UNCHECKED_CAST")
    fun markers(map: GoogleMap): List<Marker> =
        (GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>).filter { it.isVisible }

    fun near(marker: Marker, latitude: Double, longitude: Double) =
        Math.abs(marker.position.latitude - latitude) < 1e-4 && Math.abs(marker.position.longitude - longitude) < 1e-4

    /** The user drags the map by (dx, dy) pixels. */
    fun drag(main: MainActivity, dx: Float, dy: Float) {
        val view = mapView(main)
        val x = view.width / 2f; val y = view.height / 2f; val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    /** The user taps the map where [marker] is drawn (its pin stands above its position). */
    fun tap(main: MainActivity, map: GoogleMap, marker: Marker) {
        val p = map.projection.toScreenLocation(marker.position)
        val view = mapView(main); val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y - 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x.toFloat(), p.y - 5f, 0))
    }

    /** Taps the cluster until the site at (latitude, longitude) has a marker of its own, and returns it. */
    fun zoomToSite(main: MainActivity, map: GoogleMap, latitude: Double, longitude: Double): Marker {
        repeat(8) {
            // Fewer than four sites are never drawn as a cluster, so two markers mean single sites.
            if (markers(map).size > 1) markers(map).firstOrNull { near(it, latitude, longitude) }?.let { return it }
            val zoom = map.cameraPosition.zoom
            tap(main, map, markers(map).first())
            await("zoom in") { map.cameraPosition.zoom > zoom && markers(map).isNotEmpty() && sites(main).loadingIdle() }
        }
        error("no marker for the site")
    }

    fun SitesFragment.loadingIdle() = (requireActivity() as MainActivity).loadingDialog == null

    fun siteDetail(main: MainActivity, fromList: Boolean) =
        sites(main).childFragmentManager.fragments.filterIsInstance<SiteDetailFragment>().firstOrNull { it.fromListView == fromList }

    /** Clicks the row of a RecyclerView that shows [text]. */
    fun clickRow(list: RecyclerView, text: String) {
        await("row $text") { (0 until list.childCount).any { (list.getChildAt(it).findViewById<TextView>(R.id.txt_view)?.text ?: "") == text } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_view).text == text }.performClick()
    }

    fun clickText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    /** The ACTION_VIEW intent [activity] started last (past the permission request). */
    fun viewStarted(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }

    /** The texts of every dialog on the screen. */
    fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    fun dialogWith(text: String) = ShadowDialog.getShownDialogs().first { it.isShowing && texts(it.window!!.decorView).contains(text) }

    /** Signed in, on the map, at the device location, with the permission allowed. */
    fun mapAround(email: String, latitude: Double, longitude: Double): MainActivity {
        deviceAt(latitude, longitude)
        val main = mainSignedIn(email)
        allowLocation(main)
        return main
    }

    @Test
    fun sitesAroundTheUserBecomeMarkersAndADragRefetches() {
        val main = mapAround("around@map.example", 51.452, -2.598)
        val map = map(main)
        await("camera on the device") { Math.abs(map.cameraPosition.target.latitude - 51.452) < 1e-6 }
        // Four Bristol sites lie close together: at this zoom they are one cluster of four.
        await("cluster of the four Bristol sites") { markers(map).size == 1 }
        // A drag of two screen widths to the east leaves Bristol behind: nothing around there.
        drag(main, -300f, 0f); drag(main, -300f, 0f)
        await("no sites east of Bristol") { markers(map).isEmpty() }
        assertTrue(map.cameraPosition.target.longitude > -2.3)
        drag(main, 300f, 0f); drag(main, 300f, 0f)
        await("Bristol again") { markers(map).size == 1 }
        // Inverness lies far outside the visible radius and is never shown.
        assertTrue(markers(map).none { near(it, 57.4778, -4.2247) })
    }

    @Test
    fun tappingASiteMarkerOpensItsDetailThatExpandsAndGivesDirections() {
        val main = mapAround("detail@map.example", 51.452, -2.598)
        val map = map(main)
        await("cluster") { markers(map).size == 1 }
        // The map's marker taps reach the ClusterManager through its MarkerManager, which
        // android-maps-utils registers as the map's marker-click listener. Tapping the cluster
        // zooms in until Harbourside Car Park has its own marker.
        val harbourside = zoomToSite(main, map, 51.4500, -2.6010)
        tap(main, map, harbourside)
        await("pop-up detail") { siteDetail(main, false) != null && texts(main).contains("Open 24 hours") }
        val shown = texts(main)
        assertTrue(shown.toString(), shown.any { it.startsWith("Harbourside Car Park") })
        assertTrue(shown.toString(), shown.any { Regex("""^0\.\d\d (mi|km)$""").matches(it) })
        // Tapping the site already shown keeps its one pop-up.
        tap(main, map, markers(map).first { near(it, 51.4500, -2.6010) })
        idle()
        assertEquals(1, sites(main).childFragmentManager.fragments.count { it is SiteDetailFragment })
        // Tapping the pop-up expands it to the full view: back button, connectors and their prices.
        val detail = siteDetail(main, false)!!.requireView()
        detail.findViewById<View>(R.id.dummy).performClick()
        await("connectors with prices") { texts(main).count { it.startsWith("0.45 GBP/kWh") } == 2 }
        assertTrue(detail.findViewById<View>(R.id.btn_back).isShown)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("CP101", "CP102")))
        detail.findViewById<View>(R.id.btn_direction).performClick()
        val directions = viewStarted(main)
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("http://maps.google.com/maps?saddr=51.452,-2.598&daddr=51.45,-2.601", directions.dataString)
    }

    @Test
    fun choosingAnOutletTypeKeepsOnlySitesWithThatOutlet() {
        val main = mapAround("outlet@map.example", 51.452, -2.598)
        val map = map(main)
        await("cluster") { markers(map).size == 1 }
        val dropDown = main.findViewById<View>(R.id.outlet_type_drop_down)
        val popUp = main.findViewById<RecyclerView>(R.id.pop_up_outlet_type)
        // A second tap on the drop-down closes it again.
        dropDown.performClick(); idle()
        assertTrue(popUp.isShown)
        dropDown.performClick(); idle()
        assertFalse(popUp.isShown)
        dropDown.performClick()
        await("outlet types of the config") {
            (0 until popUp.childCount).map { popUp.getChildAt(it).findViewById<TextView>(R.id.txt_view).text.toString() } ==
                listOf("All", "Type 2", "CCS", "CHAdeMO")
        }
        clickRow(popUp, "CHAdeMO")
        // Only Temple Meads has a CHAdeMO outlet.
        await("Temple Meads alone") { markers(map).size == 1 && near(markers(map)[0], 51.4491, -2.5813) }
        assertFalse(popUp.isShown)
        // The drop-down now shows the chosen outlet's image in place of "All".
        assertTrue(main.findViewById<View>(R.id.image_view_charger_type).isShown)
        assertFalse(main.findViewById<View>(R.id.txt_view_charger_type).isShown)
        dropDown.performClick()
        clickRow(popUp, "Type 2")
        await("the three Type 2 sites") { markers(map).size == 3 }
        assertTrue(markers(map).none { near(it, 51.4491, -2.5813) })
    }

    @Test
    fun theSiteListShowsSitesWithDistancesAndOpensTheirDetail() {
        val main = mapAround("list@map.example", 51.452, -2.598)
        val map = map(main)
        await("cluster") { markers(map).size == 1 }
        main.findViewById<View>(R.id.btn_list).performClick()
        await("site list") { sites(main).childFragmentManager.fragments.any { it is SiteListFragment } }
        // The user scrolls through the list: nearest first, as the backend sorts by distance from the map's centre.
        val list = main.findViewById<RecyclerView>(R.id.site_list_view)
        val rows = (0 until 4).map { i ->
            list.scrollToPosition(i)
            await("row $i") { list.findViewHolderForLayoutPosition(i) != null }
            texts(list.findViewHolderForLayoutPosition(i)!!.itemView)
        }
        assertEquals(listOf("Harbourside Car Park", "Cabot Circus", "Temple Meads Station", "Clifton Village"), rows.map { it[0] })
        // A site without a second address line shows none, and one with it shows it.
        assertEquals(listOf("Canons Way Bristol City of Bristol United Kingdom BS1 5LL",
            "Station Approach Temple Gate Bristol City of Bristol United Kingdom BS1 6QF"), listOf(rows[0][1], rows[2][1]))
        assertTrue(rows.toString(), rows.all { row -> row.any { Regex("""^\d+\.\d\d (mi|km)$""").matches(it) } })
        list.scrollToPosition(2)
        await("row 2") { list.findViewHolderForLayoutPosition(2) != null }
        list.findViewHolderForLayoutPosition(2)!!.itemView.performClick()
        await("full detail of Temple Meads") { siteDetail(main, true) != null && texts(main).containsAll(listOf("CP201", "CP202")) }
        assertTrue(siteDetail(main, true)!!.requireView().findViewById<View>(R.id.btn_back).isShown)
        siteDetail(main, true)!!.requireView().findViewById<View>(R.id.btn_back).performClick()
        await("detail closed") { siteDetail(main, true) == null }
        main.findViewById<View>(R.id.btn_map).performClick()
        await("list closed") { sites(main).childFragmentManager.fragments.none { it is SiteListFragment } }
        // Far east of Bristol there is no site: the list button warns instead.
        drag(main, -300f, 0f); drag(main, -300f, 0f)
        await("no sites") { markers(map).isEmpty() }
        main.findViewById<View>(R.id.btn_list).performClick()
        await("warning") { dialogTexts().contains(app.getString(R.string.no_sites_available)) }
        assertTrue(sites(main).childFragmentManager.fragments.none { it is SiteListFragment })
    }

    @Test
    fun aChargeInProgressShowsTheBadgeAndTheSessionBarThatOpensIt() {
        val token = verifiedUser("session@map.example")
        post("users/payment-methods", mapOf("token" to "pm_visa_4242"), token)
        prefs.setAccessToken(token)
        val main = next(launch(), MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // No charge yet: the backend has no current session, and neither badge nor bar shows.
        await("map tab") { currentFragment(main) is SitesFragment && main.loadingDialog == null }
        assertNull(nav.getBadge(R.id.navigation_map))
        assertFalse(main.findViewById<View>(R.id.pop_up_session_layout).isShown)

        // The driver starts a charge (on a free connector) at the backend.
        val session = listOf("CP101", "CP102", "CP201", "CP301", "CP401", "CP501").asSequence()
            .map { post("charges", mapOf("token" to it), token) }.first { it.startsWith("{\"message\":\"Charge session.\"") }
        val id = Regex("\"id\":(\\d+)").find(session)!!.groupValues[1]
        val site = Regex("\"site\":\\{\"id\":\\d+,\"name\":\"([^\"]+)\"").find(session)!!.groupValues[1]
        try {
            assertTrue(post("charges/$id/start", emptyMap(), token).contains("Charging started."))
            // Back on the map tab, the app asks for the current session again.
            nav.findViewById<View>(R.id.navigation_transactions).performClick()
            await("transactions tab") { currentFragment(main) is TransactionsFragment }
            nav.findViewById<View>(R.id.navigation_map).performClick()
            await("session bar") { main.findViewById<View>(R.id.pop_up_session_layout)?.isShown == true }
            val bar = main.findViewById<View>(R.id.pop_up_session_layout)
            assertTrue(nav.getBadge(R.id.navigation_map)!!.isVisible)
            assertTrue(texts(bar).toString(), texts(bar).contains(site))
            bar.performClick()
            val charger = next(main, ChargerActivity::class.java)
            assertEquals(id.toInt(), charger.intent.getParcelableExtra<ChargeSession>("charge_session_key")!!.id)
            await("the charge on the charger screen") { texts(charger).contains(app.getString(R.string.charger_status_charging)) }
        } finally {
            // The charge ends and the car is unplugged, so the connector is free for other tests.
            post("charges/$id/stop", emptyMap(), token)
            get("charges/$id", token); get("charges/$id", token)
        }
    }

    @Test
    fun aPlaceSearchCentresTheMapThereWithItsSites() {
        val main = mapAround("search@map.example", 51.452, -2.598)
        val map = map(main)
        await("cluster") { markers(map).size == 1 }
        main.findViewById<View>(R.id.search_bar).performClick()
        val search = next(main, PlaceSearchActivity::class.java)
        val field = search.findViewById<EditText>(R.id.edit_text)
        // A place the data has not: the screen says so.
        field.setText("Atlantis")
        await("no results") { search.findViewById<View>(R.id.no_data_found).isShown }
        field.setText("Inverness")
        val results = search.findViewById<RecyclerView>(R.id.searchResultList)
        await("predictions") { texts(results).containsAll(listOf("Inverness Castle", "Inverness Station")) }
        assertFalse(search.findViewById<View>(R.id.no_data_found).isShown)
        (0 until results.childCount).map { results.getChildAt(it) }.first { texts(it).contains("Inverness Castle") }.performClick()
        await("search to finish") { search.isFinishing }
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        await("map over Inverness") { Math.abs(map.cameraPosition.target.latitude - 57.47639) < 1e-6 }
        assertEquals(-4.22688, map.cameraPosition.target.longitude, 1e-6)
        assertTrue(texts(main).toString(), texts(main).contains("View Place, Inverness IV2 4SA, UK"))
        await("Inverness Eastgate") { markers(map).size == 1 && near(markers(map)[0], 57.4778, -4.2247) }
    }

    /** The device loses its Wi-Fi (or gets it back, with internet), and tells the app's network callbacks. */
    fun network(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = shadowOf(cm).let { it.setDefaultNetworkActive(true); cm.activeNetwork!! }
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        shadowOf(cm).setDefaultNetworkActive(online)
        shadowOf(cm).networkCallbacks.forEach { if (online) it.onAvailable(network) else it.onLost(network) }
    }

    @Test
    fun offlineTheBarShowsAndBackOnlineTheSitesAreFetchedAgain() {
        val main = mapAround("offline@map.example", 51.452, -2.598)
        val map = map(main)
        await("cluster") { markers(map).size == 1 }
        try {
            network(online = false)
            val bar = main.findViewById<View>(R.id.pop_up_no_internet_layout)
            await("no-internet bar") { bar.isShown }
            // Trying again without a network keeps the bar.
            clickText(bar, "Try again")
            idle()
            assertTrue(bar.isShown)
            // Choosing CHAdeMO offline fetches nothing: the four sites stay.
            main.findViewById<View>(R.id.outlet_type_drop_down).performClick()
            clickRow(main.findViewById(R.id.pop_up_outlet_type), "CHAdeMO")
            await("the fetch to fail") { main.loadingDialog == null }
            assertEquals(1, markers(map).size)
            assertTrue(bar.isShown)
            network(online = true)
            await("Temple Meads alone, fetched again") { markers(map).size == 1 && near(markers(map)[0], 51.4491, -2.5813) }
            assertFalse(bar.isShown)
        } finally {
            network(online = true)
        }
    }

    @Test
    fun aNetworkLostWhileNoScreenWatchesCountsNoMore() {
        val status = NetworkStatusHelper(app)
        val screen = Observer<NetworkStatus> {}
        val cm = app.getSystemService(ConnectivityManager::class.java)
        network(online = true)
        // Watched only from here, so one probe runs (network() with a watcher starts two, and a
        // late one would count the network again after it is lost).
        status.observeForever(screen)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        await("the probe") { status.value == NetworkStatus.Available }
        status.removeObserver(screen)
        network(online = false)
        status.observeForever(screen)
        // Another network comes and goes: none is left.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(99)) }
        await("no network") { status.value == NetworkStatus.Unavailable }
        network(online = true)
    }

    @Test
    fun theMapAsksForAnUpdateOnlyWhenANewerVersionIsPublished() {
        try {
            val main = mapAround("version@map.example", 51.452, -2.598)
            val map = map(main)
            // The published version is the installed one (1.3.0): no prompt.
            await("cluster") { markers(map).size == 1 && main.loadingDialog == null }
            assertFalse(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.new_version_title)))
            backend.publishAndroidVersion("1.10.0")
            val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            nav.findViewById<View>(R.id.navigation_account).performClick()
            await("account tab") { currentFragment(main) is AccountFragment }
            nav.findViewById<View>(R.id.navigation_map).performClick()
            await("update prompt") { dialogTexts().contains(app.getString(R.string.new_version_title)) }
            val dialog = dialogWith(app.getString(R.string.new_version_title)) as AlertDialog
            assertFalse(shadowOf(dialog).isCancelable)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            val store = viewStarted(main)
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(backend.url().replace("api/v1/", "pages/store"), store.dataString)
        } finally {
            backend.publishAndroidVersion("1.3.0")
        }
    }

    @Test
    fun homeTabsSwitchBetweenMapTransactionsAndAccount() {
        prefs.setAccessToken(verifiedUser("tabs@map.example"))
        val controller = nextController(launch(), MainActivity::class.java)
        controller.recreate()
        val main = controller.get()
        await("map tab") { currentFragment(main) is SitesFragment }
        assertEquals("a rotation keeps the one map screen", 1, main.supportFragmentManager.backStackEntryCount)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        nav.findViewById<View>(R.id.navigation_transactions).performClick()
        await("transactions tab") { currentFragment(main) is TransactionsFragment }
        nav.findViewById<View>(R.id.navigation_account).performClick()
        await("account tab") { currentFragment(main) is AccountFragment }
        nav.findViewById<View>(R.id.navigation_map).performClick()
        await("map tab again") { currentFragment(main) is SitesFragment }
    }
}
