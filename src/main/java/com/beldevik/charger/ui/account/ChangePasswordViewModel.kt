/*
 * Sends a password change through ApiRepository inside viewModelScope and turns the reply's
 * message into a one-off event that the change-password screen observes.
 */
package com.beldevik.charger.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(val preferenceUtils: PreferenceUtils, private val repository: ApiRepository) : BaseViewModel() {

    /**
     * Kept private and mutable, so callers see only the read-only LiveData below. The value is
     * nullable, and the screen supplies its own text when it is null.
     */
    private val _updateProfileSuccess = SingleLiveEvent<String?>()
    val updateProfileSuccess: LiveData<String?> get() = _updateProfileSuccess

    fun updateUserPassword(currentPassword: String, password: String, confirmPassword: String) {
        viewModelScope.launch {
            val response = repository.updateUserPassword(currentPassword, password, confirmPassword)
            // The block is handed to handleResponse. If body() is null, nothing is posted to the
            // event.
            handleResponse(response) {
                response.body()?.let {
                    _updateProfileSuccess.value = it.message()
                }
            }
        }
    }
}
