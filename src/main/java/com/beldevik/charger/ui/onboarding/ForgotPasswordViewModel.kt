package com.beldevik.charger.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ApiRepository
) : BaseViewModel() {
    private val _forgotPasswordSuccess = SingleLiveEvent<Boolean>()

    /**
     * There is no initial value, so observers get nothing until the first successful request.
     * Each success is handed on once, so a recreated screen does not see it again.
     */
    val forgotPasswordSuccess: LiveData<Boolean>
        get() = _forgotPasswordSuccess


    fun sendEmail(email: String) {
        viewModelScope.launch {
            val response = repository.forgotPassword(email)
            handleResponse(response) {
                // A repeated success still notifies observers even though the value stays true.
                _forgotPasswordSuccess.value = true
            }
        }
    }
}
