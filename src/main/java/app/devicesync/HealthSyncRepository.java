package app.devicesync;

import android.content.Context;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.prefs.HealthSyncPrefs;
import app.synchealth.SyncHealthApi;

/**
 * Keeps only the health sync API and its preferences; the context and settings repository are
 * null-checked but not stored.
 */
public final class HealthSyncRepository {

    public final SyncHealthApi syncHealthApi;
    public final HealthSyncPrefs healthSyncPreference;

    public HealthSyncRepository(
            Context context,
            SyncHealthApi syncHealthApi,
            SettingsRepository settingsRepository,
            HealthSyncPrefs healthSyncPreference
    ) {
        ScreenComposables.checkParameterNotNull(context, "context");
        ScreenComposables.checkParameterNotNull(syncHealthApi, "syncHealthApi");
        ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
        ScreenComposables.checkParameterNotNull(healthSyncPreference, "healthSyncPreference");

        this.syncHealthApi = syncHealthApi;
        this.healthSyncPreference = healthSyncPreference;
    }
}
