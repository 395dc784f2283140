/*
 * Holds the paging state and LiveData for the transactions screen and fetches data from
 * ApiRepository in viewModelScope. getTransactions requests currentPage; on success it adopts the
 * server's current and last page and publishes that page's sessions. getTransactionDetail fetches
 * one session by id into transactionDetail. setErrorMessage rolls back the paging state before
 * delegating to the base class.
 */
package com.beldevik.charger.ui.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.remote.response.error.ErrorResponse
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionsViewModel @Inject constructor(
    private val repository: ApiRepository,
    private val preferenceUtils: PreferenceUtils
) :
    BaseViewModel() {

    /**
     * Set from the server's lastPage after each successful page response.
     */
    var totalAvailablePages = 0
    var currentPage = 1
    var dataLoading = false

    private var _transactions = MutableLiveData<ArrayList<ChargeSession>>()
    /**
     * Assigning through the setter swaps the backing LiveData, so observers attached to the old
     * instance receive nothing further.
     */
    internal var transactions: MutableLiveData<ArrayList<ChargeSession>>
        get() = _transactions
        set(value) {
            _transactions = value
        }

    var transactionDetail = MutableLiveData<ChargeSession>()


    override fun setErrorMessage(dataResponse: ErrorResponse) {
        // A failed page request gives its page number back, and clearing the flag lets the next
        // scroll retry that page.
        if (dataLoading && currentPage > 1) currentPage -= 1
        dataLoading = false
        super.setErrorMessage(dataResponse)
    }

    fun getTransactions() {
        // Prevents overlapping page requests. viewModelScope runs on Dispatchers.Main.immediate,
        // so a call from the main thread sets the flag before launch returns.
        if (dataLoading) return

        viewModelScope.launch {
            dataLoading = true
            val data = repository.getTransactions(currentPage)
            handleResponse(data) {
                data.body()?.let {
                    dataLoading = false
                    // The server's page number replaces the local counter.
                    currentPage = it.pageInfo.currentPage
                    totalAvailablePages = it.pageInfo.lastPage
                    _transactions.value = it.data()
                }
            }
        }
    }

    fun getTransactionDetail(id: Int) {
        viewModelScope.launch {
            // The repository takes the id as a string.
            val data = repository.getChargerSession(id.toString())
            handleResponse(data) {
                data.body()?.let {
                    // A response without data leaves transactionDetail unchanged, so no detail
                    // screen opens.
                    if (it.data != null) {
                        transactionDetail.value = it.data!!
                    }
                }
            }
        }

    }
}
