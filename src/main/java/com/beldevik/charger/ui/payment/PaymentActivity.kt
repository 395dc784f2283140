/*
 * Shows the user's saved payment methods in a list and lets them add a card through Stripe's
 * add-payment-method screen. onCreate inflates the layout, then initView wires the clicks and asks
 * PaymentViewModel for the list while calling startLoad, and subscribeUI observes the view model's
 * LiveData. Each observer calls stopLoad before updating the screen, so every request must be
 * paired with a startLoad. A successful Stripe result arrives in onActivityResult, its
 * payment-method id is passed to addPayment, and the success dialog's callback fetches the list
 * again.
 */
package com.beldevik.charger.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.CHANGE_PAYMENT_METHOD
import com.beldevik.charger.R
import com.beldevik.charger.adapters.PaymentListAdapter
import com.beldevik.charger.databinding.ActivityPaymentBinding
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.base.BaseViewModel
import com.stripe.android.view.AddPaymentMethodActivityStarter
import com.stripe.android.view.BillingAddressFields
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(){

    /**
     * Overrides the base class property so it returns the same PaymentViewModel instance declared
     * below.
     */
    override val baseViewModel: BaseViewModel
        get() = paymentViewModel

    /**
     * The layout is inflated and set as the content view the first time binding is read, which
     * happens in onCreate when lifecycleOwner is assigned.
     */
    private val binding: ActivityPaymentBinding by lazy {
        DataBindingUtil.setContentView(this,R.layout.activity_payment)
    }
    /**
     * ViewModelProvider(this) scopes the instance to this activity, so it survives configuration
     * changes and is created only on first access.
     */
    private val paymentViewModel : PaymentViewModel by lazy{
        ViewModelProvider(this).get(PaymentViewModel::class.java)
    }
    /**
     * False when the launching intent has no CHANGE_PAYMENT_METHOD extra.
     */
    private val isChangePayment : Boolean by lazy(){
        return@lazy intent.getBooleanExtra(CHANGE_PAYMENT_METHOD,false)
    }
    /**
     * The adapter receives the change-payment flag read from the launching intent.
     */
    private val adapter : PaymentListAdapter by lazy{
        PaymentListAdapter(this,isChangePayment)
    }

    // Reloads the payment methods when the launched activity returns OK
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            startLoad()
            paymentViewModel.getPayment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        initView()
        subscribeUI()

    }

    fun initView(){

        binding.appBarLayout.title = getString(R.string.payment_methods)
        binding.paymentList.adapter = adapter

        binding.backClickListener = View.OnClickListener {
            finish()
        }

        binding.addPaymentClickListener = View.OnClickListener{
            // BillingAddressFields.None makes Stripe's form collect card details without any
            // billing address.
            val args = AddPaymentMethodActivityStarter.Args.Builder()
                .setBillingAddressFields(BillingAddressFields.None)
                .build()
            // This starter delivers its result to onActivityResult under its own REQUEST_CODE, not
            // to the startForResult launcher.
            AddPaymentMethodActivityStarter(this).startForResult(args)
        }

        // The observer on paymentMethods calls stopLoad when the response arrives.
        paymentViewModel.getPayment()
        startLoad()
    }

    fun subscribeUI(){

        // Each emitted value shows one dialog, and dismissing it starts a fresh fetch so the new
        // card appears.
        paymentViewModel.addPaymentSuccess.observe(this){
            stopLoad()
            SimpleWarningDialogHelper.create(
                this,
                getString(R.string.payment_methods_add_success),
                callback = {
                    startLoad()
                    paymentViewModel.getPayment()
                }).show()
        }

        paymentViewModel.paymentMethods.observe(this){ paymentMethods->
            stopLoad()

            // An empty list hides the list with INVISIBLE, which keeps its layout space, and the
            // adapter keeps whatever it showed before.
            if(paymentMethods.isEmpty() || paymentMethods.size <= 0){
                binding.paymentList.visibility = View.INVISIBLE
                binding.noPaymentMethodFound.visibility = View.VISIBLE
            }else{
                binding.paymentList.visibility = View.VISIBLE
                binding.noPaymentMethodFound.visibility = View.GONE
                adapter.submitList(paymentMethods)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result delivered by AddPaymentMethodActivityStarter
        if(resultCode == RESULT_OK && requestCode == AddPaymentMethodActivityStarter.REQUEST_CODE && data != null){

            // The cast is to a non-null type, so a result intent without this extra throws here.
            when(val result = data.extras?.get("extra_activity_result") as AddPaymentMethodActivityStarter.Result){
                is AddPaymentMethodActivityStarter.Result.Success -> {
                    // The id is nullable, and only a non-null id is sent to addPayment, whose
                    // outcome comes back through addPaymentSuccess.
                    val id = result.paymentMethod.id
                    if(id != null){
                        startLoad()
                        paymentViewModel.addPayment(id)
                    }
                }
                is AddPaymentMethodActivityStarter.Result.Failure -> {
                    WarningDialogHelper.create(
                        this,
                        null,
                        message = getString(R.string.payment_methods_add_fail),
                        positiveText = getString(R.string.ok)
                    )
                }
                is AddPaymentMethodActivityStarter.Result.Canceled -> null
            }
        }
    }

}
