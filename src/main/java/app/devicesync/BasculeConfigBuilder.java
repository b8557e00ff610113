package app.devicesync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.function.Supplier;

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

    /** The preference keys of the scale model and brand picked on the scale settings screen. */
    public static final String MODEL_KEY = "BASCULE_MODEL";
    public static final String BRAND_KEY = "BASCULE_BRAND";

    /** Whether the scale is configured, read from the stored flag each time it is asked. */
    public final Supplier<Boolean> basculeConfigured = this::isConfigured;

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

    private boolean isConfigured() {
        return this.basculeConfigPreferences.preferences.getBoolean(this.basculeConfigPreferences.key, false);
    }

    /** The scale configuration of the member's personal data. */
    public final BasculeConfig getConfig() {
        return buildBasculeConfig();
    }

    /** The configuration with the scale model and brand stored by saveConfig (null where none is stored). */
    public final BasculeConfig getActiveConfigValues() {
        SharedPreferences preferences = this.basculeConfigPreferences.preferences;
        BasculeConfig config = buildBasculeConfig();
        if (preferences.contains(MODEL_KEY)) {
            config.setModel(preferences.getInt(MODEL_KEY, 0));
        }
        if (preferences.contains(BRAND_KEY)) {
            config.setBrand(preferences.getInt(BRAND_KEY, 0));
        }
        return config;
    }

    /** Stores the picked scale model and brand; the scale counts as configured from then on. */
    public final void saveConfig(int model, int brand) {
        this.basculeConfigPreferences.preferences.edit()
                .putInt(MODEL_KEY, model)
                .putInt(BRAND_KEY, brand)
                .putBoolean(this.basculeConfigPreferences.key, true)
                .apply();
    }

    /** Records whether the scale's body data reached the server (the configured flag). */
    public final void putConfigSession(boolean configured) {
        this.basculeConfigPreferences.preferences.edit().putBoolean(this.basculeConfigPreferences.key, configured).apply();
    }
}
