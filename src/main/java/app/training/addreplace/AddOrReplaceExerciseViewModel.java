/*
 * View model for the exercise detail of the add-or-replace flow. It keeps the settings and
 * add-or-replace repositories, a SingleLiveEvent channel and the request-state LiveData described
 * below. Drawing settings are built on demand from the settings repository.
 */
package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.AddOrReplaceRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.training.trainingsession.fragment.Result;

public final class AddOrReplaceExerciseViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final AddOrReplaceRepository addOrReplaceExerciseRepository;
    public final SingleLiveEvent eventTrigger;

    public AddOrReplaceExerciseViewModel(SettingsRepository settingsRepository, AddOrReplaceRepository addOrReplaceExerciseRepository) {

        // Both repositories are checked before anything is stored, so a null argument throws and
        // the view model is never built.
        Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
        this.settingsRepository = settingsRepository;
        // Created once per view model, so each observer of this instance shares the same channel.
        this.eventTrigger = new SingleLiveEvent();
    }

    /** The state of the add or replace request the exercise detail shows (loading while it runs). */
    public final MutableLiveData<Result<Boolean, Exception>> exerciseTrigger = new MutableLiveData<>();

    public final MutableLiveData<Result<Boolean, Exception>> getExerciseTrigger() {
        return exerciseTrigger;
    }

    /** The colours, units and time zone the exercise detail draws with. */
    public final AddOrReplaceSettings getSettings() {
        // A new AddOrReplaceSettings wrapping the repository is built on every call, and nothing
        // is cached between calls.
        return new AddOrReplaceSettings(settingsRepository);
    }
}
