/*
 * Shows the verify-email screen, whose single button takes the user back to sign-in and closes
 * this screen.
 */
package com.beldevik.charger.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityVerifyEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyEmailActivity : Hilt_VerifyEmailActivity() {

    /**
     * The layout is inflated and set as content on first access, which happens in initView after
     * super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityVerifyEmailBinding>(
            this,
            R.layout.activity_verify_email
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.btnSignin.setOnClickListener {
            val intent = Intent(this, SignInActivity::class.java)
            // With SINGLE_TOP, an existing SignInActivity in the task is reused and the activities
            // above it are removed, instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
