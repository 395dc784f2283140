// Stand-in for the Google Maps SDK (not available here): the settings a circle is added with (only
// passed through by android-maps-utils).
package com.google.android.gms.maps.model;

public final class CircleOptions {
}
