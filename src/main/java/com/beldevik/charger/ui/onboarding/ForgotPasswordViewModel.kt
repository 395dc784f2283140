package com.beldevik.charger.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ApiRepository
) : BaseViewModel() {
    private val forgotPasswordSuccessText = "forgotPasswordSuccessText"

    /**
     * There is no initial value, so observers get nothing until the first successful request.
     */
    val forgotPasswordSuccess: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(forgotPasswordSuccessText)


    fun sendEmail(email: String) {
        viewModelScope.launch {
            val response = repository.forgotPassword(email)
            handleResponse(response) {
                // Stored in saved state, so it survives recreation. A repeated success still
                // notifies observers even though the value stays true.
                savedStateHandle.set(forgotPasswordSuccessText, true)
            }
        }
    }
}
