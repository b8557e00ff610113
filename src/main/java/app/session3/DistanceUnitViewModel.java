/*
 * View model for the distance-unit setting, reading the unit texts through the settings repository
 * and exposing loading and result events.
 */
package app.session3;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.devicesync.BasculeConfigBuilder;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceUnitViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final BasculeConfigBuilder basculeConfigRepository;

    public final SingleLiveEvent loadingEvent;

    public final SingleLiveEvent resultEvent;

    public DistanceUnitViewModel(SettingsRepository settingsRepository, BasculeConfigBuilder basculeConfigRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        this.settingsRepository = settingsRepository;
        this.basculeConfigRepository = basculeConfigRepository;
        this.loadingEvent = new SingleLiveEvent();
        this.resultEvent = new SingleLiveEvent();
    }

    public final boolean isImperialUnits() {
        // Metric only when the stored centimeters text equals "cm" exactly; any other text,
        // including "CM" or null, counts as imperial, so "in" returns true and "cm" returns false.
        return !Intrinsics.areEqual(this.settingsRepository.getUnitSettings().getCentimetersText(), "cm");
    }
}
