/*
 * Turns typed text into place suggestions from the Google Places SDK, then resolves a chosen
 * suggestion to its coordinates and address. Text goes through search into DelaySearch, which is
 * built with this view model as its finish listener. The getKeyword callback queries autocomplete
 * predictions on the IO dispatcher and publishes them as GooglePlace items. Picking a suggestion,
 * or the go action taking the first one, calls fetchSelectedLocation, which posts the fetched
 * Place. Every prediction query uses one session token created with the view model.
 */
package com.beldevik.charger.ui.sites

import android.app.Application
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.helper.suspended
import com.beldevik.charger.model.data.GooglePlace
import com.beldevik.charger.ui.base.DelaySearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceSearchViewModel(application: Application) : AndroidViewModel(application) ,DelaySearch.IFinishListener{
    private val delaySearch = DelaySearch(Looper.getMainLooper(), this)
    val token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    var searchText = MutableLiveData<String>()
    var searchedLocationResult = SingleLiveEvent<ArrayList<GooglePlace>>()
    var selectedSearchedLocation = SingleLiveEvent<Place>()


    override fun getKeyword(keyword: String?) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {

                    val request =
                        FindAutocompletePredictionsRequest.builder().setSessionToken(token)
                            .setQuery(keyword).build()

                    // A new client is made for each query; if the Places SDK was never initialised
                    // this throws, and the catch below leaves an empty list.
                    val response = Places.createClient(getApplication()).findAutocompletePredictions(request)
                    response.suspended()
                }
                val places = ArrayList<GooglePlace>()
                // Each item keeps the place id for the later detail fetch; the null style gives
                // plain text without highlight spans.
                result.autocompletePredictions.forEach { prediction ->
                    places.add(
                        GooglePlace(
                            prediction.placeId, prediction.getPrimaryText(null).toString(),
                            prediction.getSecondaryText(null).toString()
                        )
                    )
                }
                // The whole list replaces the previous one, so zero matches also clear older
                // results.
                searchedLocationResult.postValue(places)
            } catch (e: Exception) {
                // A failed query shows no results, so performGoAction cannot act on an earlier list.
                e.printStackTrace()
                searchedLocationResult.value = ArrayList()
            }
        }
    }

    fun search(keyword: String) {

        delaySearch.search(keyword)
    }

    fun performGoAction(){
        // Elvis binds tighter than the comparison, so a null list counts as size 0 and nothing is
        // fetched; otherwise only the first result is used.
        if(searchedLocationResult.value?.size?:0>0){
            val place:GooglePlace? = searchedLocationResult.value?.first()
            if(place!=null){
                fetchSelectedLocation(place)
            }
        }
    }

    fun fetchSelectedLocation(item: GooglePlace) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {

                    // Only coordinates and address are requested, so other fields of the posted
                    // Place are not filled.
                    val request =
                        FetchPlaceRequest.builder(item.placeId ?: "", listOf(
                            Place.Field.LAT_LNG,
                            Place.Field.ADDRESS))
                            .build()

                    val response = Places.createClient(getApplication()).fetchPlace(request)
                    val result = response.suspended()
                    // postValue is used because this line runs on an IO thread, not the main
                    // thread.
                    selectedSearchedLocation.postValue(result.place)

                }

            } catch (e: Exception) {
                // Failures while fetching place details are ignored
            }
        }
    }


}
