/*
 * Base fragment that forwards loading state to its BaseActivity host and reacts to the session
 * signals of an optional BaseViewModel. startLoad and stopLoad post a boolean fragment result
 * under FRAGMENT_TO_ACTIVITY_REQUEST_KEY, and the host's listener shows or hides its loading
 * dialog. Observers are bound to the view lifecycle in onCreateView. An expired login opens
 * sign-in and finishes the host, and showError hides the loader before showing a warning.
 */
package com.beldevik.charger.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.beldevik.charger.R
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.onboarding.SignInActivity

/**
 * Serves as both the fragment result request key and the bundle key that holds the boolean.
 */
const val FRAGMENT_TO_ACTIVITY_REQUEST_KEY = "fragment_to_activity_request_key"

open class BaseFragment: Fragment() {

    open val baseViewModel: BaseViewModel? = null
    lateinit var parentActivity: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity; any other host makes this cast throw.
        parentActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Subclasses that override onCreateView must call super, or none of these observers get
        // registered.
        subscribeUI()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun subscribeUI() {
        baseViewModel?.loginExpires?.observe(viewLifecycleOwner, Observer {

            stopLoad()

            if (it == true) {

                val intent = Intent(parentActivity, SignInActivity::class.java)
                // SINGLE_TOP with CLEAR_TOP reuses a sign-in activity already in the back stack
                // and drops whatever sits above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent)
                parentActivity.finish()
            }
        })

        baseViewModel?.resourceNotFound?.observe(viewLifecycleOwner, Observer {
            stopLoad()
        })
    }

    fun startLoad() {
        // Delivered to the activity's fragment manager, where the BaseActivity listener calls its
        // startLoad.
        requireActivity().supportFragmentManager.setFragmentResult(
            FRAGMENT_TO_ACTIVITY_REQUEST_KEY,
            bundleOf(FRAGMENT_TO_ACTIVITY_REQUEST_KEY to true)
        )
    }

    fun stopLoad() {
        requireActivity().supportFragmentManager.setFragmentResult(
            FRAGMENT_TO_ACTIVITY_REQUEST_KEY,
            bundleOf(FRAGMENT_TO_ACTIVITY_REQUEST_KEY to false)
        )
    }

    fun showError(message: String?) {

        stopLoad()

        // A null or empty message is replaced by the generic server error string.
        if (message.isNullOrEmpty()) {

            WarningDialogHelper.create(
                requireActivity(),
                null,
                getString(R.string.server_error_msg),
                getString(R.string.ok)
            )

        } else {

            WarningDialogHelper.create(
                requireActivity(),
                null,
                message,
                getString(R.string.ok)
            )

        }
    }
}
