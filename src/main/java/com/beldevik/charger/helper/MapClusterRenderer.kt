/*
 * Customises cluster rendering on Google Maps. Each single item is drawn with the icon resource
 * that its Site gives, turned into a bitmap, and clusters are drawn in the app's primary colour.
 */
package com.beldevik.charger.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.beldevik.charger.R
import com.beldevik.charger.model.data.Site

class MapClusterRenderer<T : ClusterItem>(
    context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<T>
) : DefaultClusterRenderer<T>(context, map, clusterManager) {
    /**
     * Kept for the drawable and colour lookups in the overrides below.
     */
    var context: Context = context

    override fun onBeforeClusterItemRendered(markerItem: T, markerOptions: MarkerOptions) {
        // Every item passed to this renderer must be a Site, because any other ClusterItem throws
        // ClassCastException here.
        markerItem as Site
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, markerItem.getIconId())
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // Marker icons need a bitmap, so the drawable is drawn onto a canvas sized to its
        // intrinsic width and height, which match the bounds set above.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable?.intrinsicWidth ?: 0,
            vectorDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable?.draw(canvas)

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.colorPrimary)
    }
}
