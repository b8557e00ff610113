/*
 * Holds what the edit-series screen needs: the settings, workout and edit-series repositories, a
 * seriesEdited flag and five SingleLiveEvent channels. It declares no methods of its own, so code
 * outside the class sets its flags and posts to its events. Each concern has its own channel, so
 * loading, save, success, error and navigation can each be observed on its own.
 */
package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.EditSeriesRepository;
import app.repository.WorkoutRepository;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class EditSeriesViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final WorkoutRepository trainingRepository;
    public final EditSeriesRepository editSeriesRepository;
    /**
     * Starts false and is never assigned inside this class.
     */
    public boolean seriesEdited;
    /**
     * Whether the details are shown to a trainer rather than to the member (ExerciseDetailAdapter's
     * readOnly, as WorkoutDetailsObserver builds it). This app is the member's, so nothing sets it.
     */
    public boolean isTrainer;
    /**
     * Each event below is created once in the constructor and stays the same object for the life
     * of the view model.
     */
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent navigationEvent;

    /**
     * All three dependencies are checked before any field is stored, so a null argument throws and
     * the view model is never built.
     */
    public EditSeriesViewModel(SettingsRepository settingsRepository, WorkoutRepository trainingRepository, EditSeriesRepository editSeriesRepository) {

        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        Intrinsics.checkNotNullParameter(editSeriesRepository, "editSeriesRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        this.editSeriesRepository = editSeriesRepository;
        this.loadingEvent = new SingleLiveEvent();
        this.saveEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.navigationEvent = new SingleLiveEvent();
    }
}
