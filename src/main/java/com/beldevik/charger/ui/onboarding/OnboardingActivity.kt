/*
 * Shows the first screen for signed-out users, with sign-in and sign-up buttons, and checks on
 * every resume whether a newer app version is published. Each onResume starts the loader and asks
 * the view model for the mobile version. The observer registered in initView stops the loader once
 * a non-null result arrives and compares it with the installed version name. The layout is
 * inflated lazily, on the first access of binding inside initView, after the version observer is
 * registered.
 */
package com.beldevik.charger.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.BuildConfig
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityOnboardingBinding
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.base.BaseActivity
import com.beldevik.charger.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityOnboardingBinding>(
            this,
            R.layout.activity_onboarding
        )
    }

    /**
     * Scoped to this activity, so it is a separate instance from the one SignInActivity obtains;
     * it also serves as the base view model.
     */
    private val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(this).get(SignInViewModel::class.java)
    }

    override val baseViewModel: BaseViewModel by lazy { signInViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the store page triggers a fresh check.
        startLoad()
        signInViewModel.getMobileVersion()
    }

    private fun initView() {
        signInViewModel.mobileAppVersion.observe(this) { mobileInfo ->
            mobileInfo?.let {
                // Only a non-null result stops the loader started in onResume.
                stopLoad()
                // Prompt for a store update when the installed version is older than the published one
                if (signInViewModel.checkVersion(BuildConfig.VERSION_NAME, it.driverApp.android.version) < 0) {
                    // isCancelable is false, and its only action opens the store URL via
                    // ACTION_VIEW.
                    WarningDialogHelper.create(
                        this,
                        title = getString(R.string.new_version_title),
                        message = getString(R.string.new_version_subtitle),
                        positiveText = getString(R.string.new_version_update),
                        positiveCallback = {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it.driverApp.android.storeUrl)
                            )
                            startActivity(intent)
                        },
                        isCancelable = false
                    )
                }
            }
        }


        binding.also {
            it.lifecycleOwner = this
            it.signInClickListener = View.OnClickListener {
                val intent = Intent(this, SignInActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing SignInActivity in the task and
                // removes activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            it.signUpClickListener = View.OnClickListener {
                val intent = Intent(this, SignUpActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

}
