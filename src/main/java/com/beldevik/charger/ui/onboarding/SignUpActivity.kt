/*
 * Hosts the account creation form. Tapping create account shows loading and passes the four field
 * texts to SignUpViewModel, then the screen reacts to whichever outcome event the view model
 * emits. Every observer stops loading first, so success and each of the seven validation failures
 * all end the loading state. Success replaces this screen with email verification, and each
 * failure shows a warning dialog with its own message.
 */
package com.beldevik.charger.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivitySignUpBinding
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Inflates the layout and sets it as content on first access, which happens in initView after
     * super.onCreate.
     */
    private val binding: ActivitySignUpBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
    }
    private val signUpViewModel by lazy {
        ViewModelProvider(this)[SignUpViewModel::class.java]
    }

    /**
     * Points the base class's view model at the same instance this screen observes.
     */
    override val baseViewModel: BaseViewModel by lazy { signUpViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        subscribeUI()
    }

    private fun initView() {
        binding.lifecycleOwner = this
        binding.signUpViewModel = signUpViewModel
        binding.appBarLayout.setBackClickListener {
            finish()
        }
        binding.setCreateAccountClickListener {
            // Loading starts here and is stopped by whichever observer in subscribeUI receives the
            // view model's result.
            startLoad()
            // The field texts are passed exactly as typed, and the verdict comes back through the
            // observers below.
            signUpViewModel.createAccount(
                binding.firstName.text.toString(),
                binding.lastName.text.toString(),
                binding.email.text.toString(),
                binding.password.text.toString()
            )
        }
    }

    private fun subscribeUI() {
        signUpViewModel.getSignUpSuccess().observe(this) {
            stopLoad()
            // CLEAR_TOP with SINGLE_TOP reuses an existing VerifyEmailActivity in the task and
            // removes the activities above it, instead of stacking a new copy. Finishing this
            // screen keeps back navigation from returning to the form.
            Intent(this, VerifyEmailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also {
                startActivity(it)
                finish()
            }
        }

        // The remaining observers share one pattern: stop loading, then show a warning dialog with
        // no title, an OK button and the message for that specific failure.
        signUpViewModel.getNeedFillAllFields().observe(this) {
            stopLoad()
            WarningDialogHelper.create(
                context = this,
                title = null,
                message = getString(R.string.fields_missing),
                positiveText = getString(R.string.ok)
            )
        }

        signUpViewModel.getPasswordNotValid().observe(this) {
            stopLoad()
            WarningDialogHelper.create(
                context = this,
                title = null,
                message = getString(R.string.sign_up_password_invalid),
                positiveText = getString(R.string.ok)
            )
        }

        signUpViewModel.getEmailNotValid().observe(this) {
            stopLoad()
            WarningDialogHelper.create(
                context = this,
                title = null,
                message = getString(R.string.sign_up_email_invalid),
                positiveText = getString(R.string.ok)
            )
        }

        signUpViewModel.getFirstNameNotValid().observe(this) {
            stopLoad()
            WarningDialogHelper.create(
                context = this,
                title = null,
                message = getString(R.string.sign_up_first_name_invalid),
                positiveText = getString(R.string.ok)
            )
        }

        signUpViewModel.getLastNameNotValid().observe(this) {
            stopLoad()
            WarningDialogHelper.create(
                context = this,
                title = null,
                message = getString(R.string.sign_up_last_name_invalid),
                positiveText = getString(R.string.ok)
            )
        }

        signUpViewModel.getEmailBlank().observe(this) {
            stopLoad()
            WarningDialogHelper.create(
                context = this,
                title = null,
                message = getString(R.string.email_blank),
                positiveText = getString(R.string.ok)
            )
        }

        signUpViewModel.getPasswordBlank().observe(this) {
            stopLoad()
            WarningDialogHelper.create(
                context = this,
                title = null,
                message = getString(R.string.password_blank),
                positiveText = getString(R.string.ok)
            )
        }
    }
}
