package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.AddOrReplaceRepository;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the add-or-replace exercise repository and one single-shot event channel to the screen.
 */
public final class AddOrReplaceExerciseViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final AddOrReplaceRepository addOrReplaceExerciseRepository;
    public final SingleLiveEvent eventTrigger;

    public AddOrReplaceExerciseViewModel(SettingsRepository settingsRepository, AddOrReplaceRepository addOrReplaceExerciseRepository) {

        Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
        this.settingsRepository = settingsRepository;
        this.eventTrigger = new SingleLiveEvent();
    }
}
