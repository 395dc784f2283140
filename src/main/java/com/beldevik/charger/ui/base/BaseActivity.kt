/*
 * Base activity that shows and hides one shared loading dialog and reacts to the session and error
 * signals of an optional BaseViewModel. Fragments toggle the dialog by posting a boolean fragment
 * result, which the listener registered in onCreate turns into startLoad or stopLoad. Every
 * observer first hides the dialog. An expired login restarts the app at sign-in in a fresh task,
 * and error messages appear in a warning dialog.
 */
package com.beldevik.charger.ui.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.beldevik.charger.R
import com.beldevik.charger.helper.LoadingDialogHelper
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.ui.onboarding.SignInActivity

open class BaseActivity: AppCompatActivity(),DialogInterface.OnKeyListener {

    /**
     * Subclasses override this to supply their view model; while it is null, subscribeUI registers
     * no observers.
     */
    open val baseViewModel: BaseViewModel? = null
    /**
     * Non-null only while a loading dialog is on screen.
     */
    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.setFragmentResultListener(
            FRAGMENT_TO_ACTIVITY_REQUEST_KEY,
            this
        ) { _, bundle ->
            if (bundle.getBoolean(FRAGMENT_TO_ACTIVITY_REQUEST_KEY)) {
                startLoad()
            } else {
                stopLoad()
            }
        }

        subscribeUI()

    }

    fun startLoad() {

        // Repeated startLoad calls reuse the open dialog instead of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper.create(this)
        }
    }

    fun stopLoad() {

        loadingDialog?.let {
            LoadingDialogHelper.close(it)
            // Cleared so that the next startLoad creates a new dialog.
            loadingDialog = null
        }
    }

    private fun subscribeUI() {
        baseViewModel?.loginExpires?.observe(this, Observer{

            stopLoad()

            if (it == true) {

                val intent = Intent(this, SignInActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot
                // return to signed-in screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()

            }
        })

        baseViewModel?.errorResponseMsg?.observe(this, Observer {

            stopLoad()

            // A null or empty message falls back to the generic server error string.
            if(it.isNullOrEmpty()){

                WarningDialogHelper.create(this,
                    null,
                    getString(R.string.server_error_msg),
                    getString(R.string.ok))

            }else{
                WarningDialogHelper.create(this,
                    null,
                    it,
                    getString(R.string.ok))
            }

        })

        baseViewModel?.resourceNotFound?.observe(this, Observer{
            stopLoad()
        })
    }

    /**
     * Consumes every key sent to the dialog, and handles Back only on key release, so one press
     * triggers onBackPressed once.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                onBackPressed()
                return true
            }
        }
        return true
    }

}
