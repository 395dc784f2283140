/*
 * Holds the state behind the charging-site screen. On creation it loads outlet-type filters from
 * stored preferences. It then fetches sites from the repository for a location, a radius and the
 * chosen outlet type, and fetches the app's version config. Choosing an outlet type stores it and
 * reloads sites around locationViewed, which getSites updates only from inside its response
 * handler and only for a non-null location.
 */
package com.beldevik.charger.ui.sites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.ChargingSessionStatus
import com.beldevik.charger.model.data.OutletType
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.model.remote.response.config.VersionControl
import com.beldevik.charger.model.repository.ApiRepository
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

class SitesViewModel @Inject constructor(
    private val repository: ApiRepository,
    private val preferenceUtils: PreferenceUtils
) : BaseViewModel() {

    /**
     * Centre of the last site load; select(outletType, …) reuses it, and a getSites call without a
     * location leaves it unchanged.
     */
    var locationViewed: LatLng? = null
    private var _sites = SingleLiveEvent<ArrayList<Site>>()
    /**
     * The setter swaps the backing instance itself, so observers attached to the previous instance
     * see no later values.
     */
    internal var sites: SingleLiveEvent<ArrayList<Site>>
        get() = _sites
        set(value) {
            _sites = value
        }

    private var _outletTypes = MutableLiveData<ArrayList<OutletType>>()
    internal var outletTypes: MutableLiveData<ArrayList<OutletType>>
        get() = _outletTypes
        set(value) {
            _outletTypes = value
        }

    private val _mobileAppVersion = SingleLiveEvent<VersionControl>()
    val mobileAppVersion: LiveData<VersionControl>
        get() = _mobileAppVersion

    var chargeSession = MutableLiveData<ChargeSession>()

    /**
     * Publishes null when the response body, its data or its versionControl is absent.
     */
    fun getMobileVersion() {
        viewModelScope.launch {
            val response = repository.getConfig()
            _mobileAppVersion.value = response.body()?.data?.versionControl
        }
    }

    val selectedSite = MutableLiveData<Site>()
    fun select(site: Site) {
        selectedSite.value = site
    }

    val searchedKeyword = MutableLiveData<String>()
    private val selectedOutletType = MutableLiveData<OutletType>()

    init {
        getOutletTypes()
    }

    fun select(outletType: OutletType, radiusInMetres: Float?) {
        // This must be stored before fetching, because getSites reads selectedOutletType.value for
        // the outlet id filter.
        selectedOutletType.value = outletType
        getSites(locationViewed, radiusInMetres)
    }

    fun clearSearchedKeyword() {
        searchedKeyword.value = ""
    }

    /**
     * Returns true only when a session is stored and its status is none of AVAILABLE, FINISHING or
     * ERROR; a null session gives false.
     */
    fun activeChargeSessionExist(): Boolean {
        val chargeSession = chargeSession.value
        return chargeSession != null
                && chargeSession.chargingSessionStatus != ChargingSessionStatus.AVAILABLE
                && chargeSession.chargingSessionStatus != ChargingSessionStatus.FINISHING
                && chargeSession.chargingSessionStatus != ChargingSessionStatus.ERROR
    }

    companion object {
        const val MINIMUM_ACCEPTABLE_LATITUDE = 0.00001
    }

    /**
     * Flags near-zero latitudes only, without checking longitude: 0.000005 gives true, and 0.00002
     * gives false.
     */
    fun ignoreLocation(location: LatLng): Boolean {
        return abs(location.latitude) < MINIMUM_ACCEPTABLE_LATITUDE
    }

    /**
     * The radius defaults to 100000 m, and the coordinates are passed as strings. With no outlet
     * type selected, the id argument is null.
     */
    fun getSites(location: LatLng? = null, radiusInMetres: Float? = 100000f) {
        viewModelScope.launch {
            val response =
                repository.getSites(
                    location?.latitude.toString(),
                    location?.longitude.toString(),
                    selectedOutletType.value?.id,
                    radiusInMetres!!
                )
            handleResponse(response) {
                response.body()?.run {
                    // This publishes the response body's data list, then records the location that
                    // produced it.
                    _sites.value = this.data()
                    if (location != null)
                        locationViewed = location
                }
            }
        }
    }

    /**
     * Index 0 always holds a default OutletType(), followed by any stored types. With nothing
     * stored, the list holds just that one entry.
     */
    private fun getOutletTypes() {
        val outletTypes = arrayListOf(OutletType())
        preferenceUtils.getOutletTypeList()?.apply {
            outletTypes.addAll(this)
        }
        _outletTypes.value = outletTypes
    }
}
