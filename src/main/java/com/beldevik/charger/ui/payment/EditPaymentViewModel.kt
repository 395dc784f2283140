/*
 * Sends the set-default and delete requests for a payment method inside viewModelScope. It
 * publishes the server's message through LiveData backed by SavedStateHandle. The LiveData emits
 * to the activity's observers only when handleResponse from BaseViewModel runs its success block,
 * which writes the key.
 */
package com.beldevik.charger.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditPaymentViewModel @Inject constructor(
    val preferenceUtils: PreferenceUtils,
    private val repository: ApiRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * SavedStateHandle key; the getter below and setDefaultPayment must use the same string, or
     * the observer never fires.
     */
    private val setDefaultSuccessText = "setDefaultSuccessText"

    val setDefaultSuccess: LiveData<String>
        get() = savedStateHandle.getLiveData(setDefaultSuccessText)

    private val deletePaymentSuccessText: String = "deletePaymentSuccessText"

    val deletePaymentSuccess: LiveData<String>
        get() = savedStateHandle.getLiveData(deletePaymentSuccessText)

    fun setDefaultPayment(paymentId: Int) {
        viewModelScope.launch {
            val response = repository.setDefaultPayment(paymentId)
            handleResponse(response) {
                // Writing the key updates the LiveData returned for that key, even when the
                // message is the same as before.
                savedStateHandle[setDefaultSuccessText] = response.body()?.message
            }
        }
    }

    fun deletePayment(paymentId: Int) {
        viewModelScope.launch {
            val response = repository.deletePayment(paymentId)
            handleResponse(response) {
                savedStateHandle[deletePaymentSuccessText] = response.body()?.message
            }
        }
    }

}
