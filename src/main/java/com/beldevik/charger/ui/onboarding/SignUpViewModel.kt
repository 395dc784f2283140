/*
 * Validates sign-up form input and submits it through the repository, reporting each outcome as a
 * Boolean flag in the SavedStateHandle. The screen observes the flags through the getters, calls
 * createAccount with the four field values, and reacts when a flag turns true. On a handled
 * response the email is saved to preferences before the success flag is set.
 */
package com.beldevik.charger.ui.onboarding

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    private val repository: ApiRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceUtils: PreferenceUtils
) : BaseViewModel() {
    /**
     * Keys into savedStateHandle. Assigning under a key updates the LiveData that the matching
     * getter returns, and the values are kept in saved state across process recreation.
     */
    private val passwordShowText = "passwordShowText"
    private val nameText = "name"
    private val emailText = "email"
    private val signUpSuccessText = "signUpSuccessText"
    private val needFillAllFieldsText = "needFillAllFieldsText"
    private val passwordNotValidText = "passwordNotValidText"
    private val firstNameNotValidText = "firstNameNotValidText"
    private val lastNameNotValidText = "lastNameNotValidText"
    private val emailNotValidText = "emailNotValidText"
    private val emailBlankText = "emailBlankText"
    private val passwordBlankText = "passwordBlankText"

    init {
        savedStateHandle.set(passwordShowText, false)
    }

    fun getName(): LiveData<String> = savedStateHandle.getLiveData<String>(nameText)

    fun getEmail(): LiveData<String> = savedStateHandle.getLiveData<String>(emailText)

    fun getSignUpSuccess(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(signUpSuccessText)

    fun getNeedFillAllFields(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(needFillAllFieldsText)

    fun getPasswordNotValid(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(passwordNotValidText)

    fun getEmailNotValid(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(emailNotValidText)

    fun getFirstNameNotValid(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(firstNameNotValidText)

    fun getLastNameNotValid(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(lastNameNotValidText)

    fun getEmailBlank(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(emailBlankText)

    fun getPasswordBlank(): LiveData<Boolean> = savedStateHandle.getLiveData<Boolean>(passwordBlankText)

    /**
     * Checks run in a fixed order and stop at the first failure, so each call raises at most one
     * flag and sends no request. For example, an empty password with an empty first name sets only
     * passwordBlankText.
     */
    fun createAccount(firstName: String, lastName: String, email: String, password: String) {
        if (email.isEmpty()) {
            savedStateHandle[emailBlankText] = true
            return
        }

        if (password.isEmpty()) {
            savedStateHandle[passwordBlankText] = true
            return
        }

        if (firstName.isEmpty()) {
            savedStateHandle[firstNameNotValidText] = true
            return
        }

        if (lastName.isEmpty()) {
            savedStateHandle[lastNameNotValidText] = true
            return
        }

        // Reached only when all four fields are non-empty, so this is the one place a malformed
        // email is rejected.
        if (!checkEmail(email)) {
            savedStateHandle[emailNotValidText] = true
            return
        }

        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before the repository returns. The block passed to handleResponse stores the email in
        // preferences and then raises the success flag.
        viewModelScope.launch {
            val response = repository.signUp(firstName, lastName, email, password)
            handleResponse(response) {
                preferenceUtils.setVerifyEmail(email)
                savedStateHandle[signUpSuccessText] = true
            }
        }
    }

    /**
     * Returns false for a null or zero-length string. Otherwise the whole string must match the
     * platform email pattern, not just a substring.
     */
    private fun checkEmail(email: String): Boolean {
        return if (TextUtils.isEmpty(email)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
