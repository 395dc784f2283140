/*
 * Runs the two network checks the splash screen needs and publishes their outcomes as LiveData.
 * activateAccount sends the verify URL and, when handleResponse runs its success block, stores
 * true in SavedStateHandle. checkProfile fetches the profile and posts a one-shot Boolean that
 * decides between the main screen and onboarding.
 */
package com.beldevik.charger.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val repository: ApiRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceUtils: PreferenceUtils
) : BaseViewModel() {
    /**
     * Key under which the verify result is kept in SavedStateHandle, so it outlives process
     * recreation.
     */
    private val verifySuccessText = "verifySuccessText"
    private val _profileSuccess = SingleLiveEvent<Boolean>()

    val verifySuccess: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(verifySuccessText)
    val profileSuccess: LiveData<Boolean>
        get() = _profileSuccess

    fun activateAccount(url: String) {
        viewModelScope.launch {
            val response = repository.verify(url)
            handleResponse(response) {
                savedStateHandle[verifySuccessText] = true
            }
        }
    }

    /**
     * A failed profile request still posts true when an access token is stored. Example: a failed
     * request with a saved token posts true, and the same failure with an empty token posts false.
     */
    fun checkProfile () {
        viewModelScope.launch {
            val response = repository.getProfile()
            if (response.isSuccessful) {
                _profileSuccess.postValue(true)
            } else {
                if (preferenceUtils.getAccessToken().isNotEmpty()) {
                    _profileSuccess.postValue(true)
                } else {
                    _profileSuccess.postValue(false)
                }
            }
        }
    }
}
