// Stand-in for the Google Maps SDK (not available here): the type of a stroke pattern element
// (android-maps-utils passes lists of them through; the stand-in draws no strokes).
package com.google.android.gms.maps.model;

public class PatternItem {
}
