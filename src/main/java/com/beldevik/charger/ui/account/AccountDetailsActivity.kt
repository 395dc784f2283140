/*
 * Shows the signed-in user's name and email for editing, and lets the user save changes, delete
 * the account or open the password screen. onCreate wires the click listeners onto the data
 * binding first, then observes the ViewModel's LiveData, which fills the fields and reports
 * results. Save and delete both call startLoad before asking the ViewModel. The matching success
 * observer calls stopLoad and shows a dialog. After a save the screen closes. After a delete the
 * app restarts at onboarding.
 */
package com.beldevik.charger.ui.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityAccountDetailsBinding
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDetailsActivity : Hilt_AccountDetailsActivity() {

    /**
     * The first read of binding inflates the layout via setContentView, so it must come after
     * super.onCreate.
     */
    private val binding: ActivityAccountDetailsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_account_details)
    }
    internal val accountDetailsViewModel by lazy {
        ViewModelProvider(this).get(AccountDetailsViewModel::class.java)
    }
    /**
     * Gives the base activity the same ViewModel instance this screen uses.
     */
    override val baseViewModel by lazy { accountDetailsViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first: its first binding access sets the content view that the
        // observers later write into.
        initView()
        subscribeUI()
    }

    private fun initView() {
        // Without a lifecycle owner, layout expressions bound to LiveData would not update.
        binding.lifecycleOwner = this
        binding.appBarLayout.setTitle(getString(R.string.account_details))
        binding.accountDetailsViewModel = accountDetailsViewModel
        binding.backClickListener = View.OnClickListener {
            finish()
        }
        binding.deleteClickListener = View.OnClickListener {
            val message = getString(R.string.confirm_delete,
                getString(R.string.delete_account_verification_text))
            WarningDialogHelper.createWithTextField(this,
                getString(R.string.warning),
                message,
                getString(R.string.delete),
                Color.RED,
                getString(R.string.cancel),
                {
                    // The loading state set here is cleared only in the deleteProfileSuccess
                    // observer.
                    startLoad()
                    accountDetailsViewModel.deleteProfile()
                })
        }
        binding.saveClickListener = View.OnClickListener {
            onSaveClickAction()
        }
        binding.changePasswordClickListener = View.OnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
    }

    private fun subscribeUI() {
        accountDetailsViewModel.firstName.observe(this) { 
            binding.firstName.setText(it)
        }
        accountDetailsViewModel.lastName.observe(this) {
            binding.lastName.setText(it)
        }
        accountDetailsViewModel.email.observe(this) {
            binding.email.setText(it)
        }
        accountDetailsViewModel.updateProfileSuccess.observe(this) {
            stopLoad()
            WarningDialogHelper.create(this,
                getString(R.string.success),
                it ?: getString(R.string.profile_updated),
                getString(R.string.ok),
                null,
                {
                    finish()
                })
        }
        accountDetailsViewModel.deleteProfileSuccess.observe(this) {
            stopLoad()
            WarningDialogHelper.create(this,
                getString(R.string.success),
                it ?: getString(R.string.profile_deleted),
                getString(R.string.ok),
                null,
                {
                    // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to
                    // account screens after deletion.
                    val intent = Intent(this, OnboardingActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                },
                null,
                false)
        }
    }

    private fun onSaveClickAction() {
        val firstName = binding.firstName.text.toString()
        val lastName = binding.lastName.text.toString()
        val email = binding.email.text.toString()
        // Only all three fields non-empty triggers a save. Otherwise one message names the first
        // blank field in the order email, first name, last name. For example, blank first name and
        // blank email shows only the email message.
        if (firstName.isNotEmpty() && lastName.isNotEmpty() && email.isNotEmpty()) {
            startLoad()
            accountDetailsViewModel.updateProfile(firstName, lastName, email)
        } else if (email.isEmpty()) {
            WarningDialogHelper.create(this, null,
                getString(R.string.email_blank), getString(R.string.ok))
        } else if (firstName.isEmpty()) {
            WarningDialogHelper.create(this, null,
                getString(R.string.first_name_blank), getString(R.string.ok))
        } else if (lastName.isEmpty()) {
            WarningDialogHelper.create(this, null,
                getString(R.string.last_name_blank), getString(R.string.ok))
        }
    }
}
