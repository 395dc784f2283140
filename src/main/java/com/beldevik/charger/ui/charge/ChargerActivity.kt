/*
 * Runs one charging session screen. It passes the session from its launch intent to
 * ChargerViewModel, then handles each session update by refreshing the layout, starting or
 * stopping the charging timer, hiding the loader and, when the status ends the charge, finishing
 * with a RESULT_OK intent that carries the session. Buttons start or end charging and change the
 * payment method. Payment choice and card authentication return through startForResult, while
 * adding a card with the Stripe starter returns through onActivityResult. startLoad before a view
 * model call is ended by stopLoad in one of the observers.
 */
package com.beldevik.charger.ui.charge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.beldevik.charger.CHANGE_PAYMENT_METHOD
import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.EXTRAS_PAYMENT_CHOOSE
import com.beldevik.charger.PREVIOUS_SESSION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS
import com.beldevik.charger.RESULT_CODE_CHANGE_PAYMENT_PAGE
import com.beldevik.charger.databinding.ActivityChargerBinding
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.ChargingSessionStatus
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.ui.base.BaseActivity
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.payment.CardAuthenticationActivity
import com.beldevik.charger.ui.payment.EXTRA_URL
import com.beldevik.charger.ui.payment.PaymentActivity
import com.stripe.android.view.AddPaymentMethodActivityStarter
import com.stripe.android.view.BillingAddressFields

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargerActivity : Hilt_ChargerActivity() {
    /**
     * Lazy, so setContentView runs on first access; initView in onCreate makes that access before
     * subscribeUI uses the binding.
     */
    private val binding: ActivityChargerBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_charger)
    }

    private val chargerViewModel: ChargerViewModel by lazy {
        // ViewModelProvider returns the same ChargerViewModel across configuration changes, which
        // is why onCreate checks for an existing session.
        ViewModelProvider(this)[ChargerViewModel::class.java]
    }

    /**
     * Both properties hold the same object, so the errorResponseMsg handling in subscribeUI acts
     * on one LiveData.
     */
    override val baseViewModel: BaseViewModel by lazy {
        chargerViewModel
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the activity
     * result API requires. A chosen payment method is saved to the session with the loader shown,
     * and a successful card authentication retries startCharge; any other result code is ignored.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == RESULT_CODE_CHANGE_PAYMENT_PAGE) {
                // A missing extra leaves the session unchanged and shows no loader.
                val paymentMethod = result.data?.getParcelableExtra<PaymentMethod>(EXTRAS_PAYMENT_CHOOSE)
                paymentMethod?.let {
                    startLoad()
                    chargerViewModel.updateChargeSessionPaymentMethod(it)
                }
            } else if (result.resultCode == RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS) {
                startCharge()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        subscribeUI()

        intent?.let {
            it.getParcelableExtra<ChargeSession>(CHARGE_SESSION_KEY)?.let { session ->
                // After recreation the view model's newer session stays; polling goes on from it.
                chargerViewModel.setChargerSession(session.takeIf { chargerViewModel.chargeSession.value == null })
            }
        }
    }

    /**
     * Status from the previous session update; it is null until the first one, so the transition
     * checks cannot match on the first emission.
     */
    private var previousChargingSessionStatus: ChargingSessionStatus? = null

    /**
     * The session is returned only when its status is not AVAILABLE; otherwise no result is set
     * here. The timer is stopped in both cases before leaving.
     */
    override fun onBackPressed() {
        // Check if charging session is not in an AVAILABLE state
        chargerViewModel.chargeSession.value?.let { session ->
            if (session.chargingSessionStatus != ChargingSessionStatus.AVAILABLE) {
                // Create a result intent
                val resultIntent = Intent()

                // Pass the charge session to the result intent
                resultIntent.putExtra(CHARGE_SESSION_KEY, session)

                // Set the result with Activity.RESULT_OK
                setResult(Activity.RESULT_OK, resultIntent)
            }
        }
        stopLoad()
        chargerViewModel.stopChargingTimer()
        super.onBackPressed()
    }

    override fun onDestroy() {
        chargerViewModel.stopChargingTimer()
        super.onDestroy()
    }

    private fun initView() {
        // Lets binding expressions backed by LiveData update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.backClickListener = View.OnClickListener {
            onBackPressed()
        }
        binding.startClickListener = View.OnClickListener {
            startCharge()
        }
        binding.endClickListener = View.OnClickListener {
            // The loader stays up until a session update or an error hides it; see the
            // endChargeInitiated check in subscribeUI.
            startLoad()
            chargerViewModel.endCharge()
        }
        binding.changePaymentClickListener = View.OnClickListener {

            if (chargerViewModel.selectedPaymentMethod.value != null) { // Check if payments exist
                // Create intent to start PaymentActivity using startForResult
                val intent = Intent(this, PaymentActivity::class.java)
                // The reply is handled in startForResult only when it uses
                // RESULT_CODE_CHANGE_PAYMENT_PAGE with a PaymentMethod extra.
                intent.putExtra(CHANGE_PAYMENT_METHOD, true)
                startForResult.launch(intent)
            } else {
                // With no selected method, the Stripe add-card screen opens without billing
                // address fields; its result comes back in onActivityResult under
                // AddPaymentMethodActivityStarter.REQUEST_CODE.
                val args = AddPaymentMethodActivityStarter.Args.Builder()
                    .setBillingAddressFields(BillingAddressFields.None)
                    .build()
                AddPaymentMethodActivityStarter(this)
                    .startForResult(args)
            }



        }

    }


    private fun subscribeUI() {
        chargerViewModel.chargeSession.observe(this,
            Observer { session ->

                // Check if session status has changed
                if (previousChargingSessionStatus != session.chargingSessionStatus) {
                    Log.d(
                        "Message",
                        "Status changed: $previousChargingSessionStatus -> ${session.chargingSessionStatus}"
                    );

                    // Check conditions to finish the activity
                    if (previousChargingSessionStatus == ChargingSessionStatus.CHARGING &&
                        (session.chargingSessionStatus == ChargingSessionStatus.FINISHING || session.chargingSessionStatus == ChargingSessionStatus.AVAILABLE || session.chargingSessionStatus == ChargingSessionStatus.PREPARING || session.chargingSessionStatus == ChargingSessionStatus.SUSPENDED)
                    ) {
                        stopLoad()
                        chargerViewModel.stopChargingTimer()

                        // Create a result intent
                        val resultIntent = Intent()

                        // Pass the charge session and previous status to the result intent
                        resultIntent.putExtra(CHARGE_SESSION_KEY, session)
                        resultIntent.putExtra(
                            PREVIOUS_SESSION_KEY,
                            previousChargingSessionStatus?.value
                        )

                        // Set the result with Activity.RESULT_OK
                        setResult(Activity.RESULT_OK, resultIntent)

                        // Finish the activity
                        finish()

                    } else if ((previousChargingSessionStatus == ChargingSessionStatus.CHARGESTOPPED || previousChargingSessionStatus == ChargingSessionStatus.CHARGE_STOPPED) &&
                        (session.chargingSessionStatus == ChargingSessionStatus.FINISHING || session.chargingSessionStatus == ChargingSessionStatus.AVAILABLE || session.chargingSessionStatus == ChargingSessionStatus.PREPARING || session.chargingSessionStatus == ChargingSessionStatus.SUSPENDED)
                    ) {
                        stopLoad()
                        chargerViewModel.stopChargingTimer()

                        // Create a result intent
                        val resultIntent = Intent()

                        // Pass the charge session and previous status to the result intent
                        resultIntent.putExtra(CHARGE_SESSION_KEY, session)
                        resultIntent.putExtra(
                            PREVIOUS_SESSION_KEY,
                            previousChargingSessionStatus?.value
                        )

                        // Set the result with Activity.RESULT_OK
                        setResult(Activity.RESULT_OK, resultIntent)

                        // Finish the activity
                        finish()

                    }

                    // Update the previous status
                    previousChargingSessionStatus = session.chargingSessionStatus
                }


                // Finish on FINISHING or ERROR; otherwise stop loading and start timer as the status requires


                if (session.chargingSessionStatus == ChargingSessionStatus.FINISHING || session.chargingSessionStatus == ChargingSessionStatus.ERROR) {
                    stopLoad()
                    chargerViewModel.stopChargingTimer()


                        // Create a result intent
                        val resultIntent = Intent()
                        // Pass the charge session to the result intent
                        resultIntent.putExtra(CHARGE_SESSION_KEY, session)
                        // Set the result with Activity.RESULT_OK
                        setResult(Activity.RESULT_OK, resultIntent)

                        // Finish the activity
                        finish()
                        // Skips the binding update because the screen is closing.
                        return@Observer


                } else if (session.chargingSessionStatus == ChargingSessionStatus.CHARGING || session.chargingSessionStatus == ChargingSessionStatus.CHARGE_STOPPED) {
                    chargerViewModel.startChargingTimer() // Start timer for CHARGING and CHARGE_STOPPED
                    // While an end request is pending, the loader stays up through CHARGING and
                    // CHARGE_STOPPED updates until a finishing status closes the screen.
                    if (!chargerViewModel.endChargeInitiated) {
                        stopLoad()
                    }
                } else if (session.chargingSessionStatus == ChargingSessionStatus.CONFIGURING
                ) {
                    // CONFIGURING hides the loader without starting the timer; other statuses
                    // leave the loader and timer as they are.
                    stopLoad()
                }
                // Reached for every status except FINISHING and ERROR.
                binding.chargeSession = session
            }
        )
        chargerViewModel.selectedPaymentMethod.observe(this,
            Observer { paymentMethod: PaymentMethod? ->
                binding.payment = paymentMethod
            }
        )
        chargerViewModel.updatedPaymentMethodSuccess.observe(this,
            Observer {
                stopLoad()
            }
        )
        chargerViewModel.elapsedChargingTime.observe(this,
            Observer { elapsedTime ->
                binding.elapsedTime.text =
                    elapsedTime
            }
        )

        // Clears observers this activity already holds on the error LiveData, so only the dialog
        // observer below reacts to an error.
        baseViewModel.errorResponseMsg.removeObservers(this)
        chargerViewModel.errorResponseMsg.observe(this,
            Observer { message ->
                stopLoad()
                // A null or empty message falls back to the generic server error text.
                val msg = if (message.isNullOrEmpty()) getString(R.string.server_error_msg) else message
                // The callback leaves the screen through backToMapView, and touching outside the
                // dialog does not dismiss it.
                var dialog = chargerViewModel.handleErrorMsgWithDialog(msg,this){
                    backToMapView()
                }
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        )
        // The emitted value is passed under EXTRA_URL; a RESULT_CODE_3D_PAYMENT_AUTHORIZE_SUCCESS
        // reply retries startCharge through startForResult.
        chargerViewModel.paymentRequiresActionResponse.observe(this, Observer {
            stopLoad()
            val intent = Intent(this, CardAuthenticationActivity::class.java)
            intent.putExtra(EXTRA_URL, it)
            startForResult.launch(intent)
        })


    }

    /**
     * Called by the start button and after successful card authentication. Without a selected
     * payment method it only shows a warning and sends no request.
     */
    private fun startCharge() {
        if (chargerViewModel.selectedPaymentMethod.value != null) { // Check if payments exist
            startLoad()
            chargerViewModel.startCharge()
        } else {
            SimpleWarningDialogHelper.create(
                this,
                resources.getString(R.string.no_payment_method)
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Stripe add-card flow arrives here; results launched through startForResult are
        // handled there instead.
        if (resultCode == RESULT_OK && requestCode == AddPaymentMethodActivityStarter.REQUEST_CODE) {

            data?.let {
                // The Stripe result is read from this extras key; on Success, the Stripe payment
                // method id is added to the account through the view model.
                when (val result = it.extras?.get("extra_activity_result") as AddPaymentMethodActivityStarter.Result) {
                    is AddPaymentMethodActivityStarter.Result.Success -> {
                        // A null id adds nothing and shows no loader.
                        result.paymentMethod.id?.let { id -> //Payment Id from stripe
                            startLoad()
                            chargerViewModel.addPayment(id)
                        }
                    }
                    is AddPaymentMethodActivityStarter.Result.Failure -> {
                        WarningDialogHelper.create(
                            this,
                            null,
                            getString(R.string.payment_methods_add_fail),
                            getString(R.string.ok)
                        )
                    }
                    is AddPaymentMethodActivityStarter.Result.Canceled -> {
                    }
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller gets no session; the error dialog
     * callback uses it to leave the screen.
     */
    internal fun backToMapView() {
        stopLoad()
        chargerViewModel.stopChargingTimer()
        // Create a result intent
        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
