/*
 * Lets the user name a charger either by scanning a QR code with the camera or by typing an id,
 * and opens the charger screen for the session the server returns. Both inputs end in
 * getChargesForChargerWithToken. The view model answers through chargeSession, errorResponseMsg or
 * resourceNotFound, and subscribeUI observes all three. Which of qrScanLayout or manualEntryLayout
 * is visible is the shared state that decides whether the camera runs and which invalid-code text
 * is shown. An OK result from ChargerActivity is passed back to this screen's caller, and the
 * screen then closes.
 */
package com.beldevik.charger.ui.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.databinding.ActivityScanQrCodeBinding
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.charge.ChargerActivity
import com.beldevik.charger.utils.PreferenceUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ScanQrCodeActivity : Hilt_ScanQrCodeActivity(), TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * The first read of binding inflates the layout and sets it as the content view, so onCreate
     * must touch binding before any view is used.
     */
    private val binding: ActivityScanQrCodeBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code)
    }

    private val qrCodeViewModel: ScanQrCodeViewModel by lazy {
        ViewModelProvider(this)[ScanQrCodeViewModel::class.java]
    }

    /**
     * Built on first use, in subscribeUI, so binding and the injected preferenceUtils already
     * exist by then.
     */
    private val cameraHandler: CameraHandler by lazy {
        CameraHandler(this, binding.previewView, preferenceUtils)
    }

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * This is the same object as qrCodeViewModel, so removing observers through baseViewModel
     * affects the LiveData that is observed below.
     */
    override val baseViewModel: BaseViewModel by lazy {
        qrCodeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        initView()
        subscribeUI()
    }

    fun initView() {
        binding.changeInputClickListener = this
        binding.inputConfirmClickListener = this
        binding.cameraBackClickListener = this

        binding.qrScanManualInput.setOnEditorActionListener(this)
    }

    private fun subscribeUI() {
        cameraHandler.barCodeResult.observe(this) {
            // The camera pauses on each decoded code so that a second read cannot send a duplicate
            // request while the first one is loading.
            cameraHandler.pauseCamera()
            startLoad()
            qrCodeViewModel.getChargesForChargerWithToken(token = it)
        }

        qrCodeViewModel.chargeSession.observe(this) {
            binding.qrScanManualInput.clearFocus()
            // Hiding the keyboard is posted so that it runs after the focus change has been
            // processed.
            binding.qrScanManualInput.post {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.qrScanManualInput.windowToken, 0)
            }
            stopLoad()
            showChargerView(it)
        }

        // Observers this activity holds on the base error stream are dropped first, so each error
        // shows only the dialog below.
        baseViewModel.errorResponseMsg.removeObservers(this)
        qrCodeViewModel.errorResponseMsg.observe(this) {
            stopLoad()
            var finalMsg = it
            // A null or empty server message falls back to the generic server-error text.
            if(finalMsg.isNullOrEmpty()) {
                finalMsg = getString(R.string.server_error_msg)
            }
            SimpleWarningDialogHelper.create(this, "", finalMsg, getString(R.string.ok), null) {
                // Dismissing the dialog restarts the camera if the scan layout is showing, then
                // leaves the screen through onCameraBackAction.
                if(binding.qrScanLayout.visibility == View.VISIBLE) {
                    cameraHandler.pauseCamera()
                    cameraHandler.resumeCamera()
                }
                onCameraBackAction()
            }.show()
        }

        baseViewModel.resourceNotFound.removeObservers(this)
        qrCodeViewModel.resourceNotFound.observe(this) {
            stopLoad()
            // The wording follows the input that produced the token: the manual-id text while
            // manualEntryLayout is visible, otherwise the QR text.
            val msg = if(binding.manualEntryLayout.visibility == View.VISIBLE) getString(R.string.qr_code_invalid_manual_id) else getString(R.string.qr_code_invalid)
            SimpleWarningDialogHelper.create(this, "", msg, getString(R.string.ok), null) {
                if(binding.qrScanLayout.visibility == View.VISIBLE) {
                    cameraHandler.pauseCamera()
                    cameraHandler.resumeCamera()
                }
                onCameraBackAction()
            }.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraHandler.destroyCamera()
    }

    override fun onPause() {
        super.onPause()
        cameraHandler.pauseCamera()
    }

    override fun onResume() {
        super.onResume()
        // The camera resumes only while the scan layout is shown, so it stays off while the user
        // is typing an id.
        if(binding.qrScanLayout.visibility == View.VISIBLE) cameraHandler.resumeCamera()
    }

    override fun onClick(view: View?) {
        // button_manual_input and button_change_input both toggle between the two input layouts.
        when(view?.id) {
            R.id.qr_scan_back -> onCameraBackAction()
            R.id.button_manual_input -> onInputLayoutChangeAction()
            R.id.button_change_input -> onInputLayoutChangeAction()
            R.id.manual_confirm -> onManualInputConfirmAction()
        }
    }

    /**
     * Every editor action is treated as a submit, whatever its actionId, and returning true
     * consumes it.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        fetchChargeDetail()
        return true
    }

    /**
     * Toggles the two layouts. INVISIBLE keeps each layout's space, so the screen does not reflow.
     * Going to manual entry focuses the field, shows the keyboard and pauses the camera. Going
     * back resets the button label, hides the keyboard and resumes scanning.
     */
    private fun onInputLayoutChangeAction() {
        if(binding.qrScanLayout.visibility == View.VISIBLE) {
            binding.qrScanLayout.visibility = View.INVISIBLE
            binding.manualEntryLayout.visibility = View.VISIBLE

            binding.qrScanManualInput.requestFocus()
            binding.qrScanManualInput.post {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.qrScanManualInput, 0)
            }

            cameraHandler.pauseCamera()
        } else {
            binding.qrScanLayout.visibility = View.VISIBLE
            binding.manualEntryLayout.visibility = View.INVISIBLE
            binding.buttonChangeInput.text = getString(R.string.qr_code_manual)

            binding.qrScanManualInput.clearFocus()
            binding.qrScanManualInput.post {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.qrScanManualInput.windowToken, 0)
            }

            cameraHandler.resumeCamera()
        }
    }

    private fun onManualInputConfirmAction() {
        fetchChargeDetail()
    }

    private fun onCameraBackAction() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.qrScanManualInput.windowToken, 0)

        finish()
    }

    private fun fetchChargeDetail() {
        // This check sees the raw text, so "  " counts as non-empty here. The view model later
        // strips whitespace, which turns "12 34" into the token "1234".
        val chargerId = binding.qrScanManualInput.text.toString()
        if(chargerId.isNotEmpty()) {
            startLoad()
            qrCodeViewModel.getChargesForChargerWithToken(token = chargerId)
        } else {
            SimpleWarningDialogHelper.create(
                this,
                resources.getString(R.string.manual_id_missing)
            ).show()
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. A cancel, or an OK without data, leaves this screen open.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                setResult(RESULT_OK, it)
                finish()
            }
        }
    }

    private fun showChargerView(chargeSession: ChargeSession) {
        // The session travels to ChargerActivity as an extra under CHARGE_SESSION_KEY.
        val intent = Intent(this, ChargerActivity::class.java);
        intent.putExtra(CHARGE_SESSION_KEY, chargeSession)
        startForResult.launch(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

}
