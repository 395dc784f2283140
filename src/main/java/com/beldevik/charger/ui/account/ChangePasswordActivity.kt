/*
 * Shows a change-password form with three fields, checks that none is blank, and passes them to
 * ChangePasswordViewModel to send. onCreate binds the layout, wires the back and save buttons, and
 * then observes updateProfileSuccess. A save tap starts the loader before the request. The success
 * event stops the loader and shows a dialog whose callback closes the screen.
 */
package com.beldevik.charger.ui.account

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityChangePasswordBinding
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    /**
     * The layout is inflated and set as the content view on first access, which happens in
     * onCreate after super.onCreate.
     */
    private val binding: ActivityChangePasswordBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_change_password)
    }

    private val changePasswordViewModel: ChangePasswordViewModel  by lazy {
        ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
    }

    override val baseViewModel: BaseViewModel
        get() = changePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        initView()
        subscribeUI()
    }

    private fun initView() {
        binding.appBarLayout.title = getString(R.string.new_password_title)
        binding.backClickListener = View.OnClickListener {
            finish()
        }
        binding.saveClickListener = View.OnClickListener {
            onSaveClickAction()
        }
    }

    private fun subscribeUI() {
        changePasswordViewModel.updateProfileSuccess.observe(this, Observer {
            stopLoad()
            // A null server message falls back to the password_updated text. finish() is passed as
            // the dialog's callback, so dismissing the dialog also leaves the screen.
            WarningDialogHelper.create(this, getString(R.string.success), it?:getString(R.string.password_updated), getString(R.string.ok), null, {
                finish()
            })
        })
    }

    private fun onSaveClickAction() {
        val currentPassword = binding.currentPassword.text.toString()
        val newPassword = binding.password.text.toString()
        val confirmNewPassord = binding.confirmNewPassord.text.toString()
        // The request is sent only when all three fields have text. Otherwise the first blank
        // field, checked in the order current, new, confirm, picks the message. For example, with
        // current and confirm both blank, only current_password_blank is shown. All three values
        // are passed on exactly as typed, including the confirmation.
        if (currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmNewPassord.isNotEmpty()) {
            startLoad()
            changePasswordViewModel.updateUserPassword(currentPassword, newPassword, confirmNewPassord)
        } else if (currentPassword.isEmpty()) {
            WarningDialogHelper.create(this, null, getString(R.string.current_password_blank), getString(R.string.ok))
        } else if (newPassword.isEmpty()) {
            WarningDialogHelper.create(this, null, getString(R.string.password_blank), getString(R.string.ok))
        } else if (confirmNewPassord.isEmpty()) {
            WarningDialogHelper.create(this, null, getString(R.string.confirm_new_password_blank), getString(R.string.ok))
        }
    }
}
