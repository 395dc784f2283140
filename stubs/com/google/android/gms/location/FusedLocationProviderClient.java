// Stand-in for Google Play services Location (not available here): a fused location client that
// hands on to Android's LocationManager. High accuracy listens to the GPS and network providers,
// any other priority to the network provider; updates come no faster than the fastest interval.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** The listeners of every client in the process, so any client can remove a callback. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /** The most recent location any provider knows, or null. */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null
                        || location.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** The callback runs on the looper given, or on the calling thread's (else the main) looper. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Looper target = looper != null ? looper
                : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        removeListener(callback);
        LocationListener listener = new LocationListener() {
            private long lastDelivery = -1;

            @Override
            public void onLocationChanged(Location location) {
                long now = SystemClock.elapsedRealtime();
                if (lastDelivery >= 0 && now - lastDelivery < request.getFastestInterval()) {
                    return;
                }
                lastDelivery = now;
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        };
        try {
            List<String> providers = locationManager.getAllProviders();
            boolean registered = false;
            for (String provider : providers) {
                boolean wanted = LocationManager.NETWORK_PROVIDER.equals(provider)
                        || (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                        && LocationManager.GPS_PROVIDER.equals(provider));
                if (wanted) {
                    locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
                    registered = true;
                }
            }
            if (!registered) {
                return Tasks.forException(new IllegalStateException("no location provider available"));
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeListener(callback);
        return Tasks.forResult(null);
    }

    private void removeListener(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
