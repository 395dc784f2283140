/*
 * Logs the user out through the repository and exposes success as LiveData held in
 * SavedStateHandle, so the flag survives recreation and reaches new observers again.
 */
package com.beldevik.charger.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ApiRepository,
) : BaseViewModel() {

    /**
     * Key under which the success flag is stored.
     */
    private val logoutSuccessText = "logoutSuccessText"

    val logoutSuccess: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(logoutSuccessText)

    fun logout() {
        viewModelScope.launch {
            val response = repository.logout()
            // The flag is set to true only inside handleResponse's success lambda and is never
            // reset to false.
            handleResponse(response) { savedStateHandle[logoutSuccessText] = true }
        }
    }
}
