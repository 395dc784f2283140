// Stand-in for the Google Maps SDK (not available here): a polygon on the stand-in map; it keeps
// its state, nothing is drawn.
package com.google.android.gms.maps.model;

public final class Polygon {
    private final Runnable onRemove;
    private boolean visible;
    private boolean clickable;
    private float zIndex;

    /** Made by the stand-in GoogleMap; onRemove takes the polygon off that map. */
    public Polygon(PolygonOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
        this.visible = options.isVisible();
        this.clickable = options.isClickable();
        this.zIndex = options.getZIndex();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        onRemove.run();
    }
}
