package app.gms;

/**
 * Told when the Google Play services package has been updated (AppBroadcastReceiver kind 0, which
 * watches package broadcasts for com.google.android.gms).
 */
public interface PackageUpdateCallback {
    void onPackageUpdated();
}
