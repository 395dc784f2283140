// Stand-in for the Google Maps SDK (not available here): a marker on the stand-in map. It keeps its
// state; nothing is drawn. A tap on the map view hits it within its icon's rectangle.
package com.google.android.gms.maps.model;

import android.graphics.Point;

public final class Marker {
    private final Runnable onRemove;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private boolean visible;
    private float zIndex;
    private boolean infoWindowShown;

    /** Made by the stand-in GoogleMap; onRemove takes the marker off that map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.onRemove = onRemove;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.visible = options.isVisible();
        this.zIndex = options.getZIndex();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            infoWindowShown = false;
        }
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void showInfoWindow() {
        if (visible) {
            infoWindowShown = true;
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        onRemove.run();
    }

    /**
     * Whether a tap at (x, y) falls on the icon, given where the marker's position is on the
     * screen. The default pin stands in when no icon is set.
     */
    public boolean isHit(Point positionOnScreen, float x, float y, float density) {
        BitmapDescriptor image = icon != null ? icon : BitmapDescriptorFactory.defaultMarker(0f);
        float width = image.widthPx(density);
        float height = image.heightPx(density);
        float left = positionOnScreen.x - anchorU * width;
        float top = positionOnScreen.y - anchorV * height;
        return visible && x >= left && x <= left + width && y >= top && y <= top + height;
    }
}
