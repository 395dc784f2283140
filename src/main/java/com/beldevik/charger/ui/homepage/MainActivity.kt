/*
 * Hosts the app's three bottom-navigation screens (map of sites, transactions, account) and keeps
 * them in step with the current charge session, push notifications and network state. The activity
 * builds the view and its first fragment, wires LiveData observers on MainViewModel, sends the
 * push token, then consumes any notification payload from the launching intent. Session updates
 * set or clear a badge on the map tab and are forwarded to the attached SitesFragment. Results
 * from activities started through startForResult can open the charge-completed dialog, move the
 * map to a searched place or post a notification.
 */
package com.beldevik.charger.ui.homepage

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gainsight.px.mobile.Account
import com.gainsight.px.mobile.GainsightPX
import com.gainsight.px.mobile.User
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.beldevik.charger.BuildConfig
import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.NOTIFICATION_CONTENT_KEY
import com.beldevik.charger.PREVIOUS_SESSION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.SEARCHED_PLACE_ADDRESS_KEY
import com.beldevik.charger.SEARCHED_PLACE_LOCATION_KEY
import com.beldevik.charger.TRANSACTION_CONTENT_TYPE_KEY
import com.beldevik.charger.databinding.ActivityMainBinding
import com.beldevik.charger.helper.NetworkStatus
import com.beldevik.charger.helper.NetworkStatusHelper
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.ChargingSessionStatus
import com.beldevik.charger.model.data.LinkedOrg
import com.beldevik.charger.model.data.NotificationDataPayload
import com.beldevik.charger.ui.account.AccountFragment
import com.beldevik.charger.ui.base.BaseActivity
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.charge.ChargeCompletedDialog
import com.beldevik.charger.ui.sites.SitesFragment
import com.beldevik.charger.ui.transactions.TransactionsFragment
import com.beldevik.charger.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SensorEventListener {

    /**
     * Lazy, so the layout is inflated and set as content on first access in initView, which runs
     * after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main) }
    private val mainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    /**
     * Same instance as mainViewModel, so observers on baseViewModel's LiveData and mainViewModel's
     * LiveData hit the same objects.
     */
    override val baseViewModel: BaseViewModel by lazy { mainViewModel }

    private var sensorManager : SensorManager?    = null
    private var accelerometer : Sensor?           = null
    private var lastAcceleration = 0.0F
    private var currentAcceleration = 0.0F
    private var shakeThreshold = 12F

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        subscribeUI()
        sendFirebaseTokenToServer()
        handleIntent(intent)

        // With no stored profile the user id becomes the string "null", and with no linked org the
        // account id falls back to "0".
        if (BuildConfig.FLAVOR != "live") {
            val profile = preferenceUtils.getProfile()
            val user = User(profile?.id.toString())
            user.putFirstName(profile?.firstName ?: "")
            user.putLastName(profile?.lastName ?: "")
            user.putEmail(profile?.email ?: "")
            user.putRole(getString(R.string.ev_driver))
            user.putCustomAttributes(mapOf("appType" to "Driver"))

            val org: LinkedOrg? = profile?.accounts?.firstOrNull()
            val account = Account(org?.id?.toString() ?: "0")
            account.putName(org?.name ?: "Demo Organization")

            GainsightPX.with().identify(user, account)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the session on every resume, so the badge and map reflect changes made while
        // the activity was in the background.
        mainViewModel.getCurrentChargeSession()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun initView() {
        binding.lifecycleOwner = this

        // A recreated activity has its fragment back already.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) openFragment(SitesFragment())

        // Each selection builds a new fragment; returning true keeps the tapped item shown as
        // selected.
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_map -> openFragment(SitesFragment())
                R.id.navigation_transactions -> {
                    // The transaction id is passed only while a transaction-type notification is
                    // pending; otherwise the fragment gets null.
                    val target =
                        mainViewModel.notification.value?.let { notif ->
                            if (notif.type == TRANSACTION_CONTENT_TYPE_KEY)
                                notif.id
                            else
                                null
                        }

                    openFragment(TransactionsFragment.newInstance(target))
                }
                R.id.navigation_account -> openFragment(AccountFragment())
            }
            true
        }
    }

    private fun subscribeUI() {
        // Every session result ends the loader started by fetchCurrentChargeSession.
        mainViewModel.chargeSession.observe(this) { chargeSession ->
            stopLoad()
            updateUI(chargeSession)
        }

        // Selecting the transactions item runs the listener above while the payload is still set,
        // so it can read the id; clearing the value afterwards stops the same notification acting
        // again, and the resulting null emission is skipped by let.
        mainViewModel.notification.observe(this) { notif ->
            notif?.let {
                if (it.type == TRANSACTION_CONTENT_TYPE_KEY)
                    binding.bottomNavigation.selectedItemId = R.id.navigation_transactions

                mainViewModel.notification.value = null
            }
        }

        // Drops observers this activity already holds on the shared LiveData before adding its
        // own, so one error does not trigger two handlers.
        baseViewModel.errorResponseMsg.removeObservers(this)
        mainViewModel.errorResponseMsg.observe(this) { errorMsg ->
            stopLoad()
            // Only an exact match with the no-internet message shows the offline view; any other
            // error hides it.
            if (errorMsg == getString(R.string.error_msg_no_internet))
                showNoInternetConnectionView()
            else
                removeNoInternetConnectionView()
        }

        baseViewModel.resourceNotFound.removeObservers(this)
        mainViewModel.resourceNotFound.observe(this) {
            stopLoad()
            removeNoInternetConnectionView()
        }

        // Statuses other than Available and Unavailable are ignored.
        NetworkStatusHelper(this).observe(this, { status ->
            if (status == NetworkStatus.Available)
                networkEnabled()
            else if (status == NetworkStatus.Unavailable)
                showNoInternetConnectionView()
        })
    }

    /**
     * Every switch is added to the back stack, so Back pops to the previously shown fragment.
     */
    private fun openFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun showChargeCompletedView(chargeSession: ChargeSession) {
        updateUI(chargeSession)

        ChargeCompletedDialog.newInstance(chargeSession).also {
            it.show(supportFragmentManager, "ChargeCompletedDialog")
        }
    }
    
    /**
     * AVAILABLE, FINISHING and ERROR clear the map-tab badge; any other status, such as CHARGING,
     * shows a green one.
     */
    private fun updateUI(chargeSession: ChargeSession) {
        when (chargeSession.chargingSessionStatus) {
            ChargingSessionStatus.AVAILABLE, ChargingSessionStatus.FINISHING, ChargingSessionStatus.ERROR -> removeChargeSessionBadge()
            else -> addChargeSessionBadge()
        }

        supportFragmentManager.fragments.forEach {
            if (it is SitesFragment) {
                it.setChargerSession(chargeSession)

                // The labelled return leaves the whole method after the first SitesFragment found.
                return@updateUI
            }
        }
    }

    private fun showNoInternetConnectionView() {
        supportFragmentManager.fragments.forEach {
            if (it is SitesFragment) {
                it.showNoInternetConnectionView()

                return@showNoInternetConnectionView
            }
        }

        // Runs only when no SitesFragment is attached, because the labelled return above exits the
        // method otherwise.
        removeChargeSessionBadge()
    }

    private fun removeNoInternetConnectionView() {
        supportFragmentManager.fragments.forEach {
            if (it is SitesFragment) {
                it.removeNoInternetConnectionView()

                return@removeNoInternetConnectionView
            }
        }
    }

    private fun addChargeSessionBadge() {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.navigation_map)
        badge.backgroundColor = getColor(R.color.green400)
    }

    private fun removeChargeSessionBadge() {
        binding.bottomNavigation.removeBadge(R.id.navigation_map)
    }

    /**
     * Asynchronous; on failure the error is logged and nothing is sent.
     */
    private fun sendFirebaseTokenToServer() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d("Push service", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            mainViewModel.sendFirebaseTokenToServer(token)
        }
    }

    private fun handleIntent(intent: Intent) {
        intent.getParcelableExtra<NotificationDataPayload>(NOTIFICATION_CONTENT_KEY)?.let { payload ->
            mainViewModel.notification.value = payload
            // Removing the extra stops the same payload being posted again when the activity is
            // recreated with this intent.
            intent.removeExtra(NOTIFICATION_CONTENT_KEY)
        }
    }

    fun setNotification(notif: NotificationDataPayload) {
        mainViewModel.notification.value = notif
    }

    /**
     * Shows the loader before the request; one of the session, error or resource-not-found
     * observers stops it.
     */
    fun fetchCurrentChargeSession() {
        startLoad()
        mainViewModel.getCurrentChargeSession()
    }

    /**
     * On regaining network, only the first SitesFragment hides its offline view and reloads nearby
     * sites.
     */
    private fun networkEnabled() {
        supportFragmentManager.fragments.forEach {
            if (it is SitesFragment) {
                it.removeNoInternetConnectionView()
                it.updateMapWithNearbySites()

                return@networkEnabled
            }
        }
    }

    /**
     * Registered as a property initializer, since launchers must be registered before the activity
     * reaches STARTED.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let {
                    it.getParcelableExtra<ChargeSession>(CHARGE_SESSION_KEY)?.let { chargeSession ->
                        val prevChargeSessionStatus = intent.getStringExtra(PREVIOUS_SESSION_KEY)
                        val currentChargeSessionStatus = chargeSession.chargingSessionStatus

                        // The previous status arrives as its string value. For example, previous
                        // CHARGING with current AVAILABLE shows the dialog, previous empty with
                        // current AVAILABLE does not, and current ERROR or FINISHING shows it
                        // whatever the previous status was.
                        if (prevChargeSessionStatus == ChargingSessionStatus.CHARGING.value
                            && (currentChargeSessionStatus == ChargingSessionStatus.FINISHING
                                || currentChargeSessionStatus == ChargingSessionStatus.AVAILABLE
                                || currentChargeSessionStatus == ChargingSessionStatus.PREPARING
                                || currentChargeSessionStatus == ChargingSessionStatus.SUSPENDED)) {
                            showChargeCompletedView(chargeSession)
                        }
                        else if ((prevChargeSessionStatus == ChargingSessionStatus.CHARGESTOPPED.value || prevChargeSessionStatus == ChargingSessionStatus.CHARGE_STOPPED.value)
                            && (currentChargeSessionStatus == ChargingSessionStatus.FINISHING
                                || currentChargeSessionStatus == ChargingSessionStatus.AVAILABLE
                                || currentChargeSessionStatus == ChargingSessionStatus.PREPARING
                                || currentChargeSessionStatus == ChargingSessionStatus.SUSPENDED)) {
                            showChargeCompletedView(chargeSession)
                        }
                        else if (currentChargeSessionStatus == ChargingSessionStatus.FINISHING
                            || currentChargeSessionStatus == ChargingSessionStatus.ERROR) {
                            showChargeCompletedView(chargeSession)
                        }
                    }

                    // The address name may be null; it is passed to the first SitesFragment as it
                    // is, and nothing happens when no SitesFragment is attached.
                    it.getParcelableExtra<LatLng>(SEARCHED_PLACE_LOCATION_KEY)?.let { latLng ->
                        supportFragmentManager.fragments.firstOrNull { fragment -> fragment is SitesFragment }?.let { mapFragment ->
                            mapFragment as SitesFragment

                            val addressName = it.getStringExtra(SEARCHED_PLACE_ADDRESS_KEY)
                            mapFragment.fetchUserSearchedLocation(latLng, addressName)
                        }
                    }

                    // Posting here runs the notification observer, which can switch to the
                    // transactions tab.
                    it.getParcelableExtra<NotificationDataPayload>(NOTIFICATION_CONTENT_KEY)?.let { payload ->
                        mainViewModel.notification.value = payload
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {}

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
