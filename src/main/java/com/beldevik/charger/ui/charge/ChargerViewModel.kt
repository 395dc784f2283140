/*
 * Polls a charge session from the repository and exposes it and related UI state as LiveData.
 * setChargerSession is the hub: each successful fetch feeds back into it, and it schedules the
 * next one-shot delayed fetch, so polling is a chain of coroutines whose pending link is held in
 * currentJob. startCharge and endCharge pause that chain, call the repository, and restart
 * fetching on success. A separate java.util.Timer posts elapsed charging text every second, and
 * payment-action errors are routed to their own LiveData.
 */
package com.beldevik.charger.ui.charge

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.PAYMENT_REQUIRES_ACTION
import com.beldevik.charger.R
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.ChargingSessionStatus
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.model.remote.response.error.ErrorResponse
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.DateUtils
import com.beldevik.charger.utils.PreferenceUtils
import java.time.Duration
import java.time.Instant
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChargerViewModel @Inject constructor(private val repository: ApiRepository, val preferenceUtils: PreferenceUtils) :
    BaseViewModel() {


    /**
     * Backing field for chargeSession; assigning through that property swaps the whole LiveData
     * object, so observers of the previous instance get no later values.
     */
    private var _chargeSession = MutableLiveData<ChargeSession>()
    internal var chargeSession: MutableLiveData<ChargeSession>
        get() = _chargeSession
        set(value) {
            _chargeSession = value
        }

    /**
     * Receives true only after a successful payment method update.
     */
    private val _updatedPaymentMethodSuccess = SingleLiveEvent<Boolean?>()
    val updatedPaymentMethodSuccess: LiveData<Boolean?>
        get() = _updatedPaymentMethodSuccess

    private var currentJob: Job? = null


    var selectedPaymentMethod = MutableLiveData<PaymentMethod?>()
    var elapsedChargingTime = MutableLiveData<String>()

    val paymentRequiresActionResponse = MutableLiveData<String?>();

    private var isChargerOccupied = false
    /**
     * Set to true only by endCharge in this class; while true, CHARGING and CHARGE_STOPPED
     * sessions poll at the connected interval.
     */
    var endChargeInitiated = false




    /**
     * A null argument keeps the stored session but still reschedules polling from it. For example,
     * with status CHARGING, no stored interval and no end requested, the next fetch runs after 10
     * seconds.
     */
    fun setChargerSession(chargeSession: ChargeSession?) {
        if(chargeSession != null) {
            _chargeSession.value = chargeSession
        }


        //no charger session, or it is finishing or failed: no need to proceed
        if(_chargeSession.value == null ||
                _chargeSession.value?.chargingSessionStatus == ChargingSessionStatus.FINISHING ||
                _chargeSession.value?.chargingSessionStatus == ChargingSessionStatus.ERROR)
            // Returning here schedules no new fetch, so polling ends once a session reaches
            // FINISHING or ERROR.
            return;

        selectedPaymentMethod.value = _chargeSession.value?.paymentMethod


        // Intervals are in seconds; stored preference values win, and the defaults below are used
        // only when the preference or field is null.
        val interval = if ((_chargeSession.value?.chargingSessionStatus == ChargingSessionStatus.CHARGE_STOPPED
            || _chargeSession.value?.chargingSessionStatus == ChargingSessionStatus.CHARGING) && !endChargeInitiated
        ) {
            preferenceUtils.getInterval()?.charging ?: getDefaultChargingInterval()
        
        } else if (_chargeSession.value?.chargingSessionStatus == ChargingSessionStatus.CONFIGURING) {
            preferenceUtils.getInterval()?.startCharging ?: getDefaultStartChargingInterval()
        
        } else {
            preferenceUtils.getInterval()?.connected ?: getDefaultConnectedInterval()
        }

        // Cancelling first keeps at most one pending fetch from this path.
        currentJob?.cancel();
        currentJob = getCurrentChargeSessionJob(interval)

    }



    fun startCharge() {

        // Stops the pending poll so it cannot overwrite the session while the start request is in
        // flight.
        pauseFetchingChargerSession()

        val chargeSession = _chargeSession.value;
        if (chargeSession != null) {
            viewModelScope.launch {
                val chargeSessionId = chargeSession.id
                val paymentMethodId = selectedPaymentMethod.value?.id

                val response = repository.startCharge(
                    chargeSessionId, paymentMethodId
                )

                handleResponse(response) {
                    // Only the success block restarts polling here, with the first fetch 2 seconds
                    // later.
                    currentJob = getCurrentChargeSessionJob(2)
                }
            }
        }
    }

    fun endCharge() {
        //cancel current job
        currentJob?.cancel();
        // This also cancels and clears currentJob and resets the occupied flag.
        stopChargingTimer()
        endChargeInitiated = true


        val chargeSession = _chargeSession.value;
        if (chargeSession != null) {
            viewModelScope.launch {
                val chargeSessionId = chargeSession.id;
                val response = repository.endCharge(chargeSessionId)
                handleResponse(response) {
                    // Fetches immediately; setChargerSession then picks the next interval, now
                    // with endChargeInitiated set.
                    getChargerSession()
                }
            }
        }

    }

    private fun getChargerSession() {
        viewModelScope.launch {
            val chargeSession = _chargeSession.value ?: return@launch
            val response = repository.getChargerSession(chargeSession.id.toString())
            handleResponse(response) {
                setChargerSession(response.body()?.data())
            }
        }
    }


    /**
     * Seconds are converted to milliseconds, so 0 fetches at once and 5 waits 5000 ms. The session
     * is read when the coroutine starts, not after the delay.
     */
    private fun getCurrentChargeSessionJob(afterTimeInterval: Int) = viewModelScope.launch {
        val chargeSession = _chargeSession.value ?: return@launch

        delay((afterTimeInterval * 1000).toLong())
        val response = repository.getChargerSession(chargeSession.id.toString())
        handleResponse(response) {
            setChargerSession(response.body()?.data())
        }
    }

    private var timer: Timer? = null

    fun startChargingTimer() {
        // Start time of the current charge session

        val timestamp = chargeSession.value?.startTime ?: return

        // Prevents a second Timer when one is already running.
        if (timer != null) {
            return
        }

        val instantDateTime = DateUtils.getInstantDateTime(timestamp)

        // Initialize a new Timer object
        timer = Timer()

        // Runs on the Timer's own thread, which is why postValue is used, first at once and then
        // every 1000 ms.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {

                var timerText = "0h 0m 0s"

                val currentDateTime = Instant.now()
                // Before the start instant, or exactly at it, the text stays at zeros.
                if(currentDateTime.isAfter(instantDateTime)) {
                    // Hours and minutes are subtracted in turn: 3725 seconds gives 1h, then 2m,
                    // leaving 5s.
                    var totalDuration = Duration.between(instantDateTime, currentDateTime)
                    val hours = totalDuration.toHours()
                    totalDuration = totalDuration.minusHours(hours)
                    val min = totalDuration.toMinutes()
                    totalDuration = totalDuration.minusMinutes(min)

                    val sec = totalDuration.getSeconds()
                    timerText = String.format("%dh %dm %ds", hours, min, sec)
                }
                elapsedChargingTime.postValue(timerText)
            }
        }, 0, 1000)
    }

    fun stopChargingTimer() {
        currentJob?.cancel();
        currentJob = null;

        timer?.cancel()
        timer = null

        isChargerOccupied = false;

    }


    fun pauseFetchingChargerSession() {
        currentJob?.cancel();
    }

    fun resumeFetchingChargerSession() {
        // Fetches with no delay; the result re-enters setChargerSession and resumes the normal
        // chain.
        currentJob = getCurrentChargeSessionJob(0)
    }

    fun chargerOccupied() {
        isChargerOccupied = true
    }

    fun updateChargeSessionPaymentMethod(paymentMethod: PaymentMethod) {
        val chargeSession = chargeSession.value ?: return

        viewModelScope.launch {
            val response = repository.updateChargeSessionPaymentMethod(chargeSession.id, paymentMethod.id);

            handleResponse(response) {
                //update payment method on selected payment method live data
                selectedPaymentMethod.value = paymentMethod;
                _updatedPaymentMethodSuccess.postValue(true)
            }
        }

    }

    fun addPayment(token: String) {
        viewModelScope.launch {
            val response = repository.addPayment(token)

            handleResponse(response) {
                // A newly added payment method is then attached to the current session through
                // updateChargeSessionPaymentMethod.
                response.body()?.data()?.let {newPaymentMethod ->
                    updateChargeSessionPaymentMethod(newPaymentMethod)
                }
            }

        }
    }



    /**
     * Default polling delays in seconds, used when no interval preference is stored.
     */
    private fun getDefaultChargingInterval () : Int {
        return 10
    }
    private fun getDefaultConnectedInterval () : Int {
        return 2
    }
    private fun getDefaultStartChargingInterval () : Int {
        return 5
    }

    /**
     * Builds the dialog and pauses polling as a side effect; the OK button only runs onOkClick, so
     * polling resumes only if that callback or another caller resumes it.
     */
    fun handleErrorMsgWithDialog(
        message: String,
        context: Context,
        onOkClick: (() -> Unit)? = null
    ) :Dialog {
        pauseFetchingChargerSession();

        return SimpleWarningDialogHelper.create(
            context, "", message, context.getString(R.string.ok),  null, {
                onOkClick?.invoke()
            })
    }


    override fun setErrorMessage(dataResponse: ErrorResponse) {
        // Errors matching PAYMENT_REQUIRES_ACTION publish their URL for the UI instead of going
        // through the base error handling.
        if(dataResponse.exception() == PAYMENT_REQUIRES_ACTION){
            paymentRequiresActionResponse.value = dataResponse.exceptionUrl()
        } else {
            super.setErrorMessage(dataResponse)
        }
    }

}
