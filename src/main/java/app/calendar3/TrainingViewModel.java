/*
 * View model that holds the settings and workout repositories and two single-delivery event
 * channels, workoutEvents and routineEvents, each created once per instance. The constructor
 * rejects a null repository before it stores anything.
 */
package app.calendar3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.repository.WorkoutRepository;
import app.notification2.SingleLiveEvent;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingViewModel extends ViewModel {
    public final SettingsRepository settings;
    public final WorkoutRepository training;
    public final SingleLiveEvent workoutEvents;
    public final SingleLiveEvent routineEvents;

    public TrainingViewModel(SettingsRepository settingsRepository, WorkoutRepository workoutRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        // Both checks run before any assignment, so a null argument throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(workoutRepository, "trainingRepository");
        this.settings = settingsRepository;
        this.training = workoutRepository;
        // Created but not kept
        new MutableLiveData();
        this.workoutEvents = new SingleLiveEvent();
        this.routineEvents = new SingleLiveEvent();
    }
}
