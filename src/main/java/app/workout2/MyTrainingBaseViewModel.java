/*
 * Base for My Training view models. It holds the settings repository and the custom app helper
 * taken from it, and declares handleEvent for subclasses to handle WorkoutAction input.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class MyTrainingBaseViewModel extends ViewModel implements StateHolder {

   public final SettingsRepository settingsRepository;
   public final CustomAppHelper customAppRepository;

   public MyTrainingBaseViewModel(SettingsRepository settingsRepository) {
      super();

      // The helper is read from the repository's customAppRepository field and must be non-null,
      // or construction fails.
      CustomAppHelper customAppHelper = settingsRepository.customAppRepository;
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(customAppHelper, "customAppRepository");
      this.settingsRepository = settingsRepository;
      this.customAppRepository = customAppHelper;
   }

   /**
    * Each subclass decides how each action changes its state.
    */
   public abstract void handleEvent(WorkoutAction event);
}
