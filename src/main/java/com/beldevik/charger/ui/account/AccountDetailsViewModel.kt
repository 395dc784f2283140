/*
 * Holds the account screen's first name, last name and email in SavedStateHandle, seeded from the
 * cached profile, and sends profile updates or deletion through the repository. Each request runs
 * in viewModelScope and passes its response to handleResponse with a block that posts the body's
 * message to a SingleLiveEvent.
 */
package com.beldevik.charger.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val preferenceUtils: PreferenceUtils,
    private val repository: ApiRepository
) : BaseViewModel() {

    /**
     * Keys for the three SavedStateHandle entries read back by the LiveData getters below.
     */
    private val firstNameText = "firstNameText"
    private val lastNameText = "lastNameText"
    private val emailText = "emailText"

    internal val _updateProfileSuccess = SingleLiveEvent<String>()
    val updateProfileSuccess: LiveData<String> get() = _updateProfileSuccess

    internal val _deleteProfileSuccess = SingleLiveEvent<String>()
    val deleteProfileSuccess: LiveData<String> get() = _deleteProfileSuccess

    /**
     * set replaces any value restored into the handle, so the fields always start from the cached
     * profile; a missing profile or field becomes an empty string.
     */
    init {
        savedStateHandle.set(firstNameText, preferenceUtils.getProfile()?.firstName ?: "")
        savedStateHandle.set(lastNameText, preferenceUtils.getProfile()?.lastName ?: "")
        savedStateHandle.set(emailText, preferenceUtils.getProfile()?.email ?: "")
    }

    val firstName: LiveData<String> get() = savedStateHandle.getLiveData(firstNameText)
    val lastName: LiveData<String> get() = savedStateHandle.getLiveData(lastNameText)
    val email: LiveData<String> get() = savedStateHandle.getLiveData(emailText)

    fun deleteProfile(){
        viewModelScope.launch {
            val response = repository.deleteProfile()
            handleResponse(response) {
                // A null body posts nothing.
                response.body()?.let {
                    _deleteProfileSuccess.value = it.message()
                }
            }
        }
    }

    fun updateProfile(firstName: String, lastName: String, email: String) {
        viewModelScope.launch {
            val response = repository.updateProfile(
                firstName, lastName, email
            )
            handleResponse(response) {
                response.body()?.let {
                    // Setting value notifies active observers at once, before saveProfile runs, so
                    // an observer reading the cached profile then still sees the old copy.
                    _updateProfileSuccess.value = it.message()
                }
                // Keep the cached profile in sync with the server's copy
                response.body()?.data?.let {
                    preferenceUtils.saveProfile(it)
                }
            }
        }
    }
}
