/*
 * Confirmation screen opened after a recovery link is requested. Its sign-in button returns to
 * SignInActivity and closes this screen.
 */
package com.beldevik.charger.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityCheckEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckEmailActivity : Hilt_CheckEmailActivity() {
    /**
     * The first access, in initView, inflates the layout and sets it as the content view, so
     * binding must not be read before onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCheckEmailBinding>(this, R.layout.activity_check_email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initView() {
        binding.btnSignin.setOnClickListener {
            val intent = Intent(this, SignInActivity::class.java)
            // Together with SINGLE_TOP, this reuses an existing SignInActivity in the task and
            // finishes the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }
}
