package com.beldevik.charger

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.beldevik.charger.ui.account.AccountFragment
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.sites.SitesFragment
import com.beldevik.charger.ui.transactions.TransactionsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapTest : AppTest() {

    /** Signs in as a new verified user and follows the app from SplashActivity to MainActivity. */
    fun mainSignedIn(email: String): MainActivity {
        prefs.setAccessToken(verifiedUser(email))
        return next(launch(), MainActivity::class.java)
    }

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
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        waitFor("location permission request") { shadowOf(main).lastRequestedPermission?.also { request = it } != null }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val r = request!!
        main.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size))
    }

    fun sites(main: MainActivity) = currentFragment(main) as SitesFragment

    fun mapView(main: MainActivity) = sites(main).childFragmentManager.findFragmentById(R.id.map)!!.requireView()

    fun map(main: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        (sites(main).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitFor("map") { map != null }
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

    /** Signed in, on the map, at the device location, with the permission allowed. */
    fun mapAround(email: String, latitude: Double, longitude: Double): MainActivity {
        deviceAt(latitude, longitude)
        val main = mainSignedIn(email)
        allowLocation(main)
        return main
    }

    @Test
    fun sitesAroundTheUserBecomeMarkersAndADragRefetches() {
        val main = mapAround("around@example.com", 51.452, -2.598)
        val map = map(main)
        waitFor("camera on the device") { Math.abs(map.cameraPosition.target.latitude - 51.452) < 1e-6 }
        // Four Bristol sites lie close together: at this zoom they are one cluster of four.
        waitFor("cluster of the four Bristol sites") { markers(map).size == 1 }
        // A drag of two screen widths to the east leaves Bristol behind: nothing around there.
        drag(main, -300f, 0f); drag(main, -300f, 0f)
        waitFor("no sites east of Bristol") { markers(map).isEmpty() }
        assertTrue(map.cameraPosition.target.longitude > -2.3)
        drag(main, 300f, 0f); drag(main, 300f, 0f)
        waitFor("Bristol again") { markers(map).size == 1 }
        // Inverness lies far outside the visible radius and is never shown.
        assertTrue(markers(map).none { near(it, 57.4778, -4.2247) })
    }

    @Test
    fun homeTabsSwitchBetweenMapTransactionsAndAccount() {
        val main = mainSignedIn("tabs@example.com")
        waitFor("map tab") { currentFragment(main) is SitesFragment }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        nav.findViewById<View>(R.id.navigation_transactions).performClick()
        waitFor("transactions tab") { currentFragment(main) is TransactionsFragment }
        nav.findViewById<View>(R.id.navigation_account).performClick()
        waitFor("account tab") { currentFragment(main) is AccountFragment }
        nav.findViewById<View>(R.id.navigation_map).performClick()
        waitFor("map tab again") { currentFragment(main) is SitesFragment }
    }
}
