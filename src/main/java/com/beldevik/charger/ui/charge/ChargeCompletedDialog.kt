/*
 * Shows a summary dialog for a finished charge session. newInstance stores the ChargeSession in
 * the fragment arguments under CHARGE_SESSION_KEY, and onCreateView inflates the data-bound layout
 * and gives it that session and a close handler.
 */
package com.beldevik.charger.ui.charge

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.databinding.LayoutChargeCompletedBinding
import com.beldevik.charger.model.data.ChargeSession

class ChargeCompletedDialog : DialogFragment() {
    private lateinit var binding: LayoutChargeCompletedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with the fragment's own layoutInflater and no parent, so the container argument
        // goes unused.
        binding = LayoutChargeCompletedBinding.inflate(layoutInflater)

        initView()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(dialog?.window) {
            // The dialog window is available by onStart; if it is null, the safe call skips the
            // transparent background.
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun initView() {
        arguments?.let {
            binding.chargeSession = it.getParcelable(CHARGE_SESSION_KEY)
        }
        binding.closeClickListener = View.OnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The session goes into the arguments, which survive fragment recreation, so initView can
         * read it back.
         */
        fun newInstance(session: ChargeSession): ChargeCompletedDialog {
            val bundle = Bundle().apply {
                putParcelable(CHARGE_SESSION_KEY, session)
            }
            val dialog = ChargeCompletedDialog()
            dialog.arguments = bundle
            return dialog
        }

    }
}
