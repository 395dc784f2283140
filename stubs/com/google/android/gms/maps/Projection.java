// Stand-in for the Google Maps SDK (not available here): converts between the earth and the map
// view's pixels with the Web Mercator projection (a world 256 dp wide at zoom 0, doubling with each
// zoom level), computed from a snapshot of the camera and the view size. North is up and there is
// no tilt.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
        this.centerX = worldX(camera.target.longitude);
        this.centerY = worldY(camera.target.latitude);
        this.width = width;
        this.height = height;
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    /** Screen x of a point, taking the copy of the world nearest to the camera. */
    double screenX(LatLng latLng) {
        double dx = worldX(latLng.longitude) - centerX;
        dx = dx - worldSize * Math.floor(dx / worldSize + 0.5);
        return width / 2.0 + dx;
    }

    double screenY(LatLng latLng) {
        return height / 2.0 + worldY(latLng.latitude) - centerY;
    }

    LatLng fromScreen(double x, double y) {
        double wx = centerX + x - width / 2.0;
        double wy = Math.max(0.0, Math.min(worldSize, centerY + y - height / 2.0));
        double longitude = wx / worldSize * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * wy / worldSize))));
        return new LatLng(latitude, longitude);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(screenX(location)), (int) Math.round(screenY(location)));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreen(0, height);
        LatLng nearRight = fromScreen(width, height);
        LatLng farLeft = fromScreen(0, 0);
        LatLng farRight = fromScreen(width, 0);
        LatLngBounds bounds;
        if (width >= worldSize) {
            // The whole width of the world is in view.
            bounds = new LatLngBounds(new LatLng(nearLeft.latitude, -180.0),
                    new LatLng(farRight.latitude, 179.999999));
        } else {
            bounds = new LatLngBounds(new LatLng(nearLeft.latitude, nearLeft.longitude),
                    new LatLng(farRight.latitude, farRight.longitude));
        }
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
