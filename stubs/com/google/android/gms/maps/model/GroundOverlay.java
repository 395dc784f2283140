// Stand-in for the Google Maps SDK (not available here): a ground overlay on the stand-in map; it
// keeps its state, nothing is drawn.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final Runnable onRemove;
    private boolean visible;

    /** Made by the stand-in GoogleMap; onRemove takes the overlay off that map. */
    public GroundOverlay(GroundOverlayOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
        this.visible = options.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        onRemove.run();
    }
}
