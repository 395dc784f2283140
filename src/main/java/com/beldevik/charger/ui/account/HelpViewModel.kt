/*
 * Backs a help screen that lists issue types and sends issue reports. Issue types come from stored
 * preferences into a LiveData list. A report goes to the repository only when its description is
 * non-empty; an empty one fires descBlank instead. Otherwise the request runs in viewModelScope,
 * and handleResponse decides whether the body's message reaches sendIssueSuccess. Screens read
 * both events through the getter methods as read-only LiveData.
 */
package com.beldevik.charger.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The send results are SingleLiveEvents, so each is handed on once and a recreated screen does
 * not show its dialog again.
 */
class HelpViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle, private val preferenceUtils: PreferenceUtils, private val repository: ApiRepository) : BaseViewModel() {

    private val sendIssueSuccess = SingleLiveEvent<String>()
    private val descBlank = SingleLiveEvent<Boolean>()

    private val _issues = MutableLiveData<ArrayList<String>>()
    val issues: LiveData<ArrayList<String>> get() = _issues

    fun getIssues() {
        // If preferences return null, _issues keeps its previous value and observers get no new
        // emission.
        preferenceUtils.getHelpIssueTypeList()?.run {
            _issues.value = this
        }
    }

    fun getSendIssueSuccess(): LiveData<String> {
        return sendIssueSuccess
    }

    fun getDescBlank(): LiveData<Boolean> {
        return descBlank
    }


    fun sendIssue(issue: String, issueDescription: String) {


        // Only a zero-length description counts as blank here; whitespace-only text goes on to the
        // request.
        if(issueDescription.isEmpty()){
            descBlank.value = true
            return
        }else{


            viewModelScope.launch {
                val response = repository.sendIssue(issue, issueDescription)

                handleResponse(response) {
                    // A null body posts nothing, so the success event is skipped.
                    response.body()?.run {
                        sendIssueSuccess.value = this.message
                    }
                }

            }
        }
    }
}
