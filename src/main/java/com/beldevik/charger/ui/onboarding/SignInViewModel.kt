/*
 * Signs a user in, then loads their profile, and exposes the results as observable state. Only the
 * profile call's success sets the login flag, so observers see login as done only after both calls
 * pass. Login and resend results are kept in the SavedStateHandle under fixed keys, while the
 * version config is sent out as a single-fire event.
 */
package com.beldevik.charger.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.remote.response.config.VersionControl
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ApiRepository,
    val preferenceUtils: PreferenceUtils
) : BaseViewModel() {

    /**
     * These keys are shared by the setter calls and the getters below. If they did not match,
     * observers would watch a LiveData that is never written.
     */
    private val loginSuccessText = "loginSuccess"
    private val resendVerificationSuccessText = "resendVerificationSuccess"
    val email = preferenceUtils.getVerifyEmail()
    private val _mobileAppVersion = SingleLiveEvent<VersionControl>()

    /**
     * Each access returns the handle's LiveData for this key. Nothing here resets it, so once it
     * is true a re-created screen that observes it sees the login result again.
     */
    val loginSuccess: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(loginSuccessText)

    val resendVerificationSuccess: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(resendVerificationSuccessText)

    val mobileAppVersion: LiveData<VersionControl>
        get() = _mobileAppVersion

    fun signIn(email: String, password: String) {
        viewModelScope.launch {
            val signInResponse = repository.signIn(email, password)
            handleResponse(signInResponse) {
                // login is successful, continue to fetch available user data
                getProfile()
            }
        }
    }

    fun getMobileVersion() {
        viewModelScope.launch {
            val response = repository.getConfig()
            handleResponse(response) {
                // Posts null when the body, its data or versionControl is absent.
                _mobileAppVersion.value = response.body()?.data?.versionControl
            }
        }
    }

    private fun getProfile() {
        viewModelScope.launch {
            val profileResponse = repository.getProfile()
            handleResponse(profileResponse) {
                savedStateHandle.set(loginSuccessText, true)
            }
        }
    }

    fun resendVerification(email: String) {
        viewModelScope.launch {
            val resendVerificationResponse = repository.resendVerification(email)
            handleResponse(resendVerificationResponse) {
                savedStateHandle.set(resendVerificationSuccessText, true)
            }
        }
    }

}
