/*
 * Pairs the health-sync API client with its stored sync preferences. The constructor null-checks
 * all four arguments and keeps the client and the preferences as final fields.
 */
package app.devicesync;

import android.content.Context;

import app.api2.SettingsRepository;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.prefs.HealthSyncPrefs;
import healthapi.SyncHealthApi;
import kotlin.jvm.internal.Intrinsics;

public final class HealthSyncRepository {

    public final SyncHealthApi syncHealthApi;
    public final HealthSyncPrefs healthSyncPreference;

    public HealthSyncRepository(
            Context context,
            SyncHealthApi syncHealthApi,
            SettingsRepository settingsRepository,
            HealthSyncPrefs healthSyncPreference
    ) {
        // Each check throws before any field is assigned, so a null argument never yields a
        // half-built repository.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(syncHealthApi, "syncHealthApi");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthSyncPreference, "healthSyncPreference");

        this.syncHealthApi = syncHealthApi;
        this.healthSyncPreference = healthSyncPreference;
    }
}
