package app.devicesync;

import android.content.Context;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import app.api2.CenterRepository;
import app.api2.SettingsRepository;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.prefs.BasculePrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the scale configuration from the user's stored personal data; only the settings
 * repository is read by the build method.
 */
public final class BasculeConfigBuilder {

    public final Context context;
    public final CenterRepository centersRepository;
    public final BasculePrefs basculeConfigPreferences;
    public final SettingsRepository settingsRepository;

    public BasculeConfigBuilder(
            Context context,
            CenterRepository centersRepository,
            BasculePrefs basculeConfigPreferences,
            SettingsRepository settingsRepository
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(basculeConfigPreferences, "basculeConfigPreferences");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.context = context;
        this.centersRepository = centersRepository;
        this.basculeConfigPreferences = basculeConfigPreferences;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Personal data is fetched four times, so each field comes from a separate call. The height is
     * truncated to int, so 175.9 becomes 175.
     */
    public final BasculeConfig buildBasculeConfig() {
        return new BasculeConfig(
                this.settingsRepository.getPersonalData().getBirthdate(),
                (int) this.settingsRepository.getPersonalData().getHeight(),
                this.settingsRepository.getPersonalData().getGender(),
                this.settingsRepository.getPersonalData().getActivityLevel()
        );
    }
}
