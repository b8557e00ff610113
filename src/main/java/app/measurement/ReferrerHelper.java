/*
 * Handles install-referrer data for an AppMeasurementService. It checks whether the installed Play
 * Store version is new enough, saves a referrer built from a bundle as a URI string together with
 * the wall-clock time it was saved, and reports whether that saved time is older than a configured
 * window. The saved time in PreferencesStore also marks whether a referrer was saved: a value of
 * zero or less means none.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import packages.PackageManagerWrapper;
import wrappers.PackageWrappers;

public final class ReferrerHelper
{
    public final app.measurement.AppMeasurementService app;

    public ReferrerHelper(app.measurement.AppMeasurementService appmeasurementservice)
    {
        app = appmeasurementservice;
    }

    public boolean isPlayStoreVersionCompatible()
    {
        app.measurement.AppMeasurementService app = this.app;
        int versionCode;
        try {
            // Any exception while looking up the package is logged and counts as incompatible.
            PackageManagerWrapper packageManager = PackageWrappers.forContext(app.context);
            if (packageManager == null) {
                Logger logger = app.logger;
                AppMeasurementService.requireInitialized(logger);
                logger.log.info("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            Logger logger = app.logger;
            AppMeasurementService.requireInitialized(logger);
            logger.log.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        // The bound is inclusive: versionCode 80837300 passes, 80837299 does not.
        return versionCode >= 80837300;
    }

    public void saveReferrer(String source, Bundle bundle)
    {
        app.measurement.AppMeasurementService appmeasurementservice = app;
        app.measurement.ServiceState servicestate = appmeasurementservice.serviceState;
        AppMeasurementService.requireInitialized(servicestate);
        servicestate.checkState();
        // Nothing is saved while the service reports enabled.
        if (appmeasurementservice.isEnabled()) {
            return;
        }
        String referrer;
        // An empty bundle gives no referrer, so nothing is written and any earlier values stay.
        if (bundle.isEmpty()) {
            referrer = null;
        } else {
            // An empty source becomes the path "auto". For example, source "" with key utm_source
            // = "x" builds "auto?utm_source=x".
            String path = source.isEmpty() ? "auto" : source;
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : bundle.keySet()) {
                // Keys are added in key-set order. getString returns null for values that are not
                // strings.
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            referrer = builder.build().toString();
        }
        if (!TextUtils.isEmpty(referrer)) {
            app.measurement.PreferencesStore preferencestore = appmeasurementservice.preferences;
            AppMeasurementService.requireReady(preferencestore);
            // The referrer and its time are written one after the other, so the time saved here
            // always goes with a saved referrer.
            preferencestore.referrer.set(referrer);
            AppMeasurementService.requireReady(preferencestore);
            appmeasurementservice.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            preferencestore.referrerTime.set(currentTimeMillis);
        }
    }

    public boolean isReferrerStale()
    {
        // With no saved time, the referrer is reported as not stale.
        if (!hasReferrerTime()) {
            return false;
        }
        app.measurement.AppMeasurementService appmeasurementservice = app;
        appmeasurementservice.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        app.measurement.PreferencesStore preferencestore = appmeasurementservice.preferences;
        AppMeasurementService.requireReady(preferencestore);
        // Example: saved at 1000, now 5000, window 3000 gives 4000 > 3000, so stale. An age
        // exactly equal to the window is not stale.
        long elapsed = currentTimeMillis - preferencestore.referrerTime.get();
        app.measurement.FlagKey staleWindow = FlagRegistry.referrerStaleWindow;
        return elapsed > appmeasurementservice.config.getLongFlag(null, staleWindow);
    }

    public boolean hasReferrerTime()
    {
        app.measurement.PreferencesStore preferencestore = app.preferences;
        AppMeasurementService.requireReady(preferencestore);
        // Only a strictly positive saved time counts. Zero or negative means none saved.
        return preferencestore.referrerTime.get() > 0L;
    }
}
