/*
 * Shows PaymentMethod items in a list whose row click does one of two things, chosen once by the
 * isChangePayment flag given at construction. In choose mode a click hands the tapped method back
 * to the hosting PaymentActivity as its result and closes that activity. Otherwise the click opens
 * EditPaymentActivity through the activity's startForResult launcher. The click handler is
 * installed once per holder and reads the item that bind last stored in the binding, so a click
 * does nothing until bind has run.
 */
package com.beldevik.charger.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.EXTRAS_PAYMENT_CHOOSE
import com.beldevik.charger.PAYMENT_METHOD
import com.beldevik.charger.R
import com.beldevik.charger.RESULT_CODE_CHANGE_PAYMENT_PAGE
import com.beldevik.charger.databinding.ListItemPaymentBinding
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.ui.payment.EditPaymentActivity
import com.beldevik.charger.ui.payment.PaymentActivity

class PaymentListAdapter(
        private val activity: PaymentActivity,
        private val isChangePayment: Boolean
) : ListAdapter<PaymentMethod, RecyclerView.ViewHolder>(PaymentListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val payment = getItem(position)

        (holder as PaymentItemViewHolder).bind(payment)
    }

    inner class PaymentItemViewHolder(val binding: ListItemPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.paymentClickListener = View.OnClickListener {
                // The bound item is read when the click happens, so a recycled holder acts on the
                // row it now shows; before any bind it is null and the click is ignored.
                binding.payment?.let {

                    if (isChangePayment) {
                        // Return the chosen payment method to the caller
                        val resultIntent = Intent()
                        resultIntent.putExtra(EXTRAS_PAYMENT_CHOOSE, it)
                        // The caller must read result code RESULT_CODE_CHANGE_PAYMENT_PAGE and the
                        // EXTRAS_PAYMENT_CHOOSE extra to get the choice.
                        activity.setResult(RESULT_CODE_CHANGE_PAYMENT_PAGE, resultIntent)
                        activity.finish()
                    }
                    else {
                        val intent = Intent(activity, EditPaymentActivity::class.java)
                        intent.putExtra(PAYMENT_METHOD, it)
                        activity.startForResult.launch(intent)
                    }
                }
            }
        }

        fun bind(item: PaymentMethod) {
            binding.apply {
                this.payment = item
                executePendingBindings()

                // The arrow shows only when a click leads on to the edit screen.
                if (isChangePayment) {
                    rightArrow.visibility = View.GONE
                }
                else {
                    rightArrow.visibility = View.VISIBLE
                }
                actionText = binding.root.context.getString(R.string.default_title)
            }
        }
    }

}
