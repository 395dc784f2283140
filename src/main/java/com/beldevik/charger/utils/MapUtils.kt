package com.beldevik.charger.utils

import android.location.Location
import com.google.android.gms.maps.GoogleMap

object MapUtils {

    fun getMapVisibleRadiusInMetres(map: GoogleMap): Float {
        val visibleRegion = map.projection.visibleRegion

        val distanceWidth = FloatArray(1)
        Location.distanceBetween(
            visibleRegion.farLeft.latitude,
            visibleRegion.farLeft.longitude,
            visibleRegion.nearRight.latitude,
            visibleRegion.nearRight.longitude,
            distanceWidth
        )
        // Half the corner-to-corner diagonal, so the radius reaches the visible corners.
        return distanceWidth[0] / 2
    }
}
