/*
 * Estimates the visible map radius as half the distance between the visible region's far-left and
 * near-right corners.
 */
package com.beldevik.charger.utils

import android.location.Location
import com.google.android.gms.maps.GoogleMap

object MapUtils {

    fun getMapVisibleRadiusInMetres(map: GoogleMap): Float {
        val visibleRegion = map.projection.visibleRegion

        // distanceBetween writes the result in metres to index 0.
        val diagonalDistance = FloatArray(1)
        Location.distanceBetween(
            visibleRegion.farLeft.latitude,
            visibleRegion.farLeft.longitude,
            visibleRegion.nearRight.latitude,
            visibleRegion.nearRight.longitude,
            diagonalDistance
        )
        return diagonalDistance[0] / 2
    }
}
