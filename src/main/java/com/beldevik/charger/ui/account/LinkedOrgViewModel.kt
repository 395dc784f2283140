/*
 * Reads the linked accounts from the saved profile in preferences and publishes them through a
 * MutableLiveData that LinkedOrgActivity observes.
 */
package com.beldevik.charger.ui.account

import androidx.lifecycle.MutableLiveData
import com.beldevik.charger.model.data.LinkedOrg
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import javax.inject.Inject

class LinkedOrgViewModel @Inject constructor(val preferenceUtils: PreferenceUtils) : BaseViewModel() {

    private var _linkedOrganisations = MutableLiveData<ArrayList<LinkedOrg>>()

    /**
     * The setter replaces the LiveData object itself, so observers attached to the old instance
     * miss later values.
     */
    internal var linkedOrganisation
        get() = _linkedOrganisations
        set(value) {
            _linkedOrganisations = value
        }

    fun getLinkedOrganisations() {
        // If the profile or its accounts are null, nothing is posted and the observer is never
        // called.
        preferenceUtils.getProfile()?.let { profile ->
            profile.accounts?.let {
                _linkedOrganisations.value = it
            }
        }
    }
}
