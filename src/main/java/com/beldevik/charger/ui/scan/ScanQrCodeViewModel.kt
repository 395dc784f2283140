/*
 * Turns a scanned or typed charger token into a ChargeSession. It calls the repository in
 * viewModelScope and publishes the response body's data through chargeSession, from the success
 * block it hands to handleResponse.
 */
package com.beldevik.charger.ui.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

class ScanQrCodeViewModel @Inject constructor(private val repository: ApiRepository, val preferenceUtils: PreferenceUtils) : BaseViewModel() {

    private val _chargerId = SingleLiveEvent<Int>()

    private var _chargeSession = MutableLiveData<ChargeSession>()

    val chargerId : LiveData<Int>
        get() = _chargerId

    /**
     * The setter replaces the backing LiveData itself, so observers attached to the old instance
     * see no later values.
     */
    internal var chargeSession : MutableLiveData<ChargeSession>
        get() = _chargeSession
        set(value) {
            _chargeSession = value
        }

    fun getChargesForChargerWithToken(token: String) {
        // All whitespace is removed before the request, so " AB 12\n" is sent as "AB12".
        var cleanContent = token.filterNot { c -> c.isWhitespace() }

        viewModelScope.launch {
            val chargerResponse = repository.getChargerSessionDetailWithToken(cleanContent)

            handleResponse(chargerResponse) {
                _chargeSession.value = chargerResponse.body()?.data()
            }
        }
    }
}
