/*
 * Collects email and password, passes them to SignInViewModel, and reacts to its results through
 * LiveData observers set up in subscribeUI. Each request starts the loader and each observed
 * result stops it. A login success replaces the whole task with MainActivity, a not-activated
 * response offers to resend the verification email, and a successful resend closes this screen
 * after confirmation. Clicks on the sign-in button and the forgot-password text both arrive at
 * onClick, which routes them by view id.
 */
package com.beldevik.charger.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivitySignInBinding
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.base.BaseActivity
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.homepage.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity(), View.OnClickListener {

    /**
     * Inflation happens lazily, on the first access, which is the lifecycleOwner assignment in
     * initView.
     */
    val binding: ActivitySignInBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
    }

    private val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(this).get(SignInViewModel::class.java)
    }

    override val baseViewModel: BaseViewModel by lazy { signInViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        subscribeUI()
    }

    private fun initView() {
        binding.lifecycleOwner = this
        binding.signInViewModel = signInViewModel

        binding.appBarLayout.setBackClickListener { finish() }
        binding.btnSignin.setOnClickListener(this)
        binding.txtViewSignUpForgot.setOnClickListener(this)
    }

    private fun subscribeUI() {
        signInViewModel.loginSuccess.observe(this) {
            Log.d("SignInActivity", "loginSuccess")
            stopLoad()
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity becomes its root
            // and Back does not return to onboarding or sign-in.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        signInViewModel.notActivatedResponseMsg.observe(this) {
            stopLoad()
            // Both branches offer to resend verification. An empty server message is replaced by
            // the app's own description.
            if (!it.isNullOrEmpty()) {
                // The resend uses whatever the email field holds when the button is pressed, not
                // necessarily the value submitted at sign-in.
                WarningDialogHelper.create(
                    this,
                    title = null,
                    message = it,
                    positiveText = getString(R.string.not_activated_error_button),
                    positiveCallback = {
                        startLoad()
                        signInViewModel.resendVerification(binding.email.text.toString())
                    }
                )
            } else {
                WarningDialogHelper.create(
                    this,
                    title = null,
                    message = getString(R.string.not_activated_error_des),
                    positiveText = getString(R.string.not_activated_error_button),
                    positiveCallback = {
                        startLoad()
                        signInViewModel.resendVerification(binding.email.text.toString())
                    }
                )
            }
        }

        signInViewModel.resendVerificationSuccess.observe(this) {
            stopLoad()
            // A false result only stops the loader and shows nothing.
            if (it) {
                WarningDialogHelper.create(
                    this,
                    title = null,
                    message = getString(R.string.resend_verification_success),
                    positiveText = getString(R.string.ok),
                    positiveCallback = {
                        finish()
                    }
                )
            }
        }

    }

    /**
     * Both listeners registered in initView point here; a null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_signin -> onSignInClickAction()
            R.id.txt_view_sign_up_forgot -> onForgotClickAction()
        }
    }

    private fun onSignInClickAction() {
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()
        if (email.isNotEmpty() && password.isNotEmpty()) {
            // The loader started here is stopped in the loginSuccess and notActivatedResponseMsg
            // observers.
            startLoad()
            signInViewModel.signIn(email, password)
        } else if (email.isEmpty()) {
            WarningDialogHelper.create(
                this,
                title = null,
                message = getString(R.string.email_blank),
                positiveText = getString(R.string.ok)
            )
        } else if (password.isEmpty()) {
            WarningDialogHelper.create(
                this,
                title = null,
                message = getString(R.string.password_blank),
                positiveText = getString(R.string.ok)
            )
        }

    }

    private fun onForgotClickAction() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        // Same CLEAR_TOP and SINGLE_TOP pairing as the onboarding buttons, so an existing
        // ForgotPasswordActivity in the task is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

}
