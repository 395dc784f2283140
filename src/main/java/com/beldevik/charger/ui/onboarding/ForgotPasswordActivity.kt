/*
 * Takes an email and asks ForgotPasswordViewModel to send a recovery link, starting a loading
 * state when the request begins. When the view model's success event arrives, loading stops and
 * CheckEmailActivity opens. Inside onCreate, initView runs first and inflates the layout on first
 * binding access, and subscribeUI then attaches the observer.
 */
package com.beldevik.charger.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityForgotPasswordBinding
import com.beldevik.charger.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityForgotPasswordBinding>(this, R.layout.activity_forgot_password)
    }

    /**
     * ViewModelProvider(this) keeps one instance across configuration changes, and baseViewModel
     * exposes the same instance to the base class.
     */
    private val forgotPasswordViewModel by lazy {
        ViewModelProvider(this)[ForgotPasswordViewModel::class.java]
    }

    override val baseViewModel: BaseViewModel
        get() = forgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        subscribeUI()
    }


    private fun initView() {
        // The layout's binding expressions can only observe LiveData once a lifecycle owner is
        // set.
        binding.lifecycleOwner = this
        binding.appBarLayout.setBackClickListener {
            finish()
        }

        binding.btnSendRecoveryLink.setOnClickListener {
            // Loading starts before the request, and stopLoad is called in the success observer in
            // subscribeUI.
            super.startLoad()
            // The field's text is sent exactly as typed, with no trimming or validation.
            forgotPasswordViewModel.sendEmail(binding.email.text.toString())
        }
    }

    private fun subscribeUI() {
        // Each success is delivered once, so a recreated activity does not start
        // CheckEmailActivity again.
        forgotPasswordViewModel.forgotPasswordSuccess.observe(this){
            super.stopLoad()
            val intent = Intent(this, CheckEmailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }
}
