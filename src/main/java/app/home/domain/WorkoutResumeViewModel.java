/*
 * Holds the workout resume loader and the settings repository and exposes the member's next
 * workout as LiveData. loadEvent() hands this instance to DiaryLoadersKt.loadWorkoutResume, which
 * does the loading. resumeLiveData is a plain MutableLiveData, so it keeps its latest value and
 * delivers it to each new observer, such as a screen that subscribes again after a configuration
 * change.
 */
package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.repository2.WorkoutResumeLoader;
import app.bodyfat.ScreenComposables;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutResumeViewModel extends ViewModel {
    public final MutableLiveData resumeLiveData;
    public final SettingsRepository settingsRepository;
    public final WorkoutResumeLoader workoutResumeRepository;

    public WorkoutResumeViewModel(WorkoutResumeLoader workoutResumeLoader, SettingsRepository settingsRepository2) {
        Intrinsics.checkNotNullParameter(workoutResumeLoader, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(settingsRepository2, "settingsRepository");
        this.workoutResumeRepository = workoutResumeLoader;
        this.settingsRepository = settingsRepository2;
        this.resumeLiveData = new MutableLiveData();
    }

    /** The workout resume, as the diary's training observer reads it. */
    public final MutableLiveData getWorkoutResume() {
        return this.resumeLiveData;
    }

    /** Loads the member's next workout into resumeLiveData. */
    public final void loadEvent() {
        DiaryLoadersKt.loadWorkoutResume(this);
    }
}
