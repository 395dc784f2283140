/*
 * Holds the charging site and connector for a detail screen as LiveData and refreshes them from
 * the repository. A caller first passes a site to set, which stores it, records the user location
 * and starts a coroutine that fetches the full site by its id. The fetched data then replaces the
 * LiveData value. getConnectorDetail separately fetches a connector by id into its own LiveData.
 * Both fetches run in viewModelScope and publish only when handleResponse runs its block and the
 * body is non-null.
 */
package com.beldevik.charger.ui.sites

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.beldevik.charger.model.data.Connector
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class SiteDetailViewModel @Inject constructor(private val repository: ApiRepository) : BaseViewModel() {
        var userLocation: Location? = null

    private var _site: MutableLiveData<Site> = MutableLiveData()
        internal var site: MutableLiveData<Site>
                get() = _site
                set(site) {
                        _site = site
                }

    private var _connector: MutableLiveData<Connector> = MutableLiveData()
        internal var connector: MutableLiveData<Connector>
                get() = _connector
                set(connector) {
                        _connector = connector
                }

        fun set(site: Site?, location: Location? = null) {
                // A null site keeps the site already stored, so the refresh below reuses that
                // site's id.
                if (site != null) _site.value = site
                userLocation = location
                getSiteDetail()
        }

        private fun getSiteDetail() {
                viewModelScope.launch {
                        // The id comes from the site stored by set, so set must run before this
                        // fetch.
                        val response = repository.getSiteDetail(_site.value!!.id)
                        handleResponse(response) {
                                val body = response.body()
                                if (body != null) {
                                        _site.value = body.data
                                }
                        }
                }
        }

        fun getConnectorDetail(id: Int) {
                viewModelScope.launch {
                        val response = repository.getConnectorDetail(id)
                        handleResponse(response) {
                                val body = response.body()
                                if (body != null) _connector.value = body.data
                        }
                }
        }
}
