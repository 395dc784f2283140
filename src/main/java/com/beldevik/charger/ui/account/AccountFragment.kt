/*
 * Shows the account screen: a navigation drawer whose items open account, notification, payment,
 * linked-organisation, help and terms screens, a header with the user's name and app version, and
 * a logout button. onCreateView inflates the binding, then initView wires the listeners and
 * subscribeUI observes the view model. onResume refreshes the header. Logout shows loading, asks
 * the view model to log out, and once its success flag arrives clears the task and opens
 * onboarding.
 */
package com.beldevik.charger.ui.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gainsight.px.mobile.GainsightPX
import com.beldevik.charger.BuildConfig
import com.beldevik.charger.R
import com.beldevik.charger.databinding.FragmentAccountBinding
import com.beldevik.charger.databinding.LayoutAccountHeaderBinding
import com.beldevik.charger.helper.webBrowserHelper.CustomTabActivityHelper
import com.beldevik.charger.helper.webBrowserHelper.WebviewFallback
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.base.CustomWebViewActivity
import com.beldevik.charger.ui.base.EXTRA_LINK
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.onboarding.OnboardingActivity
import com.beldevik.charger.ui.payment.PaymentActivity
import com.beldevik.charger.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment: Hilt_AccountFragment() {

	@Inject lateinit var preferenceUtils: PreferenceUtils

	private val accountViewModel: AccountViewModel by lazy {
		ViewModelProvider(this)[AccountViewModel::class.java]
	}

	override val baseViewModel: BaseViewModel
		get() = accountViewModel

	private lateinit var binding: FragmentAccountBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Back finishes the whole host activity instead of popping fragments; passing this ties
		// the callback to the fragment's lifecycle.
		activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				activity?.finish()
			}
		})
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The binding is lateinit, so it must be assigned here before initView and subscribeUI
		// read it.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)

		initView()
		subscribeUI()

		return binding.root
	}

	override fun onResume() {
		super.onResume()
		updateAccountHeader()
	}

	private fun initView() {
		binding.apply {
			lifecycleOwner = this@AccountFragment
			// A null tint list keeps each menu icon's own colours instead of tinting them all.
			navigationView.itemIconTintList = null
			logoutClickListener = View.OnClickListener {
				startLoad()
				accountViewModel.logout()
			}

			navigationView.setNavigationItemSelectedListener {  item ->
				activity?.let { activity ->
					when (item.itemId) {
						R.id.navigation_account_details -> {
							activity.startActivity(Intent(activity, AccountDetailsActivity::class.java))
						}
						R.id.navigation_notifications -> {
							// Launched through the host's result launcher; the cast throws if the
							// host is not MainActivity.
							val intent = Intent(activity, NotificationActivity::class.java)
							(activity as MainActivity).startForResult.launch(intent)
						}
						R.id.navigation_payment_methods -> {
							activity.startActivity(Intent(activity, PaymentActivity::class.java))
						}
						R.id.navigation_linked_organisations -> {
							activity.startActivity(Intent(activity, LinkedOrgActivity::class.java))
						}
						R.id.navigation_help -> {
							val faqLink = preferenceUtils.getFaqLink()
							// An empty stored link makes the menu tap do nothing.
							if (faqLink.isNotEmpty()) {
								val intent = Intent(activity, CustomWebViewActivity::class.java)
								intent.putExtra(EXTRA_LINK, faqLink)
								activity.startActivity(intent)
							}
						}
						R.id.navigation_terms_conditions -> {
							val termsLink = preferenceUtils.getTermsLink()
							if (termsLink.isNotEmpty()) {
								openLink(termsLink)
							}
						}
						else -> {}
					}
				}

				// Every item, matched or not, is reported as handled.
				true
			}
		}

		// During onCreateView the view is not yet attached, so isVisible is false and this call
		// writes nothing; the header is filled by the onResume call.
		updateAccountHeader()
	}

	private fun subscribeUI() {
		// logoutSuccess is backed by SavedStateHandle, so a stored true is delivered again to a
		// recreated view; the observer ignores the value itself.
		accountViewModel.logoutSuccess.observe(viewLifecycleOwner) {
			stopLoad()

			// Never true in this build, so the analytics session is kept
			if (BuildConfig.FLAVOR != "live") {
				GainsightPX.with().reset()
			}

			val intent = Intent(activity, OnboardingActivity::class.java)
			// CLEAR_TASK with NEW_TASK removes every activity in the task, so back cannot return
			// to the logged-in screens.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
			activity?.startActivity(intent)
			activity?.finish()
		}
		accountViewModel.errorResponseMsg.observe(viewLifecycleOwner, Observer {
			showError(it)
		})
	}

	private fun updateAccountHeader() {
		if (isVisible) {
			// The drawer's first header view is bound again on each call.
			val headerBinding = LayoutAccountHeaderBinding.bind(binding.navigationView.getHeaderView(0))
			// With no stored profile the title keeps whatever text it already had.
			preferenceUtils.getProfile()?.let { profile ->
				headerBinding.title.text = "${profile.firstName.replaceFirstChar { it.uppercase(Locale.ROOT) }} " + profile.lastName.replaceFirstChar { it.uppercase(Locale.ROOT)
				}
			}

			// The version name is appended straight after the string resource, with no separator
			// added here.
			headerBinding.versionTextView.text = getString(R.string.version) + BuildConfig.VERSION_NAME
		}
	}

	private fun openLink(link: String){
		val builder = CustomTabsIntent.Builder()
		builder.setShowTitle(true)
			.setCloseButtonIcon(CustomTabActivityHelper.convertDrawableToBitmap(requireActivity(), R.drawable.ic_back))
		val customTabsIntent = builder.build()
		// CLEAR_TOP with SINGLE_TOP reuses an existing instance on top instead of stacking another
		// tab.
		customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
		customTabsIntent.intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, ContextCompat.getColor(parentActivity, R.color.white))
		CustomTabActivityHelper.openCustomTab(activity as Activity, customTabsIntent, Uri.parse(link), WebviewFallback())
	}
}
