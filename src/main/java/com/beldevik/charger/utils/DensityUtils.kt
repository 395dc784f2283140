package com.beldevik.charger.utils

import android.content.res.Resources

/**
 * Uses the system display density; toInt truncates, so 3 dp at 2.625 gives 7 px.
 */
object DensityUtils {
    // convert dp to pixels
    fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    // convert pixels to dp
    fun getDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()
}
