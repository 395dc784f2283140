package com.beldevik.charger.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Key strings for values held in savedStateHandle, which keeps them across process death and
 * replays the last one to each new observer.
 */
class HelpViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle, private val preferenceUtils: PreferenceUtils, private val repository: ApiRepository) : BaseViewModel() {

    private val sendIssueSuccessText = "sendIssueSuccessText"
    private val desBlankText = "desBlankText"

    private val _issues = MutableLiveData<ArrayList<String>>()
    val issues: LiveData<ArrayList<String>> get() = _issues

    fun getIssues() {
        // With no stored list, _issues keeps its previous value and observers are not notified.
        preferenceUtils.getHelpIssueTypeList()?.run {
            _issues.value = this
        }
    }

    fun getSendIssueSuccess(): LiveData<String> {
        return savedStateHandle.getLiveData(sendIssueSuccessText)
    }

    fun getDescBlank(): LiveData<Boolean> {
        return savedStateHandle.getLiveData(desBlankText)
    }


    fun sendIssue(issue: String, issueDescription: String) {


        // Only an empty string counts as blank; a whitespace-only description is still sent.
        if(issueDescription.isEmpty()){
            savedStateHandle.set(desBlankText,true)
            return
        }else{


            viewModelScope.launch {
                val response = repository.sendIssue(issue, issueDescription)

                handleResponse(response) {
                    // Nothing is posted when the body is null.
                    response.body()?.run {
                        savedStateHandle.set(sendIssueSuccessText, this.message)
                    }
                }

            }
        }
    }
}
