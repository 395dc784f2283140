/*
 * Resets a forgotten password and then signs the user in, using an email and reset token that are
 * assigned before any request. resetPassword sends both to ApiRepository along with the two
 * passwords. When handleResponse runs its success block, passwordResetSuccess fires once. signIn,
 * when called, chains into getProfile, and only a successful profile fetch sets the saved login
 * flag that loginSuccess exposes.
 */
package com.beldevik.charger.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val repository: ApiRepository
) : BaseViewModel() {

    /**
     * Both must be set before resetPassword or signIn runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var email: String
    lateinit var token: String
    /**
     * The reset success is handed on once, so a recreated screen does not sign in again. The login
     * flag is kept under a key in savedStateHandle and reaches observers as LiveData.
     */
    private val _passwordResetSuccess = SingleLiveEvent<Boolean>()
    private val loginSuccessText = "loginSuccess"

    val passwordResetSuccess: LiveData<Boolean>
        get() = _passwordResetSuccess
    val loginSuccess: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(loginSuccessText)

    fun resetPassword(password: String, confirmPassword:String){
        viewModelScope.launch {
            val result = repository.resetPassword(
                email,
                token,
                password,
                confirmPassword
            )
            handleResponse(result) {
                _passwordResetSuccess.value = true
            }
        }
    }

    fun signIn(password: String){
        viewModelScope.launch {
            val result = repository.signIn(email, password)
            handleResponse(result) {
                getProfile()
            }
        }
    }

    private fun getProfile() {
        viewModelScope.launch {
            val result = repository.getProfile()
            handleResponse(result) {
                // The login flag is set only after both sign-in and the profile load succeed, and
                // SavedStateHandle keeps it across process recreation.
                savedStateHandle[loginSuccessText] = true
            }
        }
    }

}
