/*
 * Loads notification pages and single charge sessions from the repository and publishes them as
 * LiveData for the screen to observe. getNotifications runs in viewModelScope, sets dataLoading,
 * requests currentPage and, when a body arrives, stores the server's page numbers and the page's
 * data. When an error is reported, setErrorMessage rolls back the page number and loading flag.
 * getNotificationDetail fetches a session by id and posts it through a SingleLiveEvent.
 */
package com.beldevik.charger.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.Notification
import com.beldevik.charger.model.remote.response.error.ErrorResponse
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val repository: ApiRepository
    , private val preferenceUtils: PreferenceUtils
) : BaseViewModel(){

    private var _notifications: MutableLiveData<ArrayList<Notification>> = MutableLiveData()
    internal var notifications: MutableLiveData<ArrayList<Notification>>
        get() = _notifications
        set(value) {
            _notifications = value
        }
    /**
     * One-based page number sent with the next request; a successful response overwrites it with
     * the page the server actually returned.
     */
    var currentPage = 1
    /**
     * Stays 0 until the first page loads, then holds the last page number from pageInfo.
     */
    var totalAvailablePages = 0
    /**
     * True from the moment a request starts until a response body is handled or an error clears
     * it.
     */
    var dataLoading = false
    /**
     * Declared as MutableLiveData but backed by a SingleLiveEvent, so each session value is meant
     * to reach observers once.
     */
    var chargeSession: MutableLiveData<ChargeSession> = SingleLiveEvent()

    /**
     * Clears dataLoading before passing the error on, so a failed page request does not leave it
     * set to true, and gives the failed page's number back so the next scroll asks for it again.
     */
    override fun setErrorMessage(dataResponse: ErrorResponse) {
        if (dataLoading && currentPage > 1) currentPage -= 1
        dataLoading = false
        super.setErrorMessage(dataResponse)
    }


    fun getNotifications() {
        viewModelScope.launch {

            dataLoading = true

            val notificationRes = repository.getNotifications(currentPage)

            handleResponse(notificationRes) {
                notificationRes.body()?.let { notificationResponse ->
                    dataLoading = false
                    currentPage = notificationResponse.pageInfo.currentPage
                    totalAvailablePages = notificationResponse.pageInfo.lastPage
                    // Assigns only this page's data, replacing the list held before rather than
                    // appending to it.
                    _notifications.value = notificationResponse.data()
                }
            }


        }
    }

    fun getNotificationDetail(id: Int) {
        viewModelScope.launch {

            val sessionRes = repository.getChargerSession(id.toString())

            handleResponse(sessionRes) {
                sessionRes.body()?.let {
                    // A body whose data is null leaves chargeSession unchanged.
                    it.data?.let { chargeSessionData ->
                        chargeSession.value = chargeSessionData
                    }
                }
            }


        }
    }

}
