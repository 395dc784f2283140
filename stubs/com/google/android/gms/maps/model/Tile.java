// Stand-in for the Google Maps SDK (not available here): one map tile image (android-maps-utils'
// heat map makes them; the stand-in map shows no tile overlays).
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
