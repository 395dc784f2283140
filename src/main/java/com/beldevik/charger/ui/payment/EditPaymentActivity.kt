/*
 * Shows one payment method taken from the intent and lets the user make it the default or delete
 * it. Each click starts the loading indicator and calls EditPaymentViewModel. The activity then
 * reacts to the view model's LiveData instead of to the call itself. A set-default emission stops
 * loading, sets RESULT_OK and finishes. A delete emission first shows a dialog, and its callback
 * sets RESULT_OK and finishes. subscribeUI runs in onCreate, so the observers are in place before
 * any click can send a request.
 */
package com.beldevik.charger.ui.payment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.PAYMENT_METHOD
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityEditPaymentBinding
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPaymentActivity : Hilt_EditPaymentActivity() {

    private val binding: ActivityEditPaymentBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_edit_payment)
    }

    private val editPaymentViewModel: EditPaymentViewModel by lazy {
        ViewModelProvider(this)[EditPaymentViewModel::class.java]
    }

    /**
     * Hands the same view model instance to the base activity, which takes it as its
     * BaseViewModel.
     */
    override val baseViewModel: BaseViewModel
        get() = editPaymentViewModel

    /**
     * Null when the intent has no PAYMENT_METHOD extra; the tick and delete actions then send no
     * request.
     */
    private val paymentMethod: PaymentMethod? by lazy {
        intent.getParcelableExtra(PAYMENT_METHOD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initView()
        subscribeUI()
    }

    fun initView() {
        binding.appBarLayout.setTitle(getString(R.string.edit_payment_method_title))
        binding.payment = paymentMethod
        binding.backClickListener = View.OnClickListener {
            finish()
        }
        binding.tickClickListener = View.OnClickListener {
            // Only a method whose isDefault is 0 sends a request, so tapping tick on the current
            // default does nothing and returns no result.
            if (paymentMethod != null && paymentMethod?.isDefault == 0) {
                val paymentId = paymentMethod?.id
                if (paymentId != null) {
                    startLoad()
                    editPaymentViewModel.setDefaultPayment(paymentId)
                }
            }
        }
        binding.deletePaymentClickListener = View.OnClickListener {
            startLoad()
            val paymentId = paymentMethod?.id
            if (paymentId != null) {
                editPaymentViewModel.deletePayment(paymentId)
            }
        }
    }

    fun subscribeUI() {
        // 设置默认支付方式成功
        editPaymentViewModel.setDefaultSuccess.observe(this) {
            // The emitted message is ignored here, and any emission is treated as success.
            stopLoad()
            setResult(Activity.RESULT_OK)
            finish()
        }
        // 删除支付方式成功
        editPaymentViewModel.deletePaymentSuccess.observe(this) {
            stopLoad()
            // A blank server message is replaced by the local success text, so "" shows
            // payment_methods_delete_success, while "Removed" is shown as it is.
            val message = if (it.isEmpty()) {
                getString(R.string.payment_methods_delete_success)
            } else it
            SimpleWarningDialogHelper.create(this,
                message) {
                setResult(Activity.RESULT_OK)
                finish()
            }.show()
        }
    }

}
