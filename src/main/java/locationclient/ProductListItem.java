/*
 * Asks the platform LocationManager for a single position and reports it once through
 * ItemCallback. start registers a listener on the main looper and posts a timeout on the main
 * handler. Whichever fires first calls stop, which cancels the other, so each started request ends
 * in at most one onResult or onFail. The manager, listener and timeout fields carry the running
 * request between calls.
 */
package locationclient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evrodor.location.LocationResult;

import jg.AppContextProvider;

/**
 * The system locator behind LocationRequester: one fix from the phone's location providers (GPS for a
 * fine request, else the network), or a failure when there is no permission, no enabled provider, or no
 * fix within 15 seconds.
 */
public class ProductListItem {
    public interface ItemCallback {
        void onResult(LocationResult result);

        void onFail();
    }

    private static final long TIMEOUT_MS = 15_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager manager;
    private LocationListener listener;
    private Runnable timeout;

    /** Returns false when the request could not start (no permission or no enabled provider). */
    @SuppressLint("MissingPermission")
    public boolean start(boolean fine, ItemCallback callback) {
        // Clearing any earlier request means a second start cancels the first without calling its
        // callback.
        stop();
        Context context = AppContextProvider.getContext();
        String permission = fine ? android.Manifest.permission.ACCESS_FINE_LOCATION : android.Manifest.permission.ACCESS_COARSE_LOCATION;
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // A fine request falls back to the network provider when GPS is off, while a coarse
        // request only ever uses the network provider.
        String provider = fine && manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            return false;
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Stopping first removes the pending timeout, so onFail cannot follow a result,
                // and later fixes are ignored.
                stop();
                callback.onResult(new LocationResult(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }
        };
        timeout = () -> {
            stop();
            callback.onFail();
        };
        // A zero minimum time and distance deliver the first fix as soon as one exists.
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
        handler.postDelayed(timeout, TIMEOUT_MS);
        return true;
    }

    /**
     * Can run before start or repeatedly, since each step checks for null.
     */
    public void stop() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
        listener = null;
    }
}
