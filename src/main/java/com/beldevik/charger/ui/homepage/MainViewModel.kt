/*
 * Fetches the current charge session and sends the device's Firebase token through the repository,
 * each in a coroutine tied to the view model's lifetime. Each response goes to handleResponse with
 * a block. The session block publishes a non-null data() to chargeSession, and the token block
 * only logs.
 */
package com.beldevik.charger.ui.homepage

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.NotificationDataPayload
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val repository: ApiRepository
) : BaseViewModel() {
    private var _chargeSession = MutableLiveData<ChargeSession>()
    /**
     * Reads and writes go through _chargeSession, so assigning a new object replaces the LiveData
     * that earlier observers were attached to.
     */
    internal var chargeSession: MutableLiveData<ChargeSession>
        get() = _chargeSession
        set(value) {
            _chargeSession = value
        }

    var notification = MutableLiveData<NotificationDataPayload>()

    fun getCurrentChargeSession(){
        viewModelScope.launch {
            val response = repository.getChargerSession("current")
            handleResponse(response) {
                // A null body or null data() leaves chargeSession at its previous value.
                response.body()?.data()?.let {
                    // Setting value needs the main thread, which holds because viewModelScope
                    // launches on the main dispatcher.
                    chargeSession.value = it
                }
            }
        }
    }

    fun sendFirebaseTokenToServer(token: String) {
        viewModelScope.launch {
            val response = repository.sendFirebaseTokenToServer(token)
            handleResponse(response) {
                // Nothing is stored on success, and a null body or null data() skips the log.
                response.body()?.data()?.let {
                    Log.d("Device token", "Success sending device token")
                }
            }
        }
    }

}
