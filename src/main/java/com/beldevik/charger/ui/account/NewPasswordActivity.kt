/*
 * Sets a new password at the end of a reset flow, then signs the user in and opens the main
 * screen. The token and email are copied from intent extras into the view model before any
 * request. Save starts the loading indicator and passes both password fields to resetPassword. A
 * true passwordResetSuccess triggers signIn, and loginSuccess starts MainActivity on a cleared
 * task.
 */
package com.beldevik.charger.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.RESET_PASSWORD_FOR_EMAIL
import com.beldevik.charger.RESET_PASSWORD_TOKEN
import com.beldevik.charger.databinding.ActivityNewPasswordBinding
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.homepage.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPasswordActivity : Hilt_NewPasswordActivity() {

    private val binding by lazy { DataBindingUtil.setContentView<ActivityNewPasswordBinding>(this, R.layout.activity_new_password) }

    private val newPasswordViewModel by lazy { ViewModelProvider(this).get(NewPasswordViewModel::class.java) }

    override val baseViewModel: BaseViewModel by lazy { newPasswordViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        subscribeUI()
    }

    private fun initView() {
        binding.lifecycleOwner = this

        val token = intent.getStringExtra(RESET_PASSWORD_TOKEN)
        // A missing extra leaves the view model's existing value unchanged.
        token?.let { newPasswordViewModel.token = it }

        val email = intent.getStringExtra(RESET_PASSWORD_FOR_EMAIL)
        email?.run { newPasswordViewModel.email = this }

        binding.newPasswordViewModel = newPasswordViewModel

        binding.setBackClickListener {
            finish()
        }
        binding.setSaveClickListener {
            // In this class the loading indicator is stopped only when loginSuccess fires.
            startLoad()
            newPasswordViewModel.resetPassword(binding.newPassword.text.toString(), binding.newPasswordConfirm.text.toString())
        }
    }

    private fun subscribeUI() {
        newPasswordViewModel.passwordResetSuccess.observe(this,  Observer {
            if(it) {
                // The password is read again from the field when the reset succeeds, not taken
                // from the request.
                newPasswordViewModel.signIn(binding.newPassword.text.toString())
            }
        })

        newPasswordViewModel.loginSuccess.observe(this) {
            stopLoad()
            Intent(this, MainActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK removes this and earlier activities, so Back cannot
                // return to the reset screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(this)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
