// Stand-in for the Google Maps SDK (not available here): keeps the camera, the markers, shapes and
// overlays, and the listeners; no rendering. Camera moves tell the move-started listener at once
// and the camera-idle listener from the main looper (an animation after its duration). The map view
// answers touches: a drag pans the camera, a tap hits the topmost marker under it or else clicks
// the map.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, markers, shapes and listeners without drawing anything. Each camera move
 * clamps latitude and zoom, tells the move-started listener at once, and posts the idle call and
 * any animation callback on the main looper; a newer move cancels the one still waiting. Taps go
 * to the topmost marker, or else to the map. Unlike the SDK, animateCamera sets the camera to its
 * target at once, with no frames in between, so getCameraPosition already gives the end position.
 */
public class GoogleMap {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final int DEFAULT_ANIMATION_MS = 300;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Object> shapes = new ArrayList<>();
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;

    private OnMapClickListener mapClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    /**
     * Unlike the SDK, nothing here ever calls the info window, drag, circle, ground overlay,
     * polygon or polyline listeners, nor the info window adapter. Taps test only markers, and
     * markers cannot be dragged.
     */
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private OnMarkerDragListener markerDragListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCircleClickListener circleClickListener;
    private OnGroundOverlayClickListener groundOverlayClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnPolylineClickListener polylineClickListener;

    /** The camera move waiting for its idle, with the callback of its animation. */
    private Runnable pendingIdle;
    private CancelableCallback pendingCallback;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    GoogleMap(View view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        return new Projection(camera, width, height, metrics.density);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void moveCamera(CameraUpdate update) {
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, update.applyTo(camera));
        scheduleIdle(0, null);
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        // The SDK reports REASON_DEVELOPER_ANIMATION when the app calls animateCamera. This stub
        // reports REASON_API_ANIMATION for every animateCamera call, which in the SDK marks moves
        // it makes for user actions such as marker taps.
        startMove(OnCameraMoveStartedListener.REASON_API_ANIMATION, update.applyTo(camera));
        scheduleIdle(durationMs, callback);
    }

    /** Ends a move still waiting for its idle (its animation is cancelled), then moves. */
    private void startMove(int reason, CameraPosition target) {
        if (pendingIdle != null) {
            mainHandler.removeCallbacks(pendingIdle);
            pendingIdle = null;
            CancelableCallback cancelled = pendingCallback;
            pendingCallback = null;
            if (cancelled != null) {
                cancelled.onCancel();
            }
        }
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, target.target.latitude));
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, target.zoom));
        camera = CameraPosition.fromLatLngZoom(new LatLng(latitude, target.target.longitude), zoom);
    }

    private void scheduleIdle(long delayMs, CancelableCallback callback) {
        pendingCallback = callback;
        pendingIdle = () -> {
            pendingIdle = null;
            CancelableCallback finished = pendingCallback;
            pendingCallback = null;
            if (finished != null) {
                finished.onFinish();
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        };
        mainHandler.postDelayed(pendingIdle, delayMs);
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        if (style != null && !style.isValid()) {
            return false;
        }
        mapStyle = style;
        return true;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        int fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (enabled && fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException(
                    "my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    public final Circle addCircle(CircleOptions options) {
        Circle[] added = new Circle[1];
        added[0] = new Circle(options, () -> shapes.remove(added[0]));
        shapes.add(added[0]);
        return added[0];
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon[] added = new Polygon[1];
        added[0] = new Polygon(options, () -> shapes.remove(added[0]));
        shapes.add(added[0]);
        return added[0];
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline[] added = new Polyline[1];
        added[0] = new Polyline(options, () -> shapes.remove(added[0]));
        shapes.add(added[0]);
        return added[0];
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay[] added = new GroundOverlay[1];
        added[0] = new GroundOverlay(options, () -> shapes.remove(added[0]));
        shapes.add(added[0]);
        return added[0];
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        infoWindowLongClickListener = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final void setOnCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    public final void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) {
        groundOverlayClickListener = listener;
    }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public final void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    /** Touches on the map view: a drag pans the camera, a tap clicks a marker or the map. */
    boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one-finger drags and taps are handled. The SDK also zooms on pinch and on double
        // tap and lets a released drag fling on; here the camera stops when the finger lifts.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY)
                        > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    Projection projection = getProjection();
                    double centerX = projection.screenX(camera.target) + lastX - x;
                    double centerY = projection.screenY(camera.target) + lastY - y;
                    startMove(OnCameraMoveStartedListener.REASON_GESTURE,
                            CameraPosition.fromLatLngZoom(projection.fromScreen(centerX, centerY), camera.zoom));
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    scheduleIdle(0, null);
                } else {
                    tap(x, y);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    scheduleIdle(0, null);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        Projection projection = getProjection();
        float density = view.getResources().getDisplayMetrics().density;
        Marker hit = null;
        // Later markers lie on top of earlier ones with the same z-index.
        for (Marker marker : markers) {
            if ((hit == null || marker.getZIndex() >= hit.getZIndex())
                    && marker.isHit(projection.toScreenLocation(marker.getPosition()), x, y, density)) {
                hit = marker;
            }
        }
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                // Unhandled marker clicks centre the camera on the marker and open its info window.
                hit.showInfoWindow();
                animateCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreen(x, y));
        }
    }
}
