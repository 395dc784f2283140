/*
 * Fetches and adds the user's payment methods through ApiRepository in viewModelScope coroutines
 * and publishes the outcomes as LiveData for the activity. Each success block runs inside
 * handleResponse from BaseViewModel.
 */
package com.beldevik.charger.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(private val repository: ApiRepository,val preferenceUtils: PreferenceUtils): BaseViewModel(){

    private var _paymentMethods  = MutableLiveData<ArrayList<PaymentMethod>>()
    /**
     * The setter swaps the backing object, so observers attached to the previous instance stop
     * receiving values from getPayment.
     */
    internal var paymentMethods: MutableLiveData<ArrayList<PaymentMethod>>
        get() = _paymentMethods
        set(value) {
            _paymentMethods = value
        }

    private val _addPaymentSuccess = SingleLiveEvent<Boolean>()
    val addPaymentSuccess : LiveData<Boolean>
        get() = _addPaymentSuccess

    fun addPayment(token : String){
        viewModelScope.launch {
            val response = repository.addPayment(token)
            handleResponse(response) {
                // postValue hands the value to the main thread instead of setting it directly.
                _addPaymentSuccess.postValue(true)
            }
        }
    }

    fun getPayment(){
        viewModelScope.launch {
            val response = repository.getPayment()
            handleResponse(response) {
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed, and a missing body or data stores null.
                _paymentMethods.value =  response.body()?.data()
            }
        }
    }

}
