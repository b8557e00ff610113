/*
 * Abstract base for view models that act on a program's events. It holds the settings repository
 * and its customAppRepository, and it declares the event-validation, error-clearing and finalize
 * operations that subclasses supply.
 */
package app.zenvodex;

import androidx.lifecycle.ViewModel;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSettingsViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CustomAppHelper customAppRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        // customAppRepository is read from the settingsRepository argument, so both fields reach
        // the same helper that the repository holds.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract boolean canValidateEvent(WorkoutItemInProgram workoutItemInProgram);

    public abstract void clearError();

    public abstract void finalizeProgram();
}
