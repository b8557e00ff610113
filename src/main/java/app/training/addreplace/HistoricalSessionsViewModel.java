package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.HistoricalSessionsRepository;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the historical sessions repository and settings to the screen, with one single-shot
 * event for results.
 */
public final class HistoricalSessionsViewModel extends ViewModel {

    public final HistoricalSessionsRepository historicalSessionsRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent eventTrigger;

    public HistoricalSessionsViewModel(HistoricalSessionsRepository historicalSessionsRepository, SettingsRepository settingsRepository) {

        Intrinsics.checkNotNullParameter(historicalSessionsRepository, "historicalSessionsRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.historicalSessionsRepository = historicalSessionsRepository;
        this.settingsRepository = settingsRepository;
        this.eventTrigger = new SingleLiveEvent();
    }
}
