// Stand-in for the Google Maps SDK (not available here): a circle on the stand-in map; it keeps its
// state, nothing is drawn.
package com.google.android.gms.maps.model;

public final class Circle {
    private final Runnable onRemove;
    private boolean visible = true;

    /** Made by the stand-in GoogleMap; onRemove takes the circle off that map. */
    public Circle(CircleOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        onRemove.run();
    }
}
