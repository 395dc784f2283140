/*
 * Decides where the app goes when it is launched or receives a new intent, based on the intent's
 * data URI. handleDeepLink sends a verify link to SplashViewModel.activateAccount, opens
 * NewPasswordActivity with the token and email from a reset-password link, and otherwise asks the
 * view model to check the profile. subscribeUI observes the view model's verifySuccess and
 * profileSuccess results, calls stopLoad, and routes to the sign-in, main or onboarding screen.
 * Each of those screens starts on a cleared task, and a link found in the launch extras is passed
 * on to MainActivity as a notification payload.
 */
package com.beldevik.charger.ui.splash

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.gainsight.px.mobile.GainsightPX
import com.beldevik.charger.BuildConfig
import com.beldevik.charger.LINK_KEY
import com.beldevik.charger.NOTIFICATION_CONTENT_KEY
import com.beldevik.charger.R
import com.beldevik.charger.RESET_PASSWORD_FOR_EMAIL
import com.beldevik.charger.RESET_PASSWORD_TOKEN
import com.beldevik.charger.databinding.ActivitySplashBinding
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.model.data.NotificationDataPayload
import com.beldevik.charger.ui.account.NewPasswordActivity
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.onboarding.OnboardingActivity
import com.beldevik.charger.ui.onboarding.SignInActivity
import com.beldevik.charger.utils.NotifUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Lazy, so the layout is inflated by setContentView on the first access, which is initView in
     * onCreate.
     */
    private val binding: ActivitySplashBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_splash)
    }
    /**
     * Scoped to this activity's ViewModelStore, so the same instance and any request it has
     * started survive a configuration change.
     */
    private val splashViewModel: SplashViewModel by lazy {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }

    /**
     * Hands the same SplashViewModel instance to the base class.
     */
    override val baseViewModel: BaseViewModel by lazy {
        splashViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge: content draws under the system bars, both bars are hidden, a swipe shows
        // them only briefly, and the status bar is transparent.
        window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, window.decorView)?.apply {
                hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            window.statusBarColor = Color.TRANSPARENT
        }

        // Observers are registered before handleDeepLink can start a request that posts results.
        initView()
        subscribeUI()

        handleDeepLink(intent)
    }

    /**
     * A new intent goes through the same routing, but `intent` here is not replaced, so
     * createNotificationContentIfAvailable still reads the launch intent's extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    private fun initView() {
        binding.lifecycleOwner = this
    }

    private fun subscribeUI() {
        // verifySuccess is backed by SavedStateHandle, so a stored true is delivered again after
        // recreation. Only true shows the dialog, and its button opens sign-in and closes the
        // splash.
        splashViewModel.verifySuccess.observe(this) {
            stopLoad()

            if (it) {
                SimpleWarningDialogHelper.create(
                    this,
                    getString(R.string.activate_success_title),
                    getString(R.string.activate_success_msg),
                    getString(R.string.activate_success_button),
                    null
                ) {
                    showSignInView()
                    finish()
                }.show()
            }
        }

        // true opens MainActivity and false opens onboarding. Because this is a SingleLiveEvent,
        // the choice is not repeated when the activity re-observes.
        splashViewModel.profileSuccess.observe(this) {
            stopLoad()

            if (it) {
                showMainView()
            } else {
                showOnboardingView()
            }
        }
    }

    private fun showSignInView() {
        val intent = Intent(this, SignInActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back cannot return to the
        // splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun showOnboardingView() {
        val intent = Intent(this, OnboardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun showMainView() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Any notification link found in the launch extras is passed to MainActivity under
        // NOTIFICATION_CONTENT_KEY.
        createNotificationContentIfAvailable()?.let { content ->
            intent.putExtra(NOTIFICATION_CONTENT_KEY, content)
        }
        startActivity(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        val data = intent?.data

        // A URI whose host equals deep_link_host and whose first path segment is "verify" is
        // passed whole, as a string, to activateAccount.
        if (data?.host == getString(R.string.deep_link_host) && data.pathSegments[0] == "verify") {
            // Verify account via verify link
            startLoad()
            splashViewModel.activateAccount(data.toString())
        } else if (data?.host == getString(R.string.deep_link_host) && data.pathSegments[0] == "reset-password") {
            // Set new password if opening deep-link via reset password
            val decodedUrl = Uri.decode(data.toString())
            val token = decodedUrl.split("reset-password/")[1].split("?email=")
            val encodedToken = token[0]
            val encodedEmail = token[1]

            val newPasswordView = Intent(this, NewPasswordActivity::class.java)
            // If NewPasswordActivity is already on top, it is reused with this intent instead of a
            // second copy being stacked.
            newPasswordView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            newPasswordView.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            newPasswordView.putExtra(RESET_PASSWORD_TOKEN, encodedToken)
            newPasswordView.putExtra(RESET_PASSWORD_FOR_EMAIL, encodedEmail)

            startActivity(newPasswordView)
        } else {
            // This branch covers any other URI and the case of no data. It always starts the
            // profile check, and it also enters Gainsight editing mode when the data scheme
            // matches gainsight_scheme and the flavor is not "live".
            startLoad()
            splashViewModel.checkProfile()

            val isGainsightDeepLink = data?.scheme == getString(R.string.gainsight_scheme)
            val scheme = intent?.scheme
            // Editing mode is disabled in the live build
            if (isGainsightDeepLink && intent != null && scheme != null && BuildConfig.FLAVOR != "live") {
                // Open Gainsight PX in Editing Mode.
                GainsightPX.with().enterEditingMode(intent)
            }
        }
    }

    /**
     * Uses the first extra key containing LINK_KEY; returns null with no extras, no such key or no
     * string value.
     */
    private fun createNotificationContentIfAvailable(): NotificationDataPayload? {
        return intent.extras?.let { bundle ->
            bundle.keySet().find { it.contains(LINK_KEY) }?.let { key ->
                bundle.getString(key)?.let { link ->
                    NotifUtils.createNotificationContent(link)
                }
            }
        }
    }
}
