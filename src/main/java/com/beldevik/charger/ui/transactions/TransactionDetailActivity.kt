/*
 * Shows the single charge session passed in the launching intent through a data-bound layout, and
 * closes itself when the back control is tapped.
 */
package com.beldevik.charger.ui.transactions

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityTransactionDetailBinding
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.ui.base.BaseActivity

class TransactionDetailActivity : BaseActivity() {

    /**
     * The content view is only set on first access, which happens in onCreate after
     * super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTransactionDetailBinding>(
            this,
            R.layout.activity_transaction_detail
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initView()
    }

    fun initView() {
        // If the extra is missing, chargeSession stays unset on the binding.
        intent.getParcelableExtra<ChargeSession>(CHARGE_SESSION_KEY)?.let {
            binding.chargeSession = it
        }
        binding.backClickListener = View.OnClickListener {
            finish()
        }
    }
}
