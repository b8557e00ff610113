package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.HistoricalSessionsRepository;

import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the historical sessions repository and settings to the screen, with one single-shot
 * event for results.
 */
public final class HistoricalSessionsViewModel extends ViewModel {

    public final HistoricalSessionsRepository historicalSessionsRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent eventTrigger;
    /** The exercise whose past sessions are listed (HistoricalSessionsFragment's arguments). */
    public Exercise exercise;
    /** The executions the exercise can be done in, handed on to a past session's details. */
    public Execution[] executions;
    /** Whether a past session's details may be edited. */
    public boolean isEditable;
    /** Whether a past session's details hide their edit components. */
    public boolean hideValidate;

    public HistoricalSessionsViewModel(HistoricalSessionsRepository historicalSessionsRepository, SettingsRepository settingsRepository) {

        Intrinsics.checkNotNullParameter(historicalSessionsRepository, "historicalSessionsRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.historicalSessionsRepository = historicalSessionsRepository;
        this.settingsRepository = settingsRepository;
        this.eventTrigger = new SingleLiveEvent();
    }
}
