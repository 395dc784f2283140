package com.beldevik.charger.model.data

/**
 * One autocomplete prediction: the place id to fetch details with and the two lines shown.
 */
data class GooglePlace(
    var placeId: String?,
    var primaryText: String?,
    var secondaryText: String?
)
