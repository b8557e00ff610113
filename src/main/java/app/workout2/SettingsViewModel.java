/*
 * Abstract ViewModel base that holds a SettingsRepository and the CustomAppHelper taken from it.
 * Subclasses define loading in loadData and cleanup in release.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsViewModel extends ViewModel {
   public final SettingsRepository settingsRepository;
   public final CustomAppHelper customAppRepository;

   public SettingsViewModel(SettingsRepository settingsRepository) {
      super();
      // Read from the repository passed in, so both fields come from the same repository object.
      CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
      this.settingsRepository = settingsRepository;
      this.customAppRepository = customAppRepository;
   }

   public abstract void loadData();

   public abstract void release();
}
