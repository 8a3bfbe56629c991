/*
 * All the work happens in the constructor, and callers read the public fields afterwards. The
 * permission answer arrives in the activity under requestCode. This object never reads again, so a
 * new tracker must be made once access is granted. A fix is kept only if a provider had a cached
 * location; nothing here requests fresh updates.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The device's last known location, read once when the tracker is made. Without a location
 * permission it asks for one (request code {@link #requestCode}) and leaves location null;
 * latitude and longitude then stay 0.
 */
public final class LocationTracker {

    public static int requestCode = 1001;

    public Location location;
    public double latitude;
    public double longitude;

    public LocationTracker(Context context, Activity activity) {
        // A permission request is made only when neither fine nor coarse access is granted; either
        // one is enough to go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            // GPS is tried first. If it is disabled or has no cached fix, location stays null and
            // the network provider is tried next. A GPS fix returns early, so the network fix
            // never replaces it.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    location = manager.getLastKnownLocation(provider);
                }
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    return;
                }
            }
        } catch (SecurityException e) {
            // getLastKnownLocation can throw if access is withdrawn after the check. Latitude and
            // longitude are then still 0, because they are set only just before returning.
            location = null;
        }
    }
}
