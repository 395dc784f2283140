// Stand-in for the Google Maps SDK (not available here): a marker image, a bitmap or the default
// pin in a hue. Nothing is drawn; its size is what a tap on a marker hits.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** Size of the default pin in dp. */
    private static final float DEFAULT_PIN_WIDTH_DP = 26f;
    private static final float DEFAULT_PIN_HEIGHT_DP = 40f;

    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    float widthPx(float density) {
        return bitmap != null ? bitmap.getWidth() : DEFAULT_PIN_WIDTH_DP * density;
    }

    float heightPx(float density) {
        return bitmap != null ? bitmap.getHeight() : DEFAULT_PIN_HEIGHT_DP * density;
    }
}
